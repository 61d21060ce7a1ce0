/*
 * Mutable holder of one captured page: a file name, a type string and the raw bytes, each set
 * through its setter. The byte array is stored and returned as the same reference and never copied
 * here.
 */
package com.veltavia.digisales.models;

/**
 * A captured document page.
 */
public class Document {

    private String fileName;

    private String type;

    private byte[] data;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}

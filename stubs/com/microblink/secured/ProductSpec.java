package com.microblink.secured;

/**
 * Stand-in for the document-scanning SDK's product and version a licence request is for.
 */
public class ProductSpec {

    /** The product; the callers name none. */
    public enum Product {
    }

    private Product product;
    private String version;

    public Product getProduct() {
        return product;
    }

    public String getVersion() {
        return version;
    }
}

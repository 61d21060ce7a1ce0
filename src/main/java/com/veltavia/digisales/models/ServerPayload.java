/*
 * Single-instance enum holding one string that any code can set and read; the value stays until it
 * is overwritten, and setting null is the only way to clear it.
 */
package com.veltavia.digisales.models;

/**
 * Holds a value pushed to the app from outside (an incoming OTP) until a screen consumes it.
 */
public enum ServerPayload {

    INSTANCE;

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

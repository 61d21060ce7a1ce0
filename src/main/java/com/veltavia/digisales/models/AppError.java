/*
 * Holds an error's code and description, set once by the constructor and only read afterwards;
 * getDefaultError builds a new instance on every call with a fixed code and message.
 */
package com.veltavia.digisales.models;

/**
 * An error code with its description, as the server sends it in a response's error object.
 */
public class AppError {

    private String code;

    private String description;

    public AppError(String code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * The error given when a response could not be read or carried no error of its own.
     */
    public static AppError getDefaultError() {
        // A new object on each call, so two default errors are not the same reference.
        return new AppError("SER001", "System is not available,Please retry ");
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}

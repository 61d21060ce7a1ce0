/*
 * Common base for server responses: holds a result string and an AppError, both null until a
 * setter or deserializer fills them.
 */
package com.veltavia.digisales.models;

public abstract class AbstractResponse {

    private String result;

    private AppError error;

    public AppError getError() {
        return error;
    }

    public String getResult() {
        return result;
    }

    public void setError(AppError error) {
        this.error = error;
    }

    public void setResult(String result) {
        this.result = result;
    }
}

/*
 * Carries three string values, convID, encIV and encKey, on top of whatever AbstractResponse
 * holds; each has a plain getter and setter with no checks, so any of them may be null.
 */
package com.veltavia.digisales.models;

public final class RegisterDeviceResponse extends AbstractResponse {
    private String convID;
    private String encIV;
    private String encKey;

    public String getConvID() {
        return convID;
    }

    public String getEncIV() {
        return encIV;
    }

    public String getEncKey() {
        return encKey;
    }

    public void setConvID(String convID) {
        this.convID = convID;
    }

    public void setEncIV(String encIV) {
        this.encIV = encIV;
    }

    public void setEncKey(String encKey) {
        this.encKey = encKey;
    }
}

/*
 * Holds a mobileNo and a txnCode as plain strings with getters and setters; nothing is checked, so
 * either may be null.
 */
package com.veltavia.digisales.models;

public class SendOTPRequest {
    private String mobileNo;
    private String txnCode;

    public String getMobileNo() {
        return mobileNo;
    }

    public String getTxnCode() {
        return txnCode;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setTxnCode(String txnCode) {
        this.txnCode = txnCode;
    }
}

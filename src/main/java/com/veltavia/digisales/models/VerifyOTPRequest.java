/*
 * Holds an otp and a txnCode as strings; toString prints only the otp and leaves txnCode out.
 */
package com.veltavia.digisales.models;

public class VerifyOTPRequest {
    private String otp;
    private String txnCode;

    /**
     * Leaves both fields null.
     */
    public  VerifyOTPRequest() {}

    public String getOtp() {
        return otp;
    }

    public String getTxnCode() {
        return txnCode;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setTxnCode(String txnCode) {
        this.txnCode = txnCode;
    }

    @Override
    public String toString() {
        return "VerifyOTPRequest{" +
                ", otp='" + otp + '\'' +
                '}';
    }
}

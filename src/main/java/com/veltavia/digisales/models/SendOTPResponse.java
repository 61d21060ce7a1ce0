/*
 * Response to an OTP request, adding how long the sent OTP stays valid; as an Integer it stays
 * null when never set.
 */
package com.veltavia.digisales.models;

public class SendOTPResponse extends AbstractResponse {

    /**
     * Seconds the new OTP stays valid.
     */
    private Integer otpDuration;

    public Integer getOtpDuration() {
        return otpDuration;
    }

    public void setOtpDuration(Integer otpDuration) {
        this.otpDuration = otpDuration;
    }
}

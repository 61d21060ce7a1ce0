/*
 * Request body carrying the device identifier to register, fixed when constructed.
 */
package com.veltavia.digisales.models;

public class RegisterDeviceRequest {

    private String deviceID;

    public RegisterDeviceRequest(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceID() {
        return deviceID;
    }
}

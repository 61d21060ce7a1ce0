package com.microblink.hardware.accelerometer;

/**
 * Stand-in for the document-scanning SDK's device-stability monitor. Plain stand-in: with no
 * sensor here, the device counts as stable.
 */
public class AccelerometerMonitor {

    public boolean isDeviceStable() {
        return true;
    }
}

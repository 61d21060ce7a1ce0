package com.microblink.hardware.accelerometer;

/**
 * Stand-in for the document-scanning SDK's accelerometer listener. Plain stand-in: no sensor is
 * listened to here.
 */
public class AccelerometerManager {

    public void stopListening() {
    }
}

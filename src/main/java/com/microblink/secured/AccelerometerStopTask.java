/*
 * Runnable that stops the accelerometer of the CameraManager it was built for, if that manager
 * currently has one.
 */
package com.microblink.secured;

import com.microblink.hardware.accelerometer.AccelerometerManager;

public class AccelerometerStopTask implements Runnable {

    public final CameraManager owner;

    public AccelerometerStopTask(CameraManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AccelerometerManager accelerometer = CameraManager.
                getAccelerometer(owner);
        // With no accelerometer the task does nothing.
        if (accelerometer != null) {
            accelerometer.stopListening();
        }
    }

}

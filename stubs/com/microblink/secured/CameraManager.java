package com.microblink.secured;

import android.hardware.Camera;

import com.microblink.hardware.accelerometer.AccelerometerManager;

/**
 * Stand-in for the document-scanning SDK's camera manager of the old camera API. Plain stand-in:
 * no camera is opened here, so it has no camera, preview or accelerometer.
 */
public class CameraManager {

    private Camera camera;
    private PreviewStopper preview;
    private AccelerometerManager accelerometer;
    private boolean previewActive;

    public static Camera getCamera(CameraManager manager) {
        return manager.camera;
    }

    public static PreviewStopper getPreview(CameraManager manager) {
        return manager.preview;
    }

    public static AccelerometerManager getAccelerometer(CameraManager manager) {
        return manager.accelerometer;
    }

    public boolean isPreviewActive() {
        return previewActive;
    }

    public void resumeCapture() {
    }
}

package com.microblink.secured;

import com.microblink.util.Log;

/**
 * Stand-in for the document-scanning SDK's reporter of camera status: writes it to the log.
 */
public final class CameraStatusReporter {

    private static final CameraStatusReporter INSTANCE = new CameraStatusReporter();

    private CameraStatusReporter() {
    }

    public static CameraStatusReporter getInstance() {
        return INSTANCE;
    }

    public void onTorchStateChanged(boolean torchOn) {
        Log.i(this, "Torch on: {}", torchOn);
    }

    public void reportError(Exception error) {
        Log.e(this, error, "Camera error");
    }
}

package com.microblink.secured;

import android.hardware.Camera;

import java.util.List;

/**
 * Stand-in for the document-scanning SDK's flash-mode setting of an old-API camera: set on its
 * parameters, then applied.
 */
public class FlashModeConfigurator {

    private final Camera.Parameters parameters;

    public FlashModeConfigurator(Camera camera) {
        this.parameters = camera.getParameters();
    }

    /** Sets torch or off mode; false when the camera does not support that mode. */
    public boolean setTorchEnabled(boolean torchOn) {
        String mode = torchOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        List<String> supported = parameters.getSupportedFlashModes();
        if (supported == null || !supported.contains(mode)) {
            return false;
        }
        parameters.setFlashMode(mode);
        return true;
    }

    public void applyTo(Camera camera) {
        camera.setParameters(parameters);
    }
}

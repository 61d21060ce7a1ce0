package com.microblink.hardware.camera;

import com.microblink.secured.ImageFrame;

/**
 * Stand-in for the document-scanning SDK's camera manager. Plain stand-in: no camera exists here,
 * so it is never active and takes no frames.
 */
public class CameraManager {

    public boolean isCameraActive() {
        return false;
    }

    public void processFrame(ImageFrame frame) {
    }
}

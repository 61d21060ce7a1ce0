package com.microblink.hardware.camera;

/**
 * Stand-in for the document-scanning SDK's opened camera and its preview size.
 */
public interface CameraHandle {
    int getWidth();

    int getHeight();
}

package com.microblink.hardware.camera.camera2.frame;

import com.microblink.secured.FrameBuffersInfo;

/**
 * Stand-in for the document-scanning SDK's pool of camera frames.
 */
public class FrameBufferPool {

    public FrameBufferPool(int size, FrameBuffersInfo buffersInfo) {
    }

    public Camera2Frame obtain() {
        return new Camera2Frame();
    }
}

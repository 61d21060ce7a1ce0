package com.microblink.secured;

import com.microblink.hardware.camera.camera2.frame.Camera2Frame;

/**
 * Stand-in for the document-scanning SDK's task handing one camera frame to the frame callback of
 * its reader holder.
 */
public class FrameProcessingRunnable implements Runnable {

    public final Camera2ImageListener listener;
    public final Camera2Frame frame;

    public FrameProcessingRunnable(Camera2ImageListener listener, Camera2Frame frame) {
        this.listener = listener;
        this.frame = frame;
    }

    @Override
    public void run() {
        Camera2ReaderHolder.getCallback(listener.camera2ReaderHolder).onFrame(frame);
    }
}

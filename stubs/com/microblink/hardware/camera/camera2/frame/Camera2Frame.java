package com.microblink.hardware.camera.camera2.frame;

import android.media.Image;

import com.microblink.secured.ImageFrame;

/**
 * Stand-in for the document-scanning SDK's camera frame wrapping an android.media.Image until it
 * is released to its listener. Plain stand-in: no camera gives frames here, so nothing is kept.
 */
public class Camera2Frame implements ImageFrame {

    /** Receiver of the image once the frame is done with it. */
    public interface ReleaseListener {
    }

    public void setImage(Image image, ReleaseListener releaseListener) {
    }

    public void setFocused(boolean focused) {
    }

    public void setPaused(boolean paused) {
    }

    public void setFrameId(long frameId) {
    }

    @Override
    public boolean requiresResetOnEachDispatch() {
        return false;
    }
}

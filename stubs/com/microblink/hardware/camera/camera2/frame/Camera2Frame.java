package com.microblink.hardware.camera.camera2.frame;

import android.media.Image;

import com.microblink.secured.ImageFrame;

/**
 * Stand-in for the document-scanning SDK's camera frame wrapping an android.media.Image until it
 * is released to its listener.
 */
public class Camera2Frame implements ImageFrame {

    /** Receiver of the image once the frame is done with it. */
    public interface ReleaseListener {
    }

    private Image image;
    private ReleaseListener releaseListener;
    private boolean focused;
    private boolean paused;
    private long frameId;

    public void setImage(Image image, ReleaseListener releaseListener) {
        this.image = image;
        this.releaseListener = releaseListener;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setFrameId(long frameId) {
        this.frameId = frameId;
    }

    @Override
    public boolean requiresResetOnEachDispatch() {
        return false;
    }
}

/*
 * Stores a new preview surface texture and its size on the controller, then tells the controller's
 * surface listener that the surface changed. The three setters run first, so the listener sees the
 * new texture, width and height when it is notified.
 */
package com.microblink.secured;

import android.graphics.SurfaceTexture;

public class PreviewStartRunnable implements Runnable {
    public final PreviewController previewController;
    public final SurfaceTexture surfaceTexture;
    public final int width;
    public final int height;

    public PreviewStartRunnable(PreviewController previewController, SurfaceTexture surfaceTexture, int width, int height) {
        this.previewController = previewController;
        this.surfaceTexture = surfaceTexture;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        PreviewController.setSurfaceTexture(previewController, surfaceTexture);
        PreviewController.setWidth(previewController, width);
        PreviewController.setHeight(previewController, height);
        ((PreviewSurfaceListener) PreviewController.getSurfaceListener(previewController)).onSurfaceChanged();
    }
}

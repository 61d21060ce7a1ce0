/*
 * Queued task that hands a new SurfaceTexture and its size to the preview controller and then
 * refreshes the renderer.
 */
package com.microblink.secured;

import android.graphics.SurfaceTexture;

public class TextureSizeRunnable implements Runnable {

    public final PreviewController controller;
    public final SurfaceTexture texture;
    public final int newWidth;
    public final int newHeight;

    public TextureSizeRunnable(PreviewController controller, SurfaceTexture surface, int width, int height) {
        this.controller = controller;
        this.texture = surface;
        this.newWidth = width;
        this.newHeight = height;
    }

    @Override
    public void run() {
        // All three values are stored before the refresh so the renderer sees the new texture and
        // size together; the renderer must be a PreviewRenderer, or the cast fails.
        PreviewController.setTexture(controller, texture);
        PreviewController.setWidth(controller, newWidth);
        PreviewController.setHeight(controller, newHeight);
        ((PreviewRenderer) PreviewController.getRenderer(controller)).refresh();
    }
}

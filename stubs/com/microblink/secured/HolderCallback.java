package com.microblink.secured;

import android.view.SurfaceHolder;

/**
 * Stand-in for the document-scanning SDK's surface-holder callback of the camera preview surface:
 * keeps the holder and its readiness there, and drops its callback when the surface goes.
 */
public class HolderCallback implements SurfaceHolder.Callback {

    public final CameraPreviewSurface surface;

    public HolderCallback(CameraPreviewSurface surface) {
        this.surface = surface;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        CameraPreviewSurface.setSurfaceHolder(surface, holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        CameraPreviewSurface.setSurfaceReady(surface, true);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        CameraPreviewSurface.setSurfaceReady(surface, false);
        CameraPreviewSurface.getExecutor(surface).post(new RemoveSurfaceCallbackRunnable(this, this));
    }
}

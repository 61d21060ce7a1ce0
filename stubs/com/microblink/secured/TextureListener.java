package com.microblink.secured;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

/**
 * Stand-in for the document-scanning SDK's texture listener of the camera preview surface: keeps
 * the surface texture there while it exists.
 */
public class TextureListener implements TextureView.SurfaceTextureListener {

    public final CameraPreviewSurface surface;

    public TextureListener(CameraPreviewSurface surface) {
        this.surface = surface;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        CameraPreviewSurface.setSurfaceTexture(surface, surfaceTexture);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        CameraPreviewSurface.setSurfaceTexture(surface, null);
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}

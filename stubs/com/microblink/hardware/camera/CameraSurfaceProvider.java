package com.microblink.hardware.camera;

import android.view.SurfaceHolder;
import android.view.TextureView;

/**
 * Stand-in for the document-scanning SDK's provider of the camera preview surface callbacks.
 */
public interface CameraSurfaceProvider {
    SurfaceHolder.Callback getSurfaceHolderCallback();

    TextureView.SurfaceTextureListener getSurfaceTextureListener();
}

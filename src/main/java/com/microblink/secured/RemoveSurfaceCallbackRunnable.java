/*
 * Detaches a holder callback from the preview surface's SurfaceHolder and forgets the holder, so
 * hasSurface no longer counts it and getSurface takes the texture path.
 */
package com.microblink.secured;

import android.view.SurfaceHolder;

import com.microblink.util.Log;

public class RemoveSurfaceCallbackRunnable implements Runnable {

    public final HolderCallback holder;
    public final SurfaceHolder.Callback callback;

    public RemoveSurfaceCallbackRunnable(HolderCallback holder, SurfaceHolder.Callback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The null check makes a second run a no-op.
        if (CameraPreviewSurface.getSurfaceHolder(holder.surface) != null) {
            Log.i(this, "Removing callback from surface holder");
            CameraPreviewSurface.getSurfaceHolder(holder.surface).removeCallback(callback);
            CameraPreviewSurface.setSurfaceHolder(holder.surface, null);
        }
    }
}

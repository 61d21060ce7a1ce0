/*
 * Sets the preview surface holder to the camera's current width and height. Nothing is done when
 * the holder is null.
 */
package com.microblink.secured;

public class SurfaceSizeRunnable implements Runnable {

    public final CameraPreviewSurface cameraPreviewSurface;

    public SurfaceSizeRunnable(CameraPreviewSurface cameraPreviewSurface) {
        this.cameraPreviewSurface = cameraPreviewSurface;
    }

    @Override
    public void run() {
        if (CameraPreviewSurface.getSurfaceHolder(cameraPreviewSurface) != null) {
            // The holder is looked up again here and the size is read from the camera each time
            // the runnable runs.
            CameraPreviewSurface.getSurfaceHolder(cameraPreviewSurface).setFixedSize(CameraPreviewSurface.getCamera(cameraPreviewSurface).getWidth(), CameraPreviewSurface.getCamera(cameraPreviewSurface).getHeight());
        }
    }

}

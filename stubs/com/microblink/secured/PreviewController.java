package com.microblink.secured;

import android.graphics.SurfaceTexture;

/**
 * Stand-in for the document-scanning SDK's camera preview controller: its surface texture, size,
 * surface listener and renderer.
 */
public class PreviewController {

    private final PreviewSurfaceListener surfaceListener;
    private final PreviewRenderer renderer;
    private SurfaceTexture surfaceTexture;
    private int width;
    private int height;

    public PreviewController(PreviewSurfaceListener surfaceListener, PreviewRenderer renderer) {
        this.surfaceListener = surfaceListener;
        this.renderer = renderer;
    }

    public static void setSurfaceTexture(PreviewController controller, SurfaceTexture surfaceTexture) {
        controller.surfaceTexture = surfaceTexture;
    }

    public static void setTexture(PreviewController controller, SurfaceTexture surfaceTexture) {
        controller.surfaceTexture = surfaceTexture;
    }

    public static void setWidth(PreviewController controller, int width) {
        controller.width = width;
    }

    public static void setHeight(PreviewController controller, int height) {
        controller.height = height;
    }

    public static PreviewSurfaceListener getSurfaceListener(PreviewController controller) {
        return controller.surfaceListener;
    }

    public static PreviewRenderer getRenderer(PreviewController controller) {
        return controller.renderer;
    }
}

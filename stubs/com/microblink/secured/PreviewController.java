package com.microblink.secured;

import android.graphics.SurfaceTexture;

/**
 * Stand-in for the document-scanning SDK's camera preview controller: its surface listener and
 * renderer. Plain stand-in: no preview exists here, so the texture and its size are not kept.
 */
public class PreviewController {

    private PreviewSurfaceListener surfaceListener;
    private PreviewRenderer renderer;

    public static void setSurfaceTexture(PreviewController controller, SurfaceTexture surfaceTexture) {
    }

    public static void setTexture(PreviewController controller, SurfaceTexture surfaceTexture) {
    }

    public static void setWidth(PreviewController controller, int width) {
    }

    public static void setHeight(PreviewController controller, int height) {
    }

    public static PreviewSurfaceListener getSurfaceListener(PreviewController controller) {
        return controller.surfaceListener;
    }

    public static PreviewRenderer getRenderer(PreviewController controller) {
        return controller.renderer;
    }
}

package com.microblink.secured;

/**
 * Stand-in for the document-scanning SDK's listener told when the preview surface changes.
 */
public interface PreviewSurfaceListener {
    void onSurfaceChanged();
}

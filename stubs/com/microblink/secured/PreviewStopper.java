package com.microblink.secured;

/**
 * Stand-in for the document-scanning SDK's stopper of the camera preview.
 */
public interface PreviewStopper {
    void stopPreview();
}

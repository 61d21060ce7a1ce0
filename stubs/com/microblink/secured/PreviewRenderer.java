package com.microblink.secured;

/**
 * Stand-in for the document-scanning SDK's renderer of the camera preview.
 */
public interface PreviewRenderer {
    void refresh();
}

package com.microblink.view.recognition;

import com.microblink.image.highres.HighResImageWrapper;

/**
 * Stand-in for the document-scanning SDK's listener for a high-resolution camera image.
 */
public interface HighResImageListener {
    void onHighResImageAvailable(HighResImageWrapper highResImage);
}

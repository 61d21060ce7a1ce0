package com.microblink.image;

/**
 * Stand-in for the document-scanning SDK's listener for the camera frame being processed.
 */
public interface CurrentImageListener {
}

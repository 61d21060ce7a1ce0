package com.microblink.image;

/**
 * Stand-in for the document-scanning SDK's listener for the engine's debug images.
 */
public interface DebugImageListener {
}

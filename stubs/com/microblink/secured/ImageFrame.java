package com.microblink.secured;

/**
 * Stand-in for the document-scanning SDK's camera frame handed to a frame callback; the engine
 * takes it as it is.
 */
public interface ImageFrame extends Camera2FrameCallback {
}

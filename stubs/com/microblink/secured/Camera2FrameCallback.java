package com.microblink.secured;

/**
 * Stand-in for the document-scanning SDK's camera frame as the recognition engine takes it.
 */
public interface Camera2FrameCallback {
    boolean requiresResetOnEachDispatch();
}

package com.microblink.recognition;

/**
 * Stand-in for the document-scanning SDK's state of the recognition engine.
 */
public enum RecognizerState {
    READY,
    DISPATCH_READY,
    DONE
}

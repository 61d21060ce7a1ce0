package com.microblink.metadata.recognition;

/**
 * Stand-in for the document-scanning SDK's callback told when the first document side is read.
 */
public interface FirstSideRecognitionCallback {
    void onFirstSideRecognitionFinished();
}

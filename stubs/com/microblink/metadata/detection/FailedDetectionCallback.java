package com.microblink.metadata.detection;

/**
 * Stand-in for the document-scanning SDK's callback told when detection fails.
 */
public interface FailedDetectionCallback {
    void onDetectionFailed();
}

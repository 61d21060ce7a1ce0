package com.microblink.hardware;

/**
 * Stand-in for the document-scanning SDK's callback of a camera operation.
 */
public interface SuccessCallback {
    void onOperationDone(boolean success);
}

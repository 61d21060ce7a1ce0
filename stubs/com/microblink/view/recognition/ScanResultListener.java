package com.microblink.view.recognition;

import com.microblink.recognition.RecognitionSuccessType;

/**
 * Stand-in for the document-scanning SDK's listener told when scanning is done.
 */
public interface ScanResultListener {
    void onScanningDone(RecognitionSuccessType recognitionSuccessType);
}

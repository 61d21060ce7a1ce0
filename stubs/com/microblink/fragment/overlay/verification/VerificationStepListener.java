package com.microblink.fragment.overlay.verification;

/**
 * Stand-in for the document-scanning SDK's listener told when the scan of each document side
 * starts.
 */
public interface VerificationStepListener {
    void onStartDocumentFirstSide();

    void onStartDocumentSecondSide();
}

package com.microblink.view.animation;

/**
 * Stand-in for the document-scanning SDK's animator of the scan line.
 */
public interface ScanLineAnimator {
    void onScanStart();

    void onScanPause();

    void onScanResume();
}

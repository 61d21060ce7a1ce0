package com.microblink.view.animation;

import com.microblink.view.blinkid.BlinkidCameraOverlay;

/**
 * Stand-in for the document-scanning SDK's default scan-line animator. Plain stand-in: the overlay
 * it is given draws no scan line, so there is nothing to animate.
 */
public class DefaultScanLineAnimator implements ScanLineAnimator {

    public DefaultScanLineAnimator(BlinkidCameraOverlay overlay) {
    }

    @Override
    public void onScanStart() {
    }

    @Override
    public void onScanPause() {
    }

    @Override
    public void onScanResume() {
    }
}

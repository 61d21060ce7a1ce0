/*
 * Drives the payment card overlay by forwarding scan lifecycle events to a BlinkCardOverlayView
 * that it owns. The view is built when the document step overlay is created, and its torch button
 * is handed to the base controller. When the second side starts, scanning is paused for exactly
 * the length of the card flip animation and then resumed.
 */
package com.microblink.fragment.overlay.verification;

import android.view.View;

import com.microblink.fragment.overlay.verification.settings.BlinkCardOverlaySettings;
import com.microblink.view.recognition.ScanResultListener;

/**
 * Controller for {@link BlinkCardOverlaySettings} overlay. Presents the overlay UI through
 * {@link BlinkCardOverlayView}, which is created in {@link #createDocumentStepCameraOverlay()}.
 */
public class BlinkCardOverlayController extends BaseVerificationOverlayController<BlinkCardOverlaySettings> {

    private BlinkCardOverlayView overlayView;

    public BlinkCardOverlayController(BlinkCardOverlaySettings overlaySettings, ScanResultListener resultListener) {
        super(overlaySettings, resultListener);
        overlayView = new BlinkCardOverlayView();
    }

    @Override
    public View createDocumentStepCameraOverlay() {
        View overlay = overlayView.setup(mRecognizerRunnerFragment.getActivity(), mRecognizerRunnerView, mOverlaySettings);
        // The view sets this button to null when control buttons are hidden, so null is passed on
        // in that case.
        setTorchButton(overlayView.getTorchButton());
        return overlay;
    }

    @Override
    public AdditionalStepConfiguration createAdditionalStepConfiguration() {
        return null;
    }


    @Override
    public void onStartDocumentFirstSide(boolean updateUi) {
        overlayView.onDocumentSideChanged(DocumentSide.FIRST_SIDE);
    }

    @Override
    public void onStartDocumentSecondSide(boolean updateUi) {
        // Pausing before the flip stops frames from being processed while the card animation runs.
        // The delay below equals the flip duration, so scanning resumes as the animation ends.
        pauseScanning();
        overlayView.onDocumentSideChanged(DocumentSide.SECOND_SIDE);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                resumeScanning();
            }
        }, overlayView.getFlipSidesDelay());
    }

    @Override
    public void onGlare(boolean glareDetected) {
        // nothing to do
    }

    @Override
    public void pauseScanning() {
        super.pauseScanning();
        overlayView.onScanningPaused();
    }

    @Override
    public void resumeScanning() {
        super.resumeScanning();
        overlayView.onScanningResumed();
    }
}

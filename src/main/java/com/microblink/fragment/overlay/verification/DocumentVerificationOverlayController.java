/*
 * Drives the document verification overlay for both document sides. It forwards side changes,
 * glare and overlay state to a DocumentVerificationOverlayView it owns, and reports side titles to
 * an optional title listener. After the camera preview starts, scanning is paused for 500 ms, then
 * resumed while the splash is cleared. A side change with updateUi set pauses scanning, updates
 * the view and title, and resumes after 1000 ms.
 */
package com.microblink.fragment.overlay.verification;

import android.view.View;

import com.microblink.fragment.overlay.OverlayState;
import com.microblink.fragment.overlay.verification.settings.DocumentVerificationOverlaySettings;
import com.microblink.view.recognition.ScanResultListener;

/**
 * Class responsible for dispatching UI updates to the
 * {@link DocumentVerificationOverlayView}.
 */
public class DocumentVerificationOverlayController<T extends DocumentVerificationOverlaySettings> extends BaseVerificationOverlayController<T> {

    private DocumentVerificationOverlayView overlayView;

    private OverlayTitleUpdateListener titleUpdateListener;


    public DocumentVerificationOverlayController(T overlaySettings, ScanResultListener resultListener) {
        super(overlaySettings, resultListener);
        overlayView = new DocumentVerificationOverlayView();
    }

    @Override
    public View createDocumentStepCameraOverlay() {
        View overlay = overlayView.setup(mRecognizerRunnerFragment.getActivity(), mRecognizerRunnerView, mOverlaySettings);
        setTorchButton(overlayView.getTorchButton());
        return overlay;
    }

    @Override
    public AdditionalStepConfiguration createAdditionalStepConfiguration() {
        return null;
    }

    public void updateOverlayTitle(String title) {
        // The listener is optional; without one, title updates are dropped.
        if (titleUpdateListener != null) {
            titleUpdateListener.onOverlayTitleUpdated(title);
        }
    }

    private String getSideTitle(DocumentSide documentSide) {
        if (documentSide == DocumentSide.FIRST_SIDE) {
            return mOverlaySettings.getDocumentScanResources().getFirstSideTitle();
        } else {
            return mOverlaySettings.getDocumentScanResources().getSecondSideTitle();
        }
    }

    @Override
    public void onCameraPreviewStarted() {
        super.onCameraPreviewStarted();

        // Pausing right after the preview starts keeps frames from being recognized until the
        // delayed call below resumes scanning and clears the splash.
        pauseScanning();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                resumeAndClearSplash(true);
            }
        }, 500L);
    }

    /**
     * Method to be called when splash screen should be removed.
     */
    public void resumeAndClearSplash(boolean scanningNeedsToBeResumed) {
        // When the flag is false, only the splash is removed and scanning is left as it is.
        if (scanningNeedsToBeResumed) {
            resumeScanning();
        }

        overlayView.clearSplashScreen();
    }

    @Override
    public void onStartDocumentFirstSide(boolean updateUi) {
        notifyDocumentSide(DocumentSide.FIRST_SIDE, updateUi);
    }

    @Override
    public void onStartDocumentSecondSide(boolean updateUi) {
        notifyDocumentSide(DocumentSide.SECOND_SIDE, updateUi);
    }

    private void notifyDocumentSide(final DocumentSide documentSide, boolean updateUi) {
        // Without updateUi, scanning is neither paused nor resumed, but the view and title are
        // still updated.
        if (updateUi) pauseScanning();
        // View and title changes are posted to the handler rather than run directly, so they run
        // after any work already queued on it.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                overlayView.onDocumentSideChanged(documentSide);
                updateOverlayTitle(getSideTitle(documentSide));
            }
        });
        if (updateUi) {
            // Scanning resumes 1000 ms after the pause. With updateUi false, the splash is not
            // cleared here.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    resumeAndClearSplash(true);
                }
            }, 1000);
        }
    }

    @Override
    public void onGlare(boolean glared) {
        // Only detected glare is forwarded; a false value changes nothing in the view.
        if (glared) {
            overlayView.onGlare();
        }
    }

    @Override
    public void onOverlayStateUpdated(OverlayState overlayState) {
        overlayView.onOverlayStateUpdate(overlayState);
    }


    /**
     * Set a listener for title updates.
     */
    public void setOverlayTitleUpdateListener(OverlayTitleUpdateListener updateListener) {
        this.titleUpdateListener = updateListener;
    }

    /**
     * Sets a click listener to document instructions
     *
     * @param listener click listener to be set
     */
    public void setDocumentInstructionsClickListener(View.OnClickListener listener) {
        overlayView.setDocumentInstructionsClickListener(listener);
    }


}

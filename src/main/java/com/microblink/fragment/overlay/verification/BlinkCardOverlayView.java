/*
 * Builds the BlinkCard scanning overlay from a layout, then drives its status text, scan-line
 * animation and card-flip animation as the scanned side changes or scanning pauses. setup must run
 * first, because it stores the settings and creates the status manager, flip manager and scan-line
 * animator that the side callbacks use. Every callback posts its work to a main-looper handler, so
 * it may be called from any thread while view changes happen on the main thread. When the second
 * side begins, the instructions are cleared, the card flips, and the new instructions appear only
 * once the flip has finished.
 */
package com.microblink.fragment.overlay.verification;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import com.microblink.fragment.overlay.components.FlipManager;
import com.microblink.fragment.overlay.components.statusmsg.StatusTextManager;
import com.microblink.fragment.overlay.components.statusmsg.StatusTextStyler;
import com.microblink.fragment.overlay.verification.BaseVerificationOverlayController.DocumentSide;
import com.microblink.fragment.overlay.verification.settings.BlinkCardOverlaySettings;
import com.microblink.library.R;
import com.microblink.recognition.Right;
import com.microblink.recognition.RightsManager;
import com.microblink.view.animation.DefaultScanLineAnimator;
import com.microblink.view.animation.ScanLineAnimator;
import com.microblink.view.blinkid.BlinkidCameraOverlay;
import com.microblink.view.recognition.RecognizerRunnerView;

/**
 * Responsible for creating and updating the overlay layout.
 * <p>
 * Overlay view can be created by calling {@link #setup(Activity, RecognizerRunnerView, BlinkCardOverlaySettings)}.
 */
public class BlinkCardOverlayView {
    /**
     * Null when control buttons are hidden, so callers of getTorchButton must handle null.
     */
    private ImageView torchButton;
    private StatusTextManager statusTextManager;
    private ScanLineAnimator scanLineAnimator;
    private FlipManager flipManager;
    private Handler mHandler;
    /**
     * Read lazily by getSideInstructions, so it must be assigned by setup before any side-change
     * callback runs.
     */
    private BlinkCardOverlaySettings settings;

    public BlinkCardOverlayView() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Any side other than FIRST_SIDE, including null, gets the second-side instructions.
     */
    private String getSideInstructions(DocumentSide side) {
        return side == DocumentSide.FIRST_SIDE
                ? settings.getInstructionsResources().getFirstSideInstructions()
                : settings.getInstructionsResources().getSecondSideInstructions();
    }

    /**
     * Sets up an overlay layout.
     *
     * @param activity           parent activity
     * @param cameraFrame        view group from layout of parent activity/fragment - this is where we are going to add our overlay view
     * @param overlaySettings    blink card overlay settings in order to a proper layout
     * @return view with created overlay view
     */
    public View setup(final Activity activity, RecognizerRunnerView cameraFrame, BlinkCardOverlaySettings overlaySettings) {
        this.settings = overlaySettings;
        // setup layout
        View view = activity.getLayoutInflater().inflate(R.layout.mb_overlay_blink_card, cameraFrame, false);

        TextSwitcher statusText = view.findViewById(R.id.scanInstructionsTv);

        this.statusTextManager = new StatusTextManager(
                statusText, new StatusTextStyler.Default(R.style.MB_scan_instructions_text));
        statusTextManager.setShouldAnimate(true);
        flipManager = new FlipManager(view.findViewById(R.id.flipCardView));

        BlinkidCameraOverlay scanLayout = view.findViewById(R.id.scan_frame_layout);
        // The ad stays visible unless rights are already loaded and grant overlay removal, so it
        // also shows if rights have not been loaded yet.
        boolean removeOverlay = RightsManager.areRightsLoaded() && RightsManager.hasRight(Right.ALLOW_REMOVE_BLINK_CARD_OVERLAY);
        if ( !removeOverlay ) {
            scanLayout.setMicroblinkAdVisibility(View.VISIBLE);
        }
        this.scanLineAnimator = new DefaultScanLineAnimator(scanLayout);

        View buttonsContainer = view.findViewById(R.id.top_buttons_container);
        // The container only reserves space for system bars when it actually holds buttons.
        buttonsContainer.setFitsSystemWindows(overlaySettings.shouldShowControlButtons());

        ImageView backButton = view.findViewById(R.id.defaultBackButton);
        int backButtonResource = overlaySettings.getControlButtonResources().getBackButtonDrawableId();
        // A drawable id of 0 means no icon, so the back button is hidden even when control buttons
        // are enabled.
        if (backButtonResource == 0 || !overlaySettings.shouldShowControlButtons()) {
            backButton.setVisibility(View.GONE);
        } else {
            backButton.setImageResource(backButtonResource);
            backButton.setVisibility(View.VISIBLE);

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hands the click to the activity's own back handling, which usually closes
                    // the scan screen.
                    activity.onBackPressed();
                }
            });
        }

        // torch button is only shown together with the other control buttons
        torchButton = view.findViewById(R.id.defaultTorchButton);

        if (overlaySettings.shouldShowControlButtons()) {
            torchButton.setVisibility(View.VISIBLE);
        } else {
            torchButton.setVisibility(View.GONE);
            // Dropping the reference makes getTorchButton return null rather than a hidden button.
            torchButton = null;
        }
        View toolbarSpace = view.findViewById(R.id.toolbarSpace);
        // The spacer is optional in the layout. When present, it is shown exactly when the buttons
        // are hidden, so the layout keeps its top offset.
        if (toolbarSpace != null) {
            toolbarSpace.setVisibility(overlaySettings.shouldShowControlButtons() ? View.GONE : View.VISIBLE);
        }
        return view;
    }

    public long getFlipSidesDelay() {
        // Depends on flipManager, so this is only valid after setup.
        return flipManager.getFlipDurationMs();
    }

    public ImageView getTorchButton() {
        return torchButton;
    }

    public void onDocumentSideChanged(final DocumentSide side) {
        if (side == DocumentSide.FIRST_SIDE) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    statusTextManager.updateStatusImmediately(getSideInstructions(side));
                    // The scan line is started only for the first side. The second side reuses the
                    // running animation.
                    scanLineAnimator.onScanStart();
                }
            });
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Clears the old first-side text so no instructions show while the card turns.
                    statusTextManager.updateStatusImmediately("");
                    // The returned flip duration delays the new text. For example, a 500 ms flip
                    // shows the second-side instructions 500 ms after the flip starts, right as it
                    // ends.
                    long duration = flipManager.flipToBackSide();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            statusTextManager.updateStatusImmediately(getSideInstructions(side));
                        }
                    }, duration);
                }
            });
        }
    }

    public void onScanningPaused() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // This guard keeps a pause that arrives before setup from failing, since the
                // animator is created there.
                if (scanLineAnimator != null) {
                    scanLineAnimator.onScanPause();
                }
            }
        });
    }

    public void onScanningResumed() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (scanLineAnimator != null) {
                    scanLineAnimator.onScanResume();
                }
            }
        });
    }

}

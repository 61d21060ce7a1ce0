/*
 * Builds and drives the camera overlay for two-sided document scanning. setup inflates the layout,
 * wires the back and torch controls from the settings, and hands the viewfinder, card message and
 * card icon views to a DocumentViewfinderManager. Later calls to onGlare, onDocumentSideChanged
 * and clearSplashScreen update those views, and most visibility changes are posted to a
 * main-looper handler. The overlayState field, set through onOverlayStateUpdate, decides whether
 * the glare timer may hide the glare message. setup must run before onDocumentSideChanged, which
 * uses settings and instructionsView without null checks.
 */
package com.microblink.fragment.overlay.verification;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.microblink.fragment.overlay.OverlayState;
import com.microblink.fragment.overlay.components.settings.ControlButtonResources;
import com.microblink.fragment.overlay.components.settings.DocumentScanResources;
import com.microblink.fragment.overlay.verification.settings.DocumentVerificationOverlaySettings;
import com.microblink.library.R;
import com.microblink.secured.StringBuilderFactory;
import com.microblink.util.Log;
import com.microblink.view.recognition.RecognizerRunnerView;
import com.microblink.view.viewfinder.ViewfinderShapeView;
import com.microblink.view.viewfinder.managers.DocumentViewfinderManager;

public class DocumentVerificationOverlayView {

    private Context context;

    /**
     * Bound to the main looper, so posted view changes run on the UI thread even when a callback
     * arrives on another thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Starts as DESTROYED, so the glare timer never hides the glare message until
     * onOverlayStateUpdate reports RESUMED.
     */
    private OverlayState overlayState = OverlayState.DESTROYED;

    private DocumentVerificationOverlaySettings settings;

    /**
     * Kept so that a listener registered before setup is still attached once the instructions view
     * is inflated.
     */
    private View.OnClickListener instructionsClickListener;

    // Views
    private TextView instructionsView;
    private ImageView torchButton;
    private TextView glareMessageView;

    /**
     * Null until setup runs, which is why onDocumentSideChanged and clearSplashScreen check it
     * before use.
     */
    private DocumentViewfinderManager viewfinderManager;
    
    /**
     * One-shot 1500 ms timer whose interval equals its total, so onTick has nothing to do and only
     * onFinish matters. onGlare restarts it on every report, so the message stays up until 1.5 s
     * after the last glare. For example, glare at t=0 s and again at t=1.0 s hides the message at
     * t=2.5 s.
     */
    private CountDownTimer glareTimer = new CountDownTimer(1500, 1500) {
        @Override
        public void onTick(final long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // The message is hidden only while the overlay is RESUMED. In any other state it is
            // left as it is.
            if (overlayState == OverlayState.RESUMED && glareMessageView != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        glareMessageView.setVisibility(View.INVISIBLE);
                    }
                });
            }
        }
    };

    /**
     * Inflates against the parent for layout parameters but does not attach (attachToRoot is
     * false), and returns the root view for the caller to add. It stores the settings and the
     * activity as context, which onDocumentSideChanged needs later.
     */
    public View setup(final Activity activity, RecognizerRunnerView parent, DocumentVerificationOverlaySettings settings) {
        this.settings = settings;
        this.context = activity;

        // inflate the whole overlay
        LayoutInflater inflater = activity.getLayoutInflater();
        View cameraOverlay = inflater.inflate(R.layout.mb_verification_document_camera_overlay, parent, false);

        // set up the overlay itself
        TextView instructionsView = (TextView) cameraOverlay.findViewById(R.id.documentScanInstructions);
        this.instructionsView = instructionsView;
        // Applies a listener that was registered before setup ran.
        if (instructionsClickListener != null) {
            instructionsView.setOnClickListener(instructionsClickListener);
        }

        // Glare message
        TextView glareView = (TextView) cameraOverlay.findViewById(R.id.tvGlareMessage);
        this.glareMessageView = glareView;
        glareView.setText(settings.getDocumentScanResources().getGlareMessage());

        ImageView backButton = (ImageView) cameraOverlay.findViewById(R.id.defaultBackButton);
        ControlButtonResources controlButtonResources = settings.getControlButtonResources();
        int backButtonResId = controlButtonResources.getBackButtonDrawableId();
        // The back button is shown only when a nonzero drawable id is set and control buttons are
        // enabled. Otherwise it is set to GONE, which also removes it from the layout.
        if (backButtonResId != 0 && settings.shouldShowControlButtons()) {
            backButton.setImageResource(backButtonResId);
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.onBackPressed();
                }
            });
        } else {
            backButton.setVisibility(View.GONE);
        }

        // handle torch button
        ImageView torchButton = null;
        View torchContainer = cameraOverlay.findViewById(R.id.torchContainer);
        // With control buttons disabled, the whole torch container is removed and torchButton
        // stays null, so getTorchButton returns null.
        if (!settings.shouldShowControlButtons()) {
            torchContainer.setVisibility(View.GONE);
        } else {
            // When controls are shown, the top margin spacer is hidden if the layout has one.
            View viewfinderMarginTop = cameraOverlay.findViewById(R.id.viewfinderMarginTop);
            if (viewfinderMarginTop != null) {
                viewfinderMarginTop.setVisibility(View.GONE);
            }
            torchButton = (ImageView) torchContainer.findViewById(R.id.defaultTorchButton);
        }
        this.torchButton = torchButton;

        // Get references on distance view elements
        ImageView ivCardIcon = (ImageView) cameraOverlay.findViewById(R.id.ivCardIcon);
        TextView tvCardMessage = (TextView) cameraOverlay.findViewById(R.id.tvCardMessage);

        ViewfinderShapeView viewfinderView = (ViewfinderShapeView) cameraOverlay.findViewById(R.id.viewfinderRectangle);
        // From here on, splash screen display and removal go through this manager, which owns the
        // viewfinder shape, card message and card icon views.
        this.viewfinderManager = new DocumentViewfinderManager(viewfinderView, tvCardMessage, ivCardIcon);
        return cameraOverlay;
    }

    /**
     * Stores the listener for a later setup and applies it at once if the view already exists, so
     * this works whether it is called before or after setup.
     */
    public void setDocumentInstructionsClickListener(View.OnClickListener listener) {
        this.instructionsClickListener = listener;
        if (instructionsView != null) {
            instructionsView.setOnClickListener(listener);
        }
    }

    public void onOverlayStateUpdate(OverlayState newState) {
        overlayState = newState;
    }

    /**
     * Cancelling before start restarts the countdown from the full 1500 ms. Before setup,
     * glareMessageView is null and nothing happens.
     */
    public void onGlare() {
        if (glareMessageView != null) {
            glareTimer.cancel();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    glareMessageView.setVisibility(View.VISIBLE);
                }
            });
            glareTimer.start();
        }
    }

    /**
     * Returns null before setup, and also when control buttons are disabled.
     */
    public ImageView getTorchButton() {
        return torchButton;
    }

    /**
     * FIRST_SIDE selects the first-side splash text, icon and instructions. Any other value
     * selects the second-side ones. Hiding the instructions and showing the splash are posted to
     * the handler. The new instruction text and icon are then set on the instructions view.
     */
    public void onDocumentSideChanged(BaseVerificationOverlayController.DocumentSide documentType) {
        final String customText;
        final int backDrawable;

        DocumentScanResources resources = settings.getDocumentScanResources();

        if (documentType == BaseVerificationOverlayController.DocumentSide.FIRST_SIDE) {
            customText = resources.getFirstSideSplashMessage();
            backDrawable = resources.getFirstSideSplashIcon();
        } else {
            customText = resources.getSecondSideSplashMessage();
            backDrawable = resources.getSecondSideSplashIcon();
        }

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                instructionsView.setVisibility(View.INVISIBLE);
                if (viewfinderManager != null) {
                    viewfinderManager.showSplashScreen(customText, backDrawable, R.color.mb_viewfinder_inner_splash);
                }
            }
        });

        int imageResourceId;

        if (documentType == BaseVerificationOverlayController.DocumentSide.FIRST_SIDE) {
            instructionsView.setText(settings.getInstructionsResources().getFirstSideInstructions());
            imageResourceId = settings.getDocumentScanResources().getFirstSideInstructionsIcon();
        } else {
            instructionsView.setText(settings.getInstructionsResources().getSecondSideInstructions());
            imageResourceId = settings.getDocumentScanResources().getSecondSideInstructionsIcon();
        }

        // The icon goes in the end (right) compound slot. If the id does not resolve, getDrawable
        // throws NotFoundException, which is logged as a warning so that the side change still
        // completes without an icon.
        try {
            instructionsView.setCompoundDrawablesWithIntrinsicBounds(null, null, context
                .getDrawable(imageResourceId), null);
        } catch (Resources.NotFoundException e) {
            Log.w(this, StringBuilderFactory.create("Status drawable cannot be found: ").append(e
                .getMessage()).toString());
        }
    }

    /**
     * Passes 0 and 500 to the manager together with a callback that shows the instructions view
     * again after onDocumentSideChanged hid it. Before setup, the manager is null and nothing
     * happens.
     */
    public void clearSplashScreen() {
        if (viewfinderManager != null) {
            viewfinderManager.clearSplashScreen(0, 500, new Runnable() {
                @Override
                public void run() {
                    if (instructionsView != null) {
                        instructionsView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
}

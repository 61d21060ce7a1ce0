package com.microblink.fragment.overlay.verification;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.microblink.entities.recognizers.HighResImagesBundle;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.entities.recognizers.framegrabber.FrameGrabberRecognizer;
import com.microblink.fragment.LifecycleObserver;
import com.microblink.fragment.RecognizerRunnerFragment;
import com.microblink.fragment.overlay.OverlayState;
import com.microblink.fragment.overlay.ScanningOverlay;
import com.microblink.fragment.overlay.components.ErrorDialogFactory;
import com.microblink.fragment.overlay.components.ScanSoundPlayer;
import com.microblink.fragment.overlay.components.TorchController;
import com.microblink.fragment.overlay.components.feedback.OcrDotsFeedbackHandler;
import com.microblink.fragment.overlay.components.feedback.PointSetFeedbackHandler;
import com.microblink.fragment.overlay.components.settings.VerificationResources;
import com.microblink.fragment.overlay.verification.settings.BaseVerificationOverlaySettings;
import com.microblink.geometry.Rectangle;
import com.microblink.hardware.camera.CameraType;
import com.microblink.hardware.orientation.Orientation;
import com.microblink.image.CurrentImageListener;
import com.microblink.image.DebugImageListener;
import com.microblink.image.highres.HighResImageWrapper;
import com.microblink.library.R;
import com.microblink.metadata.MetadataCallbacks;
import com.microblink.metadata.detection.FailedDetectionCallback;
import com.microblink.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.metadata.detection.points.PointsDetectionCallback;
import com.microblink.metadata.detection.points.PointsType;
import com.microblink.metadata.glare.GlareCallback;
import com.microblink.metadata.recognition.FirstSideRecognitionCallback;
import com.microblink.recognition.RecognitionSuccessType;
import com.microblink.view.BaseCameraEventsListener;
import com.microblink.view.OnActivityFlipListener;
import com.microblink.view.OrientationAllowedListener;
import com.microblink.view.recognition.HighResImageListener;
import com.microblink.view.recognition.RecognizerRunnerView;
import com.microblink.view.recognition.ScanResultListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A base controller for scanning overlays that have support for document verification.
 * {@link ScanningOverlay} implementers may extend this class to get default behaviour
 * for business logic.
 *
 * @param <T> Type of the provided overlay settings object. Must be derived from
 * {@link BaseVerificationOverlaySettings}.
 */
public abstract class BaseVerificationOverlayController<T extends BaseVerificationOverlaySettings> implements ScanningOverlay, GlareCallback {

    public enum DocumentSide {
        FIRST_SIDE,
        SECOND_SIDE
    }

    public enum VerificationStep {
        DOCUMENT_SCAN,
        ADDITIONAL
    }

    /** Stores currently active scanning step index */
    private static final String STATE_CURRENT_STEP = "STATE_CURRENT_STEP";

    /** Context object to be used by subclass instances. It's a Application Context variant */
    public Context mApplicationContext;

    /** Handler used by subclass instances and here to post show/hide command */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    /** Input settings for overlay controllers which support document verification */
    public T mOverlaySettings;

    /** Fragment managed by subclass instances for camera management and recognition */
    public RecognizerRunnerFragment mRecognizerRunnerFragment;

    /** View managed by subclass instances for overlay display and interaction */
    public RecognizerRunnerView mRecognizerRunnerView;
    /** Listener which receives scan results */
    public ScanResultListener mScanResultListener;
    /** Describes current overlay state */
    public OverlayState mOverlayState = OverlayState.DESTROYED;

    /**
     * Type of camera which is configured to be used for recognition in currently active step.
     */
    private CameraType cameraType;

    /**
     * Current step index.
     */
    private int currentStepIndex;

    private VerificationStep[] verificationSteps;

    /**
     * User input image listener. Stored here so it can be re-used between verification steps without
     * asking user to provide it again for each step.
     */
    private CurrentImageListener currentImageListener;

    /**
     * Null when the subclass has no additional step.
     */
    private AdditionalStepConfiguration additionalStepConfiguration;

    /** Listener that should be notified of verification steps' state */
    private VerificationStepListener verificationStepListener;

    /**
     * documentSide, declared below, is null when there is no document step and is set to
     * FIRST_SIDE in configureSteps.
     */
    private DocumentRecognizerManager documentRecognizerManager = new DocumentRecognizerManager();
    /**
     * Holds images across all steps. It is cleared only when step 0 is shown again.
     */
    private HighResImagesBundle highResImagesBundle = new HighResImagesBundle();

    /** Currently scanned document side */
    private DocumentSide documentSide;

    private ScanSoundPlayer scanSoundPlayer = new ScanSoundPlayer();
    private TorchController torchController = new TorchController();

    private FrameLayout stepContainer;
    /**
     * Holds only an error dialog waiting for the fragment to become visible.
     */
    private AlertDialog alertDialog;

    private OcrDotsFeedbackHandler ocrDotsFeedbackHandler = new OcrDotsFeedbackHandler();
    private PointSetFeedbackHandler pointSetFeedbackHandler
            = new PointSetFeedbackHandler(PointsType.MRTD_DETECTION);
    private ErrorDialogFactory errorDialogFactory = new ErrorDialogFactory();

    private final LifecycleObserver mLifecycleObserver = new LifecycleObserver() {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            setOverlayState(OverlayState.CREATED);
            if (savedInstanceState != null) {
                // A restored index falls back to 0 when the bundle lacks the key. It must still be
                // within the steps built later in configureSteps.
                currentStepIndex = savedInstanceState.getInt(STATE_CURRENT_STEP, 0);
            } else {
                currentStepIndex = 0;
            }
        }

        @Override
        public void onStart() {
            setOverlayState(OverlayState.STARTED);
        }

        @Override
        public void onResume() {
            setOverlayState(OverlayState.RESUMED);
            // An error dialog may have been created while the fragment was stopped. It is shown
            // once here and then dropped, so it does not reappear on later resumes.
            if (alertDialog != null) {
                alertDialog.show();
                alertDialog = null;
            }
            onRecognizerRunnerFragmentResume();
        }

        @Override
        public void onPause() {
            // Pausing returns to STARTED, not CREATED, so errors reported while paused are still
            // shown immediately.
            setOverlayState(OverlayState.STARTED);
            onRecognizerRunnerFragmentPause();
        }

        @Override
        public void onStop() {
            setOverlayState(OverlayState.CREATED);
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            // Unlike the flip listener, this assumes the view has already been created.
            int screenOrientation = mRecognizerRunnerView.getHostScreenOrientation();
            ocrDotsFeedbackHandler.onOrientationChange(screenOrientation);
            pointSetFeedbackHandler.onOrientationChange(screenOrientation);
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            onRecognizerRunnerFragmentSaveInstanceState(outState);
        }

        @Override
        public void onDestroy() {
            // The state is set before cleanup, so onOverlayStateUpdated(DESTROYED) still sees the
            // fragment.
            setOverlayState(OverlayState.DESTROYED);
            cleanup();
        }
    };

    private final BaseCameraEventsListener cameraEventsListener = new BaseCameraEventsListener() {
        @Override
        public void onCameraPreviewStarted() {
            BaseVerificationOverlayController.this.onCameraPreviewStarted();
        }

        @Override
        public void onCameraPreviewStopped() {

        }

        @Override
        public void onError(Throwable exc) {
            alertDialog = errorDialogFactory.createErrorDialog(mRecognizerRunnerFragment.getActivity(), exc, new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            });
            // STARTED also covers the paused state, so the dialog is shown at once while the
            // fragment is visible. Otherwise it stays in alertDialog and is shown by onResume.
            if (mOverlayState == OverlayState.RESUMED || mOverlayState == OverlayState.STARTED) {
                alertDialog.show();
                alertDialog = null;
            }
        }

        @Override
        public void onAutofocusFailed() {

        }

        @Override
        public void onAutofocusStarted(Rect[] areas) {

        }

        @Override
        public void onAutofocusStopped(Rect[] areas) {

        }
    };

    private final OnActivityFlipListener activityFlipListener = new OnActivityFlipListener() {
        @Override
        public void onActivityFlip() {
            if (mRecognizerRunnerView == null) {
                return;
            }
            // Posted to the main thread, so the view orientation is read after the flip has been
            // applied.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    int screenOrientation = mRecognizerRunnerView.getHostScreenOrientation();
                    ocrDotsFeedbackHandler.onOrientationChange(screenOrientation);
                    pointSetFeedbackHandler.onOrientationChange(screenOrientation);
                }
            });
        }
    };

    private final FailedDetectionCallback failedDetectionCallback = new FailedDetectionCallback() {
        @Override
        public void onDetectionFailed() {
            // Old points and dots would otherwise stay on screen after a failed detection.
            clearFeedback();
        }
    };

    private final PointsDetectionCallback pointsDetectionCallback = new PointsDetectionCallback() {
        @Override
        public void onPointsDetection(final DisplayablePointsDetection displayablePointsDetection) {
            ocrDotsFeedbackHandler.onPointsDetection(displayablePointsDetection);
            pointSetFeedbackHandler.onPointsDetection(displayablePointsDetection);
        }
    };

    private final FirstSideRecognitionCallback firstSideRecognitionCallback = new FirstSideRecognitionCallback() {
        @Override
        public void onFirstSideRecognitionFinished() {
            // Acts only on the first document side of the document step. A repeated or late
            // first-side callback after switching to the second side, or during the additional
            // step, does nothing.
            if (verificationSteps[currentStepIndex] != VerificationStep.DOCUMENT_SCAN
                    || documentSide != DocumentSide.FIRST_SIDE) {
                return;
            }
            // Scanning stays paused until startSecondDocumentSide runs. With high-res capture
            // enabled, that is only after the image has been delivered and added to the bundle.
            mRecognizerRunnerView.pauseScanning();
            // capture high res if required
            if (mOverlaySettings.isHighResSuccessFrameCaptureEnabled()) {
                mRecognizerRunnerView.captureHighResImage(new HighResImageListener() {
                    @Override
                    public void onHighResImageAvailable(HighResImageWrapper highResImage) {
                        highResImagesBundle.addImage(highResImage);
                        startSecondDocumentSide();
                    }
                });
            } else {
                // allow scanning
                startSecondDocumentSide();
            }
        }
    };

    public BaseVerificationOverlayController(T overlaySettings, ScanResultListener scanResultListener) {
        mOverlaySettings = overlaySettings;
        // configureSteps adds the document step only if this bundle is present.
        documentRecognizerManager.setRecognizerBundle(overlaySettings.getRecognizerBundle());
        mScanResultListener = scanResultListener;

        // Read once and reused for every step's recognizer bundle.
        currentImageListener = mOverlaySettings.getCurrentImageListener();
    }

    private void configureSteps() {
        additionalStepConfiguration = createAdditionalStepConfiguration();
        List<VerificationStep> steps = new ArrayList<>();
        if (documentRecognizerManager.hasRecognizerBundle()) {
            steps.add(VerificationStep.DOCUMENT_SCAN);
            documentSide = DocumentSide.FIRST_SIDE;
        }

        if (additionalStepConfiguration != null) {
            steps.add(VerificationStep.ADDITIONAL);
        }

        // At least one step is required.
        if (steps.size() == 0) {
            throw new IllegalStateException("At least one step must be configured: document step or/and additional step");
        }

        // The document step, when present, always comes before the additional step.
        verificationSteps = steps.toArray(new VerificationStep[steps.size()]);
    }

    private void clearFeedback() {
        ocrDotsFeedbackHandler.clear();
        pointSetFeedbackHandler.clear();
    }

    private void configureRecognizerRunnerView() {
        final MetadataCallbacks callbacks = createMetadataCallbacks();

        mRecognizerRunnerView.setOnActivityFlipListener(activityFlipListener);

        // configure recognizers for the current step
        mRecognizerRunnerView.setRecognizerBundle(createRecognizerBundle(verificationSteps[currentStepIndex]));

        mRecognizerRunnerView.setHighResFrameCaptureEnabled(mOverlaySettings.isHighResSuccessFrameCaptureEnabled());

        if (shouldLockToPortrait()) {
            // set initial orientation to portrait
            mRecognizerRunnerView.setInitialOrientation(Orientation.ORIENTATION_PORTRAIT);
        }
        // The camera settings are applied first, so the step-specific camera type set next
        // overrides their type.
        mOverlaySettings.getCameraSettings().apply(mRecognizerRunnerView);
        cameraType = getCameraType(verificationSteps[currentStepIndex]);
        // Stored so showCurrentStep can detect when a step needs a different camera.
        mRecognizerRunnerView.setCameraType(cameraType);
        mRecognizerRunnerView.setOrientationAllowedListener(new OrientationAllowedListener() {
            @Override
            public boolean isOrientationAllowed(Orientation orientation) {
                // On Android N and later, rotation is allowed only in multi-window mode, whatever
                // shouldLockToPortrait returns.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    return mRecognizerRunnerFragment.getActivity().isInMultiWindowMode();
                } else {
                    return !shouldLockToPortrait();
                }
            }
        });

        // backmost view - dots
        mRecognizerRunnerView.addChildView(pointSetFeedbackHandler.createView(mRecognizerRunnerView, callbacks), false);
        // backmost view - ocr dots
        mRecognizerRunnerView.addChildView(ocrDotsFeedbackHandler.createView(mRecognizerRunnerView, callbacks), false);
        // overlay view - add step camera overlay to a FrameLayout so we can easily exchange only overlay
        stepContainer = new FrameLayout(mApplicationContext);
        stepContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        stepContainer.addView(createStepCameraOverlay(verificationSteps[currentStepIndex]));
        // Added after both feedback views, so step overlays sit above the feedback. Only this
        // container's children change between steps.
        mRecognizerRunnerView.addChildView(stepContainer, false);
        // set metadata callbacks
        mRecognizerRunnerView.setMetadataCallbacks(callbacks);
    }

    private CameraType getCameraType(VerificationStep step) {
        if (step == VerificationStep.ADDITIONAL) {
            // The additional step chooses its own camera, while the document step uses the
            // overlay's camera settings.
            return additionalStepConfiguration.getCameraType();
        } else {
            return mOverlaySettings.getCameraSettings().type;
        }
    }

    private void startSecondDocumentSide() {
        scanSoundPlayer.play();
        documentSide = DocumentSide.SECOND_SIDE;
        // documentSide must already be SECOND_SIDE, because the bundle is built from it.
        mRecognizerRunnerView.reconfigureRecognizers(createRecognizerBundle(VerificationStep.DOCUMENT_SCAN));
        // clear previous messages of first frame side recognizers
        clearFeedback();
        // allow scanning
        notifyStepStarted(true);
        // notifyStepStarted runs first, so UI for the second side is set up before frames are
        // processed.
        mRecognizerRunnerView.resumeScanning(false);
    }

    private RecognizerBundle createRecognizerBundle(VerificationStep step) {
        // Stays 0 only if the step matches neither case. Both enum values set it.
        int timeout = 0;
        List<Recognizer> recognizers = new ArrayList<>();
        switch (step) {
            case DOCUMENT_SCAN:
                timeout = documentRecognizerManager.getNumMsBeforeTimeout();
                Collections.addAll(recognizers, documentRecognizerManager.getRecognizersForSide(documentSide));
                break;
            case ADDITIONAL:
                timeout = additionalStepConfiguration.getNumMsBeforeTimeout();
                recognizers.add(additionalStepConfiguration.getRecognizer());
                break;
        }
        // If no frame grabber was present, one is still appended, so every step's bundle gets the
        // user's image listener. Only the first frame grabber found is removed.
        if (currentImageListener != null) {
            // replace Frame grabber recognizer with a new instance, if new exists
            for (Iterator<Recognizer> iterator = recognizers.iterator(); iterator.hasNext(); ) {
                Recognizer recognizer = iterator.next();
                if (recognizer instanceof FrameGrabberRecognizer) {
                    iterator.remove();
                    break;
                }
            }
            // only one frame grabber recognizer per bundle is allowed, and since we've removed its occurrence (if any),
            // it is OK to add a new instance with the user provided frame listener
            recognizers.add(new FrameGrabberRecognizer(currentImageListener));
        }
        RecognizerBundle bundle = new RecognizerBundle(recognizers.toArray(new Recognizer[recognizers.size()]));
        bundle.setNumMsBeforeTimeout(timeout);
        return bundle;
    }

    /**
     * Finishes current scan step. If next step exists and whole scan is not finished, it is started.
     * Otherwise, {@link #finishScanning(RecognitionSuccessType)} is called.
     */
    private void advanceStep() {
        // Example: with steps [DOCUMENT_SCAN, ADDITIONAL] and index 1, this is the last step. If
        // the additional recognizer's result is not Valid, the whole scan reports PARTIAL even
        // when the document manager reports SUCCESSFUL.
        boolean lastStep = currentStepIndex == verificationSteps.length - 1;
        if (lastStep) {
            RecognitionSuccessType documentSuccessType = documentRecognizerManager.getRecognitionSuccessType();
            // this is the last step, so finish whole scan
            finishScanning(additionalStepConfiguration != null
                    && additionalStepConfiguration.getRecognizer().getResult().getResultState() != Recognizer.Result.State.Valid
                    ? RecognitionSuccessType.PARTIAL : documentSuccessType);
        } else {
            // The index must be incremented before the post, because showCurrentStep reads
            // currentStepIndex when it runs.
            currentStepIndex++;
            // post showing of the next step to the main thread
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    showCurrentStep(true, true, true);
                }
            });
        }
    }

    private void notifyStepStarted(boolean fromStepCompleted) {
        VerificationStep currentStep = verificationSteps[currentStepIndex];
        if (currentStep == VerificationStep.DOCUMENT_SCAN) {
            // Only DOCUMENT_SCAN reaches here, and documentSide is always set when that step
            // exists.
            switch (documentSide) {
                case FIRST_SIDE:
                    onStartDocumentFirstSide(fromStepCompleted);
                    if (verificationStepListener != null) {
                        verificationStepListener.onStartDocumentFirstSide();
                    }
                    break;
                case SECOND_SIDE:
                    onStartDocumentSecondSide(fromStepCompleted);
                    if (verificationStepListener != null) {
                        verificationStepListener.onStartDocumentSecondSide();
                    }
                    break;
            }
        } else if (currentStep == VerificationStep.ADDITIONAL) {
            // The additional step requires a non-null event listener. Notification of
            // verificationStepListener applies only to document sides.
            additionalStepConfiguration.getAdditionalStepEventListener().onStartAdditionalStep(fromStepCompleted);
        }
    }

    private void resetToFirstStep() {
        currentStepIndex = 0;
        // documentSide stays null when there is no document step.
        if (documentSide != null) {
            documentSide = DocumentSide.FIRST_SIDE;
        }
        showCurrentStep(true, false, false);
    }

    /**
     * Every state change also calls the onOverlayStateUpdated hook for subclasses.
     */
    private void setOverlayState(OverlayState overlayState) {
        mOverlayState = overlayState;
        onOverlayStateUpdated(overlayState);

    }

    private void showCurrentStep(boolean freshStart, boolean autoResume, boolean clearFeedback) {
        // High-res images are cleared only when showing step 0. Images captured in earlier steps,
        // including the first document side, stay in the bundle and are returned together at the
        // end.
        if (currentStepIndex == 0) {
            highResImagesBundle.clearImages();
        }
        final VerificationStep step = verificationSteps[currentStepIndex];
        CameraType newCameraType = getCameraType(step);
        // cameraType is only updated in configureRecognizerRunnerView, so a step that needs a
        // different camera makes the fragment rebuild its view, and the rest of this method is
        // skipped. When that happens, recognizers are not reconfigured and no step-start
        // notification is sent here.
        if (newCameraType != cameraType) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mRecognizerRunnerFragment.recreateRecognizerRunnerView();
                }
            });
            return;
        }
        clearFeedback();
        // Despite its name, this flag only decides whether the step overlay view is replaced.
        // Feedback is always cleared on the line above. resetToFirstStep and
        // onRecognizerRunnerFragmentResume pass false, so the current overlay view stays in place.
        if (clearFeedback) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    stepContainer.removeAllViews();
                    stepContainer.addView(createStepCameraOverlay(step));
                }
            });
        }
        // reconfigure recognizer for a new step
        mRecognizerRunnerView.reconfigureRecognizers(createRecognizerBundle(step));
        notifyStepStarted(freshStart);
        if (autoResume) {
            resumeScanning();
        }
    }

    private View createStepCameraOverlay(VerificationStep step) {
        if (step == VerificationStep.ADDITIONAL) {
            return additionalStepConfiguration.createStepCameraOverlay();
        } else {
            return createDocumentStepCameraOverlay();
        }
    }

    /**
     * <p>
     *     This is the internal cleanup method, which will clear some inner
     *     resources without which this controller can not work. It is called
     *     from <i>onDestroy</i> of {@link RecognizerRunnerFragment}.
     * </p>
     * <b>
     *     This method is called immediately after
     *     <code>onOverlayStateUpdated(DESTROYED)</code> method.
     * </b>
     */
    public void cleanup() {
        scanSoundPlayer.clear();
        // Pending posted runnables use the fragment and view, so they are removed together with
        // the fragment reference. After this, onBackPressed and the dialogs can no longer reach
        // the activity.
        mRecognizerRunnerFragment = null;
        mHandler.removeCallbacksAndMessages(null);
    }

    // lifecycle

    /**
     * <p>
     *     This method will be called when this overlay is attached to the
     *     {@link RecognizerRunnerFragment}. It registers the lifecycle observer
     *     and camera events listener and sets the splash screen resource.
     * </p>
     * @param recognizerRunnerFragment instance of the
     *                                 {@link RecognizerRunnerFragment} to which this overlay
     *                                 has been set
     * @param activity host activity of the provided {@link RecognizerRunnerFragment}
     */
    @Override
    public void onRecognizerRunnerFragmentAttached(RecognizerRunnerFragment recognizerRunnerFragment, Activity activity) {
        mRecognizerRunnerFragment = recognizerRunnerFragment;
        // always use ApplicationContext instead of normal context, since this overlay is bound
        // to RecognizerRunnerView, not to any activity
        mApplicationContext = activity.getApplicationContext();
        mRecognizerRunnerFragment.registerLifecycleObserver(mLifecycleObserver);
        mRecognizerRunnerFragment.setCameraEventsListener(cameraEventsListener);
        mRecognizerRunnerFragment.setSplashScreenResourceId(mOverlaySettings.getSplashResourceId());
    }

    @Override
    public void onRecognizerRunnerViewCreated(RecognizerRunnerFragment recognizerRunnerFragment) {
        mRecognizerRunnerView = recognizerRunnerFragment.getRecognizerRunnerView();
        // configureSteps must run before configureRecognizerRunnerView, which indexes
        // verificationSteps. It throws IllegalStateException when neither a recognizer bundle nor
        // an additional step is available.
        configureSteps();
        configureRecognizerRunnerView();
        scanSoundPlayer.initialize(mRecognizerRunnerFragment.getActivity(), mOverlaySettings.getBeepSoundResourceId());
    }

    /**
     * <p>
     *     This method is called when the {@link RecognizerRunnerFragment}'s
     *     <code>onResume</code> method is called.
     * </p>
     * <b>
     *     This method is called after
     *     <code>onOverlayStateUpdated(RESUMED)</code> method.
     * </b>
     */
    public void onRecognizerRunnerFragmentResume() {
        // Saved recognizer and image state is only needed between onSaveInstanceState and the next
        // resume, so it is discarded here.
        documentRecognizerManager.clearSavedState();
        highResImagesBundle.clearSavedState();
        onGlare(false);
        clearFeedback();
        // A second side cannot be resumed on its own. The document step goes back to the first
        // side and its recognizers are reconfigured, without auto-resuming scanning.
        if (verificationSteps[currentStepIndex] == VerificationStep.DOCUMENT_SCAN
                && documentSide == DocumentSide.SECOND_SIDE) {
            // restart document scanning from the first side
            documentSide = DocumentSide.FIRST_SIDE;
            showCurrentStep(false, false, false);
        } else {
            notifyStepStarted(false);
        }
    }

    /**
     * <p>
     *     This method is called when the {@link RecognizerRunnerFragment} is paused.
     *     Implementers may override this method and release any UI related resources
     *     while the fragment is invisible.
     * </p>
     * <b>
     *     This method is called immediately after
     *     <code>onOverlayStateUpdated(STARTED)</code> method.
     * </b>
     */
    public void onRecognizerRunnerFragmentPause() {
    }

    /**
     * <p>
     *     This method is called when the {@link RecognizerRunnerFragment} saves its instance state.
     * </p>
     * @param outState saved instance state
     */
    public void onRecognizerRunnerFragmentSaveInstanceState(Bundle outState) {
        // Only the step index goes into the bundle. Recognizer and image state is kept by their
        // owners until the next resume.
        outState.putInt(STATE_CURRENT_STEP, currentStepIndex);
        documentRecognizerManager.saveRecognizerState();
        highResImagesBundle.saveState();
    }

    public void pauseScanning() {
        if (mRecognizerRunnerView != null) {
            mRecognizerRunnerView.pauseScanning();
        }
    }

    public void resumeScanning() {
        if (mRecognizerRunnerView == null) {
            return;
        }
        // Passes true except while scanning the second document side. startSecondDocumentSide
        // passes false for the same case.
        mRecognizerRunnerView.resumeScanning(
                !(verificationSteps[currentStepIndex] == VerificationStep.DOCUMENT_SCAN
                        && documentSide == DocumentSide.SECOND_SIDE));
    }

    /**
     * Binds provided {@link ImageView} to the {@link RecognizerRunnerView}'s
     * torch. This way, the button will display proper torch state and will change
     * it when clicked.
     *
     * <b>Note</b> that this binding is valid only while view is on the screen and must
     * be done again for each created view.
     * @param button the button which should represent and control the torch. Pass in
     *               <code>null</code> to remove previous binding.
     */
    public void setTorchButton(ImageView button) {
        // The button must be bound again for each new view, because the binding uses the current
        // mRecognizerRunnerView.
        torchController.setup(button, mRecognizerRunnerView,
                mOverlaySettings.getControlButtonResources().getTorchOffButtonDrawableId(),
                mOverlaySettings.getControlButtonResources().getTorchOnButtonDrawableId());
    }

    public void setTorchState(boolean newTorchState) {
        torchController.updateTorchState(newTorchState);
    }

    public void setTorchStateListener(OverlayTorchStateListener torchStateListener) {
        torchController.setTorchStateListener(torchStateListener);
    }

    /**
     * By default all overlays which support documents scan are locked to portrait orientation.
     * If you still wish to be able to let user rotate to landscape manually for some devices,
     * override this method and return <code>false</code>.
     *
     * <b>Note that on Android N+ devices, orientation changes are allowed only
     * in multi-window mode, regardless of this method.</b>
     *
     * @return <code>true</code> if initial orientation should be locked to portrait, <code>false</code>
     * otherwise.
     */
    public boolean shouldLockToPortrait() {
        return true;
    }

    // --- from here: event callbacks --- //

    /**
     * Called when pressed back.
     */
    public final void onBackPressed() {
        // Requires the fragment to be attached. After cleanup, mRecognizerRunnerFragment is null.
        mRecognizerRunnerFragment.getActivity().onBackPressed();
    }

    /**
     * Called when camera preview has been started.
     */
    public void onCameraPreviewStarted() {
        torchController.onTorchSupportStatusAvailable();
        // Metering areas are reset only when the fragment is resumed.
        if (mOverlayState == OverlayState.RESUMED) {
            // reset metering areas after preview is started - this will focus the camera
            // in the middle of the screen. this is because autofocus is usually started
            // before camera is actually started.
            mRecognizerRunnerView.setMeteringAreas(new RectF[]{
                    new Rectangle(0.33f, 0.33f, 0.33f, 0.33f).toRectF()
            }, true);
        }
    }

    /**
     * Called when overlay state was updated.
     * Implementers may perform any state related tweaks in this method.
     * @param newOverlayState the current overlay state
     */
    public void onOverlayStateUpdated(OverlayState newOverlayState) {
    }

    // --- from here: abstract methods --- //

    /**
     * Create custom recognizer configuration for current additional step.
     *
     * @return configuration for additional step, or <code>null</code> if there is no additional step
     */
    public abstract AdditionalStepConfiguration createAdditionalStepConfiguration();

    /**
     * Create document step's overlay which will be shown over recognizer runner view's camera
     * feed when document step is visible.
     */
    public abstract View createDocumentStepCameraOverlay();

    /**
     * Create metadata callbacks to use with recognizer runner view.
     */
    public MetadataCallbacks createMetadataCallbacks() {
        // A new set is built on each view creation, and the same set is given to the feedback
        // views and the runner view.
        MetadataCallbacks callbacks = new MetadataCallbacks();

        callbacks.setFailedDetectionCallback(failedDetectionCallback);
        callbacks.setPointsDetectionCallback(pointsDetectionCallback);
        callbacks.setFirstSideRecognitionCallback(firstSideRecognitionCallback);
        callbacks.setGlareCallback(this);

        // The debug callback is set only when a debug image listener is configured.
        DebugImageListener debugImageListener = mOverlaySettings.getDebugImageListener();
        if (debugImageListener != null) {
            callbacks.setDebugImageCallback(debugImageListener);
        }

        return callbacks;
    }

    /**
     * Reached for the last step only. Scanning stays paused, so the final result is reported once.
     */
    public void finishScanning(RecognitionSuccessType successType) {
        mScanResultListener.onScanningDone(successType);
    }

    /**
     * Returns the bundle of high-res images.
     */
    public HighResImagesBundle getHighResImagesBundle() {
        return highResImagesBundle;
    }

    /** Called when glare status changes. */
    @Override
    public abstract void onGlare(boolean hasGlare);

    /** Called when document's first side scanning has started. */
    public abstract void onStartDocumentFirstSide(boolean fromStepCompleted);

    /** Called when document's second side scanning has started. */
    public abstract void onStartDocumentSecondSide(boolean fromStepCompleted);

    /**
     * Called when recognition has ended. Unsuccessful recognition is ignored.
     * @param recognitionSuccessType type of the performed recognition
     */
    @Override
    public void onScanningDone(RecognitionSuccessType recognitionSuccessType) {
        // UNSUCCESSFUL results are ignored, and scanning simply continues.
        if (recognitionSuccessType == RecognitionSuccessType.UNSUCCESSFUL) {
            return;
        }
        // Scanning is paused before the sound, the match check and the high-res capture. It is
        // resumed by advanceStep's next step or by the retry dialog.
        pauseScanning();
        scanSoundPlayer.play();

        // If the sides' data do not match, the scan does not advance and stays paused. The retry
        // dialog is the only way back: PARTIAL shows the timeout dialog and SUCCESSFUL shows the
        // sides-not-matching dialog.
        if (verificationSteps[currentStepIndex] == VerificationStep.DOCUMENT_SCAN
                && mOverlaySettings.isDocumentDataMatchRequired()
                && documentRecognizerManager.hasDocumentDataMismatch()) {
            if (recognitionSuccessType == RecognitionSuccessType.PARTIAL) {
                showRecognitionTimeoutDialog();
            } else if (recognitionSuccessType == RecognitionSuccessType.SUCCESSFUL){
                showSidesNotMatchingDialog();
            }
            return;
        }
        // capture high res if required
        if (mOverlaySettings.isHighResSuccessFrameCaptureEnabled()) {
            // advanceStep waits for the image, so the last step's image is already in the bundle
            // when finishScanning reports the result.
            mRecognizerRunnerView.captureHighResImage(new HighResImageListener() {
                @Override
                public void onHighResImageAvailable(HighResImageWrapper highResImage) {
                    highResImagesBundle.addImage(highResImage);
                    advanceStep();
                }
            });
        } else {
            advanceStep();
        }
    }

    public void showRecognitionTimeoutDialog() {
        showRetryDialog(
                mApplicationContext.getString(R.string.mb_recognition_timeout_dialog_title),
                mApplicationContext.getString(R.string.mb_recognition_timeout_dialog_message),
                mApplicationContext.getString(R.string.mb_recognition_timeout_dialog_retry_button));
    }

    public void showSidesNotMatchingDialog() {
        VerificationResources resources = mOverlaySettings.getVerificationResources();
        showRetryDialog(
                resources.getSidesNotMatchingTitle(),
                resources.getSidesNotMatchingMessage(),
                resources.getSidesNotMatchingButtonText());
    }

    public void showRetryDialog(String title, String message, String retryText) {
        // The dialog is not cancelable, so the retry button is the only way to dismiss it.
        new AlertDialog.Builder(mRecognizerRunnerFragment.getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(retryText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // resetToFirstStep calls showCurrentStep without auto-resume, so scanning
                        // has to be resumed explicitly here.
                        resetToFirstStep();
                        resumeScanning();
                    }
                })
                .setCancelable(false)
                .create().show();
    }

    public void setVerificationStepListener(VerificationStepListener verificationStepListener) {
        this.verificationStepListener = verificationStepListener;
    }
}

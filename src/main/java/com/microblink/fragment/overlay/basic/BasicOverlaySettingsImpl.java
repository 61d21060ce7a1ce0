/*
 * Holds one fixed set of basic overlay options and hands each back through the
 * BasicOverlaySettings getters. The constructor takes every value at once and stores it as given,
 * with no checks, defaults or copies. No method here reassigns a field afterwards, so each getter
 * returns exactly what the constructor received, null included.
 */
package com.microblink.fragment.overlay.basic;

import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.fragment.overlay.components.feedback.RecognitionFeedbackHandler;
import com.microblink.fragment.overlay.components.settings.ControlsLayoutConfig;
import com.microblink.fragment.overlay.components.settings.OverlayCameraSettings;
import com.microblink.fragment.overlay.components.settings.ScanRegionOfInterestSettings;
import com.microblink.fragment.overlay.components.statusmsg.StatusMessageTranslator;
import com.microblink.image.DebugImageListener;
import com.microblink.uisettings.options.OverlayOrientation;
import com.microblink.view.viewfinder.quadview.QuadViewPreset;

/**
 * Implementation of basic overlay settings
 */

public class BasicOverlaySettingsImpl implements BasicOverlaySettings {

    /**
     * Stored by reference, so any change a caller later makes to this bundle object is what
     * getRecognizerBundle returns.
     */
    private RecognizerBundle recognizerBundle;

    private OverlayCameraSettings cameraSettings;

    private ScanRegionOfInterestSettings scanRoiSettings;

    /**
     * May be null; this class passes it through and never runs it.
     */
    private Runnable helpAction;

    /**
     * A plain int kept untouched, so an unset or zero value reaches callers as zero.
     */
    private int splashScreenLayoutResourceId;

    private boolean highResSuccessFrameCaptureEnabled;

    private DebugImageListener debugImageListener;

    private OverlayOrientation forcedOrientation;

    private QuadViewPreset quadViewPreset;

    /**
     * Also a plain int resource id, like the splash layout id, so the compiler cannot tell the two
     * apart if they are passed in the wrong order.
     */
    private int beepSoundResourceId;

    private RecognitionFeedbackHandler recognitionFeedbackHandler;

    private ControlsLayoutConfig controlsLayoutConfig;

    private StatusMessageTranslator statusMessageTranslator;

    /**
     * The parameter order is not the field order: beepSoundResourceId comes right after
     * highResSuccessFrameCaptureEnabled and before debugImageListener. Since
     * splashScreenLayoutResourceId and beepSoundResourceId are both int, swapping them still
     * compiles, so callers must follow this order.
     */
    public BasicOverlaySettingsImpl(RecognizerBundle recognizerBundle, OverlayCameraSettings cameraSettings, ScanRegionOfInterestSettings scanRoiSettings, Runnable helpAction, int splashScreenLayoutResourceId, boolean highResSuccessFrameCaptureEnabled, int beepSoundResourceId, DebugImageListener debugImageListener, OverlayOrientation forcedOrientation, QuadViewPreset quadViewPreset, RecognitionFeedbackHandler recognitionFeedbackHandler, ControlsLayoutConfig controlsLayoutConfig, StatusMessageTranslator statusMessageTranslator) {
        this.recognizerBundle = recognizerBundle;
        this.cameraSettings = cameraSettings;
        this.scanRoiSettings = scanRoiSettings;
        this.helpAction = helpAction;
        this.splashScreenLayoutResourceId = splashScreenLayoutResourceId;
        this.highResSuccessFrameCaptureEnabled = highResSuccessFrameCaptureEnabled;
        // Assigned here to match its place in the parameter list, not its place among the fields.
        this.beepSoundResourceId = beepSoundResourceId;
        this.debugImageListener = debugImageListener;
        this.forcedOrientation = forcedOrientation;
        this.quadViewPreset = quadViewPreset;
        this.recognitionFeedbackHandler = recognitionFeedbackHandler;
        this.controlsLayoutConfig = controlsLayoutConfig;
        this.statusMessageTranslator = statusMessageTranslator;
    }

    @Override
    public RecognizerBundle getRecognizerBundle() {
        // Returns the stored reference itself, not a copy.
        return recognizerBundle;
    }

    @Override
    public OverlayCameraSettings getCameraSettings() {
        return cameraSettings;
    }

    @Override
    public ScanRegionOfInterestSettings getScanRoiSettings() {
        return scanRoiSettings;
    }

    @Override
    public Runnable getHelpAction() {
        return helpAction;
    }

    @Override
    public int getSplashScreenLayoutResourceId() {
        return splashScreenLayoutResourceId;
    }

    @Override
    public boolean isHighResSuccessFrameCaptureEnabled() {
        return highResSuccessFrameCaptureEnabled;
    }

    @Override
    public DebugImageListener getDebugImageListener() {
        return debugImageListener;
    }

    @Override
    public OverlayOrientation getForcedOrientation() {
        return forcedOrientation;
    }

    @Override
    public QuadViewPreset getQuadViewPreset() {
        return quadViewPreset;
    }

    @Override
    public int getBeepSoundResourceId() {
        return beepSoundResourceId;
    }

    @Override
    public RecognitionFeedbackHandler getRecognitionFeedbackHandler() {
        return recognitionFeedbackHandler;
    }

    @Override
    public ControlsLayoutConfig getControlsLayoutConfig() {
        return controlsLayoutConfig;
    }

    @Override
    public StatusMessageTranslator getStatusMessageTranslator() {
        // Like every getter here, returns the stored value unchanged, so a null given to the
        // constructor comes back as null.
        return statusMessageTranslator;
    }
}

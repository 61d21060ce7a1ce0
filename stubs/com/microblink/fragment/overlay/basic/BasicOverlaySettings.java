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
 * Stand-in for the document-scanning SDK's settings of the basic scanning overlay.
 */
public interface BasicOverlaySettings {
    RecognizerBundle getRecognizerBundle();

    OverlayCameraSettings getCameraSettings();

    ScanRegionOfInterestSettings getScanRoiSettings();

    Runnable getHelpAction();

    int getSplashScreenLayoutResourceId();

    boolean isHighResSuccessFrameCaptureEnabled();

    DebugImageListener getDebugImageListener();

    OverlayOrientation getForcedOrientation();

    QuadViewPreset getQuadViewPreset();

    int getBeepSoundResourceId();

    RecognitionFeedbackHandler getRecognitionFeedbackHandler();

    ControlsLayoutConfig getControlsLayoutConfig();

    StatusMessageTranslator getStatusMessageTranslator();
}

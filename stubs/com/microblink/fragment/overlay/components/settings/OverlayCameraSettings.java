package com.microblink.fragment.overlay.components.settings;

import com.microblink.hardware.camera.CameraType;
import com.microblink.view.recognition.RecognizerRunnerView;

/**
 * Stand-in for the document-scanning SDK's camera settings of an overlay. The callers choose no
 * camera type, so it stays unset (null).
 */
public class OverlayCameraSettings {

    public CameraType type;

    public void apply(RecognizerRunnerView recognizerRunnerView) {
        recognizerRunnerView.setCameraType(type);
    }

    public static class Builder {
        public OverlayCameraSettings build() {
            return new OverlayCameraSettings();
        }
    }
}

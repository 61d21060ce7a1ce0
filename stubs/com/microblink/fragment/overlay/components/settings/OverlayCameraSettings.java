package com.microblink.fragment.overlay.components.settings;

import com.microblink.hardware.camera.CameraType;
import com.microblink.view.recognition.RecognizerRunnerView;

/**
 * Stand-in for the document-scanning SDK's camera settings of an overlay.
 */
public class OverlayCameraSettings {

    public final CameraType type;

    private OverlayCameraSettings(CameraType type) {
        this.type = type;
    }

    public void apply(RecognizerRunnerView recognizerRunnerView) {
        recognizerRunnerView.setCameraType(type);
    }

    public static class Builder {
        private CameraType type;

        public Builder() {
        }

        public OverlayCameraSettings build() {
            return new OverlayCameraSettings(type);
        }
    }
}

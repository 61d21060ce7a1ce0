/*
 * Holds the settings for the BlinkId overlay, built through the nested Builder: the builder keeps
 * values in fields inherited from the base verification builder, and build() passes them in one
 * call to the public constructor, which forwards them to the superclass.
 */
package com.microblink.fragment.overlay.blinkid;

import android.content.Context;

import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.fragment.overlay.components.settings.ControlButtonResources;
import com.microblink.fragment.overlay.components.settings.OverlayCameraSettings;
import com.microblink.fragment.overlay.components.settings.VerificationResources;
import com.microblink.fragment.overlay.verification.settings.BaseVerificationOverlaySettings;
import com.microblink.image.CurrentImageListener;
import com.microblink.image.DebugImageListener;

/**
 * Class containing the settings for BlinkId overlay.
 */
public class BlinkIdOverlaySettings extends BaseVerificationOverlaySettings {

    /**
     * Binds the generic base builder to BlinkIdOverlaySettings as the product and to this class as
     * the builder type.
     */
    public static class Builder extends BaseVerificationOverlaySettings.Builder<BlinkIdOverlaySettings, BlinkIdOverlaySettings.Builder> {

        public Builder(Context context, RecognizerBundle recognizerBundle) {
            super(context, recognizerBundle);
        }

        @Override
        public Builder self() {
            return this;
        }

        @Override
        public BlinkIdOverlaySettings build() {
            // Reads the builder fields when called, so each build() reflects the values set up to
            // that moment.
            return new BlinkIdOverlaySettings(splashResourceId, controlButtonResources, verificationResources, cameraSettings, recognizerBundle, debugImageListener, currentImageListener, highResEnabled, beepResourceId, showControlButtons, documentDataMatchRequired);
        }
    }

    public BlinkIdOverlaySettings(int splashScreenResId, ControlButtonResources controlButtonResources, VerificationResources verificationResources, OverlayCameraSettings cameraSettings, RecognizerBundle recognizerBundle, DebugImageListener debugImageListener, CurrentImageListener currentImageListener, boolean highResImagesAllowed, int beepResourceId, boolean showControlButtons, boolean documentDataMatchRequired) {
        // Arguments reach the superclass in a different order than they arrive: the splash screen
        // id moves from first to tenth and the verification resources follow the beep id, so match
        // new parameters by name, not position.
        super(controlButtonResources, cameraSettings, recognizerBundle, debugImageListener, currentImageListener, highResImagesAllowed, beepResourceId, verificationResources, showControlButtons, splashScreenResId, documentDataMatchRequired);
    }
}

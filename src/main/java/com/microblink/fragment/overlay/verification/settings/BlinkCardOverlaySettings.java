/*
 * Settings for a card-scanning overlay. They add instruction strings to the shared base settings
 * and fix the document data match flag to false. The nested Builder starts with card-default
 * instructions and forwards the inherited builder fields into the constructor in this class's own
 * parameter order.
 */
package com.microblink.fragment.overlay.verification.settings;

import android.content.Context;

import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.fragment.overlay.components.settings.ControlButtonResources;
import com.microblink.fragment.overlay.components.settings.InstructionsResources;
import com.microblink.fragment.overlay.components.settings.OverlayCameraSettings;
import com.microblink.fragment.overlay.components.settings.VerificationResources;
import com.microblink.image.CurrentImageListener;
import com.microblink.image.DebugImageListener;

public class BlinkCardOverlaySettings extends BaseVerificationOverlaySettings {

    private InstructionsResources instructionsResources;

    public BlinkCardOverlaySettings(int splashResourceId, InstructionsResources instructionsResources,
                                    ControlButtonResources controlButtonResources,
                                    VerificationResources verificationResources, OverlayCameraSettings cameraSettings,
                                    RecognizerBundle recognizerBundle, DebugImageListener debugImageListener,
                                    CurrentImageListener currentImageListener, boolean highResEnabled,
                                    int beepResourceId, boolean showControlButtons) {
        // The last argument is the literal false, so isDocumentDataMatchRequired always returns
        // false for these settings, and setDocumentDataMatchRequired on the builder has no effect.
        super(controlButtonResources, cameraSettings, recognizerBundle, debugImageListener, currentImageListener,
                highResEnabled, beepResourceId, verificationResources, showControlButtons, splashResourceId, false);
        this.instructionsResources = instructionsResources;
    }

    /**
     * @return strings required for instructions
     */
    public InstructionsResources getInstructionsResources() {
        return instructionsResources;
    }

    public static class Builder extends BaseVerificationOverlaySettings.Builder<BlinkCardOverlaySettings, Builder> {

        private InstructionsResources instructionsResources;

        public Builder(Context context, RecognizerBundle recognizerBundle) {
            super(context, recognizerBundle);
            // The default instructions use the card defaults built from the context.
            // setInstructionResources replaces them.
            this.instructionsResources = new InstructionsResources.Builder(context)
                    .buildWithBlinkCardDefaults();
        }

        @Override
        public Builder self() {
            return this;
        }

        @Override
        public BlinkCardOverlaySettings build() {
            // Arguments must follow the constructor order, with splashResourceId first.
            // splashResourceId and beepResourceId are both ints, and highResEnabled and
            // showControlButtons are both booleans, so swapping either pair would still compile.
            return new BlinkCardOverlaySettings(
                    splashResourceId,
                    instructionsResources,
                    controlButtonResources,
                    verificationResources,
                    cameraSettings,
                    recognizerBundle,
                    debugImageListener,
                    currentImageListener,
                    highResEnabled,
                    beepResourceId,
                    showControlButtons);
        }

        /**
         * Sets strings required for instructions
         */
        public Builder setInstructionResources(InstructionsResources instructionsResources) {
            // Returns this directly rather than self(), since this builder is already the concrete
            // type.
            this.instructionsResources = instructionsResources;
            return this;
        }
    }
}

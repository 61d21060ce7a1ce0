/*
 * Settings for the document verification overlay that DocumentVerificationOverlayView reads. They
 * add document-scan resources and instruction resources to the shared base settings. The view
 * takes its glare message and its per-side splash messages and icons from the first, and its
 * per-side instruction text from the second. The nested Builder creates both from the context by
 * default and forwards every base field, including documentDataMatchRequired, to the constructor.
 */
package com.microblink.fragment.overlay.verification.settings;

import android.content.Context;

import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.fragment.overlay.components.settings.ControlButtonResources;
import com.microblink.fragment.overlay.components.settings.DocumentScanResources;
import com.microblink.fragment.overlay.components.settings.InstructionsResources;
import com.microblink.fragment.overlay.components.settings.OverlayCameraSettings;
import com.microblink.fragment.overlay.components.settings.VerificationResources;
import com.microblink.image.CurrentImageListener;
import com.microblink.image.DebugImageListener;

public class DocumentVerificationOverlaySettings extends BaseVerificationOverlaySettings {

    private DocumentScanResources documentScanResources;
    private InstructionsResources instructionsResources;

    /**
     * The parameter order differs from the base constructor, so the call to super reorders the
     * arguments.
     */
    public DocumentVerificationOverlaySettings(ControlButtonResources controlButtonResources,
                                               VerificationResources verificationResources,
                                               InstructionsResources instructionsResources,
                                               OverlayCameraSettings cameraSettings,
                                               DocumentScanResources documentScanResources,
                                               RecognizerBundle recognizerBundle,
                                               DebugImageListener debugImageListener,
                                               CurrentImageListener currentImageListener, boolean highResEnabled,
                                               int beepResourceId, boolean showControlButtons,
                                               int splashResourceId, boolean documentDataMatchRequired) {
        // Unlike the card settings, this forwards the caller's documentDataMatchRequired instead
        // of a fixed value.
        super(controlButtonResources, cameraSettings, recognizerBundle, debugImageListener, currentImageListener,
                highResEnabled, beepResourceId, verificationResources, showControlButtons, splashResourceId, documentDataMatchRequired);
        this.documentScanResources = documentScanResources;
        this.instructionsResources = instructionsResources;
    }

    /**
     * @return strings required for document scanning
     */
    public DocumentScanResources getDocumentScanResources() {
        return documentScanResources;
    }

    /**
     * @return strings required for instructions
     */
    public InstructionsResources getInstructionsResources() {
        return instructionsResources;
    }

    public static class Builder extends BaseVerificationOverlaySettings.Builder<DocumentVerificationOverlaySettings, Builder> {
        /**
         * Public like the base builder fields, so build can read them and callers can assign them
         * directly.
         */
        public InstructionsResources instructionsResources;
        public DocumentScanResources documentScanResources;

        public Builder(Context context, RecognizerBundle recognizerBundle) {
            super(context, recognizerBundle);
            // The document-scan defaults supply the first-side and second-side instruction text
            // that the overlay view shows on each side change.
            this.instructionsResources = new InstructionsResources.Builder(context)
                    .buildWithDocumentScanDefaults();
            // Supplies the default glare message, splash messages and icons read by the overlay
            // view.
            this.documentScanResources = new DocumentScanResources.Builder(context).build();
        }

        @Override
        public Builder self() {
            return this;
        }

        @Override
        public DocumentVerificationOverlaySettings build() {
            // Arguments must follow the constructor order. beepResourceId and splashResourceId are
            // both ints, and three booleans sit together, so a swapped pair would compile and
            // silently change behavior.
            return new DocumentVerificationOverlaySettings(
                    controlButtonResources,
                    verificationResources,
                    instructionsResources,
                    cameraSettings,
                    documentScanResources,
                    recognizerBundle,
                    debugImageListener,
                    currentImageListener,
                    highResEnabled,
                    beepResourceId,
                    showControlButtons,
                    splashResourceId,
                    documentDataMatchRequired);
        }

        /**
         * Sets strings required for document scanning
         */
        public Builder setDocumentScanResources(DocumentScanResources resources) {
            // Returns this directly, which is the same object that self() would return.
            this.documentScanResources = resources;
            return this;
        }

        /**
         * Sets strings required for instructions
         */
        public Builder setInstructionResources(InstructionsResources resources) {
            this.instructionsResources = resources;
            return this;
        }
    }
}

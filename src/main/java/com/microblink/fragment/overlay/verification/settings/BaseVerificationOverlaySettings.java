/*
 * Holds the configuration shared by verification overlays: camera settings, image listeners, the
 * recognizer bundle, beep and splash resource ids, control-button drawables, verification strings
 * and two flags. Values are set once in the constructor and are read only through getters. The
 * nested generic Builder gathers the same values in public fields that start with defaults. Its
 * self-typed setters let subclass builders chain their own setters after inherited ones, and each
 * subclass supplies build, which passes the fields to its constructor.
 */
package com.microblink.fragment.overlay.verification.settings;

import android.content.Context;

import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.fragment.overlay.components.settings.ControlButtonResources;
import com.microblink.fragment.overlay.components.settings.OverlayCameraSettings;
import com.microblink.fragment.overlay.components.settings.VerificationResources;
import com.microblink.image.CurrentImageListener;
import com.microblink.image.DebugImageListener;
import com.microblink.library.R;

public abstract class BaseVerificationOverlaySettings {

    private OverlayCameraSettings cameraSettings;
    private CurrentImageListener currentImageListener;
    private boolean highResEnabled;
    private DebugImageListener debugImageListener;
    private RecognizerBundle recognizerBundle;
    private int beepResourceId;
    private ControlButtonResources controlButtonResources;
    private boolean showControlButtons;
    private int splashResourceId;
    private VerificationResources verificationResources;
    private boolean documentDataMatchRequired;

    /**
     * Stores every argument as given, with no checks, so null references and zero resource ids are
     * accepted.
     */
    public BaseVerificationOverlaySettings(ControlButtonResources controlButtonResources,
                                              OverlayCameraSettings cameraSettings, RecognizerBundle recognizerBundle,
                                              DebugImageListener debugImageListener, CurrentImageListener currentImageListener,
                                              boolean highResEnabled, int beepResourceId,
                                              VerificationResources verificationResources,
                                              boolean showControlButtons, int splashResourceId,
                                              boolean documentDataMatchRequired) {
        this.cameraSettings = cameraSettings;
        this.recognizerBundle = recognizerBundle;
        this.debugImageListener = debugImageListener;
        this.currentImageListener = currentImageListener;
        this.highResEnabled = highResEnabled;
        this.beepResourceId = beepResourceId;
        this.controlButtonResources = controlButtonResources;
        this.verificationResources = verificationResources;
        this.showControlButtons = showControlButtons;
        this.splashResourceId = splashResourceId;
        this.documentDataMatchRequired = documentDataMatchRequired;
    }

    /**
     * @return raw resource ID of the beep sound
     */
    public int getBeepSoundResourceId() {
        return beepResourceId;
    }

    /**
     * @return settings for OverlayCamera
     */
    public OverlayCameraSettings getCameraSettings() {
        return cameraSettings;
    }

    /**
     * @return resources for control buttons
     */
    public ControlButtonResources getControlButtonResources() {
        return controlButtonResources;
    }

    /**
     * @return user defined listener for current images
     */
    public CurrentImageListener getCurrentImageListener() {
        return currentImageListener;
    }

    /**
     * @return user defined listener for debug images
     */
    public DebugImageListener getDebugImageListener() {
        return debugImageListener;
    }

    /**
     * @return RecognizerBundle that will be used for scanning process
     */
    public RecognizerBundle getRecognizerBundle() {
        return recognizerBundle;
    }


    /**
     * @return splash resource ID
     */
    public int getSplashResourceId() {
        return splashResourceId;
    }

    /**
     * @return strings required for verification
     */
    public VerificationResources getVerificationResources() {
        return verificationResources;
    }

    /**
     * @return true if high res successful frame capture should be enabled, false otherwise
     */
    public boolean isHighResSuccessFrameCaptureEnabled() {
        return highResEnabled;
    }

    /**
     * @return true if document data match is required
     */
    public boolean isDocumentDataMatchRequired() {
        return documentDataMatchRequired;
    }

    /**
     * @return true if control buttons should be shown, false otherwise
     */
    public boolean shouldShowControlButtons() {
        return showControlButtons;
    }

    /**
     * B is the concrete builder type, so inherited setters return it and chaining keeps the
     * subclass methods available. For example, new
     * DocumentVerificationOverlaySettings.Builder(ctx,
     * bundle).setIsHighResEnabled(true).setDocumentScanResources(r) compiles because
     * setIsHighResEnabled returns the subclass Builder.
     */
    public static abstract class Builder<T extends BaseVerificationOverlaySettings, B extends Builder<T, B>> {
        /**
         * These fields are public so that subclass build methods can read them directly, which
         * also means callers can assign them without going through the setters.
         */
        public OverlayCameraSettings cameraSettings;
        public CurrentImageListener currentImageListener;
        public boolean highResEnabled;
        public DebugImageListener debugImageListener;
        public RecognizerBundle recognizerBundle;
        public int beepResourceId;
        public ControlButtonResources controlButtonResources;
        public int splashResourceId;
        public VerificationResources verificationResources;
        public boolean showControlButtons;
        public boolean documentDataMatchRequired;

        /**
         * Defaults are camera settings from an empty OverlayCameraSettings builder, high-res
         * capture off, control buttons shown, document data match required, exit and flash on/off
         * drawables, and verification strings built from the context. beepResourceId and
         * splashResourceId stay 0 and both listeners stay null unless set.
         */
        public Builder(Context context, RecognizerBundle recognizerBundle) {
            this.recognizerBundle = recognizerBundle;
            this.cameraSettings = new OverlayCameraSettings.Builder()
                    .build();
            this.highResEnabled = false;
            this.showControlButtons = true;
            this.controlButtonResources = new ControlButtonResources(R.drawable.mb_ic_exit,
                    R.drawable.mb_ic_flash_on_24dp,
                    R.drawable.mb_ic_flash_off_24dp);
            this.documentDataMatchRequired = true;
            this.verificationResources = new VerificationResources.Builder(context).build();
        }

        /**
         * Subclasses return this. The base setters return its result so that the chained type is
         * the concrete builder.
         */
        public abstract B self();

        public abstract T build();

        public B setBeepResourceId(int beepResourceId) {
            this.beepResourceId = beepResourceId;
            return self();
        }

        public B setCameraSettings(OverlayCameraSettings cameraSettings) {
            this.cameraSettings = cameraSettings;
            return self();
        }

        public B setControlButtonResources(ControlButtonResources controlButtonResources) {
            this.controlButtonResources = controlButtonResources;
            return self();
        }

        public B setCurrentImageListener(CurrentImageListener currentImageListener) {
            this.currentImageListener = currentImageListener;
            return self();
        }

        public B setDebugImageListener(DebugImageListener debugImageListener) {
            this.debugImageListener = debugImageListener;
            return self();
        }

        /**
         * Takes effect only if the subclass build forwards this field. BlinkCardOverlaySettings
         * passes false regardless of this value.
         */
        public B setDocumentDataMatchRequired(boolean documentDataMatchRequired) {
            this.documentDataMatchRequired = documentDataMatchRequired;
            return self();
        }

        public B setIsHighResEnabled(boolean enabled) {
            this.highResEnabled = enabled;
            return self();
        }

        public B setShouldShowControlButtons(boolean show) {
            this.showControlButtons = show;
            return self();
        }

        public B setSplashResourceId(int splashResourceId) {
            this.splashResourceId = splashResourceId;
            return self();
        }

        public B setVerificationResources(VerificationResources verificationResources) {
            this.verificationResources = verificationResources;
            return self();
        }
    }
}

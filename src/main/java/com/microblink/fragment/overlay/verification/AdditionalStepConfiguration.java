/*
 * Describes an extra scanning step beyond the document sides. It pairs a recognizer with a
 * listener that is told when the step starts, while subclasses supply the step's camera overlay
 * view and camera type.
 */
package com.microblink.fragment.overlay.verification;

import android.view.View;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.hardware.camera.CameraType;

/**
 * Model class that configures the additional step for document verification.
 */
public abstract class AdditionalStepConfiguration {

    private Recognizer<?> recognizer;
    private EventListener listener;

    /**
     * Both values are stored as given, with no null check, and the getters return these same
     * references.
     */
    public AdditionalStepConfiguration(Recognizer<?> recognizer, EventListener listener) {
        this.recognizer = recognizer;
        this.listener = listener;
    }

    public Recognizer<?> getRecognizer(){
        return recognizer;
    }

    public EventListener getAdditionalStepEventListener() {
        return listener;
    }

    /**
     * Responsible for providing the view associated with this additional step.
     * @return custom implementation of a {@link View} associated with this step.
     */
    public abstract View createStepCameraOverlay();


    public abstract CameraType getCameraType();

    /**
     * Returns number of milliseconds before recognition is timed out.
     * @return number of milliseconds before recognition is timed out. By default it is 0.
     */
    public int getNumMsBeforeTimeout() {
        // Subclasses override this to set a timeout for the step; the base value is 0.
        return 0;
    }


    public interface EventListener {
        /**
         * Trigger start of the additional step.
         */
        void onStartAdditionalStep(boolean updateUi);
    }

}

package com.microblink.secured;

import android.graphics.Rect;

import com.microblink.view.BaseCameraEventsListener;

/**
 * Stand-in for the document-scanning SDK's autofocus state of the old camera API, told to its
 * callback.
 */
public class AutofocusManager {

    private BaseCameraEventsListener autofocusCallback;
    private Rect[] autofocusTarget;
    private boolean autofocusMoving;
    private boolean autofocusActive;

    public AutofocusManager(BaseCameraEventsListener autofocusCallback, Rect[] autofocusTarget) {
        this.autofocusCallback = autofocusCallback;
        this.autofocusTarget = autofocusTarget;
    }

    public static void setAutofocusMoving(AutofocusManager manager, boolean moving) {
        manager.autofocusMoving = moving;
    }

    public static BaseCameraEventsListener getAutofocusCallback(AutofocusManager manager) {
        return manager.autofocusCallback;
    }

    public static Rect[] getAutofocusTarget(AutofocusManager manager) {
        return manager.autofocusTarget;
    }

    public static void setAutofocusActive(AutofocusManager manager, boolean active) {
        manager.autofocusActive = active;
    }
}

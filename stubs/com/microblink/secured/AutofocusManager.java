package com.microblink.secured;

import android.graphics.Rect;

import com.microblink.view.BaseCameraEventsListener;

/**
 * Stand-in for the document-scanning SDK's autofocus state of the old camera API, told to its
 * callback. Plain stand-in: no camera focuses here, so no state is kept.
 */
public class AutofocusManager {

    private BaseCameraEventsListener autofocusCallback;
    private Rect[] autofocusTarget;

    public static void setAutofocusMoving(AutofocusManager manager, boolean moving) {
    }

    public static BaseCameraEventsListener getAutofocusCallback(AutofocusManager manager) {
        return manager.autofocusCallback;
    }

    public static Rect[] getAutofocusTarget(AutofocusManager manager) {
        return manager.autofocusTarget;
    }

    public static void setAutofocusActive(AutofocusManager manager, boolean active) {
    }
}

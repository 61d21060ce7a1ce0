/*
 * Receives Camera autofocus-move events, records on the owning AutofocusManager whether the lens
 * is moving, and forwards each start or stop to its autofocus callback together with the current
 * focus target.
 */
package com.microblink.secured;

import android.hardware.Camera;

import com.microblink.util.Log;

public class AutofocusMoveListener implements Camera.AutoFocusMoveCallback {

    public final AutofocusManager owner;

    public AutofocusMoveListener(AutofocusManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAutoFocusMoving(boolean start, Camera camera) {
        Log.d(owner, "Autofocus move callback start: {}", start);

        // The moving state is recorded even when no callback is registered, but the active flag
        // below is only updated when one is.
        AutofocusManager.setAutofocusMoving(owner, start);

        if (AutofocusManager.getAutofocusCallback(owner) != null) {
            if (start) {
                AutofocusManager.getAutofocusCallback(owner).onAutofocusStarted(AutofocusManager
                        .getAutofocusTarget(owner));
                // While the lens moves, the active flag is cleared; it is set again on stop, so it
                // reads true only after a move has ended.
                AutofocusManager.setAutofocusActive(owner, false);
            } else {
                AutofocusManager.getAutofocusCallback(owner).onAutofocusStopped(AutofocusManager
                        .getAutofocusTarget(owner));
                AutofocusManager.setAutofocusActive(owner, true);
            }
        }
    }

}

/*
 * Runnable that turns the torch of the owning CameraManager's camera on or off, reporting the
 * outcome through an optional SuccessCallback and CameraStatusReporter. It stops an active
 * preview, applies the torch setting through a FlashModeConfigurator and then calls resumeCapture.
 * Any RuntimeException yields false and is reported as an error.
 */
package com.microblink.secured;

import com.microblink.hardware.SuccessCallback;
import com.microblink.util.Log;

public class TorchToggleTask implements Runnable {

    public final CameraManager owner;
    public final SuccessCallback callback;
    public final boolean torchOn;

    public TorchToggleTask(CameraManager owner, SuccessCallback callback, boolean torchOn) {
        this.owner = owner;
        this.callback = callback;
        this.torchOn = torchOn;
    }

    @Override
    public void run() {
        // Without a camera, the callback gets false and nothing else is touched.
        if (null == CameraManager.getCamera(owner)) {
            Log.e(owner, "Camera not yet initialized. Unable to change torch state!");
            if (callback != null) {
                callback.onOperationDone(false);
            }
            return;
        }

        PreviewStopper stopper = CameraManager.getPreview(owner);

        if (stopper != null && owner.isPreviewActive()) {
            stopper.stopPreview();
        }

        try {
            FlashModeConfigurator checker = new FlashModeConfigurator(CameraManager.getCamera(owner));

            boolean torchChanged = checker.setTorchEnabled(torchOn);
            if (torchChanged) {
                CameraStatusReporter.getInstance().onTorchStateChanged(torchOn);
            } else {
                // A false result is reported as an error, but the configurator is still applied
                // and capture is still resumed.
                CameraStatusReporter.getInstance().reportError(new Exception("FLASH_MODE_OFF not supported"));
            }

            checker.applyTo(CameraManager.getCamera(owner));

            // Capture resumes even when the preview was not stopped above.
            owner.resumeCapture();
            if (callback != null) {
                // The callback receives whether the torch state actually changed.
                callback.onOperationDone(torchChanged);
            }
        } catch (RuntimeException e) {
            if (callback != null) {
                callback.onOperationDone(false);
            }

            CameraStatusReporter.getInstance().reportError(e);
        }
    }
}

/*
 * Queued task that reissues the camera capture request for a session, but only while both its
 * device and its preview controller are still present.
 */
package com.microblink.secured;

import android.hardware.camera2.CameraAccessException;

import com.microblink.util.Log;

public class CaptureRetryRunnable implements Runnable {

    public final CameraSession session;

    public CaptureRetryRunnable(CameraSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        if (!(CameraSession.getDevice(session) == null || CameraSession.getPreviewController(session) == null)) {
            // Access failures and an already closed session are logged as warnings and dropped
            // rather than thrown out of run().
            try {
                CameraSession.retryCapture(session);
            } catch (CameraAccessException e) {
                Log.w(this, e, "Failed to set capture request with new parameters");
            } catch (IllegalStateException e) {
                Log.w(this, e, "Failed to set capture request with new parameters - capture session is already closed");
            }
        }
    }
}

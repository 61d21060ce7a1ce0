package com.microblink.view;

import android.graphics.Rect;

/**
 * Stand-in for the document-scanning SDK's listener for camera events.
 */
public interface BaseCameraEventsListener {
    void onCameraPreviewStarted();

    void onCameraPreviewStopped();

    void onError(Throwable exc);

    void onAutofocusFailed();

    void onAutofocusStarted(Rect[] areas);

    void onAutofocusStopped(Rect[] areas);
}

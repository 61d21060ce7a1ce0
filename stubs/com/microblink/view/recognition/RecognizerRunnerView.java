package com.microblink.view.recognition;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;

import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.hardware.camera.CameraType;
import com.microblink.hardware.orientation.Orientation;
import com.microblink.hardware.orientation.OrientationChangeListener;
import com.microblink.metadata.MetadataCallbacks;
import com.microblink.view.OnActivityFlipListener;
import com.microblink.view.OrientationAllowedListener;

/**
 * Stand-in for the document-scanning SDK's camera view that runs the recognizers. Plain stand-in:
 * no camera and no engine exist here, so its settings take no effect; it only adds the overlay
 * views given to it.
 */
public class RecognizerRunnerView extends FrameLayout {

    public RecognizerRunnerView(Context context) {
        super(context);
    }

    /** The host activity's requested screen orientation (an ActivityInfo.SCREEN_ORIENTATION_* value). */
    public int getHostScreenOrientation() {
        return getContext() instanceof Activity ? ((Activity) getContext()).getRequestedOrientation() : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    public void addOrientationChangeListener(OrientationChangeListener listener) {
    }

    /**
     * The rotatable flag is ignored, so the view never turns with the device, unlike the SDK,
     * which rotates a rotatable child view with the device orientation.
     */
    public void addChildView(View view, boolean rotatable) {
        addView(view);
    }

    /** No camera exists here, so no high-resolution image is ever delivered. */
    public void captureHighResImage(HighResImageListener listener) {
    }

    /**
     * Does nothing here, unlike the SDK, where recognition stops until resumeScanning.
     */
    public void pauseScanning() {
    }

    public void resumeScanning(boolean resetState) {
    }

    public void setRecognizerBundle(RecognizerBundle recognizerBundle) {
    }

    public void reconfigureRecognizers(RecognizerBundle recognizerBundle) {
    }

    public void setCameraType(CameraType cameraType) {
    }

    public void setHighResFrameCaptureEnabled(boolean enabled) {
    }

    public void setMetadataCallbacks(MetadataCallbacks metadataCallbacks) {
    }

    /** No camera exists here to meter. */
    public void setMeteringAreas(RectF[] areas, boolean rotateWithDevice) {
    }

    public void setOnActivityFlipListener(OnActivityFlipListener listener) {
    }

    public void setOrientationAllowedListener(OrientationAllowedListener listener) {
    }

    public void setInitialOrientation(Orientation orientation) {
    }
}

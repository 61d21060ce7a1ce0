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

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the document-scanning SDK's camera view that runs the recognizers. Plain stand-in:
 * no camera and no engine exist here; it keeps what it is configured with and adds the overlay
 * views given to it.
 */
public class RecognizerRunnerView extends FrameLayout {

    private final List<OrientationChangeListener> orientationChangeListeners = new ArrayList<>();
    private RecognizerBundle recognizerBundle;
    private CameraType cameraType;
    private Orientation initialOrientation;
    private MetadataCallbacks metadataCallbacks;
    private OnActivityFlipListener onActivityFlipListener;
    private OrientationAllowedListener orientationAllowedListener;
    private boolean highResFrameCaptureEnabled;
    private boolean scanningPaused;

    public RecognizerRunnerView(Context context) {
        super(context);
    }

    /** The host activity's requested screen orientation (an ActivityInfo.SCREEN_ORIENTATION_* value). */
    public int getHostScreenOrientation() {
        return getContext() instanceof Activity ? ((Activity) getContext()).getRequestedOrientation() : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    public void addOrientationChangeListener(OrientationChangeListener listener) {
        orientationChangeListeners.add(listener);
    }

    public void addChildView(View view, boolean rotatable) {
        addView(view);
    }

    /** No camera exists here, so no high-resolution image is ever delivered. */
    public void captureHighResImage(HighResImageListener listener) {
    }

    public void pauseScanning() {
        scanningPaused = true;
    }

    public void resumeScanning(boolean resetState) {
        scanningPaused = false;
    }

    public void setRecognizerBundle(RecognizerBundle recognizerBundle) {
        this.recognizerBundle = recognizerBundle;
    }

    public void reconfigureRecognizers(RecognizerBundle recognizerBundle) {
        this.recognizerBundle = recognizerBundle;
    }

    public void setCameraType(CameraType cameraType) {
        this.cameraType = cameraType;
    }

    public void setHighResFrameCaptureEnabled(boolean enabled) {
        this.highResFrameCaptureEnabled = enabled;
    }

    public void setMetadataCallbacks(MetadataCallbacks metadataCallbacks) {
        this.metadataCallbacks = metadataCallbacks;
    }

    /** No camera exists here to meter. */
    public void setMeteringAreas(RectF[] areas, boolean rotateWithDevice) {
    }

    public void setOnActivityFlipListener(OnActivityFlipListener listener) {
        this.onActivityFlipListener = listener;
    }

    public void setOrientationAllowedListener(OrientationAllowedListener listener) {
        this.orientationAllowedListener = listener;
    }

    public void setInitialOrientation(Orientation orientation) {
        this.initialOrientation = orientation;
    }
}

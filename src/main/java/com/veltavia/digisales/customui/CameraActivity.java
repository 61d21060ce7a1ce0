/*
 * Opens the default camera when created and adds a CameraPreview for it to the cameraPreview
 * frame. takePicture asks only for JPEG data, and the callback hands the bytes over through a
 * shared singleton before closing the screen. The camera is released in onDestroy, which also runs
 * after either finish.
 */
package com.veltavia.digisales.customui;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.base.BaseActivity;
import app.ui.widget.CameraPreview;
import app.ui.widget.SharedBytes;

import com.veltavia.digisales.R;

/**
 * Shows the back camera through CameraPreview and takes one picture. The picture is left in
 * SharedBytes.INSTANCE.data and the activity finishes with RESULT_OK; back finishes with
 * RESULT_CANCELED.
 */
public class CameraActivity extends BaseActivity implements Camera.PictureCallback {

    public Camera camera;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        camera = Camera.open();
        ((FrameLayout) findViewById(R.id.cameraPreview)).addView(new CameraPreview(this, camera));
    }

    /**
     * Takes a View so it can serve as a click handler; with the shutter and raw callbacks null,
     * only onPictureTaken with JPEG bytes follows.
     */
    public void takePicture(View v) {
        camera.takePicture(null, null, this);
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        // The bytes travel through SharedBytes rather than the result intent, so the caller must
        // read SharedBytes.INSTANCE.data once it gets RESULT_OK.
        SharedBytes.INSTANCE.data = data;
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        camera.release();
    }
}

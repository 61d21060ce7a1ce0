/*
 * Shows the live camera preview on a surface view. The constructor sets the saved picture's
 * rotation from the back camera's mounting angle and the current display rotation, then registers
 * for surface callbacks. surfaceCreated starts the preview, and surfaceChanged stops it and
 * restarts it in portrait. The camera comes from the caller, and this view never releases it.
 */
package app.ui.widget;

import android.app.Activity;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

	public SurfaceHolder holder;
	public Camera camera;

	public CameraPreview(Activity activity, Camera camera) {
		super(activity);
		this.camera = camera;
		Camera.CameraInfo info = new Camera.CameraInfo();
		// The back camera's mounting angle is read, whichever camera was passed in.
		Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
		int degrees = 0;
		switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
			case Surface.ROTATION_0: degrees = 0; break;
			case Surface.ROTATION_90: degrees = 90; break;
			case Surface.ROTATION_180: degrees = 180; break;
			case Surface.ROTATION_270: degrees = 270; break;
		}
		// Display rotation is subtracted from the sensor angle, and adding 360 keeps the value
		// non-negative. For example, a sensor at 90 with the screen at 270 gives (90 - 270 + 360)
		// % 360 = 180.
		int result = (info.orientation - degrees + 360) % 360;
		Camera.Parameters params = this.camera.getParameters();
		params.setRotation(result);
		this.camera.setParameters(params);
		// Install a SurfaceHolder.Callback so we get notified when the
		// underlying surface is created and destroyed.
		holder = getHolder();
		holder.addCallback(this);
		// The screen stays on while this view is showing.
		holder.setKeepScreenOn(true);
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int weight, int height) {
		// Checks the view's own holder rather than the argument; with no surface there is nothing
		// to draw into.
		if (this.holder.getSurface() == null) {
			// preview surface does not exist
			Log.d("CameraPreview", "preview surface does not exist");
			return;
		}
		// stop preview before making changes
		try {
			camera.stopPreview();
		} catch (Exception e) {
			// ignore: tried to stop a non-existent preview
		}
		// start preview with new settings
		try {
			// Display orientation is fixed at 90 degrees, so the preview is drawn for a portrait
			// screen whatever the display rotation.
			camera.setDisplayOrientation(90);
			camera.setPreviewDisplay(this.holder);
			camera.startPreview();
		} catch (Exception e) {
			Log.d("CameraPreview", "Error starting camera preview: " + e.getMessage());
		}
	}

	public void surfaceCreated(SurfaceHolder holder) {
		try {
			camera.setPreviewDisplay(holder);
			camera.startPreview();
		} catch (IOException e) {
			Log.d("CameraPreview", "Error setting camera preview: " + e.getMessage());
		}
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
	}

}

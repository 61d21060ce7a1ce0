/*
 * Robolectric shadow for Camera that replaces the static camera queries and takePicture.
 * getNumberOfCameras and getCameraInfo report a single back camera turned 90 degrees. takePicture
 * makes a bitmap at the picture size of the camera's current parameters, fills it with one light
 * colour, compresses it to JPEG and calls the jpeg callback at once, on the calling thread.
 */
package com.veltavia.digisales;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;

import java.io.ByteArrayOutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

/**
 * Stand-in for the device's camera (the host has none): one back camera whose sensor is turned
 * 90 degrees, as on a phone, and whose picture is a JPEG of a plain light page at the picture
 * size of the camera's parameters. Registered for every Robolectric run in robolectric.properties.
 */
@Implements(Camera.class)
public class DeviceCamera extends ShadowCamera {

    /**
     * The real Camera this shadow stands for; its parameters give the picture size, and it is
     * handed back in the callback.
     */
    @RealObject Camera camera;

    @Implementation
    protected static int getNumberOfCameras() {
        return 1;
    }

    /**
     * cameraId is not read, so every id reports the same back camera.
     */
    @Implementation
    protected static void getCameraInfo(int cameraId, Camera.CameraInfo info) {
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
    }

    /**
     * Only the jpeg callback is called; shutter and raw are ignored.
     */
    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
            Camera.PictureCallback jpeg) {
        Camera.Size size = camera.getParameters().getPictureSize();
        Bitmap page = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.rgb(250, 250, 240));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        page.compress(Bitmap.CompressFormat.JPEG, 90, out);
        jpeg.onPictureTaken(out.toByteArray(), camera);
    }
}

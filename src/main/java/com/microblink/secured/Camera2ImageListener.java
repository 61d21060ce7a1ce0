/*
 * Takes each new image from a Camera2 ImageReader and counts it as pending. While the camera is
 * started it wraps the image in a pooled frame tagged with focus, pause and a new frame id, then
 * posts the frame for processing; otherwise it releases the image at once. The pending counter,
 * callback, frame pool, id source and handler all come from the holder passed to the constructor.
 */
package com.microblink.secured;

import android.media.Image;
import android.media.ImageReader;

import com.microblink.hardware.camera.camera2.frame.Camera2Frame;
import com.microblink.util.Log;

public class Camera2ImageListener implements ImageReader.OnImageAvailableListener {

    public final Camera2ReaderHolder camera2ReaderHolder;

    public Camera2ImageListener(Camera2ReaderHolder camera2ReaderHolder) {
        this.camera2ReaderHolder = camera2ReaderHolder;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        Image image = null;
        try {
            // On Android, acquireNextImage returns null when no new image is queued, so nothing is
            // counted or wrapped in that case.
            image = reader.acquireNextImage();
            if (image == null) {
                return;
            }
            // The counter rises before the started check, so it also counts images that are
            // released straight away below.
            Log.v(this, "[acquire] Active images: {}",
                    Integer.valueOf(Camera2ReaderHolder.getPendingCount(camera2ReaderHolder).incrementAndGet()));
            if (Camera2ReaderHolder.getCallback(camera2ReaderHolder).isStarted()) {
                Camera2Frame frame = Camera2ReaderHolder.getFrameHolder(camera2ReaderHolder).obtain();
                frame.setImage(image, Camera2ReaderHolder.getFrameListener(camera2ReaderHolder));
                frame.setFocused(Camera2ReaderHolder.getCallback(camera2ReaderHolder).isReady());
                frame.setPaused(Camera2ReaderHolder.getCallback(camera2ReaderHolder).isPaused());
                frame.setFrameId(Camera2ReaderHolder.nextFrameId(camera2ReaderHolder));
                // Processing runs on the handler's thread rather than the reader callback;
                // returning here skips the release, because the frame now holds the image.
                Camera2ReaderHolder.getHandlerProvider(camera2ReaderHolder).post(new FrameProcessingRunnable(this, frame));
                return;
            }
            // Camera is not running, so the image is handed straight back
            ((ImageDisposer) Camera2ReaderHolder.getFrameListener(camera2ReaderHolder)).releaseImage(image);
        } catch (Exception e) {
            // If any step fails after acquiring, the image is still released so the reader does
            // not run out of its limited image buffers.
            Log.e(this, e, "Failed to acquire latest image!");
            if (image != null) {
                ((ImageDisposer) Camera2ReaderHolder.getFrameListener(camera2ReaderHolder)).releaseImage(image);
            }
        }
    }
}

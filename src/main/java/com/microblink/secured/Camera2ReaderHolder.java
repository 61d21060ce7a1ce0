/*
 * Owns an ImageReader and a FrameBufferPool for one Camera2 output stream, built from either the
 * default or the alternate size and format of a StreamConfiguration. Image-available events go to
 * a Camera2ImageListener on the provider's handler, and frame releases come back through an
 * ImageDisposer; both reach this holder's state through the static accessors. A pending-frame
 * counter and a close-requested flag coordinate shutdown: requestClose closes the reader at once
 * only when no frames are pending, otherwise it just sets the flag. configureDefault or
 * configureAlternate must run before getSurface returns a surface.
 */
package com.microblink.secured;

import android.annotation.TargetApi;
import android.media.ImageReader;
import android.os.Build;
import android.util.Size;
import android.view.Surface;

import com.microblink.hardware.camera.camera2.frame.Camera2Frame;
import com.microblink.hardware.camera.camera2.frame.FrameBufferPool;
import com.microblink.util.HandlerProvider;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class Camera2ReaderHolder {
    private FrameCallback callback;
    private ImageReader imageReader;
    private FrameBufferPool frameHolder;
    private HandlerProvider handlerProvider;


    /**
     * requestClose reads this; a value of zero lets the reader close immediately.
     */
    private AtomicInteger pendingCount = new AtomicInteger(0);
    private AtomicBoolean closeRequested = new AtomicBoolean(false);
    /**
     * Source of frame ids, advanced only by nextFrameId.
     */
    private long frameCounter = 0;

    private ImageReader.OnImageAvailableListener imageListener =
            new Camera2ImageListener(this);

    private Camera2Frame.ReleaseListener frameListener =
            new ImageDisposer(this);

    public interface FrameCallback {
        boolean isReady();

        void onFrame(ImageFrame lastFrame);

        boolean isPaused();

        void release();

        boolean isStarted();
    }

    public Camera2ReaderHolder(HandlerProvider handlerProvider,
            FrameCallback callback) {
        this.callback = callback;
        this.handlerProvider = handlerProvider;
    }

    /**
     * The buffer pool is sized by the same maxImages as the reader.
     */
    private void initReader(Size size, int format, int maxImages, FrameBuffersInfo buffersInfo) {
        imageReader = ImageReader.newInstance(
                size.getWidth(),
                size.getHeight(),
                format,
                maxImages);

        // Image callbacks run on the handler supplied by the provider.
        imageReader.setOnImageAvailableListener(imageListener, handlerProvider.getHandler());

        frameHolder = new FrameBufferPool(maxImages, buffersInfo);
    }

    public void resetCloseFlag() {
        // A new AtomicBoolean replaces the old one, so code that fetched the earlier flag through
        // getCloseFlag keeps seeing that old value.
        closeRequested = new AtomicBoolean(false);
    }

    public void configureDefault(StreamConfiguration resolution, int maxImages, FrameBuffersInfo buffersInfo) {
        initReader(resolution.getDefaultSize(),
                resolution.getDefaultFormat(),
                maxImages,
                buffersInfo);
    }

    /**
     * Nulling the reader makes getSurface return null and makes a repeated close do nothing.
     */
    public void close() {
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }

    public Surface getSurface() {
        if (imageReader == null) {
            return null;
        }
        return imageReader.getSurface();
    }

    public void configureAlternate(StreamConfiguration resolution, int maxImages,
            FrameBuffersInfo buffersInfo) {
        initReader(resolution.getAlternateSize(),
                resolution.getAlternateFormat(),
                maxImages,
                buffersInfo);
    }

    public void requestClose() {
        // mark close as requested; close right away only if no frames are pending
        closeRequested.set(true);

        if (pendingCount.get() == 0) {
            close();
        }
    }

    public static FrameCallback getCallback(Camera2ReaderHolder owner) {
        return owner.callback;
    }

    /**
     * Returns the current value and then increments it, so the first call yields 0 and the second
     * yields 1.
     */
    public static long nextFrameId(Camera2ReaderHolder owner) {
        return owner.frameCounter++;
    }

    public static Camera2Frame.ReleaseListener getFrameListener(Camera2ReaderHolder owner) {
        return owner.frameListener;
    }

    public static HandlerProvider getHandlerProvider(Camera2ReaderHolder owner) {
        return owner.handlerProvider;
    }

    public static FrameBufferPool getFrameHolder(Camera2ReaderHolder owner) {
        return owner.frameHolder;
    }

    public static AtomicBoolean getCloseFlag(Camera2ReaderHolder owner) {
        return owner.closeRequested;
    }

    public static AtomicInteger getPendingCount(Camera2ReaderHolder owner) {
        return owner.pendingCount;
    }

}

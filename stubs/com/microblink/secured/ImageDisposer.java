package com.microblink.secured;

import android.media.Image;

import com.microblink.hardware.camera.camera2.frame.Camera2Frame;

/**
 * Stand-in for the document-scanning SDK's releaser of camera images: closes each image and closes
 * the reader once a requested close finds no image pending.
 */
public class ImageDisposer implements Camera2Frame.ReleaseListener {

    public final Camera2ReaderHolder holder;

    public ImageDisposer(Camera2ReaderHolder holder) {
        this.holder = holder;
    }

    public void releaseImage(Image image) {
        image.close();
        if (Camera2ReaderHolder.getPendingCount(holder).decrementAndGet() <= 0 && Camera2ReaderHolder.getCloseFlag(holder).get()) {
            holder.close();
        }
    }
}

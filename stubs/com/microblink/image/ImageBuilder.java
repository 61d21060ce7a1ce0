package com.microblink.image;

import com.microblink.entities.Entity;

/**
 * Stand-in for the document-scanning SDK's builder of images from the native engine's image
 * contexts.
 */
public final class ImageBuilder {

    public static Image buildImageFromNativeContext(long nativeContext, boolean owned, Entity.Result owner) {
        return new Image();
    }
}

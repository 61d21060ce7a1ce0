package com.microblink.image;

/**
 * Stand-in for the document-scanning SDK's image held by the native engine. Plain stand-in: it
 * only carries its native context.
 */
public class Image {

    private final long nativeContext;

    public Image(long nativeContext) {
        this.nativeContext = nativeContext;
    }

    public long getNativeContext() {
        return nativeContext;
    }
}

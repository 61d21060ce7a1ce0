package com.microblink.entities.recognizers.blinkid.generic;

/**
 * Stand-in for the document-scanning SDK's holder handing a dewarped-image callback to the native
 * engine.
 */
public class NativeDewarpedImageCallback {
    public final DewarpedImageCallback callback;

    public NativeDewarpedImageCallback(DewarpedImageCallback callback) {
        this.callback = callback;
    }
}

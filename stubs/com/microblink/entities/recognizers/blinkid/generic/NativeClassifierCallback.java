package com.microblink.entities.recognizers.blinkid.generic;

/**
 * Stand-in for the document-scanning SDK's holder handing a classifier callback to the native
 * engine.
 */
public class NativeClassifierCallback {
    public final ClassifierCallback callback;

    public NativeClassifierCallback(ClassifierCallback callback) {
        this.callback = callback;
    }
}

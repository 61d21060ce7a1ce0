package com.microblink.entities.recognizers.blinkid.generic;

import android.os.Parcel;

import com.microblink.util.ParcelableEntity;

public class BlinkIdRecognizerTemplate extends ParcelableEntity {

    /**
     * Holds the wrapper passed to native code; this field keeps it reachable for as long as this
     * object lives.
     */
    private NativeClassifierCallback classifierCallback;

    private NativeDewarpedImageCallback dewarpedImageCallback;

    private static native void classifierCallbackNativeSet(long nativeContext, NativeClassifierCallback callback);
    private static native void dewarpedImageCallbackNativeSet(long nativeContext, NativeDewarpedImageCallback callback);

    public long getNativeContext() {
        return 0L;
    }
    /**
     * Sets the custom classifier callback and passes it to the native side.
     *
     * @param classifierCallback
     *            instance of ClassifierCallback to use, or null to clear it
     */
    public void setClassifierCallback( ClassifierCallback classifierCallback ) {
        if(classifierCallback != null) {
            // Each call creates a new wrapper and drops the previous one.
            this.classifierCallback = new NativeClassifierCallback(classifierCallback);
        }
        else {
            this.classifierCallback = null;
        }
        // Native code is updated on every call, including with null, so clearing here also clears
        // it there.
        classifierCallbackNativeSet(getNativeContext(), this.classifierCallback);
    }

    /**
     * Sets the dewarped image callback and passes it to the native side.
     *
     * @param dewarpedImageCallback
     *          instance of DewarpedImageCallback to use, or null to clear it
     */
    public void setDewarpedImageCallback( DewarpedImageCallback dewarpedImageCallback ) {
        if (dewarpedImageCallback != null) {
            this.dewarpedImageCallback = new NativeDewarpedImageCallback(dewarpedImageCallback);
        } else {
            this.dewarpedImageCallback = null;
        }
        dewarpedImageCallbackNativeSet(getNativeContext(), this.dewarpedImageCallback);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Always writes two entries, dewarped callback first, then classifier, and a reader must
        // take them in that order. An unset callback is written as null so the second entry keeps
        // its position.
        if(this.dewarpedImageCallback != null) {
            dest.writeParcelable(this.dewarpedImageCallback.callback, flags);
        } else {
            dest.writeParcelable(null, flags);
        }
        if(this.classifierCallback != null) {
            dest.writeParcelable(this.classifierCallback.callback, flags);
        } else {
            dest.writeParcelable(null, flags);
        }
    }

    public static class Result {
        @Override
        public String toString() {
            return "Blink Id Recognizer";
        }
    }
}

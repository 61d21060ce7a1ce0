package com.microblink.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the document-scanning SDK's entity base (recognizers and parsers). There is no
 * native engine here: the native context is only carried, every lifecycle hook is a no-op the
 * subclasses may override, and a recognizer's result keeps its state in Java. An entity parcels
 * its settings (serialize()) and then its result.
 */
public abstract class Entity<T extends Entity.Result> implements Parcelable {

    private final long nativeContext;
    private final T result;

    protected Entity(long nativeContext, T result) {
        this.nativeContext = nativeContext;
        this.result = result;
    }

    protected Entity(long nativeContext, T result, Parcel in) {
        this(nativeContext, result);
        deserialize(in.createByteArray());
        result.readFromParcel(in);
    }

    /** No native engine exists here, so no result context exists either. */
    public static long nativeGetNativeResultContext(long nativeContext) {
        return 0L;
    }

    public long getNativeContext() {
        return nativeContext;
    }

    public T getResult() {
        return result;
    }

    /** Takes over the result of another entity of the same type. */
    public abstract void consumeResultFrom(Entity other);

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(serialize());
        result.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // settings serialization hooks: no settings are kept in this base
    public byte[] serialize() {
        return new byte[0];
    }

    public void deserialize(byte[] data) {
    }

    public byte[] serializeNativeContext() {
        return new byte[0];
    }

    public void deserializeNativeContext(byte[] data) {
    }

    // native-context release hooks: nothing is held natively here
    public void destroyNativeContext(long nativeContext) {
    }

    public void destroyNative(long nativeContext) {
    }

    public void destruct(long nativeContext) {
    }

    public void dispose(long nativeContext) {
    }

    public void releaseNative(long nativeContext) {
    }

    public void releaseNativeContext(long nativeContext) {
    }

    public void destructNativeContext(long nativeContext) {
    }

    public void terminateNative(long nativeContext) {
    }

    public void destroy(long nativeContext) {
    }

    /**
     * The result of an entity. It parcels what serialize() gives; results that keep Java state
     * add it in writeToParcel / readFromParcel.
     */
    public abstract static class Result implements Parcelable {

        private final long nativeContext;

        protected Result(long nativeContext) {
            this.nativeContext = nativeContext;
        }

        public long getNativeContext() {
            return nativeContext;
        }

        public void readFromParcel(Parcel in) {
            deserialize(in.createByteArray());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByteArray(serialize());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        // serialization hooks: nothing is kept natively in this base
        public byte[] serialize() {
            return new byte[0];
        }

        public void deserialize(byte[] data) {
        }

        public byte[] serializeResult() {
            return new byte[0];
        }

        public void deserializeResult(byte[] data) {
        }

        public byte[] serializeNativeResult() {
            return new byte[0];
        }

        public void deserializeNativeResult(byte[] data) {
        }

        // native-context release hooks: nothing is held natively here
        public void destroyNativeContext(long nativeContext) {
        }

        public void destroyNative(long nativeContext) {
        }

        public void destruct(long nativeContext) {
        }

        public void dispose(long nativeContext) {
        }

        public void releaseNative(long nativeContext) {
        }

        public void releaseNativeContext(long nativeContext) {
        }

        public void destructNativeContext(long nativeContext) {
        }

        public void terminateNativeResult(long nativeContext) {
        }

        public void destroyResultContext(long nativeContext) {
        }

        public void destroyResultNative(long nativeContext) {
        }

        public void destroyNativeResultContext(long nativeContext) {
        }

        public void destroy(long nativeContext) {
        }
    }
}

package com.microblink.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the document-scanning SDK's entity base (recognizers and parsers). There is no
 * native engine here: the native context is only carried, every lifecycle hook is a no-op the
 * subclasses may override, and a recognizer's result keeps its state in Java. An entity parcels
 * its settings (serialize()) and then its result.
 */
public abstract class Entity<T extends Entity.Result> implements Parcelable, EntityHooks {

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

    // hooks only entities have (those their results have too are in EntityHooks)
    public byte[] serializeNativeContext() {
        return new byte[0];
    }

    public void deserializeNativeContext(byte[] data) {
    }

    public void terminateNative(long nativeContext) {
    }

    /**
     * The result of an entity. It parcels what serialize() gives; results that keep Java state
     * add it in writeToParcel / readFromParcel.
     */
    public abstract static class Result implements Parcelable, EntityHooks {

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

        // hooks only results have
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

        public void terminateNativeResult(long nativeContext) {
        }

        public void destroyResultContext(long nativeContext) {
        }

        public void destroyResultNative(long nativeContext) {
        }

        public void destroyNativeResultContext(long nativeContext) {
        }
    }
}

/**
 * The hooks an entity and its result share, under each name the subclasses override: data
 * serialization (nothing is kept natively here) and native-context release (nothing is held).
 */
interface EntityHooks {
    default byte[] serialize() {
        return new byte[0];
    }

    default void deserialize(byte[] data) {
    }

    default void destroyNativeContext(long nativeContext) {
    }

    default void destroyNative(long nativeContext) {
    }

    default void destruct(long nativeContext) {
    }

    default void dispose(long nativeContext) {
    }

    default void releaseNative(long nativeContext) {
    }

    default void releaseNativeContext(long nativeContext) {
    }

    default void destructNativeContext(long nativeContext) {
    }

    default void destroy(long nativeContext) {
    }
}

/*
 * Wraps a native VIN parser in a Java entity that the rest of the library handles like any other
 * parser: every operation forwards a long native handle to a static native method. Each VinParser
 * is built on a parser handle, and its nested Result on the result handle that Entity derives from
 * that parser handle. Results move between parsers by native consumption, not by copying Java
 * fields. Parcel and byte-array round trips first create a fresh native context and then fill it.
 */
package com.microblink.entities.parsers.vin;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.parsers.Parser;
import com.microblink.recognition.NativeLibraryLoader;

/**
 * VIN (Vehicle Identification Number) parser.
 *
 * <pre>
 * Class representing VinParser.
 * </pre>
 */
public final class VinParser extends Parser<VinParser.Result> {

    // native code has to be available before any native method is used
    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    // helper method for VinParser initialization
    public static long createNativeContext() {
        // Returns a bare native parser handle without wrapping it; the parcel creator below calls
        // it before handing the handle to the private parcel constructor.
        return nativeConstruct();
    }

    public VinParser() {
        this(VinParser.nativeConstruct());
    }

    private VinParser(long nativeContext) {
        // The Result is built on the result handle derived from this same parser context, so the
        // parser and its result share native state created together.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private VinParser(Parcel in, long nativeContext) {
        // The parcel is passed to the Parser constructor only after the native context exists, so
        // the read has somewhere to go.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    public static final class Result extends Parser.Result {

        private static native long nativeConstruct();
        private static native long nativeCopy(long nativeContext);
        private static native void nativeDestruct(long nativeContext);
        private static native byte[] nativeSerialize(long nativeContext);
        private static native void nativeDeserialize(long nativeContext, byte[] data);

        // vin methods
        private static native String vinNativeGet(long nativeContext);

        // constructor for creating VinParser result from a native context
        public Result(long nativeContext) {
            super(nativeContext);
        }

        // reads the given result's data from the parcel
        public static void fillFromParcel(Result result, Parcel in) {
            result.readFromParcel(in);
        }

        @Override
        public byte[] serializeContent() {
            return this.nativeSerialize(this.getNativeContext());
        }

        /**
         * @brief deserializes Result from given byte array to internal data
         */
        @Override
        public void deserializeContent(byte[] data) {
            this.nativeDeserialize(this.getNativeContext(), data);
        }

        @Override
        public Result clone() {
            // nativeCopy yields a separate native handle, so the clone and the original do not
            // share a context.
            return new Result(nativeCopy(this.getNativeContext()));
        }

        @Override
        public void destroyNativeContext(long nativeContext) {
            // Destroys the handle it is given, which need not be this object's current context.
            this.nativeDestruct(nativeContext);
        }

        @Override
        public String toString() {
            return this.getVin();
        }

        /**
         * @brief Gets VIN string (Vehicle Identification Number)
         */
        public String getVin() {
            return vinNativeGet(this.getNativeContext());
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // A native result must exist before readFromParcel runs, so construction comes
                // first and filling second.
                Result result = new Result(nativeConstruct());
                Result.fillFromParcel(result, in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
    };

    // methods implementations
    private static native long nativeConstruct();
    private static native void nativeDestruct(long nativeContext);
    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    @Override
    public void destroyNativeContext(long nativeContext) {
        this.nativeDestruct(nativeContext);
    }

    @Override
    public void clearResult() {
        // Clearing goes through the same native call as consuming, with 0L in place of a result
        // handle.
        this.nativeConsumeResult(this.getNativeContext(), 0L);
    }

    @Override
    public VinParser clone() {
        // Builds a fresh native parser instead of copying this one's native state.
        return new VinParser(nativeConstruct());
    }

    @Override
    public void consumeResult(VinParser.Result result) {
        // Consuming this parser's own result into itself is skipped.
        if (this.getResult() != result) {
            this.nativeConsumeResult(this.getNativeContext(), result.getNativeContext());
        }
    }

    @Override
    public void consumeResultFrom(Entity entity) {
        // Passing the parser itself is a no-op. Any other type than VinParser throws; a VinParser
        // has its result handle consumed.
        if (this != entity) {
            if (entity instanceof VinParser) {
                this.nativeConsumeResult(this.getNativeContext(), ((VinParser) entity).getResult().getNativeContext());
            } else {
                throw new IllegalArgumentException("Parameter type has to be VinParser");
            }
        }
    }

    @Override
    public byte[] serializeSettings() {
        // There is no settings byte array, and deserializeSettings ignores its input to match.
        return null;
    }

    @Override
    public void deserializeSettings(byte[] data) {
        // no settings to deserialize
    }

    public static final Parcelable.Creator<VinParser> CREATOR = new Parcelable.Creator<VinParser>() {
        @Override
        public VinParser createFromParcel(Parcel in) {
            return new VinParser(in, VinParser.createNativeContext());
        }

        @Override
        public VinParser[] newArray(int size) {
            return new VinParser[size];
        }
    };

}

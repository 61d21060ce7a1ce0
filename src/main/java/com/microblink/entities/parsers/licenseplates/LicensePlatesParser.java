package com.microblink.entities.parsers.licenseplates;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.parsers.Parser;
import com.microblink.recognition.NativeLibraryLoader;

/**
 * Parser which can parse the license plate strings out of the raw recognized data.
 * Use {@link Result} class to read data in format defined by this parser.
 */
public final class LicensePlatesParser extends Parser<LicensePlatesParser.Result> {

    static {
        // Loads the native library once, when the class is first used, so every native method
        // below can be called.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Create new {@link LicensePlatesParser}.
     */
    public LicensePlatesParser() {
        this(nativeConstruct());
    }

    private LicensePlatesParser(long context) {
        // The result wraps the native result context taken from this parser's native context, so
        // it reads the parser's current state.
        super(context, new Result(Entity.nativeGetNativeResultContext(context)));
    }

    private LicensePlatesParser(Parcel in, long context) {
        super(context, new Result(Entity.nativeGetNativeResultContext(context)), in);
    }

    /**
     * Call native constructor.
     * @return pointer to newly instantiated object
     */
    public static long constructNative() {
        return nativeConstruct();
    }

    public static final Parcelable.Creator<LicensePlatesParser> CREATOR = new Parcelable.Creator<LicensePlatesParser>() {
        public LicensePlatesParser createFromParcel(Parcel in) {
            // A new native parser is built first; the constructor then restores the parcelled
            // state into it.
            long ctx = LicensePlatesParser.constructNative();
            return new LicensePlatesParser(in, ctx);
        }

        public LicensePlatesParser[] newArray(int size) {
            return new LicensePlatesParser[size];
        }
    };

    private static native long nativeConstruct();

    private native static void nativeConsumeResult(long context, long parserResultContext);

    private native static void nativeDestruct(long context);

    @Override
    public void clearResult() {
        // Clearing reuses the consume call, with 0 given in place of another result's context.
        nativeConsumeResult(getNativeContext(), 0);
    }

    @Override
    public void destroy(long context){
        nativeDestruct(context);
    }

    @Override
    public byte[] serialize() {
        // not used by parser
        return null;
    }

    @Override
    public void deserialize(byte[] bytes) {
        // not used by parser
    }

    @Override
    public LicensePlatesParser clone() {
        // Unlike Result.clone, this starts from a newly constructed native parser rather than from
        // this parser's context.
        return new LicensePlatesParser(nativeConstruct());
    }

    @Override
    public void consumeResultFrom(Entity otherEntity) {
        // Consuming from itself returns early, so the native call never gets the same object on
        // both sides.
        if(this == otherEntity) {
            return;
        }
        // Any other entity type is rejected before its result context is read.
        if(!(otherEntity instanceof LicensePlatesParser)) {
            throw new IllegalArgumentException("Parameter type has to be LicensePlatesParser");
        }
        nativeConsumeResult(getNativeContext(), otherEntity.getResult().getNativeContext());
    }


    @Override
    public void consumeResult(Result otherResult) {
        // Passing this parser's own result is a no-op, matching consumeResultFrom.
        if (getResult() == otherResult) {
            return;
        }
        nativeConsumeResult(getNativeContext(), otherResult.getNativeContext());
    }

    /**
     * Structure which holds license plate in the structured format, as returned by {@link LicensePlatesParser}.
     * Use {@link Result#getLicensePlateString()} function to access license plate string.
     */
    public static final class Result extends Parser.Result {

        /**
         * Create new Result with given context.<p>
         * Used for internal purpose.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public Result clone() {
            // The clone gets its own native context from nativeCopy, so destroying one does not
            // touch the other's.
            return new Result(nativeCopy(getNativeContext()));
        }

        private static native long nativeConstruct();
        private static native long nativeCopy(long ptr);
        private static native void nativeDestruct(long ptr);
        private static native byte[] nativeSerialize(long ptr);
        private static native void nativeDeserialize(long ptr, byte[] data);

        @Override
        public void destroy(long context){
            nativeDestruct(context);
        }

        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public String toString() {
            return this.getLicensePlateString();
        }

        /**
         * Creates Result objects from a parcel.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            public Result createFromParcel(Parcel in) {
                // A native result must exist before the parcel data can be read into it.
                long ctx = nativeConstruct();
                Result sr = new Result(ctx);
                readResultFromParcel(sr, in);
                return sr;
            }

            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Read Result from given parcel.
         * @param out - Result object to be filled with data
         * @param in - Parcel to read from
         */
        public static void readResultFromParcel(Result out, Parcel in) {
            out.readFromParcel(in);
        }

        private static native String licensePlateStringNativeGet(long nativeContext);

        /**
         * Get license plate in the string format.
         *
         * @return
         *   License plate in the string format.
         */
        public String getLicensePlateString() {
            return licensePlateStringNativeGet(getNativeContext());
        }
    }
}

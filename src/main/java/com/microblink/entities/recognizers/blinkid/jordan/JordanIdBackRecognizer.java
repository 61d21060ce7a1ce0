/*
 * Exposes a native recognizer for the back side of the Jordanian ID card through Java getters and
 * setters, while the Java object holds only a native context handle. Every option read or write
 * goes straight to a static native method that receives that handle, and this class keeps no
 * option state of its own. Each recognizer is paired with a Result built around the result handle
 * that Entity.nativeGetNativeResultContext derives from the recognizer handle. Result getters also
 * query native code: image handles become Image objects when nonzero and null when zero.
 */
package com.microblink.entities.recognizers.blinkid.jordan;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;

/**
 * Recognizer for the back side of the ID card from Jordan.
 */
public final class JordanIdBackRecognizer extends Recognizer<JordanIdBackRecognizer.Result> implements GlareDetectorOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {

    /**
     * Wraps an already allocated handle; the Result is built from the result handle looked up from
     * this same handle, so it reads the output of this native recognizer.
     */
    private JordanIdBackRecognizer(long nativeContext) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Calls nativeConstruct, giving the parcel creator a fresh handle to pass into the private
     * parcel constructor.
     */
    public static long createNativeContext() {
        return JordanIdBackRecognizer.nativeConstruct();
    }

    /**
     * Restoring from a parcel first allocates a new native recognizer and then hands both the
     * parcel and that handle to the base constructor, so the restored object gets its own handle.
     */
    public static final Parcelable.Creator<JordanIdBackRecognizer> CREATOR = new Parcelable.Creator<JordanIdBackRecognizer>() {
        @Override
        public JordanIdBackRecognizer createFromParcel(Parcel source) {
            JordanIdBackRecognizer recognizer = new JordanIdBackRecognizer(source, createNativeContext());
            return recognizer;
        }

        @Override
        public JordanIdBackRecognizer[] newArray(int size) {
            return new JordanIdBackRecognizer[size];
        }
    };

    /**
     * Each public construction allocates a new native recognizer through nativeConstruct.
     */
    public JordanIdBackRecognizer() {
        this(nativeConstruct());
    }

    private JordanIdBackRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    // Native methods
    private static native long nativeConstruct();
    /**
     * Each bridge takes the recognizer handle as its first argument; the Get/Set pairs back the
     * public options below one to one.
     */
    private static native void nativeDestruct(long nativeContext);
    private static native void nativeConsumeResult(long nativeContext, long copyNativeResContext);
    private static native void nativeDeserialize(long nativeContext, byte[] data);
    private static native long nativeCopy(long nativeContext);
    private static native byte[] nativeSerialize(long nativeContext);
    private static native boolean extractFullNameNativeGet(long nativeContext);
    private static native void extractFullNameNativeSet(long nativeContext, boolean shouldExtractFullName);
    private static native boolean detectGlareNativeGet(long nativeContext);
    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    private static native int fullDocumentImageDpiNativeGet(long nativeContext);
    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] top);
    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    static {
        // Runs at class initialization, so the native library is loaded before any native method
        // of this class is first called.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Frees the native recognizer for the handle it is given, rather than the one from
     * getNativeContext.
     */
    @Override
    public void destruct(long ref) {
        nativeDestruct(ref);
    }

    /**
     * Loads bytes produced by serialize into the current native recognizer; the handle itself does
     * not change.
     */
    @Override
    public void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    /**
     * Wraps a native copy, so options later set on the clone go to a different handle than the
     * original's.
     */
    @Override
    public JordanIdBackRecognizer clone() {
        long newContext = nativeCopy(getNativeContext());
        return new JordanIdBackRecognizer(newContext);
    }

    /**
     * Passing this returns with no native call; any other type, and also null because instanceof
     * is false for null, throws IllegalArgumentException before native code runs. Otherwise the
     * other recognizer's result handle is passed to nativeConsumeResult with this handle.
     */
    @Override
    public void consumeResultFrom(Entity otherRecognizer) {
        if (this == otherRecognizer) {
            return;
        }
        if ( !(otherRecognizer instanceof JordanIdBackRecognizer) ) {
            throw new IllegalArgumentException("Parameter type has to be JordanIdBackRecognizer");
        }
        nativeConsumeResult(getNativeContext(), otherRecognizer.getResult().getNativeContext());
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * The value goes through DpiOptionsUtils.checkDpiRange before the native setter is called, so
     * the check always runs first.
     */
    @Override
    public void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    public void setExtractFullName(boolean extractFullName) {
        extractFullNameNativeSet(getNativeContext(), extractFullName);
    }

    public boolean shouldExtractFullName() {
        return extractFullNameNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Flattens the factors into a float array for native code; a null argument throws
     * NullPointerException at serializeToArray before anything is stored.
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        float[] factorsArray = factors.serializeToArray();
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factorsArray);
    }

    /**
     * Rebuilds the factors from the native float array, reversing the setter's serializeToArray.
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        float[] factorsArray = fullDocumentImageExtensionFactorsNativeGet(getNativeContext());
        return ImageExtensionFactors.createFromArray(factorsArray);
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encode) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encode);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Holds no field data; each getter asks native code using the result handle passed to the
     * constructor.
     */
    public static final class Result extends Recognizer.Result implements FullDocumentImageResult, EncodedFullDocumentImageResult {

        public Result(long nativeContext) {
            super(nativeContext);
        }

        // Native methods
        private static native long nativeConstruct();
        private static native void nativeDestruct(long nativeContext);
        private static native String fullNameNativeGet(long nativeContext);
        private static native byte[] nativeSerialize(long nativeContext);
        private static native void nativeDeserialize(long nativeContext, byte[] data);
        private static native long nativeCopy(long nativeContext);
        private static native long mrzResultNativeGet(long nativeContext);
        private static native long fullDocumentImageNativeGet(long nativeContext);
        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * Used by CREATOR to run readFromParcel on a newly constructed Result.
         */
        public static void readResultFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        @Override
        public void destruct(long ctx) {
            nativeDestruct(ctx);
        }

        /**
         * Wraps a native copy instead of sharing this handle.
         */
        @Override
        public Result clone() {
            long nativeResContext = nativeCopy(getNativeContext());
            return new Result(nativeResContext);
        }

        public String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }

        /**
         * A zero handle from native code maps to null and builds no MrzResult; any other handle is
         * wrapped in an MrzResult that is also given this Result.
         */
        public MrzResult getMrzResult() {
            long nativeResContext = mrzResultNativeGet(getNativeContext());
            if (nativeResContext != 0) {
                return new MrzResult(nativeResContext, this);
            } else {
                return null;
            }
        }

        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        /**
         * Fixed label, the same text that JordanIdBackRecognizerTemplate.Result returns.
         */
        @Override
        public String toString() {
            return "Jordan Id Back Recognizer";
        }

        /**
         * A handle of 0 gives null; a nonzero handle is turned into an Image by ImageBuilder,
         * which also receives this Result.
         */
        @Override
        public Image getFullDocumentImage() {
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            if(nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * Returns the native byte array directly, with no null check on the Java side.
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Allocates an empty native result with nativeConstruct and then fills it from the parcel,
         * so each unparceled Result has its own handle.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {

            @Override
            public Result createFromParcel(Parcel source) {
                Result result = new Result(nativeConstruct());
                readResultFromParcel(result, source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
    }
}

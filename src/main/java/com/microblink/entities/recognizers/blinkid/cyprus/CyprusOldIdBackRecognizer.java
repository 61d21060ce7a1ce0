/*
 * Wraps a native recognizer for the back of an old Cyprus ID. Every option and every result field
 * is read or written through a long native handle, and no setting is kept in a Java field. The
 * outer class holds the recognition options: glare detection, returning and encoding the full
 * document image, its DPI and extension factors, and whether to extract expiry date and sex. The
 * nested Result reads date of birth, expiry date, sex and the document image from a separate
 * native result handle tied to the same recognizer. Instances come from a fresh native handle, a
 * Parcel or a native copy, and destroyNativeContext releases the native object.
 */
package com.microblink.entities.recognizers.blinkid.cyprus;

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
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

/**
 * Each option interface is served by a pair of native get/set calls below. Changing an option
 * therefore writes straight into the native object rather than into Java state.
 */
public final class CyprusOldIdBackRecognizer extends Recognizer<CyprusOldIdBackRecognizer.Result> implements GlareDetectorOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {

    // Makes sure the native library is loaded before any native method is used.
    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    /**
     * Rebuilds a recognizer from a Parcel. A new native handle is allocated first, then the Parcel
     * constructor passes that handle, a Result for its result context, and the Parcel to the
     * superclass.
     */
    public static final Parcelable.Creator<CyprusOldIdBackRecognizer> CREATOR = new Parcelable.Creator<CyprusOldIdBackRecognizer>() {
        @Override
        public CyprusOldIdBackRecognizer createFromParcel(Parcel in) {
            return new CyprusOldIdBackRecognizer(in, createNativeHandle());
        }

        @Override
        public CyprusOldIdBackRecognizer[] newArray(int i) {
            return new CyprusOldIdBackRecognizer[i];
        }
    };
    /**
     * Every native accessor takes the recognizer's handle as its first argument. The Java wrappers
     * below pass getNativeContext() through without checking it.
     */
    private static native boolean detectGlareNativeGet(long nativeContext);
    private static native void detectGlareNativeSet(long nativeContext, boolean value);
    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);
    private static native boolean extractExpiresOnNativeGet(long nativeContext);
    private static native void extractExpiresOnNativeSet(long nativeContext, boolean value);
    private static native boolean extractSexNativeGet(long nativeContext);
    private static native void extractSexNativeSet(long nativeContext, boolean value);
    private static native int fullDocumentImageDpiNativeGet(long nativeContext);
    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int value);
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);
    private static native long nativeConstruct();
    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);
    private static native long nativeCopy(long nativeContext);
    private static native void nativeDeserialize(long nativeContext, byte[] data);
    private static native void nativeDestruct(long nativeContext);
    private static native byte[] nativeSerialize(long nativeContext);
    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    /**
     * No result value is cached in Java; each getter asks the native result handle when it is
     * called. Two calls can therefore return different values if the native result changed between
     * them.
     */
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result implements FullDocumentImageResult, EncodedFullDocumentImageResult {

        /**
         * Allocates an empty native result with Result.nativeConstruct, then fills it from the
         * Parcel through readResultFromParcel, so the reading step always has a handle to work on.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                Result result = new Result(nativeConstruct());
                readResultFromParcel(result, in);
                return result;
            }

            @Override
            public Result[] newArray(int i) {
                return new Result[i];
            }
        };
        private static native DateResult dateOfBirthNativeGet(long nativeContext);
        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
        private static native DateResult expiresOnNativeGet(long nativeContext);
        private static native long fullDocumentImageNativeGet(long nativeContext);
        private static native String sexNativeGet(long nativeContext);

        public Result(long nativeContext) {
            super(nativeContext);
        }

        private static native long nativeConstruct();
        private static native long nativeCopy(long nativeContext);
        private static native void nativeDeserialize(long nativeContext, byte[] data);
        private static native void nativeDestruct(long nativeContext);
        private static native byte[] nativeSerialize(long nativeContext);
        /**
         * Static helper that only delegates to the inherited readFromParcel. CREATOR calls it once
         * the Result has been built around its native handle.
         */
        public static void readResultFromParcel(Result recognizer, Parcel in) {
            recognizer.readFromParcel(in);
        }

        /**
         * Frees the result's native object with Result.nativeDestruct, which is separate from the
         * recognizer's own nativeDestruct.
         */
        @Override
        public void destroyNativeContext(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        /**
         * Wraps the handle returned by Result.nativeCopy in a new Result, leaving this result with
         * its own handle.
         */
        @Override
        public Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        public DateResult getExpiresOn() {
            return expiresOnNativeGet(getNativeContext());
        }

        /**
         * A zero handle from native code means no full document image is available, and the method
         * returns null. Any other value is passed to ImageBuilder together with true and this
         * result.
         */
        @Override
        public Image getFullDocumentImage() {
            long fullDocumentImageNative = fullDocumentImageNativeGet(getNativeContext());
            if (fullDocumentImageNative != 0) {
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImageNative, true, this);
            }
            return null;
        }

        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * serialize and deserialize exchange the native result state as a byte array, and both
         * work on this result's handle.
         */
        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        /**
         * Returns a fixed label rather than any extracted values.
         */
        @Override
        public String toString() {
            return "Cyprus Old Id Back Recognizer";
        }
    }

    /**
     * Allocates a new native recognizer and hands its handle to the private constructor, which
     * also looks up the matching result context.
     */
    public CyprusOldIdBackRecognizer() {
        this(nativeConstruct());
    }

    /**
     * The Result is built from nativeGetNativeResultContext for this same handle, so the
     * recognizer and its result wrapper point at the same native recognizer's result.
     */
    private CyprusOldIdBackRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Used only by CREATOR. It does the same as the handle constructor but also passes the Parcel
     * on to the superclass.
     */
    private CyprusOldIdBackRecognizer(Parcel in, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Allocates a new native recognizer and returns its raw handle. CREATOR calls it before the
     * Parcel constructor runs.
     */
    public static long createNativeHandle() {
        return nativeConstruct();
    }

    @Override
    public void destroyNativeContext(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    /**
     * Wraps the handle returned by nativeCopy in a new recognizer. That constructor builds a fresh
     * Result around the copy's result context.
     */
    @Override
    public CyprusOldIdBackRecognizer clone() {
        return new CyprusOldIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * Has three outcomes. If the entity is this object, the method does nothing. If it is another
     * CyprusOldIdBackRecognizer, native code merges that entity's result handle into this
     * recognizer. Anything else throws IllegalArgumentException: a CyprusOldIdFrontRecognizer
     * does, and so does null, because instanceof is false for null.
     */
    @Override
    public void consumeResultFrom(Entity entity) {
        if (this != entity) {
            if (entity instanceof CyprusOldIdBackRecognizer) {
                nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
                return;
            }
            throw new IllegalArgumentException("Parameter type has to be CyprusOldIdBackRecognizer");
        }
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Builds the factors from the native float array on every call. To change them, pass an object
     * to setFullDocumentImageExtensionFactors, which converts it back with serializeToArray.
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean shouldDetectGlare) {
        detectGlareNativeSet(getNativeContext(), shouldDetectGlare);
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocImage);
    }

    /**
     * Switches extraction of the expiry date that Result.getExpiresOn reads.
     */
    public void setExtractExpiresOn(boolean extractExpiresOn) {
        extractExpiresOnNativeSet(getNativeContext(), extractExpiresOn);
    }

    /**
     * Switches extraction of the sex field that Result.getSex reads.
     */
    public void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    /**
     * The range check runs before the native setter. If it throws, the native DPI keeps its
     * previous value.
     */
    @Override
    public void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * A null argument throws NullPointerException at serializeToArray, before any native call is
     * made.
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocImage);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    public boolean shouldExtractExpiresOn() {
        return extractExpiresOnNativeGet(getNativeContext());
    }

    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

}

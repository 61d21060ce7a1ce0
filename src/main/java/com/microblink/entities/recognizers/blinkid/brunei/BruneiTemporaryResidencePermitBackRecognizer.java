/*
 * Wraps a native recognizer for the back side of a Brunei temporary residence permit. Every option
 * and every result field is read or written through static native calls keyed by a long native
 * context handle, so the Java objects keep none of that state themselves. Construction allocates a
 * native recognizer, asks for the handle of its result and wraps that handle in the nested Result.
 * Result exposes the full-document image, the encoded image, the MRZ result, the passport number,
 * the address and the date of issue. Parcel, serialize/deserialize, clone and consumeResultFrom
 * all move state between native contexts, and releaseNative frees a context through
 * nativeDestruct.
 */
package com.microblink.entities.recognizers.blinkid.brunei;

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
import com.microblink.results.date.DateResult;

/**
 * Recognizer for the back side of the Brunei Temporary Residence Permit.
 */
public final class BruneiTemporaryResidencePermitBackRecognizer extends Recognizer<BruneiTemporaryResidencePermitBackRecognizer.Result> implements GlareDetectorOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {

    static {
        // Runs once when the class is initialised, so the native library is loaded before any
        // native method below is called; an unlinked native method would throw
        // UnsatisfiedLinkError on its first call.
        NativeLibraryLoader.ensureLoaded();
    }

    /**
     * Restores a recognizer from a Parcel by allocating a fresh native context first and then
     * handing both the parcel and that context to the private constructor, which passes the parcel
     * on to the superclass.
     */
    public static final Parcelable.Creator<BruneiTemporaryResidencePermitBackRecognizer> CREATOR = new Parcelable.Creator<BruneiTemporaryResidencePermitBackRecognizer>() {
        @Override
        public BruneiTemporaryResidencePermitBackRecognizer createFromParcel(Parcel in) {
            return new BruneiTemporaryResidencePermitBackRecognizer(in, createNativeContext());
        }

        @Override
        public BruneiTemporaryResidencePermitBackRecognizer[] newArray(int size) {
            return new BruneiTemporaryResidencePermitBackRecognizer[size];
        }
    };

    /**
     * Thin view over a native result context: each getter queries native code on every call, so
     * the values reflect whatever the native side currently holds rather than a snapshot taken at
     * construction.
     */
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result implements FullDocumentImageResult, EncodedFullDocumentImageResult {

        public Result(long ptr) {
            super(ptr);
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // A new empty native result is allocated first, so readFromParcel has a context to
                // fill from the parcel data.
                Result result = new Result(nativeConstruct());
                Result.readResultFromParcel(result, in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        @Override
        public Result clone() {
            // nativeCopy duplicates the native result, so the clone owns a separate context from
            // this result.
            return new Result(nativeCopy(getNativeContext()));
        }

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native long mrzResultNativeGet(long nativeContext);

        private static native String passportNumberNativeGet(long nativeContext);

        private static native String addressNativeGet(long nativeContext);

        private static native DateResult dateOfIssueNativeGet(long nativeContext);

        private static native long nativeConstruct();

        private static native long nativeCopy(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] data);

        private static native byte[] nativeSerialize(long nativeContext);

        @Override
        public void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void releaseNative(long nativeContext) {
            // Frees the context passed in, which is not necessarily the one returned by
            // getNativeContext.
            nativeDestruct(nativeContext);
        }

        private static native void nativeDestruct(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * Get full document image as {@link Image}.
         *
         * @return full document image as {@link Image}, or <code>null</code> if there is none
         */
        @Override
        public Image getFullDocumentImage() {
            // Native code returns 0 when no full-document image is held; any other value is an
            // image handle, built into an Image together with this result.
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        public MrzResult getMrzResult() {
            // Follows the same convention as the image getter: a 0 handle yields null, otherwise
            // the MRZ handle is wrapped in an MrzResult tied to this result.
            long nativeContext = mrzResultNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return new MrzResult(nativeContext, this);
            }
            return null;
        }

        /**
         * Get the recognized passport number string.
         *
         * @return passport number.
         */
        public String getPassportNumber() {
            // The string comes straight from native code with no Java-side null or empty check, so
            // callers must handle whatever native code returns.
            return passportNumberNativeGet(getNativeContext());
        }

        /**
         * Get the recognized address string.
         *
         * @return address string.
         */
        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        /**
         * Get the recognized date of issue.
         *
         * @return date of issue.
         */
        public DateResult getDateOfIssue() {
            // The DateResult object is built on the native side and returned as is.
            return dateOfIssueNativeGet(getNativeContext());
        }

        /**
         * Get the encoded full document image as a byte array.
         *
         * @return encoded full document image.
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            // The byte array is returned straight from native code; the Java side neither checks
            // nor copies it.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            return "Brunei Temporary Residence Permit Back Recognizer";
        }

        /**
         * Static entry point used by the Result CREATOR to fill an already constructed result from
         * a parcel.
         */
        public static void readResultFromParcel(Result result, Parcel in) {
            result.readFromParcel(in);
        }
    }

    /**
     * The native methods below operate on the recognizer's own context, which is distinct from the
     * result's context.
     */
    private static native long nativeConstruct();

    private static native void nativeDestruct(long nativeContext);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] data);

    private static native void nativeConsumeResult(long nativeContext, long otherNativeResultCtx);

    private static native long nativeCopy(long nativeContext);

    // fields

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] imageExtensionFactors);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void extractAddressNativeSet(long nativeContext, boolean extractAddress);

    private static native boolean extractAddressNativeGet(long nativeContext);

    private static native void extractPassportNumberNativeSet(long nativeContext, boolean extractPassportNumber);

    private static native boolean extractPassportNumberNativeGet(long nativeContext);

    private static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

    private static native boolean extractDateOfIssueNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);


    /**
     * Create a new instance of the Brunei temporary residence permit back recognizer.
     */
    public BruneiTemporaryResidencePermitBackRecognizer() {
        // Allocates a native recognizer context and delegates to the private constructor, which
        // attaches the result view.
        this(nativeConstruct());
    }

    private BruneiTemporaryResidencePermitBackRecognizer(long nativeContext) {
        // The result handle is derived from the recognizer's own native context, so the Result and
        // the recognizer share native state instead of holding copies.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    private BruneiTemporaryResidencePermitBackRecognizer(Parcel in, long nativeContext) {
        // Same as the constructor above, but the parcel goes to the superclass so it can restore
        // state into the freshly allocated native context.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Construct a new native recognizer context.
     *
     * @return the new native context
     */
    public static long createNativeContext() {
        // Used by CREATOR so a parcelled recognizer gets its native context before the constructor
        // runs.
        return nativeConstruct();
    }

    @Override
    public void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void releaseNative(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public BruneiTemporaryResidencePermitBackRecognizer clone() {
        // Copies the native recognizer and wraps the copy through the private constructor, so the
        // clone also gets its own Result bound to the copied context.
        return new BruneiTemporaryResidencePermitBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity entity) {
        // Consuming its own result would merge a context into itself, so this returns with no
        // change.
        if (this == entity) {
            return;
        }
        // Only the same recognizer type is accepted; a null entity also fails instanceof and
        // therefore throws IllegalArgumentException.
        if (!(entity instanceof BruneiTemporaryResidencePermitBackRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be BruneiTemporaryResidencePermitBackRecognizer");
        }

        // Passes the other recognizer's result context, not its recognizer context, to the native
        // merge.
        nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpiResolution) {
        // The range check runs before the native setter is called, so the native setting is only
        // written after DpiOptionsUtils has seen the value.
        DpiOptionsUtils.checkDpiRange(dpiResolution);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpiResolution);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors are flattened to a float array for native code; a null argument throws
        // NullPointerException here before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Each call builds a fresh ImageExtensionFactors from the float array that native code
        // returns.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Should this recognizer extract passport number.
     *
     * @param extractPassportNumber whether the passport number should be extracted
     */
    public void setExtractPassportNumber(boolean extractPassportNumber) {
        // Forwards the flag directly to native code; the Result's passport number depends on this
        // setting when recognition runs.
        extractPassportNumberNativeSet(getNativeContext(), extractPassportNumber);
    }

    /**
     * Does recognizer is set to extract passport number.
     *
     * @return TRUE if recognizer is set to extract passport number
     */
    public boolean shouldExtractPassportNumber() {
        return extractPassportNumberNativeGet(getNativeContext());
    }

    /**
     * Should this recognizer extract address.
     *
     * @param extractAddress whether the address should be extracted
     */
    public void setExtractAddress(boolean extractAddress) {
        // Like the other extraction toggles, this stores nothing on the Java side and is read back
        // through shouldExtractAddress.
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    /**
     * Does recognizer is set to extract address.
     *
     * @return TRUE if recognizer is set to extract address
     */
    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    /**
     * Should this recognizer extract date of issue.
     *
     * @param extractDateOfIssue whether the date of issue should be extracted
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        // Controls whether native recognition fills the date of issue returned by
        // Result.getDateOfIssue.
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    /**
     * Does recognizer is set to extract date of issue.
     *
     * @return TRUE if recognizer is set to extract date of issue
     */
    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        // Reads the flag that governs whether Result.getEncodedFullDocumentImage receives encoded
        // bytes.
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        // Writes the encode flag straight to the native context; it is separate from
        // setReturnFullDocumentImage, which controls the Image result.
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }
}

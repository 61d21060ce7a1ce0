package com.microblink.entities.recognizers.blinkid.slovenia;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.SignatureImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeSignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

/**
 * Recognizer for parsing the front side of Slovenian identity cards.
 */
public final class SloveniaIdFrontRecognizer extends Recognizer<SloveniaIdFrontRecognizer.Result> implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions, SignatureImageOptions, SignatureImageDpiOptions, EncodeSignatureImageOptions {

    /**
     * This class holds result of SloveniaIdFrontRecognizer
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult, SignatureImageResult, EncodedSignatureImageResult {
        /**
         * Every getter below reads from native code on each call. Nothing is cached on the Java
         * side, so values follow the current native result.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        public String getGivenNames() {
            return givenNamesNativeGet(getNativeContext());
        }

        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        public String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        public DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
         * Read separately from the expiry date, because a permanent document is reported by this
         * flag rather than by the date.
         */
        public boolean isDateOfExpiryPermanent() {
            return dateOfExpiryPermanentNativeGet(getNativeContext());
        }


        @Override
        public Image getFaceImage() {
            long nativeContext = faceImageNativeGet(getNativeContext());
            // A zero handle means the native result holds no face image, and callers get null.
            // Otherwise an Image is built over that handle, with this result passed to the
            // builder.
            return nativeContext != 0L ? ImageBuilder.buildImageFromNativeContext(nativeContext, true, this) : null;
        }

        @Override
        public byte[] getEncodedFaceImage() {
            // Encoded bytes come straight from native code, separate from the decoded Image
            // returned by getFaceImage.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public Image getSignatureImage() {
            long nativeContext = signatureImageNativeGet(getNativeContext());
            // Zero handle means no signature image, so callers get null rather than an Image over
            // a null native pointer.
            return nativeContext != 0L ? ImageBuilder.buildImageFromNativeContext(nativeContext, true, this) : null;
        }

        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            // Zero handle means no full document image and maps to null, the same as the face and
            // signature getters.
            return nativeContext != 0L ? ImageBuilder.buildImageFromNativeContext(nativeContext, true, this) : null;
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] serialize() {
            // Native result state becomes a byte array. deserialize takes the same form back.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] resultData) {
            // Overwrites the current native result with the given bytes in place; no new handle is
            // created.
            nativeDeserialize(getNativeContext(), resultData);
        }

        @Override
        public void releaseNativeContext(long nativeContext) {
            // Frees the native result for the handle passed in. Any use of that handle afterwards
            // is invalid.
            nativeDestruct(nativeContext);
        }

        /**
         * @exclude
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                // A fresh native result is constructed first and then filled from the parcel, so
                // the parcel never shares a native handle with the result it came from.
                Result result = new Result(nativeConstruct());
                fillFromParcel(result, source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                // Only allocates the array. No native contexts are created for its slots.
                return new Result[size];
            }
        };


        public static void fillFromParcel(Result obj, Parcel source) {
            // Reading is left to the shared superclass logic, so this creator and any other caller
            // fill a Result the same way.
            obj.readFromParcel(source);
        }

        @Override
        public Result clone() {
            // nativeCopy yields a separate native context, so the clone and the original can be
            // changed and released independently.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public String toString() {
            // Fixed label, the same text as the template Result, and independent of any recognized
            // data.
            return "Slovenia Id Front Recognizer";
        }

        // native methods
        private static native long nativeConstruct();

        private static native void nativeDestruct(long ctx);

        private static native long nativeCopy(long ctx);

        private static native byte[] nativeSerialize(long ctx);

        private static native void nativeDeserialize(long ctx, byte[] data);

        /**
         * Field getters take the result context, not the recognizer context.
         */
        private static native String surnameNativeGet(long ctx);

        private static native String givenNamesNativeGet(long ctx);

        private static native String sexNativeGet(long ctx);

        private static native String nationalityNativeGet(long ctx);

        private static native DateResult dateOfBirthNativeGet(long ctx);

        private static native DateResult dateOfExpiryNativeGet(long ctx);

        private static native boolean dateOfExpiryPermanentNativeGet(long nativeContext);

        private static native long faceImageNativeGet(long ctx);

        private static native byte[] encodedFaceImageNativeGet(long ctx);

        private static native long signatureImageNativeGet(long ctx);

        private static native byte[] encodedSignatureImageNativeGet(long ctx);

        private static native long fullDocumentImageNativeGet(long ctx);

        private static native byte[] encodedFullDocumentImageNativeGet(long ctx);
    }

    /**
     * Assigned in the static block rather than inline, so that the native library load comes
     * first.
     */
    public static final Parcelable.Creator<SloveniaIdFrontRecognizer> CREATOR;

    // the native library must be loaded before the creator is set up
    static {
        NativeLibraryLoader.ensureLoaded();
        CREATOR = new Parcelable.Creator<SloveniaIdFrontRecognizer>() {
            @Override
            public SloveniaIdFrontRecognizer createFromParcel(Parcel in) {
                // Each unparcelled recognizer gets a new native context with default settings,
                // which the parcel data then overwrites.
                return new SloveniaIdFrontRecognizer(in, SloveniaIdFrontRecognizer.createNativeContext());
            }

            @Override
            public SloveniaIdFrontRecognizer[] newArray(int size) {
                return new SloveniaIdFrontRecognizer[size];
            }
        };
    }

    /**
     * Creates a new instance of SloveniaIdFrontRecognizer with default settings
     */
    public SloveniaIdFrontRecognizer() {
        // The native context is created with default settings before the Result is attached to it.
        this(SloveniaIdFrontRecognizer.nativeConstruct());
    }

    // private constructor based on native context
    private SloveniaIdFrontRecognizer(long nativeContext) {
        // The Result does not build its own native object. It wraps the result context that lives
        // inside this recognizer's native context, so the two share one native lifetime.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    // private constructor based on parcel data to use in Parcelable.Creator
    private SloveniaIdFrontRecognizer(Parcel in, long nativeContext) {
        // Same pairing as the plain constructor. The parcel data is read by the superclass after
        // the fresh native context and its Result are in place.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    public void releaseNativeContext(long nativeContext) {
        // Frees the recognizer's native context for the handle given. The Result built from it
        // wraps a context inside that object.
        nativeDestruct(nativeContext);
    }

    /**
     * @exclude
     */
    public static long createNativeContext() {
        // Exposed so the parcel creator can make a native context before calling the private
        // constructor.
        return nativeConstruct();
    }

    @Override
    public byte[] serialize() {
        // The recognizer's settings are captured as bytes, separate from the Result's own
        // serialize.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void deserialize(byte[] recognizerData) {
        // Replaces the settings of the existing native context. The handle and its attached Result
        // stay the same.
        nativeDeserialize(getNativeContext(), recognizerData);
    }

    @Override
    public SloveniaIdFrontRecognizer clone() {
        // The clone gets its own native copy, and its Result wraps the copy's result context, not
        // the original's.
        return new SloveniaIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself is a no-op. It returns before the type check, so the same object
        // never reaches native code as both source and target.
        if (this == other) {
            return;
        }
        // Any other recognizer type is rejected. A null argument also fails instanceof, so null
        // throws IllegalArgumentException here rather than a NullPointerException.
        if (!(other instanceof SloveniaIdFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be SloveniaIdFrontRecognizer");
        }
        // Passes the other recognizer's result context, not its recognizer context, so only the
        // result state is taken over.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    /**
     * Enables or disables extraction of surname from the Slovenian ID.
     */
    public void setExtractSurname(boolean extract) {
        // Written straight into native settings. shouldExtractSurname reads the same native value
        // back.
        extractSurnameNativeSet(getNativeContext(), extract);
    }

    /**
     * Returns if extraction of surname is enabled or disabled
     */
    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    /**
     * Enables or disables extraction of given names from the Slovenian ID.
     */
    public void setExtractGivenNames(boolean extract) {
        // Native setting only. It is read back through shouldExtractGivenNames.
        extractGivenNamesNativeSet(getNativeContext(), extract);
    }

    /**
     * Returns if extraction of given names is enabled or disabled
     */
    public boolean shouldExtractGivenNames() {
        return extractGivenNamesNativeGet(getNativeContext());
    }

    /**
     * Enables or disables extraction of sex from the Slovenian ID.
     */
    public void setExtractSex(boolean extract) {
        extractSexNativeSet(getNativeContext(), extract);
    }

    /**
     * Returns if extraction of sex is enabled or disabled
     */
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    /**
     * Enables or disables extraction of nationality from the Slovenian ID.
     */
    public void setExtractNationality(boolean extract) {
        extractNationalityNativeSet(getNativeContext(), extract);
    }

    /**
     * Returns if extraction of nationality is enabled or disabled
     */
    public boolean shouldExtractNationality() {
        return extractNationalityNativeGet(getNativeContext());
    }

    /**
     * Enables or disables extraction of date of expiry from the Slovenian ID.
     */
    public void setExtractDateOfExpiry(boolean extract) {
        extractDateOfExpiryNativeSet(getNativeContext(), extract);
    }

    /**
     * Returns if extraction of date of expiry is enabled or disabled
     */
    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    /**
     * Sets whether the recognizer should detect glare.
     *
     * @param detectGlare should the recognizer detect glare
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        // The glare flag is stored only in native code, with no Java copy.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Returns whether the recognizer should detect glare.
     *
     * @return whether the recognizer detects glare
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Determines if the face image should be returned.
     *
     * @param returnFaceImage should the face image be returned / not
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // Face image return is switched on or off separately from encoding.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * Determines if the face image should be returned.
     *
     * @return should the face image be returned / not
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether the recognizer should encode the face image in the result.
     *
     * @param encodeFaceImage should face image be encoded in the result
     * @see #setReturnFaceImage(boolean)
     */
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        // Controls only the encoded bytes, separately from whether the face Image is returned.
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    /**
     * Returns whether the recognizer will encode the face image in the result.
     *
     * @return whether the recognizer will encode the face image in the result
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * Sets the wanted face image dpi for images that will be saved in result.
     *
     * @param dpi DPI for images saved in result
     */
    @Override
    public void setFaceImageDpi(int dpi) {
        // The range check runs before the native write, so the native value changes only if the
        // check returns normally.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Returns the wanted face image DPI
     *
     * @return Face image DPI
     */
    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * Determines if the signature image should be returned.
     *
     * @param returnSignatureImage should the signature image be returned / not
     */
    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    /**
     * Determines if the signature image should be returned.
     *
     * @return should the signature image be returned / not
     */
    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether the recognizer should encode the signature image in the result.
     *
     * @param encodeSignatureImage should signature image be encoded in the result
     * @see #setReturnSignatureImage(boolean)
     */
    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        // Controls only the encoded signature bytes, separately from returning the signature
        // Image.
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    /**
     * Returns whether the recognizer will encode the signature image in the result.
     *
     * @return whether the recognizer will encode the signature image in the result
     */
    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Sets the wanted signature image dpi for images that will be saved in result.
     *
     * @param dpi DPI for images saved in result
     */
    @Override
    public void setSignatureImageDpi(int dpi) {
        // Same range check as the face DPI, applied before the native write.
        DpiOptionsUtils.checkDpiRange(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Returns the wanted signature image DPI
     *
     * @return Signature image DPI
     */
    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    /**
     * Determines if the full document image should be returned.
     *
     * @param returnFullDocumentImage should the full document image be returned / not
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * Determines if the full document image should be returned.
     *
     * @return should the full document image be returned / not
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether the recognizer should encode the full document image in the result.
     *
     * @param encodeFullDocumentImage should full document image be encoded in the result
     * @see #setReturnFullDocumentImage(boolean)
     */
    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        // Controls only the encoded full document bytes, separately from returning the Image.
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /**
     * Returns whether the recognizer will encode the full document image in the result.
     *
     * @return whether the recognizer will encode the full document image in the result
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets the wanted full document image dpi for images that will be saved in result.
     *
     * @param dpi DPI for images saved in result
     */
    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // Same range check as the face DPI, applied before the native write.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Returns the wanted full document image DPI
     *
     * @return Full document image DPI
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets multiplication factors to be used for extracting full document from the camera frame.
     *
     * @param factors - factors for approximate selected number of document widths and heights to be
     *                returned on each side of the document.
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // Factors cross to native code as a float array. A null argument fails here with
        // NullPointerException before native state is touched.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    /**
     * Get multiplications factors used to extract the full document image frame.
     *
     * @return the image extension factors
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Builds a new ImageExtensionFactors from the native float array on every call, so
        // changing the returned object does not change the recognizer.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }


    // native methods
    private static native long nativeConstruct();

    private static native void nativeDestruct(long ctx);

    private static native long nativeCopy(long ctx);

    private static native byte[] nativeSerialize(long ctx);

    private static native void nativeDeserialize(long ctx, byte[] data);

    /**
     * The first handle is this recognizer's context. The second is the other recognizer's result
     * context.
     */
    private static native void nativeConsumeResult(long ctx, long otherCtx);

    private static native void extractSurnameNativeSet(long ctx, boolean extract);

    private static native boolean extractSurnameNativeGet(long ctx);

    private static native void extractGivenNamesNativeSet(long ctx, boolean extract);

    private static native boolean extractGivenNamesNativeGet(long ctx);

    private static native void extractSexNativeSet(long ctx, boolean extract);

    private static native boolean extractSexNativeGet(long ctx);

    private static native void extractNationalityNativeSet(long ctx, boolean extract);

    private static native boolean extractNationalityNativeGet(long ctx);

    private static native void extractDateOfExpiryNativeSet(long ctx, boolean extract);

    private static native boolean extractDateOfExpiryNativeGet(long ctx);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    private static native boolean returnSignatureImageNativeGet(long nativeContext);

    private static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    private static native boolean encodeSignatureImageNativeGet(long nativeContext);

    private static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    private static native int signatureImageDpiNativeGet(long nativeContext);

    private static native void signatureImageDpiNativeSet(long nativeContext, int dpi);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    /**
     * Factors cross the native boundary as a flat float array, matching serializeToArray and
     * createFromArray.
     */
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);
}

/*
 * Configures and runs front-side Poland ID recognition, keeping every option and result field in a
 * native object that a long handle refers to. The recognizer side sets glare detection, face and
 * full document image return, their DPI and encoding, extension factors, and which text fields to
 * extract. The nested Result reads back the images, their encoded bytes, date of birth, surname,
 * given names, sex and two further name fields. The Result's handle comes from the recognizer's
 * handle at construction, while the parcel and clone paths create fresh or copied native objects.
 * The static block loads the native library before any native call can run.
 */
package com.microblink.entities.recognizers.blinkid.poland;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

/**
 * Class used for scanning front side of Poland ID.
 */
public final class PolandIdFrontRecognizer extends Recognizer<PolandIdFrontRecognizer.Result>
        implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions,
        FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions,
        EncodeFullDocumentImagesOptions {

    static {
        // Runs at class initialization, ahead of CREATOR and of every static native method
        // declared below.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Parcelable creator for PolandIdFrontRecognizer
     */
    public static final Parcelable.Creator<PolandIdFrontRecognizer> CREATOR = new Parcelable.Creator<PolandIdFrontRecognizer>() {
        @Override
        public PolandIdFrontRecognizer createFromParcel(Parcel in) {
            // A fresh native object comes first because a Parcel holds no handle; the base
            // constructor then restores the saved settings into it.
            return new PolandIdFrontRecognizer(in, newNativeContext());
        }

        @Override
        public PolandIdFrontRecognizer[] newArray(int size) {
            return new PolandIdFrontRecognizer[size];
        }
    };

    /**
     * Lets code outside the constructors, such as CREATOR, obtain a new native recognizer handle
     * without the Java wrapper.
     */
    public static long newNativeContext() {
        return nativeConstruct();
    }

    /**
     * Instantiates new PolandIdFrontRecognizer
     */
    public PolandIdFrontRecognizer() {
        // Every instance built this way gets a new native object, and the private constructor
        // wraps the result handle derived from it.
        this(nativeConstruct());
    }

    @Override
    public void dispose(long nativeHandle) {
        // Frees the native recognizer object for the given handle; the Result frees its own object
        // through its own dispose.
        nativeDestruct(nativeHandle);
    }

    @Override
    public void deserialize(byte[] serializedResult) {
        // Overwrites the state of this instance's existing native object with the given bytes, and
        // the handle stays the same.
        nativeDeserialize(getNativeContext(), serializedResult);
    }

    @Override
    public PolandIdFrontRecognizer clone() {
        // The copy lives under a new handle, so the clone and this recognizer can be configured
        // separately, and the clone's Result is derived from that copy.
        return new PolandIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity r) {
        // Passing this recognizer to itself returns without any native call.
        if (this != r) {
            // Only another front-side recognizer is accepted: a PolandIdBackRecognizer, for
            // example, throws IllegalArgumentException and no native call is made.
            if (!(r instanceof PolandIdFrontRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be PolandIdFrontRecognizer");
            }
            // The native call gets the other recognizer's result handle, not its recognizer
            // handle.
            nativeConsumeResult(getNativeContext(), r.getResult().getNativeContext());
        }
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    private PolandIdFrontRecognizer(long nativeContext) {
        // The result handle is obtained from the recognizer handle through
        // Entity.nativeGetNativeResultContext, so a valid recognizer handle is needed before the
        // Result exists.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private PolandIdFrontRecognizer(Parcel in, long nativeContext) {
        // Same as the one-argument constructor, plus the parcel so the base class can restore
        // saved state.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Represents result of the PolandIdFrontRecognizer
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult,
            FullDocumentImageResult, EncodedFullDocumentImageResult {

        /**
         * Parcelable creator for Result
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // Here nativeConstruct resolves to Result's own method, which gives a standalone
                // native result object that the parcel data then fills.
                Result result = new Result(nativeConstruct());
                Result.readResultFromParcel(result, in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Restores the given result's state from the parcel.
         */
        public static void readResultFromParcel(Result result, Parcel in) {
            // A thin static entry point for CREATOR; the reading itself is done by the inherited
            // readFromParcel.
            result.readFromParcel(in);
        }

        @Override
        public void dispose(long nativeHandle) {
            // Releases the native result object only; the recognizer's object is released by the
            // recognizer's dispose.
            nativeDestruct(nativeHandle);
        }

        /**
         * Deeply copies the data from given Result and returns independent copy of the result.
         */
        @Override
        public Result clone() {
            // Uses Result's own nativeCopy rather than the recognizer's, so the copy gets a handle
            // of its own.
            return new Result(nativeCopy(getNativeContext()));
        }


        /**
         * Returns portrait image from the document. To enable this feature,
         * <code>setReturnFaceImage</code> method has to be called on the recognizer.
         *
         * @return the face image
         */
        @Override
        public Image getFaceImage() {
            // A zero handle means no face image and becomes null; any other handle is wrapped by
            // ImageBuilder together with this result.
            long nativeImage = faceImageNativeGet(getNativeContext());
            if (nativeImage != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
            }
            return null;
        }


        /**
         * Returns the full document image - the image of the whole document.
         *
         * @return image of the ID, or null if not available
         */
        @Override
        public Image getFullDocumentImage() {
            // Applies the same zero-means-null rule as getFaceImage, this time to the full
            // document image handle.
            long nativeImage = fullDocumentImageNativeGet(getNativeContext());
            if (nativeImage != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
            }
            return null;
        }


        /**
         * Returns the encoded face image. {@link PolandIdFrontRecognizer#setEncodeFaceImage(boolean)}
         * has to be called on the recognizer in order for this value to be set.
         *
         * @return encoded face image
         *
         */
        @Override
        public byte[] getEncodedFaceImage() {
            // There is no null check here, so whatever array the native side returns reaches the
            // caller as it is.
            return encodedFaceImageNativeGet(getNativeContext());
        }


        /**
         * Returns the encoded full document image - the encoded image of the whole document.
         * {@link PolandIdFrontRecognizer#setEncodeFullDocumentImage(boolean)} has to be called on
         * the recognizer in order for this value to be set.
         *
         * @return the encoded full document image
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            // Like getEncodedFaceImage, the array is passed through from the native side without
            // checks.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }


        /**
         * Gets the date of birth from this PolandIdFrontRecognizer.Result.
         *
         * @return the date of birth result
         */
        public DateResult getDateOfBirth() {
            // The native side builds the DateResult object itself, so unlike the image getters
            // there is no zero-handle step in Java.
            return dateOfBirthNativeGet(getNativeContext());
        }


        /**
         * Returns the surname from the document.
         *
         * @return the surname
         */
        public String getSurname() {
            // Text fields are returned straight from the native getters, with no trimming or null
            // handling in Java.
            return surnameNativeGet(getNativeContext());
        }


        /**
         * Returns the first name of the document owner.
         *
         * @return the first name
         */
        public String getGivenNames() {
            return givenNamesNativeGet(getNativeContext());
        }


        /**
         * Returns the sex of the document owner.
         *
         * @return sex
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }


        @Override
        public byte[] serialize() {
            // Covers only the result's native object, which is separate from what the recognizer's
            // serialize covers.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] serializedResult) {
            // Fills this result's native object from the bytes without replacing its handle.
            nativeDeserialize(getNativeContext(), serializedResult);
        }

        private static native long nativeCopy(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] serializedData);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native String surnameNativeGet(long nativeContext);

        private static native String givenNamesNativeGet(long nativeContext);

        private static native DateResult dateOfBirthNativeGet(long nativeContext);

        private static native String sexNativeGet(long nativeContext);

        private static native long faceImageNativeGet(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native long nativeConstruct();

        private static native void nativeDestruct(long nativeHandle);

        @Deprecated
        public String getFamilyName() {
            // Reads its own native field, separate from the one that getSurname reads.
            return familyNameNativeGet(getNativeContext());
        }

        private static native String familyNameNativeGet(long nativeContext);

        @Deprecated
        public String getParentsGivenNames() {
            // Reads its own native field, separate from the one that getGivenNames reads.
            return parentsGivenNamesNativeGet(getNativeContext());
        }

        private static native String parentsGivenNamesNativeGet(long nativeContext);

        @Override
        public String toString() {
            // Gives the same label as PolandIdFrontRecognizerTemplate.Result.toString.
            return "Poland Id Front Recognizer";
        }
    }

    private static native long nativeCopy(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] serializedData);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native long nativeConstruct();

    private static native void nativeDestruct(long nativeHandle);

    private static native void nativeConsumeResult(long nativeContext, long consumeFromNativeContext);

    @Override
    public void setDetectGlare(boolean detectGlare) {
        // Written straight to the native object, as every setter in this class is; no Java field
        // holds a copy.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long nativeContext);

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // Stored natively, and shouldReturnFaceImage reads it back from the same object.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        // Written to the native object without any check; the face and document encode flags are
        // separate native values.
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }


    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocument) {
        // Follows the same write-through pattern as setReturnFaceImage, for the full document
        // image.
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocument);
    }

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocument);

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int dpi) {
        // Validated by DpiOptionsUtils.checkDpiRange first, so the native setter runs only after
        // that check returns normally.
        DpiOptionsUtils.checkDpiRange(dpi);

        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // Uses the same range check as setFaceImageDpi; face DPI and document DPI are stored as
        // separate native values.
        DpiOptionsUtils.checkDpiRange(dpi);

        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocument) {
        // This native flag is separate from the one setEncodeFaceImage writes, so face and
        // document encoding can be switched independently.
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocument);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocument);

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors are flattened to a float array for the native call, and a null argument
        // throws NullPointerException at serializeToArray.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilt from the float array that the native getter returns, reversing the flattening
        // done by the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    /**
     * Sets whether date of birth should be extracted.
     *
     * @param extract if true, then the date of birth will be extracted
     */
    public void setExtractDateOfBirth(boolean extract) {
        // Each extract flag is written to and read from the native object with no Java-side
        // default, so its starting value is whatever the native object holds when created.
        extractDateOfBirthNativeSet(getNativeContext(), extract);
    }

    /**
     * Returns whether date of birth should be extracted.
     *
     * @return whether date of birth will be extracted
     */
    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /**
     * Sets whether surname should be extracted.
     *
     * @param extract if true, then the surname will be extracted
     */
    public void setExtractSurname(boolean extract) {
        extractSurnameNativeSet(getNativeContext(), extract);
    }

    /**
     * Returns whether surname should be extracted.
     *
     * @return whether surname will be extracted
     */
    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    /**
     * Call with true to enable extraction of sex.
     *
     * @param extract _true_ for sex extraction, _false_ otherwise.
     */
    public void setExtractSex(boolean extract) {
        extractSexNativeSet(getNativeContext(), extract);
    }

    /**
     * Returns whether sex will be extracted.
     *
     * @return whether sex will be extracted.
     */
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    /**
     * Call with true to enable extraction of given names.
     *
     * @param extract _true_ for given names extraction, _false_ otherwise.
     */
    public void setExtractGivenNames(boolean extract) {
        extractGivenNamesNativeSet(getNativeContext(), extract);
    }

    /**
     * Returns whether given names will be extracted.
     *
     * @return whether given names will be extracted.
     */
    public boolean shouldExtractGivenNames() {
        return extractGivenNamesNativeGet(getNativeContext());
    }

    /**
     * These family-name and parents-given-names flag natives are declared here but are wrapped by
     * the public methods at the end of the class.
     */
    private static native boolean extractFamilyNameNativeGet(long nativeContext);

    private static native void extractFamilyNameNativeSet(long nativeContext, boolean extract);

    private static native boolean extractParentsGivenNamesNativeGet(long nativeContext);

    private static native void extractParentsGivenNamesNativeSet(long nativeContext, boolean extract);

    private static native boolean extractDateOfBirthNativeGet(long nativeContext);

    private static native void extractDateOfBirthNativeSet(long nativeContext, boolean extract);

    private static native boolean extractSurnameNativeGet(long nativeContext);

    private static native void extractSurnameNativeSet(long nativeContext, boolean extract);

    private static native boolean extractSexNativeGet(long nativeContext);

    private static native void extractSexNativeSet(long nativeContext, boolean extract);

    private static native boolean extractGivenNamesNativeGet(long nativeContext);

    private static native void extractGivenNamesNativeSet(long nativeContext, boolean extract);

    public boolean shouldExtractFamilyName() {
        // Reads the flag that setExtractFamilyName writes, from the same native object.
        return extractFamilyNameNativeGet(getNativeContext());
    }

    public void setExtractFamilyName(boolean extract) {
        // Writes the native flag that shouldExtractFamilyName reads back.
        extractFamilyNameNativeSet(getNativeContext(), extract);
    }

    public boolean shouldExtractParentsGivenNames() {
        // Reads the flag that setExtractParentsGivenNames writes, from the same native object.
        return extractParentsGivenNamesNativeGet(getNativeContext());
    }

    public void setExtractParentsGivenNames(boolean extract) {
        // Writes the native flag that shouldExtractParentsGivenNames reads back.
        extractParentsGivenNamesNativeSet(getNativeContext(), extract);
    }
}

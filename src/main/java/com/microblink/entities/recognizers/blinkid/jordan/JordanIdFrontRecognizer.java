/*
 * Exposes a native recognizer for the front side of the Jordanian ID card through Java getters and
 * setters, while the Java object holds only a native context handle. Each option, covering name,
 * birth date, sex, glare detection, face and full document images, DPI, extension and encoding, is
 * read and written by a static native method that receives that handle. The Result is built from
 * the result handle derived from the recognizer handle by Entity.nativeGetNativeResultContext and
 * reads every field through native calls. Image getters turn native handles into Image objects, or
 * into null when the handle is zero.
 */
package com.microblink.entities.recognizers.blinkid.jordan;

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
 * Recognizer for the front side of the ID card from Jordan.
 */
public final class JordanIdFrontRecognizer extends Recognizer<JordanIdFrontRecognizer.Result> implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {

    /**
     * Wraps an existing handle and builds the Result from the result handle derived from it, so
     * the Result reads this native recognizer's output.
     */
    private JordanIdFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Calls nativeConstruct, so the parcel creator can obtain a fresh handle before calling the
     * private parcel constructor.
     */
    public static long createNativeContext() {
        return JordanIdFrontRecognizer.nativeConstruct();
    }

    /**
     * Restoring from a parcel allocates a new native recognizer and gives it, with the parcel, to
     * the base constructor, so the restored recognizer has its own handle.
     */
    public static final Parcelable.Creator<JordanIdFrontRecognizer> CREATOR = new Parcelable.Creator<JordanIdFrontRecognizer>() {
        @Override
        public JordanIdFrontRecognizer createFromParcel(Parcel source) {
            JordanIdFrontRecognizer recognizer = new JordanIdFrontRecognizer(source, createNativeContext());
            return recognizer;
        }

        @Override
        public JordanIdFrontRecognizer[] newArray(int size) {
            return new JordanIdFrontRecognizer[size];
        }
    };

    /**
     * Each public construction allocates a new native recognizer.
     */
    public JordanIdFrontRecognizer() {
        this(nativeConstruct());
    }

    private JordanIdFrontRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    // Native methods
    private static native long nativeConstruct();
    /**
     * Each bridge takes the recognizer handle first; the Get/Set pairs back the public options
     * below one to one.
     */
    private static native void nativeDestruct(long nativeContext);
    private static native void nativeConsumeResult(long nativeContext, long copyNativeResContext);
    private static native void nativeDeserialize(long nativeContext, byte[] data);
    private static native long nativeCopy(long nativeContext);
    private static native byte[] nativeSerialize(long nativeContext);
    private static native boolean extractNameNativeGet(long nativeContext);
    private static native void extractNameNativeSet(long nativeContext, boolean shouldExtractName);
    private static native boolean extractDateOfBirthNativeGet(long nativeContext);
    private static native void extractDateOfBirthNativeSet(long nativeContext, boolean shouldExtractDateOfBirth);
    private static native boolean extractSexNativeGet(long nativeContext);
    private static native void extractSexNativeSet(long nativeContext, boolean shouldExtractSex);
    private static native boolean detectGlareNativeGet(long nativeContext);
    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    private static native boolean returnFaceImageNativeGet(long nativeContext);
    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);
    private static native int faceImageDpiNativeGet(long nativeContext);
    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);
    private static native boolean encodeFaceImageNativeGet(long nativeContext);
    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);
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
        // here is first called.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Frees the native recognizer for the handle passed in, not the one from getNativeContext.
     */
    @Override
    public void destruct(long ref) {
        nativeDestruct(ref);
    }

    /**
     * Loads bytes produced by serialize into the existing native recognizer, keeping the same
     * handle.
     */
    @Override
    public void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    /**
     * Wraps a native copy, so options set on the clone later go to a different handle than the
     * original's.
     */
    @Override
    public JordanIdFrontRecognizer clone() {
        long newContext = nativeCopy(getNativeContext());
        return new JordanIdFrontRecognizer(newContext);
    }

    /**
     * Passing this returns with no native call. Any other type, and also null because instanceof
     * is false for null, throws IllegalArgumentException before native code runs. Otherwise
     * nativeConsumeResult gets this handle and the other recognizer's result handle.
     */
    @Override
    public void consumeResultFrom(Entity otherRecognizer) {
        if (this == otherRecognizer) {
            return;
        }
        if ( !(otherRecognizer instanceof JordanIdFrontRecognizer) ) {
            throw new IllegalArgumentException("Parameter type has to be JordanIdFrontRecognizer");
        }
        nativeConsumeResult(getNativeContext(), otherRecognizer.getResult().getNativeContext());
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * DpiOptionsUtils.checkDpiRange runs before the native setter, the same order used for the
     * full document DPI below.
     */
    @Override
    public void setFaceImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * Checked with the same DpiOptionsUtils.checkDpiRange call as the face DPI before it reaches
     * native code.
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

    /**
     * Face options are stored separately from full document options, so encoding one image type
     * does not set the other.
     */
    @Override
    public void setEncodeFaceImage(boolean encode) {
        encodeFaceImageNativeSet(getNativeContext(), encode);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    public void setExtractName(boolean extractName) {
        extractNameNativeSet(getNativeContext(), extractName);
    }

    public boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    /**
     * The birth date option is stored natively like the other extract options; the Java side adds
     * no check.
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /**
     * Passes the flag to native code unchanged.
     */
    public void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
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
     * Flattens the factors into a float array; a null argument throws NullPointerException at
     * serializeToArray before anything reaches native code.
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
     * Holds no field data; every getter queries native code with the result handle given to the
     * constructor.
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult {

        public Result(long nativeContext) {
            super(nativeContext);
        }

        // Native methods
        private static native long nativeConstruct();
        private static native void nativeDestruct(long nativeContext);
        private static native String nationalNumberNativeGet(long nativeContext);
        private static native String nameNativeGet(long nativeContext);
        /**
         * Returns a ready DateResult object, unlike the image getters, which return a long handle.
         */
        private static native DateResult dateOfBirthNativeGet(long nativeContext);
        private static native String sexNativeGet(long nativeContext);
        private static native byte[] nativeSerialize(long nativeContext);
        private static native void nativeDeserialize(long nativeContext, byte[] data);
        private static native long nativeCopy(long nativeContext);
        private static native long fullDocumentImageNativeGet(long nativeContext);
        private static native long faceImageNativeGet(long nativeContext);
        private static native byte[] encodedFaceImageNativeGet(long nativeContext);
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
         * Wraps a native copy rather than sharing this handle.
         */
        @Override
        public Result clone() {
            long nativeResContext = nativeCopy(getNativeContext());
            return new Result(nativeResContext);
        }

        /**
         * Text fields come straight from native code with no Java-side conversion or null mapping.
         */
        public String getNationalNumber() {
            return nationalNumberNativeGet(getNativeContext());
        }

        public String getName() {
            return nameNativeGet(getNativeContext());
        }

        /**
         * Returns the DateResult built by native code as it is; no zero-handle check applies here.
         */
        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        public String getSex() {
            return sexNativeGet(getNativeContext());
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
         * Fixed label, the same text that JordanIdFrontRecognizerTemplate.Result returns.
         */
        @Override
        public String toString() {
            return "Jordan Id Front Recognizer";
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

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Follows the same zero-to-null rule as the full document image, using the face image
         * handle instead.
         */
        @Override
        public Image getFaceImage() {
            long nativeContext = faceImageNativeGet(getNativeContext());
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
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Allocates an empty native result and then fills it from the parcel, so each unparceled
         * Result gets its own handle.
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

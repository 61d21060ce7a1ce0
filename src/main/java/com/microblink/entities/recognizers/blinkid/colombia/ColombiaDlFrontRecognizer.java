/*
 * Exposes a native driving-licence-front recognizer to Java through long handles. Every setting on
 * the outer class and every field on the nested Result is read or written by a static native call
 * keyed by a handle, and no values are kept in Java fields. The recognizer's handle is turned into
 * the Result's handle at construction, so each recognizer carries its matching Result. Both
 * classes can be rebuilt from a Parcel, copied with a native copy, and turned into bytes and back.
 * The static block loads the native library before any native method is called.
 */
package com.microblink.entities.recognizers.blinkid.colombia;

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
 * Recognizer that performs scanning of front side of Colombian driving licence.
 */
public final class ColombiaDlFrontRecognizer extends Recognizer<ColombiaDlFrontRecognizer.Result> implements
        // GLARE DETECTOR OPTIONS
        GlareDetectorOptions,
        // FACE IMAGE OPTIONS
        FaceImageOptions, FaceImageDpiOptions,
        EncodeFaceImageOptions,
        // FULL DOCUMENT IMAGE OPTIONS
        FullDocumentImageOptions, FullDocumentImageDpiOptions,
        FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {

    /**
     * The result of ColombiaDlFrontRecognizer.
     */
    public static final class Result extends Recognizer.Result implements
            // FACE IMAGE RESULT
            FaceImageResult, EncodedFaceImageResult,
            // FULL DOCUMENT IMAGE RESULT
            FullDocumentImageResult, EncodedFullDocumentImageResult {

        /**
         * Rebuilds a Result from a Parcel in two steps. A fresh native result is constructed
         * first, and only then is readFromParcel applied to the handle it produced.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                // This handle comes straight from nativeConstruct rather than being derived from a
                // recognizer handle, as the recognizer constructors do.
                Result result = new Result(nativeConstruct());
                readResultFromParcel(result, source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                // This is the standard Parcelable array factory. Every element starts as null
                // until the caller fills it.
                return new Result[size];
            }
        };

        /**
         * Wraps an existing native result handle. The superclass keeps the handle, and every
         * getter below reads it back through getNativeContext.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Fills an already constructed Result in place rather than creating one, so the caller
         * decides where the native handle comes from.
         */
        public static void readResultFromParcel(Result result, Parcel source) {
            result.readFromParcel(source);
        }

        @Override
        public void destroyNative(long nativeContext) {
            // Hands the given handle to this class's own native destructor. The superclass decides
            // which handle is passed and when.
            nativeDestruct(nativeContext);
        }

        @Override
        public byte[] serialize() {
            // Produces the byte form of the native result. deserialize below writes such an array
            // back into an existing handle.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] array) {
            // Writes into the native state behind the current handle in place. No new Result or
            // handle is created.
            nativeDeserialize(getNativeContext(), array);
        }

        @Override
        public Result clone() {
            // nativeCopy returns a new handle, and the clone wraps that handle instead of sharing
            // this object's handle.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Returns driver name.
         *
         * @return String or null(if not recognized).
         */
        public String getName() {
            // Each field getter queries native code on every call. Nothing is cached in Java, so
            // the value returned is whatever the native result holds at that moment.
            return nameNativeGet(getNativeContext());
        }

        /**
         * Returns Licence number.
         *
         * @return String or null(if not recognized).
         */
        public String getLicenceNumber() {
            return licenceNumberNativeGet(getNativeContext());
        }

        /**
         * Returns driver restrictions.
         *
         * @return String or null(if not recognized).
         */
        public String getDriverRestrictions() {
            return driverRestrictionsNativeGet(getNativeContext());
        }

        /**
         * Returns issuing agency name.
         *
         * @return String or null(if not recognized).
         */
        public String getIssuingAgency() {
            return issuingAgencyNativeGet(getNativeContext());
        }

        /**
         * Returns driver date of birth.
         *
         * @return DateResult or null(if not recognized).
         */
        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Returns driver date of licence issue.
         *
         * @return DateResult or null(if not recognized).
         */
        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        @Override
        public Image getFaceImage() {
            // The native side returns an image handle rather than an Image. A handle of 0 is taken
            // as no image, and the method then returns null.
            long imageContext = faceImageNativeGet(this.getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext,
                        true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFaceImage() {
            // There is no handle check here, unlike getFaceImage. Any null comes directly from the
            // native call.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            // This follows the same pattern as getFaceImage: a handle of 0 gives null, and any
            // other value is wrapped by ImageBuilder.
            long imageContext = fullDocumentImageNativeGet(this.getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext,
                        true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            // The encoded bytes are returned exactly as native code gives them. This getter does
            // not depend on getFullDocumentImage.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // Returns a fixed label and none of the recognized fields, so printing a Result shows
            // no document data.
            return "Colombia Dl Front Recognizer";
        }

        // native methods

        private static native long nativeConstruct();

        private static native void nativeDestruct(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] array);

        private static native long nativeCopy(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        /**
         * The field getters are static, so each one takes the handle explicitly. The String and
         * DateResult objects they return are created on the native side.
         */
        private static native String nameNativeGet(long nativeContext);

        private static native String licenceNumberNativeGet(long nativeContext);

        private static native String driverRestrictionsNativeGet(long nativeContext);

        private static native String issuingAgencyNativeGet(long nativeContext);

        private static native DateResult dateOfBirthNativeGet(long nativeContext);

        private static native DateResult dateOfIssueNativeGet(long nativeContext);

        /**
         * Image getters return a raw long, not an Image, so the Java side can map 0 to null before
         * wrapping the handle.
         */
        private static native long faceImageNativeGet(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
    }

    static {
        // This runs once, when the recognizer class is initialized. It comes before the CREATOR
        // field in textual order, so the library is loaded before any constructor or parcel
        // factory of this class can reach a native method.
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static final Parcelable.Creator<ColombiaDlFrontRecognizer> CREATOR = new Parcelable.Creator<ColombiaDlFrontRecognizer>() {
        @Override
        public ColombiaDlFrontRecognizer createFromParcel(Parcel source) {
            // The Parcel path creates a new native recognizer first. The private Parcel
            // constructor then passes both the handle and the parcel to the superclass.
            return new ColombiaDlFrontRecognizer(source, createNativeContext());
        }

        @Override
        public ColombiaDlFrontRecognizer[] newArray(int size) {
            // Array factory for Parcelable. The elements stay null.
            return new ColombiaDlFrontRecognizer[size];
        }
    };

    public static long createNativeContext() {
        // This is the same nativeConstruct call the default constructor makes. It is exposed
        // publicly so a handle can be obtained without building an instance.
        return nativeConstruct();
    }

    /**
     * <p>
     * Creates new instance of ColombiaDlFrontRecognizer.
     * </p>
     */
    public ColombiaDlFrontRecognizer() {
        // Creates the native recognizer and then delegates. Every entry point ends in one of the
        // two private constructors, so a Result is always paired with the recognizer's handle.
        this(nativeConstruct());
    }

    private ColombiaDlFrontRecognizer(long nativeContext) {
        // The Result wraps the handle that Entity.nativeGetNativeResultContext derives from this
        // recognizer's handle, rather than a separately constructed native result.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private ColombiaDlFrontRecognizer(Parcel in, long nativeContext) {
        // This pairs the recognizer and result handles in the same way as the constructor above.
        // The only addition is that the parcel is forwarded to the superclass.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    public void destroyNative(long nativeContext) {
        // Frees the recognizer's native object through this class's own destructor. It is a
        // separate native method from the one on Result.
        nativeDestruct(nativeContext);
    }

    @Override
    public void deserialize(byte[] array) {
        // Writes the bytes into the native recognizer behind the existing handle, in place.
        nativeDeserialize(getNativeContext(), array);
    }

    @Override
    public ColombiaDlFrontRecognizer clone() {
        // The copy goes through the private constructor, so the clone gets a new Result wrapping
        // the copied recognizer's result handle. It does not share this object's Result.
        return new ColombiaDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself does nothing, so the same native result is never fed into its own
        // recognizer.
        if (this != other) {
            // A null argument also ends here. The identity check passes, instanceof is false, and
            // the call throws IllegalArgumentException.
            if (!(other instanceof ColombiaDlFrontRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be ColombiaDlFrontRecognizer");
            }
            // The other recognizer's result handle is passed, not its recognizer handle. It goes
            // into this recognizer's native context.
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        }
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * Sets whether or not driver name will be extracted.
     *
     * @param extractName flag to extract driver name.
     */
    public void setExtractName(boolean extractName) {
        // No Java field holds this flag. shouldExtractName reads it back from native code each
        // time it is called.
        extractNameNativeSet(getNativeContext(), extractName);
    }

    /**
     * @return true if driver name will be extracted, false otherwise.
     */
    public boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    /**
     * Sets whether or not driver restrictions will be extracted.
     *
     * @param extractDriverRestrictions flag to extract driver restrictions.
     */
    public void setExtractDriverRestrictions(boolean extractDriverRestrictions) {
        // Like the other extract flags, this one lives only in the native recognizer.
        extractDriverRestrictionsNativeSet(getNativeContext(), extractDriverRestrictions);
    }

    /**
     * @return true if driver restrictions will be extracted, false otherwise.
     */
    public boolean shouldExtractDriverRestrictions() {
        return extractDriverRestrictionsNativeGet(getNativeContext());
    }

    /**
     * Sets whether or not issuing agency will be extracted.
     *
     * @param extractIssuingAgency flag to extract issuing agency.
     */
    public void setExtractIssuingAgency(boolean extractIssuingAgency) {
        extractIssuingAgencyNativeSet(getNativeContext(), extractIssuingAgency);
    }

    /**
     * @return true if issuing agency will be extracted, false otherwise.
     */
    public boolean shouldExtractIssuingAgency() {
        return extractIssuingAgencyNativeGet(getNativeContext());
    }

    /**
     * Sets whether or not driver date of birth will be extracted.
     *
     * @param extractDateOfBirth flag to extract driver date of birth.
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    /**
     * @return true if driver date of birth will be extracted, false otherwise.
     */
    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }


    @Override
    public void setDetectGlare(boolean detectGlare) {
        // The glare flag is stored natively, in the same way as the extraction flags.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // The DPI passes through the range check in DpiOptionsUtils before it reaches native code.
        // The allowed bounds are defined there, not here.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        // Encoding the face image is a separate native flag from returning it, and
        // setReturnFaceImage below controls the latter.
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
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
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Applies the same Java-side range check used for the face image DPI, this time before the
        // full-document DPI is stored.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors cross to native code as the float array from serializeToArray. A null
        // argument throws NullPointerException here, before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // A new ImageExtensionFactors is built from the native float array on each call. The
        // recognizer keeps no reference to it, so changes to it take effect only if it is passed
        // back to the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // Returning the full document image is stored separately from encoding it, which is set
        // through setEncodeFullDocumentImage.
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    // native methods

    private static native long nativeConstruct();

    private static native void nativeDestruct(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] array);

    private static native long nativeCopy(long nativeContext);

    private static native byte[] nativeSerialize(long nativeContext);

    /**
     * Takes the receiving recognizer's handle first and the source result's handle second,
     * matching the order used in consumeResultFrom.
     */
    private static native void nativeConsumeResult(long nativeContext, long result);

    private static native void extractNameNativeSet(long nativeContext, boolean extractName);

    private static native boolean extractNameNativeGet(long nativeContext);

    private static native void extractDriverRestrictionsNativeSet(long nativeContext, boolean extractDriverRestrictions);

    private static native boolean extractDriverRestrictionsNativeGet(long nativeContext);

    private static native void extractIssuingAgencyNativeSet(long nativeContext, boolean extractIssuingAgency);

    private static native boolean extractIssuingAgencyNativeGet(long nativeContext);

    private static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    private static native boolean extractDateOfBirthNativeGet(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    /**
     * Extension factors travel as float[] in both directions. Conversion to and from
     * ImageExtensionFactors happens only on the Java side.
     */
    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    /**
     * Each setter above has a native pair in this block, one to set the value and one to get it,
     * and all are keyed by the recognizer handle.
     */
    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);
}

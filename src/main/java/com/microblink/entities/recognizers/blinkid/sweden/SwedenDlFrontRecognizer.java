/*
 * Wraps a native recognizer for the front of a Swedish driving licence so Java code can choose
 * which fields and images to extract, then read what the native side produced. Every option getter
 * and setter passes the long context from getNativeContext() to a static native method, so this
 * class keeps no option state in Java fields. The paired Result is built on the result context
 * that Entity.nativeGetNativeResultContext derives from the recognizer's context, and every Result
 * getter reads from that result context. The static block loads the native library when the class
 * is initialized, before any native call can run. Cloning and Parcel creation each obtain a new
 * native context rather than reusing an existing handle.
 */
package com.microblink.entities.recognizers.blinkid.sweden;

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

public final class SwedenDlFrontRecognizer extends Recognizer<SwedenDlFrontRecognizer.Result> implements
        GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions,
        FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions, SignatureImageOptions, SignatureImageDpiOptions,
        EncodeSignatureImageOptions {

    /**
     * Rebuilds a recognizer from a Parcel by first allocating a new native context through
     * createNativeHandle, then handing both the handle and the parcel to the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<SwedenDlFrontRecognizer> CREATOR = new Parcelable.Creator<SwedenDlFrontRecognizer>() {
        @Override
        public SwedenDlFrontRecognizer createFromParcel(Parcel in) {
            return new SwedenDlFrontRecognizer(in, createNativeHandle());
        }

        @Override
        public SwedenDlFrontRecognizer[] newArray(int size) {
            return new SwedenDlFrontRecognizer[size];
        }
    };

    /**
     * Read-only view of one recognition result held in native memory. Each getter queries the
     * native context on every call, so the values reflect the native state at the time of the call
     * rather than a copy taken earlier.
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult,
            EncodedFaceImageResult,
            FullDocumentImageResult,
            EncodedFullDocumentImageResult,
            SignatureImageResult,
            EncodedSignatureImageResult {

        public static final Parcelable.Creator<SwedenDlFrontRecognizer.Result> CREATOR = new Parcelable.Creator<SwedenDlFrontRecognizer.Result>() {

            @Override
            public SwedenDlFrontRecognizer.Result createFromParcel(Parcel in) {
                // A new native result is constructed before reading, so readFromParcel fills a
                // result that has its own context instead of one shared with the object that was
                // written to the parcel.
                SwedenDlFrontRecognizer.Result result = new SwedenDlFrontRecognizer.Result(nativeConstruct());
                readResultFromParcel(result, in);
                return result;
            }

            @Override
            public SwedenDlFrontRecognizer.Result[] newArray(int size) {
                return new SwedenDlFrontRecognizer.Result[size];
            }
        };

        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public String toString() {
            return "Sweden Dl Front Recognizer";
        }

        /**
         * Static entry point used by CREATOR; it must run only after the result already has a
         * native context, because readFromParcel acts on that constructed object.
         */
        public static void readResultFromParcel(Result r, Parcel in) {
            r.readFromParcel(in);
        }

        @Override
        public SwedenDlFrontRecognizer.Result clone() {
            // The clone wraps the handle returned by nativeCopy rather than this result's own
            // handle.
            return new SwedenDlFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        public String getLicenceNumber() {
            return licenceNumberNativeGet(getNativeContext());
        }

        @Deprecated
        public String getReferenceNumber() {
            return referenceNumberNativeGet(getNativeContext());
        }

        public String getName() {
            return nameNativeGet(getNativeContext());
        }

        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        public DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        public String getIssuingAgency() {
            return issuingAgencyNativeGet(getNativeContext());
        }

        public String getLicenceCategories() {
            return licenceCategoriesNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            // A zero handle from the native side means there is no full document image, and null
            // is returned instead of wrapping it. Any nonzero handle is wrapped by ImageBuilder
            // together with a reference to this result.
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public Image getFaceImage() {
            // Same rule as getFullDocumentImage: a zero face image handle yields null, and a
            // nonzero one is wrapped with this result.
            long nativeContext = faceImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public byte[] getEncodedFaceImage() {
            // The byte array comes straight from the native side; no Java check is made for null
            // or empty content.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public void deserializeResult(byte[] data) {
            // Overwrites this result's native state from bytes such as those returned by
            // serializeResult.
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public byte[] serializeResult() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void destroyResultNative(long nativeContext) {
            // Takes the handle as a parameter instead of reading getNativeContext(), so the caller
            // chooses which native result is destroyed.
            nativeDestruct(nativeContext);
        }

        @Override
        public Image getSignatureImage() {
            // A zero signature image handle yields null; a nonzero one is wrapped with this
            // result, as in the other image getters.
            long nativeContext = signatureImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }


        /**
         * Every native accessor below is static and receives the result context as its first
         * argument.
         */
        private static native void nativeDeserialize(long nativeContext, byte[] serializedContent);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native long faceImageNativeGet(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native long nativeConstruct();

        private static native void nativeDestruct(long nativeContext);

        private static native long nativeCopy(long nativeContext);

        private static native String licenceNumberNativeGet(long nativeContext);

        private static native String referenceNumberNativeGet(long nativeContext);

        private static native String nameNativeGet(long nativeContext);

        private static native String surnameNativeGet(long nativeContext);

        private static native DateResult dateOfBirthNativeGet(long nativeContext);

        private static native DateResult dateOfIssueNativeGet(long nativeContext);

        private static native DateResult dateOfExpiryNativeGet(long nativeContext);

        private static native String issuingAgencyNativeGet(long nativeContext);

        private static native String licenceCategoriesNativeGet(long nativeContext);

        private static native long signatureImageNativeGet(long nativeContext);

        private static native byte[] encodedSignatureImageNativeGet(long nativeContext);
    }

    static {
        // native methods below need the library to be loaded
        NativeLibraryLoader.ensureLoaded();
    }

    /**
     * Creates a new native recognizer and pairs it with a Result for that recognizer's result
     * context.
     */
    public SwedenDlFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * CREATOR needs a native handle before it can call the private Parcel constructor, and this
     * method supplies one from nativeConstruct.
     */
    public static long createNativeHandle() {
        return nativeConstruct();
    }

    private SwedenDlFrontRecognizer(long nativeContext) {
        // The Result is created from the result context derived from this recognizer's own
        // context, which links recognizer and result on the native side.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public SwedenDlFrontRecognizer clone() {
        // The cloned recognizer is built from nativeCopy's handle, so it gets its own Result
        // through the private constructor rather than sharing this one.
        return new SwedenDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    private SwedenDlFrontRecognizer(Parcel in, long nativeContext) {
        // Same pairing as the context-only constructor, with the parcel also passed to the parent
        // constructor.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming its own result returns early without a native call.
        if (this == other) {
            return;
        }
        // Any other type is rejected; a null argument also lands here, because null instanceof is
        // false, so it raises IllegalArgumentException rather than NullPointerException.
        if (other instanceof SwedenDlFrontRecognizer == false) {
            throw new IllegalArgumentException("Parameter type has to be SwedenDlFrontRecognizer");
        }

        // Passes the other recognizer's result context, not its recognizer context, as the source
        // to consume.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    /**
     * Each extraction option below is a get/set pair that reads or writes one boolean flag in the
     * native context; the setter takes effect on the native object immediately.
     */
    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    public void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    public void setExtractIssuingAgency(boolean extractIssuingAgency) {
        extractIssuingAgencyNativeSet(getNativeContext(), extractIssuingAgency);
    }

    public boolean shouldExtractIssuingAgency() {
        return extractIssuingAgencyNativeGet(getNativeContext());
    }

    public void setExtractLicenceCategories(boolean extractLicenceCategories) {
        extractLicenceCategoriesNativeSet(getNativeContext(), extractLicenceCategories);
    }

    public boolean shouldExtractLicenceCategories() {
        return extractLicenceCategoriesNativeGet(getNativeContext());
    }

    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    public boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    public void setExtractName(boolean extractName) {
        extractNameNativeSet(getNativeContext(), extractName);
    }

    @Deprecated
    public boolean shouldExtractReferenceNumber() {
        return extractReferenceNumberNativeGet(getNativeContext());
    }

    /**
     * Writes the flag that shouldExtractReferenceNumber reads back.
     */
    public void setExtractReferenceNumber(@Deprecated boolean extractReferenceNumber) {
        extractReferenceNumberNativeSet(getNativeContext(), extractReferenceNumber);
    }

    @Override
    public void deserialize(byte[] data) {
        // Replaces this recognizer's native state from bytes such as those produced by serialize.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void destroyNative(long nativeContext) {
        // Like destroyResultNative, the handle to free is supplied by the caller.
        nativeDestruct(nativeContext);
    }

    /**
     * All native declarations below are static and take the recognizer context first; the
     * result-side accessors live in Result.
     */
    private static native void nativeDeserialize(long context, byte[] serializedContent);

    private static native byte[] nativeSerialize(long context);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean enabled);

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean enabled);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encode);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native long nativeConstruct();

    private static native void nativeDestruct(long nativeContext);

    private static native boolean extractSurnameNativeGet(long nativeContext);

    private static native void extractSurnameNativeSet(long nativeContext, boolean enabled);

    private static native boolean extractDateOfIssueNativeGet(long nativeContext);

    private static native void extractDateOfIssueNativeSet(long nativeContext, boolean enabled);

    private static native boolean extractIssuingAgencyNativeGet(long nativeContext);

    private static native void extractIssuingAgencyNativeSet(long nativeContext, boolean enabled);

    private static native boolean extractLicenceCategoriesNativeGet(long nativeContext);

    private static native void extractLicenceCategoriesNativeSet(long nativeContext, boolean enabled);

    private static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    private static native void extractDateOfExpiryNativeSet(long nativeContext, boolean enabled);

    private static native boolean extractDateOfBirthNativeGet(long nativeContext);

    private static native void extractDateOfBirthNativeSet(long nativeContext, boolean enabled);

    private static native boolean extractReferenceNumberNativeGet(long nativeContext);

    private static native void extractReferenceNumberNativeSet(long nativeContext, boolean enabled);

    private static native boolean extractNameNativeGet(long nativeContext);

    private static native void extractNameNativeSet(long nativeContext, boolean enabled);

    private static native void returnSignatureImageNativeSet(long context, boolean returnSignatureImage);

    private static native boolean returnSignatureImageNativeGet(long context);

    private static native void signatureImageDpiNativeSet(long context, int dpi);

    private static native int signatureImageDpiNativeGet(long context);

    private static native void encodeSignatureImageNativeSet(long context, boolean encodeSignatureImage);

    private static native boolean encodeSignatureImageNativeGet(long context);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean returnEncodedFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void nativeConsumeResult(long nativeContext, long otherNativeResultContext);

    private static native long nativeCopy(long nativeContext);

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side returns the factors as a float array, which
        // ImageExtensionFactors.createFromArray turns back into an object; the setter below
        // performs the reverse conversion with serializeToArray.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // A null argument throws NullPointerException here, before any native call, because
        // serializeToArray is invoked on it.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // The range check comes before the native write, so if checkDpiRange throws, the native
        // full document DPI is left unchanged.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }


    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // Enables or disables face image output; getFaceImage returns null while the native side
        // provides no face image handle.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }


    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        // Controls whether an encoded full document image is produced for
        // getEncodedFullDocumentImage on the result.
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        // Stores the glare detection flag in the native context; shouldDetectGlare reads the same
        // flag back.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // As with the full document DPI, validation runs first, so a value that makes
        // checkDpiRange throw never reaches the native face image setting.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setSignatureImageDpi(int dpi) {
        // Same order for the signature DPI: validate first, then write to the native context.
        DpiOptionsUtils.checkDpiRange(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        // Controls whether an encoded signature image is produced, which the result exposes
        // through getEncodedSignatureImage.
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }
}

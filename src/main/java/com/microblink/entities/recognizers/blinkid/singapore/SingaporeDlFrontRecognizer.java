/*
 * Wraps a native recognizer for the front of a Singapore driver's licence. Each option setter and
 * getter forwards to a static native method with the handle from getNativeContext(), so no option
 * is held in a Java field. The public constructor allocates a native recognizer, and the private
 * constructors pair it with a nested Result built on the result context that
 * nativeGetNativeResultContext takes from that same handle. Cloning, serialization, parcelling and
 * consumeResultFrom all pass native handles around. Result reads the name, licence number, dates
 * and images back through its own native getters. The static initializer loads the native library
 * before any of these calls.
 */
package com.microblink.entities.recognizers.blinkid.singapore;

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
 * Recognizer that performs scanning of the front side of Singapore driver's licence.
 */

public final class SingaporeDlFrontRecognizer extends Recognizer<SingaporeDlFrontRecognizer.Result> implements
        GlareDetectorOptions,
        FaceImageOptions,
        FaceImageDpiOptions,
        EncodeFaceImageOptions,
        FullDocumentImageOptions,
        FullDocumentImageDpiOptions,
        FullDocumentImageExtensionOptions,
        EncodeFullDocumentImagesOptions {

    static {
        // Runs once when the class is initialised, so the native methods below are bound before
        // the first constructor or a static call such as constructNativeContext uses them.
        NativeLibraryLoader.loadLibrary();
    }

    public SingaporeDlFrontRecognizer() {
        // Allocates a fresh native recognizer and hands its handle to the private constructor,
        // which also creates the Result that belongs to it.
        this(nativeConstruct());
    }

    @Override
    public SingaporeDlFrontRecognizer clone() {
        // nativeCopy produces a new native handle from this one. The clone wraps that handle and
        // builds its own Result around it, so it never shares this instance's Result object.
        return new SingaporeDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * Indicates whether license's name should be extracted.
     *
     * @param should set if name should be extracted
     */
    public void setExtractName(boolean should) {
        // The flag is written straight into native state, and shouldExtractName reads it back from
        // there rather than from a Java field.
        extractNameNativeSet(getNativeContext(), should);
    }

    /**
     * Indicates whether license's name should be extracted.
     *
     * @return whether license's name should be extracted
     */
    public boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    /**
     * Indicates whether license's birth date should be extracted.
     *
     * @param should should license's birth date be extracted
     */
    public void setExtractBirthDate(boolean should) {
        // Paired with Result.getBirthDate, which reads the date from the native result context.
        extractBirthDateNativeSet(getNativeContext(), should);
    }

    /**
     * Indicates whether license's birth date should be extracted.
     *
     * @return should license's birth date be extracted or not
     */
    public boolean shouldExtractBirthDate() {
        return extractBirthDateNativeGet(getNativeContext());
    }

    /**
     * Indicates whether license's issue date should be extracted.
     *
     * @param should should license's issue date be extracted
     */
    public void setExtractIssueDate(boolean should) {
        extractIssueDateNativeSet(getNativeContext(), should);
    }

    /**
     * Indicates whether license's issue date should be extracted.
     *
     * @return should license's issue date be extracted or not
     */
    public boolean shouldExtractIssueDate() {
        return extractIssueDateNativeGet(getNativeContext());
    }

    /**
     * Indicates whether license's validity should be extracted.
     *
     * @param should should license's validity be extracted
     */
    public void setExtractValidTill(boolean should) {
        extractValidTillNativeSet(getNativeContext(), should);
    }

    /**
     * Indicates whether license's validity should be extracted.
     *
     * @return should license's validity be extracted or not
     */
    public boolean shouldExtractValidTill() {
        return extractValidTillNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean should) {
        // Stored natively. Result.getFaceImage returns null whenever the native result hands back
        // a 0 face image handle.
        returnFaceImageNativeSet(getNativeContext(), should);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int dpi) {
        // The DPI is checked before the native call, so a value that fails checkDpiRange never
        // reaches the native recognizer. setFullDocumentImageDpi applies the same check.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFaceImageDpi() {
        // Returns whatever the native side holds: the last value that passed the check in
        // setFaceImageDpi, or the value the native recognizer started with.
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean should) {
        // Encoding is a separate flag from returning the image. Result.getEncodedFaceImage returns
        // the byte array that native code supplies.
        encodeFaceImageNativeSet(getNativeContext(), should);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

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
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors are flattened to a float array because that is what the native setter takes.
        // A null argument fails here with a NullPointerException before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds an ImageExtensionFactors from the float array the native side returns. The
        // instance passed to the setter is not returned, because it is never kept.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setReturnFullDocumentImage(boolean should) {
        returnFullDocumentImageNativeSet(getNativeContext(), should);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean should) {
        encodeFullDocumentImageNativeSet(getNativeContext(), should);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        // The glare flag lives only in the native recognizer, like the other options.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void releaseNativeContext(long nativeContext) {
        // Takes an explicit handle instead of calling getNativeContext(). It destroys the native
        // recognizer behind that handle, the counterpart of the nativeConstruct or nativeCopy that
        // created it.
        nativeDestruct(nativeContext);
    }

    @Override
    public byte[] serialize() {
        // Produces a byte array from the native recognizer. deserialize feeds such an array back
        // into an existing native recognizer.
        return nativeSerialize(getNativeContext());
    }

    /**
     * A new native recognizer is allocated first. The superclass constructor that takes the Parcel
     * then receives both, so parcel data is applied to a handle that already exists.
     */
    public static final Parcelable.Creator<SingaporeDlFrontRecognizer> CREATOR = new Parcelable.Creator<SingaporeDlFrontRecognizer>() {

        @Override
        public SingaporeDlFrontRecognizer createFromParcel(Parcel in) {
            return new SingaporeDlFrontRecognizer(in, constructNativeContext());
        }

        @Override
        public SingaporeDlFrontRecognizer[] newArray(int size) {
            return new SingaporeDlFrontRecognizer[size];
        }
    };

    @Override
    public void deserialize(byte[] serializedRecognizer) {
        // Writes into this instance's existing native recognizer. No new handle or Result is
        // created here.
        nativeDeserialize(getNativeContext(), serializedRecognizer);
    }

    @Override
    public void consumeResultFrom(Entity recognizer) {
        // Consuming from itself is a no-op, so the same native object is never passed as both
        // target and source.
        if (this == recognizer) {
            return;
        }
        // Only the same recognizer type is accepted. Anything else fails with
        // IllegalArgumentException, including null, since instanceof is false for null.
        if (!(recognizer instanceof SingaporeDlFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be SingaporeDlFrontRecognizer");
        }

        // Passes the source's result handle, not its recognizer handle, so native code receives
        // this recognizer's context together with the other one's result context.
        nativeConsumeResult(getNativeContext(), ((Entity) recognizer).getResult().getNativeContext());
    }

    private SingaporeDlFrontRecognizer(long nativeContext) {
        // nativeGetNativeResultContext derives the result handle from the recognizer handle. The
        // Result is therefore tied to this native recognizer instead of getting its own
        // allocation.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    private SingaporeDlFrontRecognizer(Parcel in, long nativeContext) {
        // Parcel variant of the constructor above. The result handle is derived the same way
        // before the superclass reads the parcel.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    private static native long nativeConstruct();

    /**
     * Exposes nativeConstruct publicly so the Parcel creator can allocate a recognizer handle
     * before any instance exists.
     */
    public static long constructNativeContext() {
        return nativeConstruct();
    }

    private static native void nativeDestruct(long recognizerContext);

    private static native long nativeCopy(long context);

    private static native void nativeConsumeResult(long context, long sourceContext);

    private static native byte[] nativeSerialize(long context);

    private static native void nativeDeserialize(long context, byte[] data);

    /**
     * Each native pair from here on reads or writes one option of the recognizer identified by
     * context. The Java methods above add only the DPI check and the factors conversion.
     */
    private static native void extractNameNativeSet(long context, boolean extractName);

    private static native boolean extractNameNativeGet(long context);

    private static native void extractBirthDateNativeSet(long context, boolean extractBirthDate);

    private static native boolean extractBirthDateNativeGet(long context);

    private static native void extractIssueDateNativeSet(long context, boolean extractIssueDate);

    private static native boolean extractIssueDateNativeGet(long context);

    private static native void extractValidTillNativeSet(long context, boolean extractValidTill);

    private static native boolean extractValidTillNativeGet(long context);

    private static native void returnFaceImageNativeSet(long context, boolean returnFaceImage);

    private static native boolean returnFaceImageNativeGet(long context);

    private static native void faceImageDpiNativeSet(long context, int faceImageDpi);

    private static native int faceImageDpiNativeGet(long context);

    private static native void encodeFaceImageNativeSet(long context, boolean encodeFaceImage);

    private static native boolean encodeFaceImageNativeGet(long context);

    private static native void fullDocumentImageDpiNativeSet(long context, int fullDocumentImageDpi);

    private static native int fullDocumentImageDpiNativeGet(long context);

    /**
     * Extension factors cross the boundary as the float array made by
     * ImageExtensionFactors.serializeToArray and parsed back by createFromArray.
     */
    private static native void fullDocumentImageExtensionFactorsNativeSet(long context, float[] fullDocumentImageExtensionFactors);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long context);

    private static native void returnFullDocumentImageNativeSet(long context, boolean returnFullDocumentImage);

    private static native boolean returnFullDocumentImageNativeGet(long context);

    private static native void encodeFullDocumentImageNativeSet(long context, boolean encodeFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long context);

    private static native void detectGlareNativeSet(long context, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long context);



    /**
     * Result class to be associated with {@link SingaporeDlFrontRecognizer}.
     */
    public static final class Result extends Recognizer.Result implements
            FaceImageResult,
            EncodedFaceImageResult,
            FullDocumentImageResult,
            EncodedFullDocumentImageResult {

        /**
         * Wraps an existing native result handle. The recognizer passes one derived from its own
         * context, while clone and the Parcel creator pass a copied or newly allocated one.
         */
        public Result(long nativeResultContext) {
            super(nativeResultContext);
        }

        /**
         * Gets name extracted from license
         *
         * @return name extracted from license
         */
        public String getName() {
            // Each getter calls native code on every invocation with no Java-side caching, so it
            // reflects the native result as it is at that moment.
            return nameNativeGet(getNativeContext());
        }

        /**
         * Gets license number
         *
         * @return The license number of the scanned document.
         */

        public String getLicenceNumber() {
            return licenceNumberNativeGet(getNativeContext());
        }

        /**
         * Gets person's face image extracted from the document.
         *
         * @return face image extracted from document, or <code>null</code> if there is none.
         */
        @Override
        public Image getFaceImage() {
            // A handle of 0 means the native result holds no face image. Any other handle is
            // wrapped into an Image together with this result.
            long nativeFaceImageContext = faceImageNativeGet(getNativeContext());
            if (nativeFaceImageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeFaceImageContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * Gets encoded face image that is extracted from the document.
         *
         * @return encoded byte array of the face image.
         */
        @Override
        public byte[] getEncodedFaceImage() {
            // Unlike getFaceImage there is no 0 check here; the array comes back from native code
            // as it is.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Gets full document image extracted from the document.
         *
         * @return document image extracted from document, or <code>null</code> if there is none.
         */
        @Override
        public Image getFullDocumentImage() {
            // Same pattern as getFaceImage: 0 becomes null, and any other handle is wrapped into
            // an Image tied to this result.
            long fullDocumentImageContext = fullDocumentImageNativeGet(getNativeContext());
            if (fullDocumentImageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImageContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Gets birth date extracted from license
         *
         * @return birth date extracted from license
         */
        public DateResult getBirthDate() {
            // The DateResult object is produced by the native getter itself.
            return birthDateNativeGet(getNativeContext());
        }

        /**
         * Getter for field issueDate.
         *
         * @return the issueDate
         */
        public DateResult getIssueDate() {
            return issueDateNativeGet(getNativeContext());
        }

        /**
         * Getter for field validTill.
         *
         * @return the validTill
         */
        public DateResult getValidTill() {
            return validTillNativeGet(getNativeContext());
        }

        @Override
        public void releaseNativeContext(long nativeContext) {
            // Destroys the native result behind the given handle. It is the counterpart of
            // Result.nativeConstruct or Result.nativeCopy.
            nativeDestruct(nativeContext);
        }

        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] serializedEntity) {
            nativeDeserialize(getNativeContext(), serializedEntity);
        }

        @Override
        public String toString() {
            // Returns a fixed label matching SingaporeDlFrontRecognizerTemplate.Result, not any
            // extracted data.
            return "Singapore Dl Front Recognizer";
        }

        @Override
        public Result clone() {
            // The clone owns a copy of the native result instead of a handle derived from a
            // recognizer.
            return new Result(nativeCopy(getNativeContext()));
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {

            @Override
            public Result createFromParcel(Parcel in) {
                // A blank native result is allocated first so readFromParcel has a handle to fill.
                Result result = new Result(nativeConstruct());
                readResultFromParcel(result, in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }

        };

        /**
         * Static so the Parcel creator can fill a Result it has just built.
         */
        public static void readResultFromParcel(Result result, Parcel in) {
            result.readFromParcel(in);
        }

        /**
         * Used only by the Result Parcel creator. Results that belong to a recognizer get their
         * handle from nativeGetNativeResultContext instead.
         */
        private static native long nativeConstruct();

        private static native long nativeCopy(long context);

        private static native byte[] nativeSerialize(long context);

        private static native void nativeDeserialize(long context, byte[] data);

        private static native void nativeDestruct(long context);

        /**
         * Field getters. Dates come back as DateResult, and images come back as raw handles that
         * the Java getters check for 0.
         */
        private static native String nameNativeGet(long context);

        private static native String licenceNumberNativeGet(long context);

        private static native long faceImageNativeGet(long context);

        private static native byte[] encodedFaceImageNativeGet(long context);

        private static native DateResult birthDateNativeGet(long context);

        private static native DateResult issueDateNativeGet(long context);

        private static native DateResult validTillNativeGet(long context);

        private static native long fullDocumentImageNativeGet(long context);

        private static native byte[] encodedFullDocumentImageNativeGet(long context);
    }
}

/*
 * Wraps a native recognizer for the front side of a UAE ID card, and its nested Result, as Android
 * Parcelable objects whose state lives behind long native context handles. Each recognizer
 * constructor wraps the result context of its own handle in a new Result, so reading the Result
 * gives that recognizer's output. Options cover glare detection, face and full document images
 * (return, DPI, encoding, extension factors) and name and nationality extraction; each forwards to
 * a static native method with getNativeContext(), and only the two DPI setters check their input
 * first. The Result reads face and document images, their encoded bytes, and name, ID number and
 * nationality strings from native memory on each call.
 */
package com.microblink.entities.recognizers.blinkid.unitedArabEmirates;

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

/**
 * <p>
 * Recognizer for UAE ID card front side.
 */
public final class UnitedArabEmiratesIdFrontRecognizer extends Recognizer<UnitedArabEmiratesIdFrontRecognizer.Result>
        implements GlareDetectorOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions,
        FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions, FaceImageOptions, FaceImageDpiOptions,
        EncodeFaceImageOptions {

    static {
        // The static initializer runs on class initialization, before any static native method of
        // this class can run, so the native libraries are present when the first native call is
        // made.
        NativeLibraryLoader.loadLibraries();
    }

    /**
     * Gets a new native recognizer handle from nativeConstruct and passes it to the private
     * constructor, which pairs it with a Result.
     */
    public UnitedArabEmiratesIdFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Shared by the public constructor and clone; the Result wraps the result context belonging to
     * this same handle, not a separately allocated one.
     */
    private UnitedArabEmiratesIdFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Parcel path: the caller has already allocated the handle, and the parcel goes to the base
     * constructor along with it and the new Result.
     */
    private UnitedArabEmiratesIdFrontRecognizer(Parcel in, long nativeContext) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Android calls createFromParcel to restore a parceled recognizer; a fresh native context is
     * allocated for every call, and newArray only creates an empty array of the given size.
     */
    public static final Parcelable.Creator<UnitedArabEmiratesIdFrontRecognizer> CREATOR = new Parcelable.Creator<UnitedArabEmiratesIdFrontRecognizer>() {
        @Override
        public UnitedArabEmiratesIdFrontRecognizer createFromParcel(Parcel parcel) {
            return new UnitedArabEmiratesIdFrontRecognizer(parcel, createNativeContext());
        }

        @Override
        public UnitedArabEmiratesIdFrontRecognizer[] newArray(int i) {
            return new UnitedArabEmiratesIdFrontRecognizer[i];
        }
    };

    /**
     * Returns a raw recognizer handle not yet wrapped by any Java object; the Parcel creator feeds
     * it directly into the Parcel constructor.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    /* native methods */

    @Override
    public void releaseNativeContext(long nativeContext) {
        // Acts on the handle given as argument, which need not be getNativeContext(), so the
        // caller chooses which native recognizer is freed.
        nativeDestruct(nativeContext);
    }

    /**
     * Private static native methods; every one except nativeConstruct takes a native context
     * handle first, and only methods of this class can call them.
     */
    private static native void nativeDestruct(long nativeContext);

    private static native long nativeConstruct();

    private static native long nativeCopy(long nativeContext);

    private static native void nativeConsumeResult(long nativeContext, long consumeFromResultNativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] serializedData);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext,
                                                                boolean returnFullDocumentImage);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext,
                                                             int fullDocumentImageDpi);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext,
                                                                          float[] projectiveTransform);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext,
                                                                boolean encodeFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void extractNameNativeSet(long nativeContext, boolean extractName);

    private static native boolean extractNameNativeGet(long nativeContext);

    private static native void extractNationalityNativeSet(long nativeContext, boolean extractNationality);

    private static native boolean extractNationalityNativeGet(long nativeContext);

    /* implementation of base methods */

    @Override
    public void deserialize(byte[] data) {
        // Overwrites the current native recognizer from serialized bytes instead of making a new
        // object; serialize produces the counterpart bytes.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public UnitedArabEmiratesIdFrontRecognizer clone() {
        // nativeCopy duplicates the native recognizer, giving the clone a separate handle and its
        // own Result, so options set on one later are sent to a different handle than the other's.
        return new UnitedArabEmiratesIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself is a no-op, which keeps the same result context from being both
        // source and destination.
        if (this == other) {
            return;
        }
        // null fails instanceof too, so a null argument ends in this IllegalArgumentException,
        // never a NullPointerException.
        if (!(other instanceof UnitedArabEmiratesIdFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be UnitedArabEmiratesIdFrontRecognizer");
        }
        // Passes the other recognizer's Result handle as the source, not its recognizer handle.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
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
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override public void setFaceImageDpi(int faceImageDpi) {
        // Checked before the native store: if checkDpiRange throws, the native setter is skipped
        // and the face image DPI keeps its old value.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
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
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Same order as for the face image DPI: an exception from the range check leaves the
        // stored full document DPI untouched.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // A null factors argument throws NullPointerException here, before anything reaches native
        // code; the factors are sent as a float array.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Turns the float array from native code back into factors with createFromArray, the
        // reverse of serializeToArray in the setter.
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

    public void setExtractName(boolean extractName) {
        extractNameNativeSet(getNativeContext(), extractName);
    }

    public boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    /**
     * Stored natively without validation, like the name flag.
     */
    public void setExtractNationality(boolean extractNationality) {
        extractNationalityNativeSet(getNativeContext(), extractNationality);
    }

    public boolean shouldExtractNationality() {
        return extractNationalityNativeGet(getNativeContext());
    }

    /**
     * Scan output for the front side; every getter queries native memory on each call and keeps
     * nothing in Java fields.
     */
    public static final class Result extends Recognizer.Result implements FullDocumentImageResult, EncodedFullDocumentImageResult, FaceImageResult, EncodedFaceImageResult {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                // Resolves to Result's own nativeConstruct, because the nested declaration shadows
                // the recognizer's method of the same name, so a result handle is created.
                Result result = new Result(nativeConstruct());
                fillFromParcel(result, parcel);
                return result;
            }

            @Override
            public Result[] newArray(int i) {
                return new Result[i];
            }
        };

        /**
         * Takes an existing result handle: the recognizer constructors pass the one from
         * nativeGetNativeResultContext, the Parcel creator a new one.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /* native methods */

        @Override
        public void releaseNativeContext(long nativeContext) {
            // Calls Result's own nativeDestruct, since the nested declaration shadows the
            // recognizer's.
            nativeDestruct(nativeContext);
        }

        private static native void nativeDestruct(long nativeContext);

        private static native long nativeConstruct();

        private static native long nativeCopy(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] serializedData);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native long faceImageNativeGet(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native String nameNativeGet(long nativeContext);

        private static native String idNumberNativeGet(long nativeContext);

        private static native String nationalityNativeGet(long nativeContext);

        /* implementation of base methods */

        @Override
        public Result clone() {
            // Copies the native result into a new, separate handle that this code does not link to
            // any recognizer.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        /* getters of result fields */

        @Override
        public Image getFaceImage() {
            // A zero handle means no face image exists, in which case null is returned.
            long nativeContext = faceImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                // The image is created from the native handle, with this result passed to
                // ImageBuilder along with it.
                return ImageBuilder.buildImageFromNativeContext(nativeContext,
                        true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            // Same rule as the face image: zero handle gives null, otherwise an Image built with
            // this result.
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext,
                        true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        public String getName() {
            // Returned as the native method gives it; no extraction-flag check happens in Java.
            return nameNativeGet(getNativeContext());
        }

        public String getIdNumber() {
            // There is no extraction flag for the ID number, unlike name and nationality; the
            // string comes straight from native code.
            return idNumberNativeGet(getNativeContext());
        }

        public String getNationality() {
            // Handed back unchanged from the native getter, like getName.
            return nationalityNativeGet(getNativeContext());
        }

        /* misc methods */
        @Override
        public String toString() {
            // A constant label that ignores all scanned fields.
            return "United Arab Emirates ID front side";
        }

        /**
         * Static so the CREATOR can call it after constructing the Result; the Result already owns
         * a handle from nativeConstruct when it runs.
         */
        public static void fillFromParcel(
                Result result,
                Parcel in) {
            result.readFromParcel(in);
        }
    }
}

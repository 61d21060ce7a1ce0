/*
 * Wraps a native document recognizer for the older German ID card, together with the result object
 * it fills. A Java instance holds only a long handle to native memory, and every setting and
 * result value is read or written by passing that handle to a static native method. Each
 * constructor builds a Result from the result context that the native side reports for the
 * recognizer's handle, so recognizer and result share one native object. The static block must
 * load the native libraries before anything else runs, and the Result getters turn zero handles
 * into null.
 */
package com.microblink.entities.recognizers.blinkid.germany;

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
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;

/**
 * Recognizer that implements the glare, face, full-document and signature image option interfaces
 * by forwarding each call to native state; it keeps no Java fields of its own besides the shared
 * CREATOR.
 */
public final class GermanyIdOldRecognizer extends Recognizer<GermanyIdOldRecognizer.Result> implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions, SignatureImageOptions, SignatureImageDpiOptions, EncodeSignatureImageOptions {

    /**
     * Rebuilds a recognizer from a Parcel by first making a fresh native handle and then passing
     * both the handle and the parcel to the superclass constructor.
     */
    public static final Parcelable.Creator<GermanyIdOldRecognizer> CREATOR;

    static {
        // Runs once when the class is initialized, before CREATOR is assigned and before any
        // native method here or in Result can be called; without it the native declarations would
        // fail to link with UnsatisfiedLinkError.
        NativeLibraryLoader.loadNativeLibraries();
        CREATOR = new Parcelable.Creator<GermanyIdOldRecognizer>() {
            @Override
            public GermanyIdOldRecognizer createFromParcel(Parcel parcel) {
                // The handle has to exist before the object does, because the constructor derives
                // its Result from the handle's native result context.
                return new GermanyIdOldRecognizer(parcel, createNativeHandle());
            }

            @Override
            public GermanyIdOldRecognizer[] newArray(int i) {
                return new GermanyIdOldRecognizer[i];
            }
        };
    }

    public GermanyIdOldRecognizer() {
        // Each public construction allocates a new native recognizer through nativeConstruct.
        this(nativeConstruct());
    }

    private GermanyIdOldRecognizer(long context) {
        // The Result is built from the result context belonging to this same handle, so it reads
        // whatever the native recognizer writes during recognition.
        super(context, new Result(nativeGetNativeResultContext(context)));
    }

    private GermanyIdOldRecognizer(Parcel parcel, long context) {
        super(context, new Result(nativeGetNativeResultContext(context)), parcel);
    }

    /**
     * Public and static so that code outside an instance, such as CREATOR, can get a handle before
     * any recognizer exists.
     */
    public static long createNativeHandle() {
        return nativeConstruct();
    }

    /**
     * Every native method takes the handle as its first argument, and the getters and setters
     * further down do nothing but forward to these pairs.
     */
    private static native boolean detectGlareNativeGet(long context);

    private static native void detectGlareNativeSet(long context, boolean detectGlare);

    private static native boolean encodeFaceImageNativeGet(long context);

    private static native void encodeFaceImageNativeSet(long context, boolean encodeFaceImage);

    private static native boolean encodeFullDocumentImageNativeGet(long context);

    private static native void encodeFullDocumentImageNativeSet(long context, boolean encodeFullDocumentImage);

    private static native boolean encodeSignatureImageNativeGet(long context);

    private static native void encodeSignatureImageNativeSet(long context, boolean encodeSignatureImage);

    private static native boolean extractPlaceOfBirthNativeGet(long context);

    private static native void extractPlaceOfBirthNativeSet(long context, boolean extractPlaceOfBirth);

    private static native int faceImageDpiNativeGet(long context);

    private static native void faceImageDpiNativeSet(long context, int faceImageDpi);

    private static native int fullDocumentImageDpiNativeGet(long context);

    private static native void fullDocumentImageDpiNativeSet(long context, int fullDocumentImageDpi);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long context);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long context, float[] extensionFactorsArray);

    private static native long nativeConstruct();

    /**
     * Takes two handles: this recognizer's context and the other entity's result context, as
     * passed by consumeResultFrom.
     */
    private static native void nativeConsumeResult(long context, long otherContext);

    private static native long nativeCopy(long context);

    private static native void nativeDeserialize(long context, byte[] bytes);

    private static native void nativeDestruct(long context);

    private static native byte[] nativeSerialize(long context);

    private static native boolean returnFaceImageNativeGet(long context);

    private static native void returnFaceImageNativeSet(long context, boolean returnFaceImage);

    private static native boolean returnFullDocumentImageNativeGet(long context);

    private static native void returnFullDocumentImageNativeSet(long context, boolean returnFullDocumentImage);

    private static native boolean returnSignatureImageNativeGet(long context);

    private static native void returnSignatureImageNativeSet(long context, boolean returnSignatureImage);

    private static native int signatureImageDpiNativeGet(long context);

    private static native void signatureImageDpiNativeSet(long context, int signatureImageDpi);

    @Override
    public void destroyNative(long context) {
        nativeDestruct(context);
    }

    @Override
    public void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public GermanyIdOldRecognizer clone() {
        // nativeCopy gives a new handle, and the private constructor wraps it with its own fresh
        // Result, so the clone never shares the Java Result object with this instance.
        return new GermanyIdOldRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity entity) {
        // Passing this recognizer to itself does nothing.
        if (this != entity) {
            // A null argument also fails this instanceof test and reaches the
            // IllegalArgumentException; only another GermanyIdOldRecognizer has its result handed
            // to the native side.
            if (entity instanceof GermanyIdOldRecognizer) {
                nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
                return;
            }
            throw new IllegalArgumentException("Parameter type has to be GermanyIdOldRecognizer");
        }
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side stores the extension factors as a float array, and createFromArray turns
        // that array into the object form; the setter reverses this with serializeToArray.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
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
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }

    @Override
    public void setFaceImageDpi(int dpi) {
        // checkDpiRange runs before the native setter, so the value reaches native state only
        // after that check returns; the other two DPI setters follow the same order.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // A null extensionFactors throws NullPointerException here, before any native call,
        // because serializeToArray is called on it.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public void setSignatureImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Result object that reads recognized data and images from the native result context it was
     * given; it stores nothing in Java fields.
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult, SignatureImageResult, EncodedSignatureImageResult {

        /**
         * Unparcelling allocates a brand-new native result and only then reads the parcel into it,
         * so the parcel content fills empty native memory instead of an existing recognizer's
         * result.
         */
        public static final Parcelable.Creator<GermanyIdOldRecognizer.Result> CREATOR = new Parcelable.Creator<GermanyIdOldRecognizer.Result>() {
            @Override
            public GermanyIdOldRecognizer.Result createFromParcel(Parcel parcel) {
                GermanyIdOldRecognizer.Result result = new GermanyIdOldRecognizer.Result(nativeConstruct());
                readResultFromParcel(result, parcel);
                return result;
            }

            @Override
            public GermanyIdOldRecognizer.Result[] newArray(int i) {
                return new GermanyIdOldRecognizer.Result[i];
            }
        };

        /**
         * Wraps an existing handle without copying it; the recognizer constructors pass the
         * context obtained from nativeGetNativeResultContext.
         */
        public Result(long context) {
            super(context);
        }

        private static native byte[] encodedFaceImageNativeGet(long context);

        private static native byte[] encodedFullDocumentImageNativeGet(long context);

        private static native byte[] encodedSignatureImageNativeGet(long context);

        private static native long faceImageNativeGet(long context);

        private static native long fullDocumentImageNativeGet(long context);

        /**
         * Static entry point that CREATOR uses to fill a freshly constructed result from the
         * parcel.
         */
        public static void readResultFromParcel(GermanyIdOldRecognizer.Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        private static native long mrzResultNativeGet(long context);

        private static native long nativeConstruct();

        private static native long nativeCopy(long context);

        private static native void nativeDeserialize(long context, byte[] bytes);

        private static native void nativeDestruct(long context);

        private static native byte[] nativeSerialize(long context);

        private static native String placeOfBirthNativeGet(long context);

        private static native long signatureImageNativeGet(long context);

        @Override
        public void destroyNative(long context) {
            nativeDestruct(context);
        }

        @Override
        public GermanyIdOldRecognizer.Result clone() {
            // Like the recognizer's clone, this copies through nativeCopy and wraps the new
            // handle, so the copy has a separate native context.
            return new GermanyIdOldRecognizer.Result(nativeCopy(getNativeContext()));
        }

        @Override
        public byte[] getEncodedFaceImage() {
            // Encoded images come back from native as byte arrays directly, without the
            // zero-handle check that the Image getters below apply.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFaceImage() {
            // A zero handle means the native result holds no face image, and the getter returns
            // null; any other handle is wrapped by ImageBuilder with this result passed along.
            long context = faceImageNativeGet(getNativeContext());
            if (context == 0) {
                return null;
            }
            return ImageBuilder.buildImageFromNativeContext(context, true, this);
        }

        @Override
        public Image getFullDocumentImage() {
            // Same pattern as getFaceImage: zero gives null, and any other value is built into an
            // Image tied to this result.
            long context = fullDocumentImageNativeGet(getNativeContext());
            if (context == 0) {
                return null;
            }
            return ImageBuilder.buildImageFromNativeContext(context, true, this);
        }

        public MrzResult getMrzResult() {
            // The MRZ part lives in its own native context; zero gives null, and any other handle
            // is wrapped in an MrzResult that also receives this result.
            long context = mrzResultNativeGet(getNativeContext());
            if (context == 0) {
                return null;
            }
            return new MrzResult(context, this);
        }

        public String getPlaceOfBirth() {
            // The string is returned as the native side gives it, with no null or empty check in
            // Java.
            return placeOfBirthNativeGet(getNativeContext());
        }

        @Override
        public Image getSignatureImage() {
            // Same zero-to-null rule as the other image getters, applied to the signature image.
            long context = signatureImageNativeGet(getNativeContext());
            if (context == 0) {
                return null;
            }
            return ImageBuilder.buildImageFromNativeContext(context, true, this);
        }

        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public String toString() {
            // Returns a fixed label whatever the native result contains, so it cannot tell one
            // result's data from another's.
            return "Germany Id Old Recognizer";
        }
    }
}

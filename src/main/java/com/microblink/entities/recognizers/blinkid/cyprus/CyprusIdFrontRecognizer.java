/*
 * Wraps a native recognizer for the front side of a Cyprus ID, keeping only a long handle that
 * each method hands to a static native function. Glare detection and three images, face, full
 * document and signature, each with return, encode and DPI options, plus extension factors for the
 * full document image, are stored in native state and read back from it on every get. The nested
 * Result wraps a second handle taken from the recognizer's handle and exposes those images, their
 * encoded bytes and the document ID number. The static initializer loads the native library before
 * any native call.
 */
package com.microblink.entities.recognizers.blinkid.cyprus;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

/**
 * Class used to recognize Cyprus ID front side.
 *
 */
public final class CyprusIdFrontRecognizer extends Recognizer<CyprusIdFrontRecognizer.Result>
        implements GlareDetectorOptions,
        FaceImageOptions,
        FaceImageDpiOptions,
        EncodeFaceImageOptions,
        FullDocumentImageOptions,
        FullDocumentImageDpiOptions,
        FullDocumentImageExtensionOptions,
        EncodeFullDocumentImagesOptions,
        SignatureImageOptions,
        SignatureImageDpiOptions,
        EncodeSignatureImageOptions {

    /**
     * Restores a recognizer from a parcel: a fresh native handle is allocated first, then the
     * parcel constructor passes both to the superclass.
     */
    @NonNull
    public static final Parcelable.Creator<CyprusIdFrontRecognizer> CREATOR = new Parcelable.Creator<CyprusIdFrontRecognizer>() {
        @Override
        @NonNull
        public CyprusIdFrontRecognizer createFromParcel(@NonNull Parcel in) {
            return new CyprusIdFrontRecognizer(in, newNativeHandle());
        }

        @Override
        @NonNull
        public CyprusIdFrontRecognizer[] newArray(int size) {
            return new CyprusIdFrontRecognizer[size];
        }
    };

    static {
        // Runs once at class initialization, so the native methods below are linked before
        // nativeConstruct is first called from a constructor or newNativeHandle.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Constructs a new recognizer whose configuration will be set to default settings,
     * as defined by native library implementing this recognizer.
     */
    public CyprusIdFrontRecognizer() {
        // Allocates a new native recognizer and delegates to the handle constructor, so the
        // starting settings are whatever the native side sets up.
        this(nativeConstruct());
    }

    /**
     * Use this method to create new handle which will be passed to the constructor
     * of recognizer which calls super constructor of the {@link com.microblink.entities.Entity}.
     *
     * @return new native handle
     */
    public static long newNativeHandle() {
        // Same allocation as the public constructor; the parcel CREATOR uses it to obtain a handle
        // before the parcel constructor runs.
        return nativeConstruct();
    }

    /**
     * The Result is created from the result context of this very handle, so the recognizer and its
     * result always point at the same native pair.
     */
    private CyprusIdFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Identical wiring to the handle-only constructor, with the parcel forwarded to the
     * superclass.
     */
    private CyprusIdFrontRecognizer(@NonNull Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    @Override
    public void destroyNative(long nativeContext) {
        // Receives the handle owned by the superclass and frees the native recognizer behind it.
        nativeDestruct(nativeContext);
    }

    @Override
    public void deserialize(@Nullable byte[] buffer) {
        nativeDeserialize(getNativeContext(), buffer);
    }

    @NonNull
    @Override
    public CyprusIdFrontRecognizer clone() {
        // The native recognizer is copied and wrapped through the private constructor, so the
        // clone gets a new Result tied to the copy's result context.
        return new CyprusIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(@NonNull Entity recognizer) {
        // Consuming its own result would change nothing, so it returns before any native call.
        if (this == recognizer) {
            return;
        }
        // Only this exact class is accepted; passing, for example, a CyprusIdBackRecognizer throws
        // IllegalArgumentException.
        if (!(recognizer instanceof CyprusIdFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be CyprusIdFrontRecognizer");
        }
        // The source contributes its result handle rather than its recognizer handle.
        nativeConsumeResult(getNativeContext(), recognizer.getResult().getNativeContext());
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @NonNull
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side stores the factors as a float array, rebuilt into an
        // ImageExtensionFactors object on each call.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Nullable
    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean shouldDetectGlare) {
        detectGlareNativeSet(getNativeContext(), shouldDetectGlare);
    }

    @Override
    public void setEncodeFaceImage(boolean shouldEncodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), shouldEncodeFaceImage);
    }

    @Override
    public void setEncodeFullDocumentImage(boolean shouldEncodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), shouldEncodeFullDocumentImage);
    }

    @Override
    public void setEncodeSignatureImage(boolean shouldEncodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), shouldEncodeSignatureImage);
    }

    @Override
    public void setFaceImageDpi(int dpi) {
        // The range check runs first, so the face DPI reaches native state only after the check
        // returns.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        // Same check-then-set order as the face DPI, applied to the full document image.
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(@NonNull ImageExtensionFactors extensionFactors) {
        // Factors are flattened to a float array, the same form the getter reads back.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public void setReturnFaceImage(boolean shouldReturnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), shouldReturnFaceImage);
    }

    @Override
    public void setReturnFullDocumentImage(boolean shouldReturnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), shouldReturnFullDocumentImage);
    }

    @Override
    public void setReturnSignatureImage(boolean shouldReturnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), shouldReturnSignatureImage);
    }

    @Override
    public void setSignatureImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        // Third DPI setter with the same check-then-set order, for the signature image.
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
     * Class which stores information about data extracted from Cyprus ID front side.
     */
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result
            implements
            FaceImageResult,
            EncodedFaceImageResult,
            FullDocumentImageResult,
            EncodedFullDocumentImageResult,
            SignatureImageResult,
            EncodedSignatureImageResult {

        @NonNull
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            @NonNull
            public Result createFromParcel(@NonNull Parcel in) {
                // A parcelled Result gets its own freshly constructed native handle before the
                // parcel data is read into it.
                Result result = new Result(nativeConstruct());
                readResultFromParcel(result, in);
                return result;
            }

            @Override
            @NonNull
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public Result(long pointer) {
            super(pointer);
        }

        @Override
        public void destroyNative(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @NonNull
        @Override
        public Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        @Nullable
        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Nullable
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Nullable
        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        @Nullable
        @Override
        public Image getFaceImage() {
            // A zero handle means there is no face image, which becomes null; otherwise the image
            // is wrapped together with this result.
            long nativeImage = faceImageNativeGet(getNativeContext());
            if (nativeImage != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
            } else {
                return null;
            }
        }

        @Nullable
        @Override
        public Image getFullDocumentImage() {
            long nativeImage = fullDocumentImageNativeGet(getNativeContext());
            if (nativeImage != 0) {
                // Same zero-means-absent rule as the face image, for the full document image.
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
            } else {
                return null;
            }
        }

        /**
         * Gets the document ID.
         *
         * @return document ID
         */
        @Nullable
        public String getIdNumber() {
            // The string comes straight from native code and may be null, as the annotation warns.
            return idNumberNativeGet(getNativeContext());
        }

        @Nullable
        @Override
        public Image getSignatureImage() {
            // Signature image follows the same rule: zero maps to null, anything else is wrapped
            // with this result.
            long nativeImage = signatureImageNativeGet(getNativeContext());
            if (nativeImage != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
            } else {
                return null;
            }
        }

        @Nullable
        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(@Nullable byte[] buffer) {
            nativeDeserialize(getNativeContext(), buffer);
        }

        @NonNull
        public String toString() {
            // Fixed label only; no recognized data is included.
            return "Cyprus Id Front Recognizer";
        }

        // Native methods

        private static native long nativeConstruct();

        /**
         * Returns the handle that clone wraps in a new Result.
         */
        private static native long nativeCopy(long nativeContext);

        private static native void nativeDestruct(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] array);

        private static native byte[] nativeSerialize(long nativeContext);

        /**
         * Each image getter of this kind returns a handle, with zero read by the Java side as no
         * image.
         */
        private static native long faceImageNativeGet(long nativeContext);

        /**
         * Encoded variants return bytes directly, so no handle check is made in the Java getter.
         */
        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native long signatureImageNativeGet(long nativeContext);

        private static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        private static native String idNumberNativeGet(long nativeContext);

        public static void readResultFromParcel(@NonNull CyprusIdFrontRecognizer.Result result, @NonNull Parcel parcel) {
            // Public and static so the Result CREATOR can fill a newly constructed result through
            // the superclass's readFromParcel.
            result.readFromParcel(parcel);
        }
    }

    // Native methods

    private static native long nativeConstruct();

    private static native long nativeCopy(long nativeContext);

    private static native void nativeDestruct(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] array);

    /**
     * Takes this recognizer's handle and the source recognizer's result context, as supplied by
     * consumeResultFrom.
     */
    private static native void nativeConsumeResult(long nativeContext, long sourceNativeContext);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean shouldDetectGlare);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    /**
     * DPI getters and setters exist separately for the face, full document and signature images,
     * each read back from native state.
     */
    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    /**
     * Pairs with the setter below; a float array carries ImageExtensionFactors in both directions.
     */
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    private static native boolean returnSignatureImageNativeGet(long nativeContext);

    private static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    private static native boolean encodeSignatureImageNativeGet(long nativeContext);

    private static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    private static native int signatureImageDpiNativeGet(long nativeContext);

    /**
     * Reached only from setSignatureImageDpi, after its range check.
     */
    private static native void signatureImageDpiNativeSet(long nativeContext, int dpi);
}

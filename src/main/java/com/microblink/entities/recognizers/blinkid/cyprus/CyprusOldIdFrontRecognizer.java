/*
 * Wraps a native recognizer for the front of an old Cyprus ID. Every option and every result field
 * goes through a long native handle, and no setting is kept in a Java field. The outer class holds
 * options for glare detection, returning and encoding the face and full document images, their DPI
 * values, full document extension factors, and extraction of document number, name and surname.
 * The nested Result reads those text fields, an ID number and both images from a separate native
 * result handle tied to the same recognizer. Instances come from a fresh native handle, a Parcel
 * or a native copy, and destroyNativeContext releases the native object.
 */
package com.microblink.entities.recognizers.blinkid.cyprus;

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
 * Each image option interface is served by a pair of native get/set calls below. The face image
 * options and the full document image options are independent, so each can be returned, encoded
 * and given a DPI on its own.
 */
public final class CyprusOldIdFrontRecognizer extends Recognizer<CyprusOldIdFrontRecognizer.Result> implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {

    // Makes sure the native library is loaded before any native method is used.
    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    /**
     * Rebuilds a recognizer from a Parcel. A new native handle is created with createNativeHandle
     * first, then the Parcel constructor passes it, a Result for its result context, and the
     * Parcel to the superclass.
     */
    public static final Parcelable.Creator<CyprusOldIdFrontRecognizer> CREATOR = new Parcelable.Creator<CyprusOldIdFrontRecognizer>() {
        @Override
        public CyprusOldIdFrontRecognizer createFromParcel(Parcel in) {
            return new CyprusOldIdFrontRecognizer(in, createNativeHandle());
        }

        @Override
        public CyprusOldIdFrontRecognizer[] newArray(int i) {
            return new CyprusOldIdFrontRecognizer[i];
        }
    };
    /**
     * Every native accessor takes the recognizer's handle as its first argument. The Java wrappers
     * below pass getNativeContext() straight through without checking it.
     */
    private static native boolean detectGlareNativeGet(long nativeContext);
    private static native void detectGlareNativeSet(long nativeContext, boolean value);
    private static native boolean encodeFaceImageNativeGet(long nativeContext);
    private static native void encodeFaceImageNativeSet(long nativeContext, boolean value);
    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);
    private static native boolean extractDocumentNumberNativeGet(long nativeContext);
    private static native void extractDocumentNumberNativeSet(long nativeContext, boolean value);
    private static native boolean extractNameNativeGet(long nativeContext);
    private static native void extractNameNativeSet(long nativeContext, boolean value);
    private static native boolean extractSurnameNativeGet(long nativeContext);
    private static native void extractSurnameNativeSet(long nativeContext, boolean value);
    private static native int faceImageDpiNativeGet(long nativeContext);
    private static native void faceImageDpiNativeSet(long nativeContext, int value);
    private static native int fullDocumentImageDpiNativeGet(long nativeContext);
    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int value);
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);
    private static native long nativeConstruct();
    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);
    private static native long nativeCopy(long nativeContext);
    private static native void nativeDeserialize(long nativeContext, byte[] data);
    private static native void nativeDestruct(long nativeContext);
    private static native byte[] nativeSerialize(long nativeContext);
    private static native boolean returnFaceImageNativeGet(long nativeContext);
    private static native void returnFaceImageNativeSet(long nativeContext, boolean value);
    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    /**
     * Every getter queries the native result handle when it is called, and nothing is cached in
     * Java. Values can therefore differ between calls if the native result changes in between.
     */
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult {

        /**
         * Creates an empty native result first, then fills it from the Parcel through
         * readResultFromParcel.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                Result result = new Result(nativeConstruct());
                readResultFromParcel(result, in);
                return result;
            }

            @Override
            public Result[] newArray(int i) {
                return new Result[i];
            }
        };
        /**
         * Text fields come back as Strings and images as raw native handles or encoded byte
         * arrays. The image handles are turned into Image objects only in the getters below.
         */
        private static native String documentNumberNativeGet(long nativeContext);
        private static native byte[] encodedFaceImageNativeGet(long nativeContext);
        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
        private static native long faceImageNativeGet(long nativeContext);
        private static native long fullDocumentImageNativeGet(long nativeContext);
        private static native String idNumberNativeGet(long nativeContext);
        private static native String nameNativeGet(long nativeContext);
        private static native String surnameNativeGet(long nativeContext);

        public Result(long nativeContext) {
            super(nativeContext);
        }

        private static native long nativeConstruct();
        private static native long nativeCopy(long nativeContext);
        private static native void nativeDeserialize(long nativeContext, byte[] data);
        private static native void nativeDestruct(long nativeContext);
        private static native byte[] nativeSerialize(long nativeContext);
        /**
         * Delegates to the inherited readFromParcel. CREATOR calls it once the Result already
         * wraps a native handle.
         */
        public static void readResultFromParcel(Result recognizer, Parcel in) {
            recognizer.readFromParcel(in);
        }

        /**
         * Frees the result's native object with Result.nativeDestruct, which is separate from the
         * recognizer's own destructor.
         */
        @Override
        public void destroyNativeContext(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        /**
         * Wraps the handle returned by Result.nativeCopy in a new Result, and this result keeps
         * its own handle.
         */
        @Override
        public Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * A zero handle means no face image is available, and the method returns null. Otherwise
         * the handle is passed to ImageBuilder together with true and this result.
         */
        @Override
        public Image getFaceImage() {
            long faceImageNativeGet = faceImageNativeGet(getNativeContext());
            if (faceImageNativeGet != 0) {
                return ImageBuilder.buildImageFromNativeContext(faceImageNativeGet, true, this);
            }
            return null;
        }

        /**
         * Follows the same rule as getFaceImage: a zero handle gives null, and any other handle is
         * wrapped by ImageBuilder.
         */
        @Override
        public Image getFullDocumentImage() {
            long fullDocumentImageNativeGet = fullDocumentImageNativeGet(getNativeContext());
            if (fullDocumentImageNativeGet != 0) {
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeGet, true, this);
            }
            return null;
        }

        /**
         * Reads the ID number field, which none of the extraction flags in this class switches.
         */
        public String getIdNumber() {
            return idNumberNativeGet(getNativeContext());
        }

        public String getName() {
            return nameNativeGet(getNativeContext());
        }

        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        /**
         * serialize and deserialize exchange the native result state as bytes, working on this
         * result's handle.
         */
        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        /**
         * Returns a fixed label rather than any extracted values.
         */
        @Override
        public String toString() {
            return "Cyprus Old Id Front Recognizer";
        }
    }

    /**
     * Allocates a new native recognizer and hands its handle to the private constructor, which
     * also looks up the matching result context.
     */
    public CyprusOldIdFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * The Result wraps nativeGetNativeResultContext for this same handle, so the recognizer and
     * its result refer to one native recognizer.
     */
    private CyprusOldIdFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Used only by CREATOR. It behaves like the handle constructor but also passes the Parcel to
     * the superclass.
     */
    private CyprusOldIdFrontRecognizer(Parcel in, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Allocates a native recognizer and returns the raw handle. CREATOR calls it before
     * constructing from a Parcel.
     */
    public static long createNativeHandle() {
        return nativeConstruct();
    }

    @Override
    public void destroyNativeContext(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    /**
     * Wraps the handle returned by nativeCopy in a new recognizer, whose constructor builds a
     * fresh Result for the copy's result context.
     */
    @Override
    public CyprusOldIdFrontRecognizer clone() {
        return new CyprusOldIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * Has three outcomes. Passing this object does nothing. Another CyprusOldIdFrontRecognizer has
     * its result handle merged into this recognizer by native code. Anything else throws
     * IllegalArgumentException, including a CyprusOldIdBackRecognizer and null, because instanceof
     * is false for both.
     */
    @Override
    public void consumeResultFrom(Entity entity) {
        if (this != entity) {
            if (entity instanceof CyprusOldIdFrontRecognizer) {
                nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
                return;
            }
            throw new IllegalArgumentException("Parameter type has to be CyprusOldIdFrontRecognizer");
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

    /**
     * Rebuilds the factors from the native float array on every call. Changes take effect only
     * when an object is passed to setFullDocumentImageExtensionFactors.
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean shouldDetectGlare) {
        detectGlareNativeSet(getNativeContext(), shouldDetectGlare);
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocImage);
    }

    /**
     * The setExtract* flags control which text fields Result reads: document number, name and
     * surname.
     */
    public void setExtractDocumentNumber(boolean extractDocNumber) {
        extractDocumentNumberNativeSet(getNativeContext(), extractDocNumber);
    }

    public void setExtractName(boolean extractName) {
        extractNameNativeSet(getNativeContext(), extractName);
    }

    public void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    /**
     * The range check runs before the native setter, so a value it rejects by throwing leaves the
     * face image DPI unchanged.
     */
    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    /**
     * Uses the same check as setFaceImageDpi but stores the value in the separate full document
     * image DPI setting.
     */
    @Override
    public void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * A null argument throws NullPointerException at serializeToArray, before native code is
     * reached.
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    /**
     * Controls the face image handle that Result.getFaceImage reads. The encoded variant is
     * switched separately by setEncodeFaceImage.
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocImage);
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

    public boolean shouldExtractDocumentNumber() {
        return extractDocumentNumberNativeGet(getNativeContext());
    }

    public boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

}

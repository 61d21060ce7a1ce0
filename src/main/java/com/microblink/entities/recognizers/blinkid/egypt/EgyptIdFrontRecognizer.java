/*
 * Java binding for a recognizer of the front of an Egyptian ID, in which every setting and every
 * result value lives in native memory reached through a long handle. Each Java method forwards
 * that handle to a static native method, so the Java objects hold no scan state of their own. The
 * outer recognizer and its nested Result each own a separate handle; the recognizer builds its
 * Result over the result handle that Entity reports for the recognizer's own handle. A Parcel
 * round trip first creates a fresh native object and then restores its state from the parcel. The
 * static initializer loads the native library before the recognizer's CREATOR is built.
 */
package com.microblink.entities.recognizers.blinkid.egypt;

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
 * The option interfaces are implemented by pairing each setter and getter with a native set/get
 * call on this recognizer's handle, so a getter reports what the native side holds rather than a
 * Java field.
 */
public final class EgyptIdFrontRecognizer extends Recognizer<EgyptIdFrontRecognizer.Result> implements
        GlareDetectorOptions,
        FaceImageOptions,
        FaceImageDpiOptions,
        EncodeFaceImageOptions,
        FullDocumentImageOptions,
        FullDocumentImageDpiOptions,
        FullDocumentImageExtensionOptions,
        EncodeFullDocumentImagesOptions {

    /**
     * <p>
     * Result object for {@link EgyptIdFrontRecognizer EGYPT ID FRONT} recognizer.
     * Result contains the document number and the national number read from Egyptian ID Front.
     * It also contains the document image and the image of the person's face, as well as their
     * encoded forms.
     * </p>
     * <p>
     * To extract and keep any of the images, you must enable that ({@link FaceImageOptions#setReturnFaceImage(boolean)} or
     * {@link FullDocumentImageOptions#setReturnFullDocumentImage(boolean)}) before you start scanning.
     * Encoding of images is controlled by {@link EncodeFaceImageOptions#setEncodeFaceImage(boolean)}
     * and {@link EncodeFullDocumentImagesOptions#setEncodeFullDocumentImage(boolean)}.
     * </p>
     *
     * @see EgyptIdFrontRecognizer
     * @see ImageExtensionFactors
     */
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result implements
            FaceImageResult,
            EncodedFaceImageResult,
            FullDocumentImageResult,
            EncodedFullDocumentImageResult {

        /**
         * Unparcelling creates a brand-new native result and fills it from the parcel, so the
         * restored Result never shares a handle with the object that was written.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                // The native object must exist before restoreResultFromParcel runs, because
                // readFromParcel writes into the handle held by newResult.
                Result newResult = new Result(nativeConstruct());
                restoreResultFromParcel(newResult, source);
                return newResult;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * INTERNAL!!
         * Create result from native
         * pointer to native object
         *
         * @param context native context
         */
        public Result(long context) {
            // The handle is kept by the superclass and read back through getNativeContext by every
            // accessor below.
            super(context);
        }

        @Override
        public void destruct(long nativeContext) {
            // Releases the native result behind the given handle by passing it to nativeDestruct.
            nativeDestruct(nativeContext);
        }

        @Override
        public EgyptIdFrontRecognizer.Result clone() {
            // The copy is a separate Result that wraps whatever handle nativeCopy returns for this
            // result's handle.
            return new EgyptIdFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        @Override
        public byte[] serialize() {
            // The bytes come entirely from the native side; no Java fields are included.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] serializedResultData) {
            // Writes into the existing native object behind this result's handle instead of
            // creating a new Result.
            nativeDeserialize(getNativeContext(), serializedResultData);
        }

        @Override
        public Image getFaceImage() {
            // A handle of 0 means there is no face image, and the method then returns null, so
            // callers must check for null.
            long imageNativeContext = faceImageNativeGet(getNativeContext());
            if (imageNativeContext != 0) {
                // The image is built from the native image handle with this Result passed along to
                // ImageBuilder.
                return ImageBuilder.buildImageFromNativeContext(imageNativeContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public byte[] getEncodedFaceImage() {
            // Returned exactly as the native getter gives it, with no null check or copy on the
            // Java side.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            // Same null rule as the face image: a zero handle yields null instead of an Image.
            long fullDocumentNativeImageContext = fullDocumentImageNativeGet(getNativeContext());
            if (fullDocumentNativeImageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(fullDocumentNativeImageContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // A fixed label; it does not include any of the read values.
            return "Egypt Id Front Recognizer";
        }

        /**
         * Returns Egyptian ID national number.
         *
         * @return Egyptian ID national number.
         */
        public String getNationalNumber() {
            // Read from native memory on each call, so the value reflects the native result's
            // state at call time.
            return nationalNumberNativeGet(getNativeContext());
        }

        /**
         * Returns Egyptian ID document number.
         *
         * @return Egyptian ID document number.
         */
        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        /**
         * Used by CREATOR after a fresh native result has been constructed, so target must already
         * own a handle.
         */
        public static void restoreResultFromParcel(EgyptIdFrontRecognizer.Result target, Parcel parcel) {
            target.readFromParcel(parcel);
        }

        /**
         * Lifecycle natives for the Result's own handle, separate from the recognizer natives
         * declared at the end of the outer class.
         */
        private static native long nativeConstruct();
        private static native void nativeDestruct(long applicationDataNativeContext);
        private static native long nativeCopy(long applicationDataNativeContext);
        private static native byte[] nativeSerialize(long nativeContext);
        private static native void nativeDeserialize(long nativeContext, byte[] serializedResultData);

        /**
         * Image getters return a native image handle, where 0 stands for no image, or encoded
         * bytes.
         */
        private static native long faceImageNativeGet(long recSetNativeContext);
        private static native byte[] encodedFaceImageNativeGet(long recSetNativeContext);

        private static native long fullDocumentImageNativeGet(long recSetNativeContext);
        private static native byte[] encodedFullDocumentImageNativeGet(long recSetNative);

        private static native String nationalNumberNativeGet(long recSetNative);
        private static native String documentNumberNativeGet(long recSetNative);
    }

    /**
     * Assigned in the static block so that it is created only after the native library has been
     * loaded.
     */
    public static final Parcelable.Creator<EgyptIdFrontRecognizer> CREATOR;

    static {
        // Runs once when the class is initialized, before CREATOR is built or any constructor
        // calls a native method of this class.
        NativeLibraryLoader.loadLibrary();

        CREATOR = new Parcelable.Creator<EgyptIdFrontRecognizer>() {
            @Override
            public EgyptIdFrontRecognizer createFromParcel(Parcel source) {
                // A new native recognizer is constructed first, then the superclass constructor
                // that takes the parcel restores into it.
                return new EgyptIdFrontRecognizer(source, constructNativeHandle());
            }

            @Override
            public EgyptIdFrontRecognizer[] newArray(int size) {
                return new EgyptIdFrontRecognizer[size];
            }
        };
    }

    /**
     * Constructs a new EgyptIdFrontRecognizer.
     */
    public EgyptIdFrontRecognizer() {
        // Each instance owns its own native recognizer, created through nativeConstruct.
        this(nativeConstruct());
    }

    private EgyptIdFrontRecognizer(long nativeContext) {
        // The Result is built over the result handle that Entity.nativeGetNativeResultContext
        // returns for this recognizer's handle.
        super(nativeContext, new EgyptIdFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private EgyptIdFrontRecognizer(Parcel parcel, long nativeContext) {
        // Same as the plain constructor, but the parcel is also handed to the superclass for
        // restoring.
        super(nativeContext, new EgyptIdFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Public access to nativeConstruct, used by CREATOR to make the handle before calling the
     * private parcel constructor.
     */
    public static long constructNativeHandle() {
        return nativeConstruct();
    }

    @Override
    public void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void deserialize(byte[] serializedRecognizerData) {
        nativeDeserialize(getNativeContext(), serializedRecognizerData);
    }

    @Override
    public EgyptIdFrontRecognizer clone() {
        // nativeCopy duplicates the native recognizer, and the private constructor then attaches a
        // Result built over the copy's result handle.
        return new EgyptIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity sourceRecognizer) {
        // Consuming from itself does nothing; any other EgyptIdFrontRecognizer hands its result
        // handle to nativeConsumeResult; any other Entity type throws IllegalArgumentException,
        // for example passing a recognizer of a different document.
        if (this != sourceRecognizer) {
            if (sourceRecognizer instanceof EgyptIdFrontRecognizer) {
                Entity anotherEntity = sourceRecognizer;
                nativeConsumeResult(getNativeContext(), anotherEntity.getResult().getNativeContext());
            } else {
                throw new IllegalArgumentException("Parameter type has to be EgyptIdFrontRecognizer");
            }
        }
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
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // The factors are flattened with serializeToArray before crossing to native code, so a
        // null argument throws NullPointerException here.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilt from the native float array; to change the factors, pass an object to the setter
        // instead of editing the returned one.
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
    public void setFullDocumentImageDpi(int dpi) {
        // The value is checked by DpiOptionsUtils.checkDpiRange before it is stored in native
        // memory.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // Per the Result javadoc, this must be enabled before scanning for getFaceImage to have an
        // image to return.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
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
    public void setFaceImageDpi(int dpi) {
        // Face DPI goes through the same range check as the full document DPI before the native
        // call.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        // Stored only in native memory; shouldDetectGlare reads it back from there.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Sets whether the recognizer should extract the national number.
     * @param extractNationalNumber <code>true</code> if national number should be extracted, <code>false</code> otherwise.
     */
    public void setExtractNationalNumber(boolean extractNationalNumber) {
        // Another native-only flag with no Java-side copy, read back by
        // shouldExtractNationalNumber.
        extractNationalNumberNativeSet(getNativeContext(), extractNationalNumber);
    }

    /**
     * @return     <code>true</code> if it is set that national number should be extracted, <code>false</code> otherwise.
     */
    public boolean shouldExtractNationalNumber() {
        return extractNationalNumberNativeGet(getNativeContext());
    }

    /**
     * Recognizer natives; every one takes the handle explicitly because they are static.
     */
    private static native long nativeConstruct();
    private static native void nativeDestruct(long nativeContext);
    private static native void nativeConsumeResult(long nativeContext, long sourceNativeContext);

    private static native long nativeCopy(long applicationDataNativeContext);
    /**
     * The set/get pairs that follow back each interface option, one native field per pair.
     */
    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);
    private static native int fullDocumentImageDpiNativeGet(long nativeContext);
    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);
    private static native boolean returnFaceImageNativeGet(long nativeContext);
    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);
    private static native boolean encodeFaceImageNativeGet(long nativeContext);
    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);
    private static native int faceImageDpiNativeGet(long nativeContext);
    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    private static native boolean detectGlareNativeGet(long nativeContext);
    private static native void extractNationalNumberNativeSet(long nativeContext, boolean extractNationalNumber);
    private static native boolean extractNationalNumberNativeGet(long nativeContext);

    /**
     * Serialization covers the recognizer's native state; the Result has its own pair of
     * serialization natives.
     */
    private static native byte[] nativeSerialize(long nativeContext);
    private static native void nativeDeserialize(long nativeContext, byte[] serializedRecognizerData);
}

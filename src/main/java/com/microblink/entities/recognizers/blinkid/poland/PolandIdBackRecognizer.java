/*
 * Configures and runs back-side Poland ID recognition through a native object that a long handle
 * refers to. Every setting and result field is read from or written to that native object, and no
 * Java field keeps a copy. The outer recognizer holds the options: glare detection, full document
 * image return, DPI, encoding and extension factors. The nested Result's handle is derived from
 * the recognizer's handle when the recognizer is built. Recognizers and results can be cloned,
 * serialized to bytes, restored from bytes and rebuilt from a Parcel, and each of these paths ends
 * in a fresh or copied native handle.
 */
package com.microblink.entities.recognizers.blinkid.poland;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;

/**
 * Class used for scanning back side of Poland ID.
 */
public final class PolandIdBackRecognizer extends Recognizer<PolandIdBackRecognizer.Result>
        implements GlareDetectorOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions,
        FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {

    static {
        // Runs once at class initialization, ahead of the CREATOR field and every static native
        // call below, so the native methods have a loaded library to bind to.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Parcelable creator for PolandIdBackRecognizer
     */
    public static final Parcelable.Creator<PolandIdBackRecognizer> CREATOR = new Parcelable.Creator<PolandIdBackRecognizer>() {
        @Override
        public PolandIdBackRecognizer createFromParcel(Parcel in) {
            // A Parcel carries no handle, so a fresh native object is made first and the private
            // constructor then lets the base class restore saved settings into it.
            return new PolandIdBackRecognizer(in, newNativeContext());
        }

        @Override
        public PolandIdBackRecognizer[] newArray(int size) {
            return new PolandIdBackRecognizer[size];
        }
    };

    /**
     * Gives code outside the constructors, such as CREATOR, a new native recognizer handle without
     * building the Java wrapper.
     */
    public static long newNativeContext() {
        return nativeConstruct();
    }

    /**
     * Instantiates new PolandIdBackRecognizer
     */
    public PolandIdBackRecognizer() {
        // Each instance built this way gets its own native object, and the private constructor
        // wraps the result handle derived from it.
        this(nativeConstruct());
    }

    @Override
    public void dispose(long nativeHandle) {
        // Releases the native recognizer object for the given handle; the Result releases its own
        // object through its own dispose.
        nativeDestruct(nativeHandle);
    }

    @Override
    public void deserialize(byte[] serializedResult) {
        // The bytes overwrite the state of this recognizer's existing native object, and the
        // handle stays the same.
        nativeDeserialize(getNativeContext(), serializedResult);
    }

    @Override
    public PolandIdBackRecognizer clone() {
        // nativeCopy yields a separate native object, so the clone can be configured apart from
        // this one, and its Result is derived from the copied handle.
        return new PolandIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity r) {
        // Consuming from itself returns at once without a native call.
        if (this != r) {
            // Only another back-side recognizer is accepted: passing a PolandIdFrontRecognizer,
            // for example, throws IllegalArgumentException before any native call.
            if (!(r instanceof PolandIdBackRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be PolandIdBackRecognizer");
            }
            // The native call receives the other recognizer's result handle, not its recognizer
            // handle.
            nativeConsumeResult(getNativeContext(), r.getResult().getNativeContext());
        }
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    private PolandIdBackRecognizer(long nativeContext) {
        // The Result wraps a handle obtained from this recognizer's handle through
        // Entity.nativeGetNativeResultContext, so a valid recognizer handle must exist before the
        // Result is built.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private PolandIdBackRecognizer(Parcel in, long nativeContext) {
        // Same wiring as the one-argument constructor, with the parcel passed to the base class so
        // it can restore saved state.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Represents result of the PolandIdBackRecognizer
     */
    public static final class Result extends Recognizer.Result implements FullDocumentImageResult, EncodedFullDocumentImageResult {

        /**
         * Parcelable creator for Result
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // Inside Result, nativeConstruct resolves to Result's own static method, so this
                // builds a standalone native result object that the parcel data then fills.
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
            // Releases only the result's native object, which is separate from the recognizer's
            // handle.
            nativeDestruct(nativeHandle);
        }

        /**
         * Deeply copies the data from given Result and returns independent copy of the result.
         */
        @Override
        public Result clone() {
            // Uses Result's own nativeCopy rather than the recognizer's, so the copy gets a native
            // result handle of its own.
            return new PolandIdBackRecognizer.Result(nativeCopy(getNativeContext()));
        }

        /**
         * Returns the full document image - the image of the whole document.
         *
         * @return image of the ID, or null if not available
         */
        @Override
        public Image getFullDocumentImage() {
            // A zero handle means no image and maps to null; any other handle is wrapped by
            // ImageBuilder together with this result.
            long nativeImage = fullDocumentImageNativeGet(getNativeContext());
            if (nativeImage != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
            }
            return null;
        }


        /**
         * Returns the encoded full document image - the encoded image of the whole document.
         * {recognizer.setEncodeFullDocumentImage(true)} has to be called
         * on the recognizer in order for this value to be set.
         *
         * @return encoded full document image
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            // There is no null check here, so whatever array the native side returns reaches the
            // caller unchanged.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }


        /**
         * Gets the MRZ data from this PolandIdBackRecognizer.Result.
         *
         * @return MRZ result
         */
        public MrzResult getMrzResult() {
            // Follows the same zero-handle rule as the image getter: 0 yields null, and otherwise
            // an MrzResult is built around the handle with this result passed alongside.
            long nativeMrzRes = mrzResultNativeGet(getNativeContext());
            if (nativeMrzRes != 0) {
                return new MrzResult(nativeMrzRes, this);
            }
            return null;
        }


        @Override
        public byte[] serialize() {
            // Covers only the result's native object, which is separate from what the recognizer's
            // serialize covers.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] serializedResult) {
            nativeDeserialize(getNativeContext(), serializedResult);
        }

        private static native long nativeCopy(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] serializedData);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native long mrzResultNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native long nativeConstruct();

        private static native void nativeDestruct(long nativeHandle);

        @Override
        public String toString() {
            return "Poland Id Back Recognizer";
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
        // Written straight to the native object, as every setter here is; shouldDetectGlare reads
        // the value back from that same object.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long nativeContext);

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocument) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocument);
    }

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocument);

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // The range check runs first, so the native setter is reached only after checkDpiRange
        // returns normally.
        DpiOptionsUtils.checkDpiRange(dpi);

        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocument);

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocument) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocument);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors are flattened to a float array for the native call, and a null argument
        // throws NullPointerException at serializeToArray.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilt from the float array that the native getter returns, reversing the flattening
        // done in the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

}

/*
 * Wraps a native recognizer for the back side of a Kuwait ID, and its native result, in Java
 * objects that hold only long handles. Every setting and every result field is read or written
 * through a static native method that takes the handle from getNativeContext(), so neither class
 * keeps any state of its own in Java fields. The static block loads the native library before it
 * assigns CREATOR, so the library is in place before parceling or the no-argument constructor
 * reaches nativeConstruct. Both classes parcel through CREATOR objects that first build a fresh
 * native context and then fill it from the parcel.
 */
package com.microblink.entities.recognizers.blinkid.kuwait;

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
 * A Recognizer that can extract information from Kuwait ID back side.
 */
public final class KuwaitIdBackRecognizer extends Recognizer<KuwaitIdBackRecognizer.Result> implements GlareDetectorOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {

    /**
     * Holds only the handle of a native result, and each getter queries native code on every call;
     * an MRZ or image accessor that returns a zero handle is mapped to null.
     */
    public static final class Result extends Recognizer.Result implements FullDocumentImageResult, EncodedFullDocumentImageResult {

        public static final Parcelable.Creator<KuwaitIdBackRecognizer.Result> CREATOR = new Parcelable.Creator<KuwaitIdBackRecognizer.Result>() {
            @Override
            public KuwaitIdBackRecognizer.Result createFromParcel(Parcel source) {
                // A fresh native result is constructed first, so the parcel contents are read by
                // fillFromParcel into a context owned by the new object.
                KuwaitIdBackRecognizer.Result result = new KuwaitIdBackRecognizer.Result(nativeConstruct());
                fillFromParcel(result, source);
                return result;
            }

            @Override
            public KuwaitIdBackRecognizer.Result[] newArray(int size) {
                return new KuwaitIdBackRecognizer.Result[size];
            }
        };

        /**
         * Takes an already existing native handle: a new one from nativeConstruct, a copy from
         * nativeCopy, or the result context pulled out of a recognizer.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        private static native long nativeConstruct();

        private static native void nativeDeserialize(long nativeContext, byte[] bytes);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native long nativeCopy(long nativeContext);

        private static native void nativeDestruct(long nativeContext);

        private static native String serialNoNativeGet(long nativeContext);

        private static native long mrzResultNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static void fillFromParcel(KuwaitIdBackRecognizer.Result result, Parcel in) {
            result.readFromParcel(in);
        }

        @Override
        public void terminateNativeResult(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public byte[] serializeResult() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserializeResult(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public KuwaitIdBackRecognizer.Result clone() {
            // The clone wraps the handle returned by nativeCopy instead of reusing this object's
            // context.
            return new KuwaitIdBackRecognizer.Result(nativeCopy(getNativeContext()));
        }

        /**
         * Returns the serial number.
         *
         * @return the serial number
         */
        public String getSerialNo() {
            return serialNoNativeGet(getNativeContext());
        }


        /**
         * Represents MRZ result.
         *
         * @return object representing MRZ result, or null if not available
         */
        public MrzResult getMrzResult() {
            long nativeMrzResult = mrzResultNativeGet(getNativeContext());
            // A zero handle is the native signal for no MRZ; any other handle is wrapped together
            // with this result, which is passed as the second argument.
            if (nativeMrzResult == 0) {
                return null;
            } else {
                return new MrzResult(nativeMrzResult, this);
            }
        }

        @Override
        public Image getFullDocumentImage() {
            long nativeImageContext = fullDocumentImageNativeGet(getNativeContext());
            // Same zero-handle rule as getMrzResult: zero yields null, otherwise the image is
            // built from the handle with this result passed along.
            if (nativeImageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            // Unlike getFullDocumentImage, no zero or null check happens here; the native array is
            // returned as is.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // A fixed label, the same text as KuwaitIdBackRecognizerTemplate.Result.toString, that
            // does not depend on any extracted field.
            return "Kuwait Id Back Recognizer";
        }

    }

    /**
     * Declared without an initializer and assigned in the static block, after the native library
     * has been loaded.
     */
    public static final Parcelable.Creator<KuwaitIdBackRecognizer> CREATOR;
    private static native long nativeConstruct();

    private static native void nativeConsumeResult(long nativeContext, long otherNativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] bytes);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native long nativeCopy(long nativeContext);

    private static native void nativeDestruct(long nativeContext);

    private static native boolean extractSerialNoNativeGet(long nativeContext);

    private static native void extractSerialNoNativeSet(long nativeContext, boolean extractSerialNo);


    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] serializedExtensionFactors);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean returnEncodedFullDocumentImage);

    static {
        // native methods must be available before any recognizer is constructed
        NativeLibraryLoader.loadLibrary();
        CREATOR = new Parcelable.Creator<KuwaitIdBackRecognizer>() {
            @Override
            public KuwaitIdBackRecognizer createFromParcel(Parcel source) {
                // A new native context is built before the parcel constructor runs, and that
                // constructor passes the parcel on to the superclass together with the new handle.
                return new KuwaitIdBackRecognizer(source, constructNativeContext());
            }

            @Override
            public KuwaitIdBackRecognizer[] newArray(int size) {
                return new KuwaitIdBackRecognizer[size];
            }
        };
    }


    /**
     * Public wrapper around the private nativeConstruct, used by CREATOR to obtain a new native
     * context.
     */
    public static long constructNativeContext() {
        return nativeConstruct();
    }

    /**
     * Construct a new KuwaitIdBackRecognizer.
     */
    public KuwaitIdBackRecognizer() {
        // Each new recognizer gets its own native context from nativeConstruct.
        this(nativeConstruct());
    }

    private KuwaitIdBackRecognizer(long nativeContext) {
        // Pairs the recognizer with a Result that wraps the result handle obtained from this same
        // native context through Entity.nativeGetNativeResultContext.
        super(nativeContext, new KuwaitIdBackRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private KuwaitIdBackRecognizer(Parcel in, long nativeContext) {
        // Same pairing as the other private constructor, with the parcel also passed to the
        // superclass.
        super(nativeContext, new KuwaitIdBackRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    public void terminateNative(long nativeContext) {
        nativeDestruct(nativeContext);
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
    public KuwaitIdBackRecognizer clone() {
        // The copy goes through the private handle constructor, so it gets its own Result wrapper
        // built from the copied context.
        return new KuwaitIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself does nothing; any other entity must be a KuwaitIdBackRecognizer,
        // or IllegalArgumentException is thrown before any native call.
        if (this != other) {
            if (!(other instanceof KuwaitIdBackRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be KuwaitIdBackRecognizer");
            }
            // Passes the other recognizer's result handle, not its recognizer handle, as the
            // second argument of nativeConsumeResult.
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        }
    }

    /**
     * Whether the Recognizer should try to extract the serial number.
     * The serial number is returned by the {@link Result#getSerialNo()} method.
     *
     * @return true if the Recognizer will extract the serial number, false otherwise.
     */
    public boolean shouldExtractSerialNo() {
        return extractSerialNoNativeGet(getNativeContext());
    }

    /**
     * Sets whether the Recognizer should try to extract the serial number.
     * The serial number is returned by the {@link Result#getSerialNo()} method.
     *
     * @param extractSerialNo true if the Recognizer should try to extract the serial number, false otherwise.
     */
    public void setExtractSerialNo(boolean extractSerialNo) {
        extractSerialNoNativeSet(getNativeContext(), extractSerialNo);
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
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // The factors cross into native code as the float array from serializeToArray; a null
        // argument throws NullPointerException before native code is reached.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds the factors from the float array that native code returns, the reverse of the
        // setter's serialization.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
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
    public void setFullDocumentImageDpi(int dpi) {
        // The dpi value is checked by DpiOptionsUtils before it is passed to native code.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }


    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        // Like every other setting here, the flag is stored only in the native context and is not
        // kept in a Java field.
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }
}

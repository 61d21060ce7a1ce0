/*
 * Exposes a native recognizer for the back side of an ID card through long handles. The outer
 * class holds settings, and the nested Result holds the extracted fields and the full document
 * image; every value is read or written by static native calls. The recognizer's handle yields the
 * Result's handle at construction. Both classes can be rebuilt from a Parcel, copied natively, and
 * converted to bytes and back. The native library is loaded in the static block before any of this
 * is used.
 */
package com.microblink.entities.recognizers.blinkid.colombia;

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
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

/**
 * Recognizer that performs scanning of Colombian ID back side.
 */
public final class ColombiaIdBackRecognizer extends Recognizer<ColombiaIdBackRecognizer.Result> implements
        // GLARE DETECTOR OPTIONS
        GlareDetectorOptions,
        // FULL DOCUMENT IMAGE OPTIONS
        FullDocumentImageOptions, FullDocumentImageDpiOptions,
        FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {

    /**
     * The result of ColombiaIdBackRecognizer.
     */
    public static final class Result extends Recognizer.Result implements
            // FULL DOCUMENT IMAGE RESULT
            FullDocumentImageResult, EncodedFullDocumentImageResult {

        /**
         * Builds a Result from a Parcel by constructing a native result first and only then
         * reading the parcel into it.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                // Unlike the recognizer constructors, this handle is not derived from a recognizer
                // handle.
                Result result = new Result(nativeConstruct());
                readResultFromParcel(result, source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                // Array factory; the elements are null until filled.
                return new Result[size];
            }
        };

        /**
         * The superclass keeps this handle, and all getters read it through getNativeContext.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Fills an existing Result in place, leaving the choice of handle to the caller.
         */
        public static void readResultFromParcel(Result result, Parcel source) {
            result.readFromParcel(source);
        }

        @Override
        public void destroyNative(long nativeContext) {
            // Frees the native result through this class's own destructor. The superclass supplies
            // the handle.
            nativeDestruct(nativeContext);
        }

        @Override
        public byte[] serialize() {
            // The bytes produced here can be written back into a handle with deserialize.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] array) {
            // Overwrites the native result behind the current handle. No new handle is created.
            nativeDeserialize(getNativeContext(), array);
        }

        @Override
        public Result clone() {
            // The clone wraps the new handle returned by nativeCopy, not this object's handle.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Returns first name.
         *
         * @return String or null(if not recognized).
         */
        public String getFirstName() {
            // Each field getter asks native code on every call, with no Java-side caching.
            return firstNameNativeGet(getNativeContext());
        }

        /**
         * Returns surname or last name.
         *
         * @return String or null(if not recognized).
         */
        public String getLastName() {
            return lastNameNativeGet(getNativeContext());
        }

        /**
         * Returns document number.
         *
         * @return String or null(if not recognized).
         */
        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        /**
         * Returns blood group.
         *
         * @return String or null(if not recognized).
         */
        @Deprecated
        public String getBloodGroup() {
            // Although annotated @Deprecated, this getter still reads from the native result like
            // the others.
            return bloodGroupNativeGet(getNativeContext());
        }

        /**
         * Returns birth date.
         *
         * @return DateResult or null(if not recognized).
         */
        public DateResult getBirthDate() {
            return birthDateNativeGet(getNativeContext());
        }

        /**
         * Returns sex.
         *
         * @return String or null(if not recognized).
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Returns fingerprint.
         *
         * @return byte array or null(if not recognized).
         */
        public byte[] getFingerprint() {
            // The fingerprint is returned as the raw byte array produced by native code.
            return fingerprintNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            // A handle of 0 means no image and gives null. Any other handle is wrapped into an
            // Image by ImageBuilder.
            long imageContext = fullDocumentImageNativeGet(this.getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext,
                        true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            // The encoded bytes come straight from native code, with no handle check.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // Returns a fixed label, so printing a Result shows no field values.
            return "Colombian ID back side";
        }

        // native methods

        private static native long nativeConstruct();

        private static native void nativeDestruct(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] array);

        private static native long nativeCopy(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        /**
         * Static natives take the handle explicitly, and the returned objects are created by
         * native code.
         */
        private static native String firstNameNativeGet(long nativeContext);

        private static native String lastNameNativeGet(long nativeContext);

        private static native String documentNumberNativeGet(long nativeContext);

        private static native String bloodGroupNativeGet(long nativeContext);

        private static native DateResult birthDateNativeGet(long nativeContext);

        private static native String sexNativeGet(long nativeContext);

        private static native byte[] fingerprintNativeGet(long nativeContext);

        /**
         * Returns a raw handle so the Java side can map 0 to null.
         */
        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
    }

    static {
        // Runs when the recognizer class is initialized, ahead of CREATOR in textual order, so
        // native methods are bound before they are reached.
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static final Parcelable.Creator<ColombiaIdBackRecognizer> CREATOR = new Parcelable.Creator<ColombiaIdBackRecognizer>() {
        @Override
        public ColombiaIdBackRecognizer createFromParcel(Parcel source) {
            // The native recognizer is created first, and then the handle and parcel are handed to
            // the superclass through the private constructor.
            return new ColombiaIdBackRecognizer(source, createNativeContext());
        }

        @Override
        public ColombiaIdBackRecognizer[] newArray(int size) {
            return new ColombiaIdBackRecognizer[size];
        }
    };

    public static long createNativeContext() {
        // Uses the same nativeConstruct call as the default constructor, exposed so a handle can
        // be made without an instance.
        return nativeConstruct();
    }

    /**
     * <p>
     * Creates new instance of ColombiaIdBackRecognizer.
     * </p>
     */
    public ColombiaIdBackRecognizer() {
        // Delegates so that every instance is built in a private constructor that pairs it with
        // its Result.
        this(nativeConstruct());
    }

    private ColombiaIdBackRecognizer(long nativeContext) {
        // The Result wraps the handle that Entity.nativeGetNativeResultContext derives from the
        // recognizer handle.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private ColombiaIdBackRecognizer(Parcel in, long nativeContext) {
        // Pairs the recognizer and result handles in the same way, with the parcel forwarded to
        // the superclass.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    public void destroyNative(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public void deserialize(byte[] array) {
        nativeDeserialize(getNativeContext(), array);
    }

    @Override
    public ColombiaIdBackRecognizer clone() {
        // The private constructor gives the clone its own Result, built from the copied handle.
        return new ColombiaIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Passing this recognizer to itself does nothing.
        if (this != other) {
            // A null argument reaches this check and throws IllegalArgumentException, because null
            // is not an instance of any class.
            if (!(other instanceof ColombiaIdBackRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be ColombiaIdBackRecognizer");
            }
            // Feeds the other recognizer's result handle into this recognizer's native context.
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        }
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * Sets whether or not null quiet zone is allowed.
     *
     * @param nullQuietZoneAllowed flag to allow null quiet zone.
     */
    public void setNullQuietZoneAllowed(boolean nullQuietZoneAllowed) {
        // The flag is held only natively, and isNullQuietZoneAllowed reads it back from there.
        nullQuietZoneAllowedNativeSet(getNativeContext(), nullQuietZoneAllowed);
    }

    /**
     * @return true if allowing null quiet zone, false otherwise.
     */
    public boolean isNullQuietZoneAllowed() {
        return nullQuietZoneAllowedNativeGet(getNativeContext());
    }


    /**
     * Set scan uncertain.
     */
    public void setScanUncertain(boolean scanUncertain) {
        // Like the other flags, this value is stored and read only through native calls.
        scanUncertainNativeSet(getNativeContext(), scanUncertain);
    }

    /**
     * @return true if scan uncertain is set, false otherwise.
     */
    public boolean isScanUncertain() {
        return scanUncertainNativeGet(getNativeContext());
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
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // The DPI is range-checked in Java by DpiOptionsUtils before it is stored natively.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // A null factors argument throws NullPointerException here, before the float array is sent
        // to native code.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Each call builds a new object from the native array. The recognizer holds no reference
        // to it, so changes take effect only through the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        // The encode flag is separate from the return flag set in setReturnFullDocumentImage.
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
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
     * The first argument is the receiving recognizer's handle, and the second is the source
     * result's handle.
     */
    private static native void nativeConsumeResult(long nativeContext, long result);

    private static native void nullQuietZoneAllowedNativeSet(long nativeContext, boolean nullQuietZoneAllowed);

    private static native boolean nullQuietZoneAllowedNativeGet(long nativeContext);

    private static native void scanUncertainNativeSet(long nativeContext, boolean scanUncertain);

    private static native boolean scanUncertainNativeGet(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);

    /**
     * Extension factors cross the native boundary as float[] in both directions.
     */
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    /**
     * Every setting on this recognizer has a native set and get pair in this block, all keyed by
     * the recognizer handle.
     */
    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);
}

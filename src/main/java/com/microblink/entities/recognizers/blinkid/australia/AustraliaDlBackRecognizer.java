package com.microblink.entities.recognizers.blinkid.australia;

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
 * Recognizer that recognizes the back side of the Australian driver's license.
 */
public final class AustraliaDlBackRecognizer extends Recognizer<AustraliaDlBackRecognizer.Result> implements
        GlareDetectorOptions,
        FullDocumentImageOptions,
        FullDocumentImageDpiOptions,
        FullDocumentImageExtensionOptions,
        EncodeFullDocumentImagesOptions {

    static {
        // Loads the native library before any native method of this class can run; without it the
        // first native call would fail with UnsatisfiedLinkError.
        NativeLibraryLoader.ensureLoaded();
    }

    /**
     * Creates a new instance of the recognizer.
     */
    public AustraliaDlBackRecognizer() {
        // Creates a new native recognizer and wraps it, so each instance owns its own native
        // state.
        this(nativeConstruct());
    }

    private AustraliaDlBackRecognizer(long nativeContext) {
        // The result wraps the result context taken from this recognizer's native context, so it
        // reflects this recognizer's native state rather than a separate copy.
        super(nativeContext, new AustraliaDlBackRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private AustraliaDlBackRecognizer(Parcel in, long nativeContext) {
        // Used only when unparceling: a fresh native handle is created first, then the superclass
        // restores the state from the parcel into it.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Gives the parcel creator a new native handle without going through the public constructor.
     */
    public static long createNativeHandle() {
        return nativeConstruct();
    }

/*
 * Methods deal with JNI and native handle management
 */

    private static native long nativeConstruct();

    private static native void nativeDestruct(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] serializedRecognizer);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native long nativeCopy(long nativeContext);

    @Override
    public void destruct(long nativeContext) {
        // Frees the context passed in, which need not be the one getNativeContext() currently
        // returns.
        nativeDestruct(nativeContext);
    }

    @Override
    public void deserialize(byte[] bytes) {
        // Overwrites the current native settings with the serialized ones; pairs with serialize()
        // below.
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public AustraliaDlBackRecognizer clone() {
        // The native object is copied, so the clone's settings and result change independently of
        // this instance.
        return new AustraliaDlBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself is a no-op; a null or any other recognizer type falls through to
        // the exception, because instanceof is false for null.
        if (this != other) {
            if (other instanceof AustraliaDlBackRecognizer) {
                // Passes the other recognizer's result context, not its recognizer context.
                nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
            } else {
                throw new IllegalArgumentException("Parameter type has to be AustraliaDlBackRecognizer");
            }
        }
    }

/*
 * Recognizer-specific getters and setters
 */

    @Override
    public int getFullDocumentImageDpi() {
        // Getters read the native value on every call; nothing is cached on the Java side.
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side stores the factors as a float array; they are rebuilt into an object on
        // each call.
        return ImageExtensionFactors.createFromArray( fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        // Setters write through to the native recognizer immediately.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public void setEncodeFullDocumentImage(boolean shouldEncodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), shouldEncodeFullDocumentImage);
    }

    /**
     * Sets whether to extract the driver's address.
     *
     * @param shouldExtractAddress Should driver's address be extracted?
     */
    public void setExtractAddress(boolean shouldExtractAddress) {
        extractAddressNativeSet(getNativeContext(), shouldExtractAddress);
    }

    /**
     * Sets whether to extract the last name part of the driver's name.
     *
     * @param shouldExtractLastName Should last name of the driver be extracted?
     */
    public void setExtractLastName(boolean shouldExtractLastName) {
        extractLastNameNativeSet(getNativeContext(), shouldExtractLastName);
    }

    /**
     * Sets whether to extract the driver's driving licence number.
     *
     * @param shouldExtractLicenceNumber Should driver's driving licence number be extracted?
     */
    public void setExtractLicenceNumber(boolean shouldExtractLicenceNumber) {
        extractLicenceNumberNativeSet(getNativeContext(), shouldExtractLicenceNumber);
    }

    /**
     * Sets whether to extract the expiry date of the driving licence.
     *
     * @param shouldExtractLicenseExpiry Should driver's driving licence expiry date be extracted?
     */
    public void setExtractLicenseExpiry(boolean shouldExtractLicenseExpiry) {
        extractLicenseExpiryNativeSet(getNativeContext(), shouldExtractLicenseExpiry);
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Validated before the native write, so an out-of-range value throws and leaves the stored
        // DPI unchanged.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors){
        // A null argument throws NullPointerException here, before anything reaches the native
        // side.
        fullDocumentImageExtensionFactorsNativeSet(
                getNativeContext(),
                extensionFactors.serializeToArray()
        );
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Checks should the driver's address be extracted.
     * @return true if the driver's address should be extracted, false otherwise
     */
    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    /**
     * Checks should the last name of the driver's name be extracted.
     * @return true if the last name of the driver should be extracted, false otherwise
     */
    public boolean shouldExtractLastName() {
        return extractLastNameNativeGet(getNativeContext());
    }

    /**
     * Checks should the driving licence number of the driver be extracted.
     * @return true if the driving licence number of the driver should be extracted, false otherwise
     */
    public boolean shouldExtractLicenceNumber() {
        return extractLicenceNumberNativeGet(getNativeContext());
    }

    /**
     * Checks should the driving licence expiry date of the driver be extracted.
     * @return true if the driving licence expiry date of the driver should be extracted, false otherwise
     */
    public boolean shouldExtractLicenseExpiry() {
        return extractLicenseExpiryNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

/*
 *  Methods deal with JNI and native handle management
 */

    /**
     * Should the full document image be returned
     */
    private static native boolean returnFullDocumentImageNativeGet(long ctx);
    private static native void returnFullDocumentImageNativeSet(long ctx, boolean returnFullDocumentImage);

    /**
     * Should Glare be detected on the Image or not
     */
    private static native boolean detectGlareNativeGet(long ctx);
    private static native void detectGlareNativeSet(long ctx, boolean detectGlare);

    /**
     * The dpi to which the full document image will be transformed
     */
    private static native int fullDocumentImageDpiNativeGet(long ctx);
    private static native void fullDocumentImageDpiNativeSet(long ctx, int fullDocumentImageDpi);

    /**
     * Extension factors of the full document image
     */
    private static native void fullDocumentImageExtensionFactorsNativeSet(long ctx, float[] extensionFactors);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    /**
     * Full document image encoding
     */
    private static native boolean encodeFullDocumentImageNativeGet(long ctx);
    private static native void encodeFullDocumentImageNativeSet(long ctx, boolean valEncodedFullDocumentImage);

    private static native boolean extractAddressNativeGet(long ctx);
    private static native void extractAddressNativeSet(long ctx, boolean extractAddress);

    private static native boolean extractLastNameNativeGet(long ctx);
    private static native void extractLastNameNativeSet(long ctx, boolean extractLastName);

    private static native boolean extractLicenceNumberNativeGet(long ctx);
    private static native void extractLicenceNumberNativeSet(long ctx, boolean extractLicenceNumber);

    private static native boolean extractLicenseExpiryNativeGet(long ctx);
    private static native void extractLicenseExpiryNativeSet(long ctx, boolean extractLicenseExpiry);

    private static native void nativeConsumeResult(long nativeContext, long resultNativeHandle);

    /**
     * Each unparceled recognizer gets a new native handle rather than sharing one.
     */
    public static final Parcelable.Creator<AustraliaDlBackRecognizer> CREATOR = new Parcelable.Creator<AustraliaDlBackRecognizer>() {

        @Override
        public AustraliaDlBackRecognizer createFromParcel(Parcel in) {
            return new AustraliaDlBackRecognizer(in, AustraliaDlBackRecognizer.createNativeHandle());
        }

        @Override
        public AustraliaDlBackRecognizer[] newArray(int i) {
            // Array elements start as null.
            return new AustraliaDlBackRecognizer[i];
        }
    };

    /**
     * Fields are read from the native result on every call, so values change as the recognizer
     * keeps processing.
     */
    public static final class Result extends Recognizer.Result implements FullDocumentImageResult, EncodedFullDocumentImageResult {

        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Returns a driver's address.
         * @return driver's address
         */
        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            // A zero handle means no image is available, and null is returned.
            long nativeResult = fullDocumentImageNativeGet(getNativeContext());
            if(nativeResult!=0) {
                return ImageBuilder.buildImageFromNativeContext(nativeResult, true, this);
            }
            return null;
        }

        /**
         * Returns the last part of the driver's name.
         * @return last part of the driver's name.
         */
        public String getLastName() {
            return lastNameNativeGet(getNativeContext());
        }

        /**
         * Returns driver's driving licence expiry date.
         * @return driver's driving licence expiry date
         */
        public DateResult getLicenceExpiry() {
            return licenceExpiryNativeGet(getNativeContext());
        }

        /**
         * Returns driver's driving licence number.
         * @return driver's driving licence number
         */
        public String getLicenceNumber() {
            return licenceNumberNativeGet(getNativeContext());
        }

    /*
    * Methods deal with JNI and native handle management
    */

        private static native long nativeConstruct();

        private static native void nativeDestruct(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] serializedResult);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native long nativeCopy(long nativeContext);

        @Override
        public void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public Result clone() {
            // Copies the native result, so the clone is not updated by later recognition.
            return new Result(nativeCopy(getNativeContext()));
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
            // Fixed text; field values are not included.
            return "Australia Dl Back Recognizer";
        }
    /*
    * Methods deal with JNI and native handle management
    */

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native String addressNativeGet(long nativeContext);

        private static native String lastNameNativeGet(long nativeContext);

        private static native DateResult licenceExpiryNativeGet(long nativeContext);

        private static native String licenceNumberNativeGet(long nativeContext);

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {

            @Override
            public Result createFromParcel(Parcel in) {
                // A result read from a parcel gets its own native context, not tied to any
                // recognizer, and is then filled from the parcel.
                Result result = new Result(nativeConstruct());
                fillFromParcel(result, in);
                return result;
            }

            @Override
            public Result[] newArray(int i) {
                return new Result[i];
            }
        };

        /**
         * The result must already hold a native context, since readFromParcel writes into it.
         */
        public static void fillFromParcel(Result result, Parcel in) {
            result.readFromParcel(in);
        }

    }
}

package com.microblink.entities.recognizers.blinkid.slovenia;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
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
import com.microblink.results.date.DateResult;

/**
 * A recognizer for the back side of the Slovenian ID cards.
 */
public final class SloveniaIdBackRecognizer extends Recognizer<SloveniaIdBackRecognizer.Result> implements GlareDetectorOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {

    static {
        // Loads the native library when the class initializes, before any of the native methods
        // below can be called.
        NativeLibraryLoader.ensureLoaded();
    }

    public static final Parcelable.Creator<SloveniaIdBackRecognizer> CREATOR = new Parcelable.Creator<SloveniaIdBackRecognizer>() {
        @Override
        public SloveniaIdBackRecognizer createFromParcel(Parcel source) {
            // Parcel restore builds a fresh native recognizer first, and the base constructor then
            // reads the parcelled state into it.
            return new SloveniaIdBackRecognizer(source, createNativeHandle());
        }

        @Override
        public SloveniaIdBackRecognizer[] newArray(int size) {
            return new SloveniaIdBackRecognizer[size];
        }
    };

    /**
     * SloveniaIdBackRecognizer result object
     */
    public static final class Result extends Recognizer.Result implements FullDocumentImageResult, EncodedFullDocumentImageResult {

        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                // A new native result is constructed first, because the parcel carries only state
                // and the context must exist before it can be filled.
                Result r = new Result(nativeConstruct());
                fillFromParcel(r, source);
                return r;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Wraps an existing native result context.
         */
        public Result(long nativeCtx) {
            super(nativeCtx);
        }

        @Override
        public void destroyNative(long nativeCtx) {
            nativeDestruct(nativeCtx);
        }

        @Override
        public Result clone() {
            // Copies the native result, so the clone has its own context and does not share this
            // one.
            return new Result(nativeCopy(getNativeContext()));
        }

        public MrzResult getMrzResult() {
            // A zero handle means no MRZ result is present, so null is returned instead of a
            // wrapper around an empty context.
            long mrtdResult = mrzResultNativeGet(getNativeContext());
            if (mrtdResult != 0) {
                // This result is passed along with the handle, tying the MrzResult to it.
                return new MrzResult(mrtdResult, this);
            } else {
                return null;
            }
        }

        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        public String getAdministrativeUnit() {
            return administrativeUnitNativeGet(getNativeContext());
        }

        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        /**
         * Returns the encoded image of the full document image.
         *
         * @return byte array containing the encoded image of the full document, or null if not
         * defined
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Returns the full document image captured during the scanning.
         *
         * @return full document image, or null if not available
         */
        @Override
        public Image getFullDocumentImage() {
            // A zero context means no image was stored, for example when full document image
            // return is off.
            long imageNativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (imageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageNativeContext, true, this);
            }
            return null;
        }

        @Override
        public void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public String toString() {
            return "Slovenia Id Back Recognizer";
        }

        /**
         * Reads parcel data into an already constructed result; used by CREATOR after
         * nativeConstruct.
         */
        public static void fillFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        // region Native methods
        private static native long nativeConstruct();

        private static native void nativeDestruct(long nativeContext);

        private static native long nativeCopy(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] dataArray);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native long mrzResultNativeGet(long nativeContext);

        private static native String addressNativeGet(long nativeContext);

        private static native String administrativeUnitNativeGet(long nativeContext);

        private static native DateResult dateOfIssueNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
        // endregion
    }

    /**
     * Creates a new instance of SloveniaIdBackRecognizer.
     */
    public SloveniaIdBackRecognizer() {
        // Each instance gets a newly constructed native recognizer.
        this(nativeConstruct());
    }

    /**
     * Internal constructor wrapping an existing native context.
     */
    private SloveniaIdBackRecognizer(long controller) {
        // The Result wraps the result context owned by this native recognizer, so it reflects that
        // recognizer's current result rather than a copy.
        super(controller, new Result(Entity.nativeGetNativeResultContext(controller)));
    }

    private SloveniaIdBackRecognizer(Parcel in, long nativeHandle) {
        // Same pairing as above, with the saved settings restored from the parcel by the base
        // constructor.
        super(nativeHandle, new Result(Entity.nativeGetNativeResultContext(nativeHandle)), in);
    }

    @Override
    public SloveniaIdBackRecognizer clone() {
        // The native recognizer is copied, and the new Result then wraps the copy's result
        // context, not this one's.
        return new SloveniaIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself is a no-op, so the same context is never passed as both
        // destination and source.
        if (this == other) {
            return;
        }
        // Only another SloveniaIdBackRecognizer is accepted. A null argument fails instanceof and
        // so throws IllegalArgumentException too.
        if (other instanceof SloveniaIdBackRecognizer) {
            // The other recognizer's result context is passed, not its recognizer context.
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        } else {
            throw new IllegalArgumentException("Parameter type has to be SloveniaIdBackRecognizer");
        }
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Flag used for enabling/disabling address extraction
     */
    public void setExtractAddress(boolean extractAddress) {
        // Governs whether the address is read; getAddress in Result depends on it.
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    /**
     * Flag used for enabling/disabling administrative unit extraction
     */
    public void setExtractAdministrativeUnit(boolean extractAdministrativeUnit) {
        // Governs whether the administrative unit is read; getAdministrativeUnit in Result depends
        // on it.
        extractAdministrativeUnitNativeSet(getNativeContext(), extractAdministrativeUnit);
    }

    public boolean shouldExtractAdministrativeUnit() {
        return extractAdministrativeUnitNativeGet(getNativeContext());
    }


    /**
     * Flag used for enabling/disabling date of issue extraction
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        // Governs whether the date of issue is read; getDateOfIssue in Result depends on it.
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    /**
     * Defines whether to return full document image or not.
     * @param shouldReturn returns full document image
     */
    @Override
    public void setReturnFullDocumentImage(boolean shouldReturn) {
        returnFullDocumentImageNativeSet(getNativeContext(), shouldReturn);
    }

    /**
     * Returns whether recognizer should return full document image.
     *
     * @return true if will return full document image on scanning
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Define whether full document image should be returned as encoded data in the result.
     *
     * @param shouldEncode encode full document image
     */
    @Override
    public void setEncodeFullDocumentImage(boolean shouldEncode) {
        // Encoded data comes back through getEncodedFullDocumentImage, separate from the Image
        // returned by getFullDocumentImage.
        encodeFullDocumentImageNativeSet(getNativeContext(), shouldEncode);
    }

    /**
     * Returns whether recognizer should encode full document image.
     *
     * @return true if will encode full document image
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Set the DPI of images that are returned as a result of scanning.
     *
     * @param imageDpi requested dpi for returned images
     */
    @Override
    public void setFullDocumentImageDpi(int imageDpi) {
        // The range check runs first, so the native value changes only after it returns.
        com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils.checkDpiRange(imageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), imageDpi);
    }

    /**
     * Get the currently set image dpi value. See {@link #setFullDocumentImageDpi} for more information about this setting.
     *
     * @return currently set image dpi value
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Set the extension factors for full document image.
     *
     * @param extensionFactors extension factors that will be used to calculate size of full document image
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // The factors are flattened to a float array for native code. A null argument throws
        // NullPointerException here, before native code is reached.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    /**
     * Get the full document image extension factors
     *
     * @return currently set extension factors
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilt from the native float array on each call.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    // region Native methods

    @Override
    public void destroyNative(long nativeContext) {
        // Releases the native recognizer behind the given context.
        nativeDestruct(nativeContext);
    }

    @Override
    public void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * Public so CREATOR can make a native handle before calling the parcel constructor.
     */
    public static long createNativeHandle() {
        return nativeConstruct();
    }

    private static native long nativeConstruct();

    private static native void nativeDestruct(long nativeContext);

    private static native long nativeCopy(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] dataArray);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void nativeConsumeResult(long destination, long updateWith);

    private static native void extractAddressNativeSet(long nativeContext, boolean extract);

    private static native boolean extractAddressNativeGet(long nativeContext);

    private static native void extractAdministrativeUnitNativeSet(long nativeContext, boolean extract);

    private static native boolean extractAdministrativeUnitNativeGet(long nativeContext);

    private static native void extractDateOfIssueNativeSet(long nativeContext, boolean extract);

    private static native boolean extractDateOfIssueNativeGet(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int imageDpi);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    // endregion
}

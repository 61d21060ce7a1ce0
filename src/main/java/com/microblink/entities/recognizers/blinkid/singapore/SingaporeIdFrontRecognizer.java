/*
 * Wraps a native Singapore ID front-side recognizer, identified by a long context handle, as a
 * Java object. Every setting getter or setter passes that handle to a matching static native
 * method, so all state lives on the native side and nothing is cached in Java. The nested Result
 * wraps a separate result handle that Entity.nativeGetNativeResultContext derives from the
 * recognizer's handle when the recognizer is built. The static block loads the native library
 * before CREATOR exists, so parcel restoration and any native call in this class come after
 * loading.
 */
package com.microblink.entities.recognizers.blinkid.singapore;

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
import com.microblink.results.date.DateResult;

public final class SingaporeIdFrontRecognizer extends Recognizer<SingaporeIdFrontRecognizer.Result>
        implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {
    /**
     * Declared without a value and assigned in the static block, so it is only built once the
     * native library has been loaded.
     */
    public static final Parcelable.Creator<SingaporeIdFrontRecognizer> CREATOR;

    static {
        // Has to run first, because every member below ends in a native call that needs the loaded
        // library.
        NativeLibraryLoader.loadLibrary();
        CREATOR = new Parcelable.Creator<SingaporeIdFrontRecognizer>() {
            @Override
            public SingaporeIdFrontRecognizer createFromParcel(Parcel parcel) {
                // Each unparcelled recognizer gets a freshly constructed native context, and the
                // parcel is handed to the superclass constructor together with that handle.
                return new SingaporeIdFrontRecognizer(parcel, SingaporeIdFrontRecognizer.createNativeContext());
            }

            @Override
            public SingaporeIdFrontRecognizer[] newArray(int size) {
                return new SingaporeIdFrontRecognizer[size];
            }
        };
    }

    /**
     * Creates a new native recognizer context and passes its handle to the private constructor,
     * which also builds the matching Result.
     */
    public SingaporeIdFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * The Result is built from the result handle looked up for this recognizer's context, so the
     * two are tied from construction onward.
     */
    private SingaporeIdFrontRecognizer(long nativeContext) {
        super(nativeContext, new SingaporeIdFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Same as the handle constructor but also forwards the parcel to the superclass; CREATOR is
     * the only caller shown.
     */
    private SingaporeIdFrontRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new SingaporeIdFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Public entry point to nativeConstruct, used by CREATOR so it can build a recognizer for
     * parcel data.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    /**
     * All native accessors are static and take the context handle explicitly; each Java getter or
     * setter below forwards to exactly one of them using getNativeContext().
     */
    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean value);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean value);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    private static native boolean extractCountryOfBirthNativeGet(long nativeContext);

    private static native void extractCountryOfBirthNativeSet(long nativeContext, boolean value);

    private static native boolean extractDateOfBirthNativeGet(long nativeContext);

    private static native void extractDateOfBirthNativeSet(long nativeContext, boolean value);

    private static native boolean extractNameNativeGet(long nativeContext);

    private static native void extractNameNativeSet(long nativeContext, boolean value);

    private static native boolean extractRaceNativeGet(long nativeContext);

    private static native void extractRaceNativeSet(long nativeContext, boolean value);

    private static native boolean extractSexNativeGet(long nativeContext);

    private static native void extractSexNativeSet(long nativeContext, boolean value);

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int value);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int value);

    /**
     * Extension factors cross the native boundary as a plain float array; ImageExtensionFactors
     * converts to and from that form in the getter and setter.
     */
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] value);

    /**
     * Returns the handle of a new native recognizer; the public constructor and
     * createNativeContext both use it.
     */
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
     * Releases the native recognizer for the given handle; the handle comes from the caller, not
     * from this instance's field.
     */
    @Override
    public void destructNativeContext(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public void deserialize(byte[] data) {
        nativeDeserialize(this.getNativeContext(), data);
    }

    /**
     * The native state is duplicated with nativeCopy and wrapped in a new recognizer, which also
     * gets its own Result through the private constructor.
     */
    @Override
    public SingaporeIdFrontRecognizer clone() {
        return new SingaporeIdFrontRecognizer(nativeCopy(this.getNativeContext()));
    }

    /**
     * Passes the other recognizer's result handle to native code, which acts on this recognizer's
     * context.
     */
    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself is a no-op, so no native call is made with the same object on both
        // sides.
        if (this == other) {
            return;
        }

        // Null is not an instance of this class, so a null argument takes the else branch and
        // throws IllegalArgumentException, as does any other recognizer type.
        if (other instanceof SingaporeIdFrontRecognizer) {
            nativeConsumeResult(this.getNativeContext(), other.getResult().getNativeContext());
        } else {
            throw new IllegalArgumentException("Parameter type has to be SingaporeIdFrontRecognizer");
        }
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(this.getNativeContext());
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(this.getNativeContext());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side returns the factors as a float array, which createFromArray turns back
        // into an ImageExtensionFactors object.
        float[] factors = fullDocumentImageExtensionFactorsNativeGet(this.getNativeContext());
        return ImageExtensionFactors.createFromArray(factors);
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(this.getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(this.getNativeContext(), detectGlare);
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(this.getNativeContext(), encodeFaceImage);
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(this.getNativeContext(), encodeFullDocumentImage);
    }

    public void setExtractCountryOfBirth(boolean extractCountryOfBirth) {
        extractCountryOfBirthNativeSet(this.getNativeContext(), extractCountryOfBirth);
    }

    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(this.getNativeContext(), extractDateOfBirth);
    }

    public void setExtractName(boolean extractName) {
        extractNameNativeSet(this.getNativeContext(), extractName);
    }

    public void setExtractRace(boolean extractRace) {
        extractRaceNativeSet(this.getNativeContext(), extractRace);
    }

    public void setExtractSex(boolean extractSex) {
        extractSexNativeSet(this.getNativeContext(), extractSex);
    }

    @Override
    public void setFaceImageDpi(int dpi) {
        // DpiOptionsUtils.checkDpiRange runs before the native setter, so the native call only
        // happens after that check has returned normally.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(this.getNativeContext(), dpi);
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // Applies the same range check as the face image DPI before the native write.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(this.getNativeContext(), dpi);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors are flattened with serializeToArray before the native call, so a null
        // argument throws NullPointerException before native code is reached.
        fullDocumentImageExtensionFactorsNativeSet(this.getNativeContext(), factors.serializeToArray());
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(this.getNativeContext(), returnFaceImage);
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(this.getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(this.getNativeContext());
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(this.getNativeContext());
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(this.getNativeContext());
    }

    public boolean shouldExtractCountryOfBirth() {
        return extractCountryOfBirthNativeGet(this.getNativeContext());
    }

    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(this.getNativeContext());
    }

    public boolean shouldExtractName() {
        return extractNameNativeGet(this.getNativeContext());
    }

    public boolean shouldExtractRace() {
        return extractRaceNativeGet(this.getNativeContext());
    }

    public boolean shouldExtractSex() {
        return extractSexNativeGet(this.getNativeContext());
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(this.getNativeContext());
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(this.getNativeContext());
    }

    /**
     * Wraps a native result handle, and every field getter reads straight from native code on each
     * call.
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult {
        /**
         * Restoring from a parcel first creates a new native result context, then fills it from
         * the parcel through readResultFromParcel.
         */
        public static final Parcelable.Creator<SingaporeIdFrontRecognizer.Result> CREATOR = new Parcelable.Creator<SingaporeIdFrontRecognizer.Result>() {
            @Override
            public SingaporeIdFrontRecognizer.Result createFromParcel(Parcel parcel) {
                SingaporeIdFrontRecognizer.Result result = new SingaporeIdFrontRecognizer.Result(SingaporeIdFrontRecognizer.Result.nativeConstruct());
                SingaporeIdFrontRecognizer.Result.readResultFromParcel(result, parcel);
                return result;
            }

            @Override
            public SingaporeIdFrontRecognizer.Result[] newArray(int size) {
                return new SingaporeIdFrontRecognizer.Result[size];
            }
        };

        /**
         * Public so the outer recognizer can wrap the result handle it looks up for its own
         * context.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        private static native String countryOfBirthNativeGet(long nativeContext);

        private static native DateResult dateOfBirthNativeGet(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native long faceImageNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native String identityCardNumberNativeGet(long nativeContext);

        /**
         * Static helper that calls readFromParcel on the given result, letting CREATOR fill a
         * result it has just constructed.
         */
        public static void readResultFromParcel(SingaporeIdFrontRecognizer.Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        private static native String nameNativeGet(long nativeContext);

        private static native long nativeConstruct();

        private static native long nativeCopy(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] data);

        private static native void nativeDestruct(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native String raceNativeGet(long nativeContext);

        private static native String sexNativeGet(long nativeContext);

        @Override
        public void destructNativeContext(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        /**
         * Copies the native result with nativeCopy and wraps the new handle, so the clone and the
         * original hold separate handles.
         */
        @Override
        public SingaporeIdFrontRecognizer.Result clone() {
            return new SingaporeIdFrontRecognizer.Result(nativeCopy(this.getNativeContext()));
        }

        public String getCountryOfBirth() {
            return countryOfBirthNativeGet(this.getNativeContext());
        }

        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(this.getNativeContext());
        }

        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(this.getNativeContext());
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(this.getNativeContext());
        }

        @Override
        public Image getFaceImage() {
            // A handle of zero means there is no face image, so null is returned instead of an
            // Image.
            long imageContext = faceImageNativeGet(this.getNativeContext());
            // For a non-zero handle, the Image is built by ImageBuilder, which is passed true and
            // this result.
            return imageContext != 0L ? ImageBuilder.buildImageFromNativeContext(imageContext, true, this) : null;
        }

        @Override
        public Image getFullDocumentImage() {
            long imageContext = fullDocumentImageNativeGet(this.getNativeContext());
            // Follows the same zero-handle rule as getFaceImage: zero gives null, any other handle
            // is wrapped through ImageBuilder with this result.
            return imageContext != 0L ? ImageBuilder.buildImageFromNativeContext(imageContext, true, this) : null;
        }

        public String getIdentityCardNumber() {
            return identityCardNumberNativeGet(this.getNativeContext());
        }

        public String getName() {
            return nameNativeGet(this.getNativeContext());
        }

        public String getRace() {
            return raceNativeGet(this.getNativeContext());
        }

        public String getSex() {
            return sexNativeGet(this.getNativeContext());
        }

        @Override
        public byte[] serialize() {
            return nativeSerialize(this.getNativeContext());
        }

        @Override
        public void deserialize(byte[] data) {
            nativeDeserialize(this.getNativeContext(), data);
        }

        /**
         * Returns a fixed label rather than any of the field values.
         */
        @Override
        public String toString() {
            return "Singapore Id Front Recognizer";
        }
    }
}

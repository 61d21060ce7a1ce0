/*
 * Wraps a natively implemented recognizer for the back of a Nigerian voter ID card, exposing its
 * settings and result fields as Java methods that forward to static native functions keyed by a
 * long native context handle. The recognizer and its nested Result each hold a handle. The
 * recognizer's Result is built from the result handle that Entity.nativeGetNativeResultContext
 * returns for the recognizer's own handle, which ties the two to one native state. Parcel, clone
 * and constructor paths all obtain a native context first and only then build the Java object
 * around it, and the native library is loaded in a static block before any native method is
 * called.
 */
package com.microblink.entities.recognizers.blinkid.nigeria;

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
 * Recognizer for Nigeria Back Voter ID.
 */
public final class NigeriaVoterIdBackRecognizer
        extends Recognizer<NigeriaVoterIdBackRecognizer.Result>
        implements GlareDetectorOptions,
                   FullDocumentImageOptions,
                   FullDocumentImageDpiOptions,
                   FullDocumentImageExtensionOptions,
                   EncodeFullDocumentImagesOptions {

    static {
        // Runs at class initialization, so the library is loaded before CREATOR or a constructor
        // first reaches nativeConstruct or any other native method below.
        NativeLibraryLoader.ensureNativeLibraryLoaded();
    }

    /**
     * Rebuilds a recognizer from a parcel: a fresh native context is created first, and the parcel
     * is then handed to the superclass constructor together with that context.
     */
    public static final Parcelable.Creator<NigeriaVoterIdBackRecognizer> CREATOR =
            new Parcelable.Creator<NigeriaVoterIdBackRecognizer>() {
                @Override
                public NigeriaVoterIdBackRecognizer createFromParcel(Parcel source) {
                    return new NigeriaVoterIdBackRecognizer(source, createNativeContext());
                }

                @Override
                public NigeriaVoterIdBackRecognizer[] newArray(int size) {
                    return new NigeriaVoterIdBackRecognizer[size];
                }
            };

    /**
     * Construct new NigeriaVoterIdBackRecognizer.
     */
    public NigeriaVoterIdBackRecognizer() {
        // Allocates a new native recognizer context and delegates to the private constructor,
        // which derives the matching Result from it.
        this(nativeConstruct());
    }

    /**
     * Construct NigeriaVoterIdBackRecognizer from native context and result.
     *
     * @param nativeContext
     *            native context of recognizer
     */
    private NigeriaVoterIdBackRecognizer(long nativeContext) {
        // The Result wraps the result handle obtained from this recognizer's own context, not a
        // separately constructed one, so the Result's getters query the result belonging to this
        // recognizer.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Construct NigeriaVoterIdBackRecognizer from native context and result from parcelable.
     *
     * @param parcel
     *            The parcelable from which to read the recognizer
     * @param nativeContext
     *            native context of recognizer
     */
    private NigeriaVoterIdBackRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Creates native context and returns its pointer.
     *
     * You should never need to use this method directly
     *
     * @return pointer to the native context of recognizer
     */
    public static long createNativeContext() {
        // Used by CREATOR to obtain the context that the parcel constructor then fills; each call
        // constructs a new native context.
        return nativeConstruct();
    }

    @Override
    public NigeriaVoterIdBackRecognizer clone() {
        // Copies the native context, so the clone gets its own handle and its Result is derived
        // from that copy rather than from this recognizer's result.
        return new NigeriaVoterIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity consumeFrom) {
        // Consuming from itself is a no-op; returning early avoids passing one context as both
        // target and source to nativeConsumeResult.
        if (this == consumeFrom) {
            return;
        }

        // Any other Entity type is rejected with IllegalArgumentException; a null argument also
        // ends up here, because instanceof is false for null.
        if (!(consumeFrom instanceof NigeriaVoterIdBackRecognizer)) {
            throw new IllegalArgumentException(
                    "Parameter type has to be NigeriaVoterIdBackRecognizer"
            );
        }

        // Passes this recognizer's context together with the other recognizer's result context,
        // not its recognizer context.
        nativeConsumeResult(getNativeContext(), consumeFrom.getResult().getNativeContext());
    }

    /**
     * Result container holding the results of a NigeriaVoterIdBackRecognizer.
     */
    public static final class Result extends Recognizer.Result implements FullDocumentImageResult, EncodedFullDocumentImageResult {

        /**
         * Unlike the recognizer CREATOR, a Result is rebuilt on its own: a new native result
         * context is constructed and then filled from the parcel through readResultFromParcel.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                Result result = new Result(Result.nativeConstruct());
                Result.readResultFromParcel(result, source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Create recognizer result from native context. Note that this is only
         * for internal usage, since user should never instantiate this instance
         * directly.
         *
         * @param nativeContext
         *            native context result should be created from
         */
        public Result(long nativeContext) {
            // Takes a handle that already exists; the recognizer constructors supply the one tied
            // to their own context, while CREATOR and clone supply a newly constructed or copied
            // one.
            super(nativeContext);
        }

        /**
         * Reads the given result's data from parcel.
         *
         * @param result
         *            result into which the data is read
         * @param parcel
         *            parcel from which to read the result
         */
        public static void readResultFromParcel(Result result, Parcel parcel) {
            // Delegates to the inherited readFromParcel, so the result must already hold a native
            // context, as CREATOR ensures by constructing one before calling this.
            result.readFromParcel(parcel);
        }

        @Override
        public Result clone() {
            // Copies the native result context, so the clone has its own handle independent of
            // this result's.
            return new Result(Result.nativeCopy(getNativeContext()));
        }

        /**
         * Get the surname of a holder.
         *
         * @return surname
         */
        public String getSurname() {
            // This and the field getters below keep no Java-side copy; every call queries the
            // native result through the current context, so values reflect its state at the time
            // of the call.
            return Result.surnameNativeGet(getNativeContext());
        }

        /**
         * Get the first name of a holder.
         *
         * @return first name
         */
        public String getFirstName() {
            return Result.firstNameNativeGet(getNativeContext());
        }

        /**
         * Get the birthdate of a holder.
         *
         * @return birthdate
         */
        public DateResult getDateOfBirth() {
            return Result.dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Get the sex of a holder.
         *
         * @return sex
         */
        public String getSex() {
            return Result.sexNativeGet(getNativeContext());
        }

        /**
         * Get the address of a holder.
         *
         * @return address
         */
        public String getAddress() {
            return Result.addressNativeGet(getNativeContext());
        }

        /**
         * Get the Raw back barcode data.
         *
         * @return raw back barcode data
         */
        public String getRawBarcodeData() {
            return Result.rawBarcodeDataNativeGet(getNativeContext());
        }


        @Override
        public byte[] serializeResult() {
            // Result serialization works on the result context only, separate from the
            // recognizer-level serialize and deserialize further down.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserializeResult(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public void destroyResultContext(long nativeContext) {
            // Releases the handle passed in as an argument rather than reading getNativeContext(),
            // using the Result's own nativeDestruct.
            nativeDestruct(nativeContext);
        }

        @Override
        public Image getFullDocumentImage() {
            // The native side hands back a raw image pointer rather than an Image object.
            long imagePtr = fullDocumentImageNativeGet(getNativeContext());
            // A zero pointer is treated as no image and yields null; otherwise the pointer is
            // wrapped by ImageBuilder with this result passed as its third argument.
            if (imagePtr != 0) {
                return ImageBuilder.buildImageFromNativeContext(imagePtr, true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            // Returns the byte array exactly as the native getter produces it, with no Java-side
            // conversion or check.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // A fixed label, identical to the template class's, that does not depend on any
            // recognized field values.
            return "Nigeria Voter Id Back Recognizer";
        }


        private static native long nativeConstruct();
        private static native long nativeCopy(long nativeContext);
        private static native byte[] nativeSerialize(long nativeContext);
        private static native void nativeDeserialize(long nativeContext, byte[] data);
        private static native void nativeDestruct(long nativeContext);
        private static native String surnameNativeGet(long nativeContext);
        private static native String firstNameNativeGet(long nativeContext);
        private static native DateResult dateOfBirthNativeGet(long nativeContext);
        private static native String sexNativeGet(long nativeContext);
        private static native String addressNativeGet(long nativeContext);
        private static native String rawBarcodeDataNativeGet(long nativeContext);
        private static native long fullDocumentImageNativeGet(long nativeContext);
        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
    }


    @Override
    public void destroyNativeContext(long nativeContext) {
        // Destroys the given recognizer handle with the recognizer's own nativeDestruct, which is
        // distinct from the Result's.
        nativeDestruct(nativeContext);
    }

    @Override
    public void deserialize(byte[] data) {
        // Restores recognizer state into the existing context; the Result's own deserializeResult
        // handles result data separately.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    private static native long nativeConstruct();
    private static native long nativeCopy(long nativeContext);
    private static native byte[] nativeSerialize(long nativeContext);
    private static native void nativeDeserialize(long nativeContext, byte[] data);
    private static native void nativeDestruct(long nativeContext);
    private static native void nativeConsumeResult(long context, long consumeResultFromContext);

    @Override
    public boolean shouldDetectGlare() {
        // Settings accessors from here down hold no Java-side state; each getter reads from and
        // each setter writes to the native context directly, so a clone made before a change does
        // not see it.
        return NigeriaVoterIdBackRecognizer.detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        NigeriaVoterIdBackRecognizer.detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        NigeriaVoterIdBackRecognizer.encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return NigeriaVoterIdBackRecognizer.encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return NigeriaVoterIdBackRecognizer.returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        NigeriaVoterIdBackRecognizer.returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // The range check runs before the native set, so if it throws, the native DPI setting is
        // never touched.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        NigeriaVoterIdBackRecognizer.fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return NigeriaVoterIdBackRecognizer.fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors fullDocumentImageExtensionFactors) {
        // Factors cross the native boundary as a float array; a null argument fails here on
        // serializeToArray before any native call is made.
        float[] factors = fullDocumentImageExtensionFactors.serializeToArray();
        NigeriaVoterIdBackRecognizer.fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors);
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Reverses the setter's conversion, rebuilding an ImageExtensionFactors from the float
        // array read back from the native context.
        float[] factors = NigeriaVoterIdBackRecognizer.fullDocumentImageExtensionFactorsNativeGet(getNativeContext());
        return ImageExtensionFactors.createFromArray(factors);
    }

    private static native boolean detectGlareNativeGet(long nativeContext);
    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);
    private static native int fullDocumentImageDpiNativeGet(long nativeContext);
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

}

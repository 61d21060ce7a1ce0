/*
 * Wraps a native recognizer and its result so Java code can set options on it and read its output.
 * Every option getter and setter forwards to a native function keyed by the recognizer's context
 * handle, and every result getter reads from the result's own native context, so no values are
 * kept on the Java side. A constructor first builds the native recognizer context and then wraps
 * the result context obtained from it, so the two are created as a pair. Both types can also be
 * restored from a Parcel, turned into bytes and back, cloned through a native copy, and released
 * through destruct. The static initializer loads the native library before CREATOR exists, so it
 * runs before any native call this class makes.
 */
package com.microblink.entities.recognizers.blinkid.malaysia;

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

/**
 * Declares no instance fields of its own, so a getter always returns whatever the native context
 * currently holds rather than a cached copy.
 */
public final class MalaysiaDlFrontRecognizer extends Recognizer<MalaysiaDlFrontRecognizer.Result> implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {

    /**
     * Left unassigned here and set in the static block, after the native library load.
     */
    public static final Parcelable.Creator<MalaysiaDlFrontRecognizer> CREATOR;

    /**
     * Holds only the native handle passed to its constructor; each getter asks the native side
     * again on every call, so values reflect the current native state.
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult {

        public static final Parcelable.Creator<MalaysiaDlFrontRecognizer.Result> CREATOR = new Parcelable.Creator<MalaysiaDlFrontRecognizer.Result>() {
            @Override
            public MalaysiaDlFrontRecognizer.Result createFromParcel(final Parcel source) {
                // A fresh native result is constructed first because readFromParcel fills an
                // existing context and needs one to write into.
                final MalaysiaDlFrontRecognizer.Result r = new MalaysiaDlFrontRecognizer.Result(nativeConstruct());
                fillFromParcel(r, source);
                return r;
            }

            @Override
            public MalaysiaDlFrontRecognizer.Result[] newArray(final int size) {
                return new MalaysiaDlFrontRecognizer.Result[size];
            }
        };

        /**
         * Takes ownership of an existing handle; the recognizer constructors pass the result
         * context taken from their recognizer, and clone passes a newly copied one.
         */
        public Result(final long nativeContext) {
            super(nativeContext);
        }

        private static native String cityNativeGet(final long context);

        private static native String dlClassNativeGet(final long context);

        private static native byte[] encodedFaceImageNativeGet(final long context);

        private static native byte[] encodedFullDocumentImageNativeGet(final long context);

        private static native long faceImageNativeGet(final long context);

        private static native String fullAddressNativeGet(final long context);

        private static native long fullDocumentImageNativeGet(final long context);

        private static native String identityNumberNativeGet(final long context);

        /**
         * The instance must already own a native context, as the Result constructor gives it,
         * before its state is read in.
         */
        public static void fillFromParcel(final MalaysiaDlFrontRecognizer.Result instance, final Parcel source) {
            instance.readFromParcel(source);
        }

        private static native String nameNativeGet(final long context);

        private static native String nationalityNativeGet(final long context);

        private static native long nativeConstruct();

        private static native long nativeCopy(final long context);

        private static native void nativeDeserialize(final long context, final byte[] data);

        private static native void nativeDestruct(final long context);

        private static native byte[] nativeSerialize(final long context);

        private static native String ownerStateNativeGet(final long context);

        private static native String streetNativeGet(final long context);

        private static native DateResult validFromNativeGet(final long context);

        private static native DateResult validUntilNativeGet(final long context);

        private static native String zipcodeNativeGet(final long context);

        @Override
        public void destruct(final long context) {
            // Releases the native memory behind the given handle; the context is unusable
            // afterwards.
            nativeDestruct(context);
        }

        @Override
        public MalaysiaDlFrontRecognizer.Result clone() {
            // Wraps the handle that nativeCopy returns for this result's context, giving a
            // separate Java object with its own handle.
            return new MalaysiaDlFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        public String getCity() {
            return cityNativeGet(getNativeContext());
        }

        public String getDlClass() {
            return dlClassNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFaceImage() {
            // A handle of 0 means the native side holds no face image, for example when returning
            // it is switched off.
            final long i = faceImageNativeGet(getNativeContext());
            // Non-zero handles are wrapped as an Image and this result is passed to the builder
            // along with the handle.
            return i != 0 ? ImageBuilder.buildImageFromNativeContext(i, true, this) : null;
        }

        public String getFullAddress() {
            return fullAddressNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            // Same rule as the face image: 0 yields null, any other handle is wrapped as an Image.
            final long i = fullDocumentImageNativeGet(getNativeContext());
            return i != 0 ? ImageBuilder.buildImageFromNativeContext(i, true, this) : null;
        }

        public String getIdentityNumber() {
            return identityNumberNativeGet(getNativeContext());
        }

        public String getName() {
            return nameNativeGet(getNativeContext());
        }

        public String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        public String getOwnerState() {
            return ownerStateNativeGet(getNativeContext());
        }

        public String getStreet() {
            return streetNativeGet(getNativeContext());
        }

        /**
         * The DateResult comes straight from native code with no conversion on the Java side.
         */
        public DateResult getValidFrom() {
            return validFromNativeGet(getNativeContext());
        }

        public DateResult getValidUntil() {
            return validUntilNativeGet(getNativeContext());
        }

        public String getZipcode() {
            return zipcodeNativeGet(getNativeContext());
        }

        @Override
        public byte[] serialize() {
            // The returned bytes can be passed to deserialize on another Result to restore this
            // state.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(final byte[] data) {
            // Overwrites the state of the existing native context in place instead of creating a
            // new one.
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public String toString() {
            // Returns a fixed label, not the extracted field values.
            return "Malaysia Dl Front Recognizer";
        }
    }

    /**
     * Creates a new native recognizer context; CREATOR calls this before the parcel constructor
     * reads saved state into it.
     */
    public static long constructNativeContext() {
        return nativeConstruct();
    }

    private static native long nativeConstruct();

    private static native boolean detectGlareNativeGet(final long context);

    private static native boolean encodeFaceImageNativeGet(final long context);

    private static native boolean encodeFullDocumentImageNativeGet(final long context);

    private static native boolean extractAddressNativeGet(final long context);

    private static native boolean extractClassNativeGet(final long context);

    private static native boolean extractNameNativeGet(final long context);

    private static native boolean extractNationalityNativeGet(final long context);

    private static native boolean extractValidFromNativeGet(final long context);

    private static native boolean extractValidUntilNativeGet(final long context);

    private static native boolean returnFaceImageNativeGet(final long context);

    private static native boolean returnFullDocumentImageNativeGet(final long context);

    private static native int faceImageDpiNativeGet(final long context);

    private static native void faceImageDpiNativeSet(final long context, final int value);

    private static native int fullDocumentImageDpiNativeGet(final long context);

    private static native void fullDocumentImageDpiNativeSet(final long context, final int value);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(final long context);

    private static native void fullDocumentImageExtensionFactorsNativeSet(final long context, final float[] e);

    private static native void detectGlareNativeSet(final long context, final boolean enabled);

    private static native void encodeFaceImageNativeSet(final long context, final boolean enable);

    private static native void encodeFullDocumentImageNativeSet(final long context, final boolean enable);

    private static native void extractAddressNativeSet(final long context, final boolean enabled);

    private static native void extractClassNativeSet(final long context, final boolean enabled);

    private static native void extractNameNativeSet(final long context, final boolean enabled);

    private static native void extractNationalityNativeSet(final long context, final boolean enabled);

    private static native void extractValidFromNativeSet(final long context, final boolean enabled);

    private static native void extractValidUntilNativeSet(final long context, final boolean enabled);

    private static native void returnFaceImageNativeSet(final long context, final boolean value);

    private static native void returnFullDocumentImageNativeSet(final long context, final boolean value);

    public MalaysiaDlFrontRecognizer() {
        // Creates the native recognizer context first and hands it to the private constructor,
        // which derives the result from it.
        this(nativeConstruct());
    }

    private MalaysiaDlFrontRecognizer(final long arg) {
        // The result wraps a context obtained from the recognizer's own context, so the result is
        // bound to this recognizer's native state instead of being built separately.
        super(arg, new MalaysiaDlFrontRecognizer.Result(nativeGetNativeResultContext(arg)));
    }

    private MalaysiaDlFrontRecognizer(final long context, final Parcel source) {
        // The Parcel is passed to the base constructor, which restores state into the newly
        // created context.
        super(context, new MalaysiaDlFrontRecognizer.Result(nativeGetNativeResultContext(context)), source);
    }

    @Override
    public void destruct(final long nativeContext) {
        // Frees the recognizer's native context through nativeDestruct.
        nativeDestruct(nativeContext);
    }

    @Override
    public void deserialize(final byte[] data) {
        // Loads saved settings into the existing native context in place.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public MalaysiaDlFrontRecognizer clone() {
        // Goes through the private constructor, so the copy also gets a result context derived
        // from the copied recognizer context.
        return new MalaysiaDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(final Entity entity) {
        // Consuming from itself does nothing, so a recognizer never merges its own result into
        // itself.
        if (this != entity) {
            if (entity instanceof MalaysiaDlFrontRecognizer) {
                // Passes this recognizer's context as the target and the other recognizer's result
                // context as the source of the native merge.
                nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());

            } else {
                // Any other entity type, including null, is rejected here before native code is
                // called.
                throw new IllegalArgumentException("Parameter type has to be MalaysiaDlFrontRecognizer");
            }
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

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side returns a plain float array, which is turned back into an
        // ImageExtensionFactors object.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void setDetectGlare(final boolean enabled) {
        // Each setter writes straight into the native context, and the matching should/get method
        // reads the same value back.
        detectGlareNativeSet(getNativeContext(), enabled);
    }

    @Override
    public void setEncodeFaceImage(final boolean enable) {
        encodeFaceImageNativeSet(getNativeContext(), enable);
    }

    @Override
    public void setEncodeFullDocumentImage(final boolean enable) {
        encodeFullDocumentImageNativeSet(getNativeContext(), enable);
    }

    /**
     * These extraction toggles belong to no shared options interface, but they are stored in
     * native memory in the same way.
     */
    public void setExtractAddress(final boolean enabled) {
        extractAddressNativeSet(getNativeContext(), enabled);
    }

    public void setExtractClass(final boolean enabled) {
        extractClassNativeSet(getNativeContext(), enabled);
    }

    public void setExtractName(final boolean enabled) {
        extractNameNativeSet(getNativeContext(), enabled);
    }

    public void setExtractNationality(final boolean enabled) {
        extractNationalityNativeSet(getNativeContext(), enabled);
    }

    public void setExtractValidFrom(final boolean enabled) {
        extractValidFromNativeSet(getNativeContext(), enabled);
    }

    public void setExtractValidUntil(final boolean enabled) {
        extractValidUntilNativeSet(getNativeContext(), enabled);
    }

    @Override
    public void setFaceImageDpi(final int value) {
        // Checks the value with DpiOptionsUtils.checkDpiRange before the native call, so the value
        // is stored only after that check.
        DpiOptionsUtils.checkDpiRange(value);
        faceImageDpiNativeSet(getNativeContext(), value);
    }

    @Override
    public void setFullDocumentImageDpi(final int value) {
        // Same range check as for the face image DPI, done before the native store.
        DpiOptionsUtils.checkDpiRange(value);
        fullDocumentImageDpiNativeSet(getNativeContext(), value);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(final ImageExtensionFactors e) {
        // The factors are flattened to a float array for the native call; a null argument throws
        // NullPointerException before native code runs.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), e.serializeToArray());
    }

    @Override
    public void setReturnFaceImage(final boolean value) {
        returnFaceImageNativeSet(getNativeContext(), value);
    }

    @Override
    public void setReturnFullDocumentImage(final boolean value) {
        returnFullDocumentImageNativeSet(getNativeContext(), value);
    }

    @Override
    public boolean shouldDetectGlare() {
        // Reads the flag back from native memory, so it shows the last value set there.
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

    /**
     * Reports the current native value of the address toggle, not a value cached in Java.
     */
    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    public boolean shouldExtractClass() {
        return extractClassNativeGet(getNativeContext());
    }

    public boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    public boolean shouldExtractNationality() {
        return extractNationalityNativeGet(getNativeContext());
    }

    public boolean shouldExtractValidFrom() {
        return extractValidFromNativeGet(getNativeContext());
    }

    public boolean shouldExtractValidUntil() {
        return extractValidUntilNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * The first handle is the recognizer that receives the result and the second is the result
     * context it merges from.
     */
    private static native void nativeConsumeResult(final long target, final long d);

    private static native long nativeCopy(final long context);

    private static native void nativeDeserialize(final long context, final byte[] data);

    private static native void nativeDestruct(final long context);

    private static native byte[] nativeSerialize(final long context);

    static {
        // the native library has to be loaded before any native method is used
        NativeLibraryLoader.ensureLoaded();
        // Assigned only after the library has loaded, so createFromParcel can make native calls.
        CREATOR = new Parcelable.Creator<MalaysiaDlFrontRecognizer>() {
            @Override
            public MalaysiaDlFrontRecognizer createFromParcel(final Parcel source) {
                // A fresh native context is created first and the parcel constructor then restores
                // the saved state into it.
                return new MalaysiaDlFrontRecognizer(constructNativeContext(), source);
            }

            @Override
            public MalaysiaDlFrontRecognizer[] newArray(final int size) {
                // Only allocates the array; every element starts as null.
                return new MalaysiaDlFrontRecognizer[size];
            }
        };
    }
}

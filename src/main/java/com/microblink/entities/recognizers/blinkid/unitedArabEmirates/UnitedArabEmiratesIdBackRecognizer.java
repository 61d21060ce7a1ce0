/*
 * Wraps a native recognizer for the back side of a UAE ID card, and its nested Result, as Android
 * Parcelable objects whose state lives behind long native context handles. Every recognizer
 * constructor receives a recognizer handle and wraps the handle returned by
 * Entity.nativeGetNativeResultContext for it in a new Result, so the Result reads the output of
 * that same recognizer. Each option setter and getter forwards straight to a static native method
 * with getNativeContext(); only the DPI setter checks its input first. The Result exposes the full
 * document image, its encoded bytes and an MRZ result read from native memory, returning null
 * where a native handle comes back as zero.
 */
package com.microblink.entities.recognizers.blinkid.unitedArabEmirates;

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
 * <p>
 * Recognizer for UAE ID card back side.
 */
public final class UnitedArabEmiratesIdBackRecognizer extends Recognizer<UnitedArabEmiratesIdBackRecognizer.Result>
        implements GlareDetectorOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions,
        FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {

    static {
        // A static initializer runs once when the class is initialized, which is before any of its
        // static native methods can be called, so the libraries behind those methods are loaded
        // first.
        NativeLibraryLoader.loadLibraries();
    }

    /**
     * Allocates a new native recognizer handle with nativeConstruct and hands it to the private
     * constructor, which also builds the matching Result.
     */
    public UnitedArabEmiratesIdBackRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Used by the public constructor and by clone; the Result wraps the result context taken from
     * this same handle rather than a separately allocated one.
     */
    private UnitedArabEmiratesIdBackRecognizer(long nativeContext) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Parcel path: the caller supplies a newly constructed handle, and the parcel is passed on to
     * the base constructor together with it and the Result.
     */
    private UnitedArabEmiratesIdBackRecognizer(Parcel in, long nativeContext) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Android uses this to rebuild the recognizer from a Parcel; createFromParcel allocates a new
     * native context each time instead of reusing one, and newArray only sizes an empty array.
     */
    public static final Parcelable.Creator<UnitedArabEmiratesIdBackRecognizer> CREATOR = new Parcelable.Creator<UnitedArabEmiratesIdBackRecognizer>() {
        @Override
        public UnitedArabEmiratesIdBackRecognizer createFromParcel(Parcel parcel) {
            return new UnitedArabEmiratesIdBackRecognizer(parcel, createNativeContext());
        }

        @Override
        public UnitedArabEmiratesIdBackRecognizer[] newArray(int i) {
            return new UnitedArabEmiratesIdBackRecognizer[i];
        }
    };

    /**
     * Returns a raw recognizer handle that no Java object wraps yet; the Parcel creator passes it
     * straight into the Parcel constructor.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    /* native methods */

    @Override
    public void releaseNativeContext(long nativeContext) {
        // Frees the native recognizer behind the handle passed in, not necessarily the one from
        // getNativeContext(), so the caller decides which handle is released.
        nativeDestruct(nativeContext);
    }

    /**
     * Static native entry points; all but nativeConstruct take a native context handle as first
     * argument, and being private they are reached only through the methods of this class.
     */
    private static native void nativeDestruct(long nativeContext);

    private static native long nativeConstruct();

    private static native long nativeCopy(long nativeContext);

    private static native void nativeConsumeResult(long nativeContext, long consumeFromResultNativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] serializedData);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext,
                                                                boolean returnFullDocumentImage);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext,
                                                             int fullDocumentImageDpi);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext,
                                                                          float[] projectiveTransform);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext,
                                                              boolean encodeFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    /* implementation of base methods */

    @Override
    public void deserialize(byte[] data) {
        // Loads serialized bytes into the existing native recognizer in place instead of creating
        // a new one; it is the counterpart of serialize below.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public UnitedArabEmiratesIdBackRecognizer clone() {
        // nativeCopy duplicates the native recognizer, so the clone has its own handle and,
        // through the private constructor, its own Result; later option changes on one go through
        // a different handle than the other.
        return new UnitedArabEmiratesIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself does nothing; returning early avoids passing the same result
        // context as both source and target.
        if (this == other) {
            return;
        }
        // A null argument also fails this instanceof test, so it gets the IllegalArgumentException
        // rather than a NullPointerException.
        if (!(other instanceof UnitedArabEmiratesIdBackRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be UnitedArabEmiratesIdBackRecognizer");
        }
        // The source is the other recognizer's Result handle, not its recognizer handle.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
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
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // The range check runs before the native store; if it throws, the line below never runs
        // and the stored DPI is left unchanged.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // factors is dereferenced here, so null throws NullPointerException before the native
        // setter runs; the factors cross into native code as a float array.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds the factors from the native float array via createFromArray, the reverse of the
        // serializeToArray step in the setter.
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

    /**
     * Output of a scan; no field is cached in Java, and each getter asks native memory on every
     * call.
     */
    public static final class Result extends Recognizer.Result implements FullDocumentImageResult, EncodedFullDocumentImageResult {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                // Inside Result this call resolves to Result's own nativeConstruct, because the
                // nested declaration shadows the recognizer's, so the new handle is a result
                // handle.
                Result result = new Result(nativeConstruct());
                fillFromParcel(result, parcel);
                return result;
            }

            @Override
            public Result[] newArray(int i) {
                return new Result[i];
            }
        };

        /**
         * Wraps an existing result handle; the recognizer constructors pass the one from
         * nativeGetNativeResultContext, while the Parcel creator passes a fresh one.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /* native methods */

        @Override
        public void releaseNativeContext(long nativeContext) {
            // Like the other native calls in Result, this resolves to Result's own nativeDestruct,
            // not the recognizer's.
            nativeDestruct(nativeContext);
        }

        private static native void nativeDestruct(long nativeContext);

        private static native long nativeConstruct();

        private static native long nativeCopy(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] serializedData);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native long mrzResultNativeGet(long nativeContext);

        /* implementation of base methods */

        @Override
        public Result clone() {
            // Copies the native result into a new handle; this code does not attach the copy to
            // any recognizer.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        /* getters of result fields */

        @Override
        public Image getFullDocumentImage() {
            // A zero handle means there is no full document image, and the method returns null.
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                // The image is built from the native handle with this result passed along to
                // ImageBuilder.
                return ImageBuilder.buildImageFromNativeContext(nativeContext,
                        true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Returns MrzResult corresponding to the side of the document that contains MRZ on its back side.
         *
         * @return MrzResult for MRZ on the scanned side of document or null if result is empty.
         */
        public MrzResult getMrzResult() {
            // Same zero-handle rule as the image getter: zero gives null, anything else becomes an
            // MrzResult tied to this result.
            long mrzNativePtr = mrzResultNativeGet(getNativeContext());
            if(mrzNativePtr != 0) {
                return new MrzResult(mrzNativePtr, this);
            }
            return null;
        }

        /* misc methods */
        @Override
        public String toString() {
            // The label is fixed and does not depend on any scanned data.
            return "United Arab Emirates ID back side";
        }

        /**
         * Static so the CREATOR can call it once the Result exists; by then the Result already
         * holds a handle from nativeConstruct.
         */
        public static void fillFromParcel(
                Result result,
                Parcel in) {
            result.readFromParcel(in);
        }
    }
}

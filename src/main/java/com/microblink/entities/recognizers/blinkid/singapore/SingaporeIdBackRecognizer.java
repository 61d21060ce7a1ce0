/*
 * Wraps a native recognizer for the back of a Singapore ID. Each option setter and getter passes
 * the handle from getNativeContext() to a static native method, so options exist only in native
 * state. The private constructors pair that handle with a nested Result built from the result
 * context nativeGetNativeResultContext derives from it. Cloning, serialization, parcelling and
 * consumeResultFrom work on native handles. Result reads the address, address change date, blood
 * group, issue date, card number and full document image through its own native getters.
 */
package com.microblink.entities.recognizers.blinkid.singapore;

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
 * Recognizer that performs scanning of the back side of Singapore ID.
 */

public final class SingaporeIdBackRecognizer extends Recognizer<SingaporeIdBackRecognizer.Result> implements
        GlareDetectorOptions,
        FullDocumentImageOptions,
        FullDocumentImageDpiOptions,
        FullDocumentImageExtensionOptions,
        EncodeFullDocumentImagesOptions {

    static {
        // Runs once at class initialisation, so the native methods below are bound before any
        // constructor or constructNativeContext call.
        NativeLibraryLoader.loadLibrary();
    }

    public SingaporeIdBackRecognizer() {
        // Allocates a new native recognizer, and the private constructor wires its Result.
        this(nativeConstruct());
    }

    @Override
    public SingaporeIdBackRecognizer clone() {
        // The clone wraps a copied native handle and builds a separate Result on it.
        return new SingaporeIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    public void setExtractAddress(boolean should) {
        // Written straight to native state. Result.getAddress reads the extracted address back
        // from the native result.
        extractAddressNativeSet(getNativeContext(), should);
    }

    /**
     * @return should address be extracted
     */
    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    public void setExtractAddressChangeDate(boolean should) {
        // Paired with Result.getAddressChangeDate, which returns a DateResult from native code.
        extractAddressChangeDateNativeSet(getNativeContext(), should);
    }

    /**
     * @return should address change date be extracted
     */
    public boolean shouldExtractAddressChangeDate() {
        return extractAddressChangeDateNativeGet(getNativeContext());
    }

    public void setExtractBloodGroup(boolean should) {
        // Paired with Result.getBloodGroup, which is marked deprecated while this flag is not.
        extractBloodGroupNativeSet(getNativeContext(), should);
    }

    /**
     * @return should blood group be extracted
     */
    public boolean shouldExtractBloodGroup() {
        return extractBloodGroupNativeGet(getNativeContext());
    }

    /**
     * Indicates whether license/id's issue date should be extracted.
     *
     * @param should should license/id's issue date be extracted
     */
    public void setExtractDateOfIssue(boolean should) {
        // Paired with Result.getDateOfIssue.
        extractDateOfIssueNativeSet(getNativeContext(), should);
    }

    /**
     * Indicates whether license/id's issue date should be extracted.
     *
     * @return should license/id's issue date be extracted or not
     */
    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // The DPI is checked before the native call, so only values that pass checkDpiRange are
        // stored.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // A null factors argument fails here with a NullPointerException before anything reaches
        // native code. Otherwise the factors cross as a float array.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilt from the native float array on each call. The object given to the setter is
        // never kept.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setReturnFullDocumentImage(boolean should) {
        // Result.getFullDocumentImage returns null whenever the native result supplies a 0 image
        // handle.
        returnFullDocumentImageNativeSet(getNativeContext(), should);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean should) {
        // Encoding is set apart from returning the image. Result.getEncodedFullDocumentImage
        // returns the bytes native code supplies.
        encodeFullDocumentImageNativeSet(getNativeContext(), should);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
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
    public void releaseNativeContext(long nativeContext) {
        // Frees the native recognizer behind the given handle, the counterpart of nativeConstruct
        // or nativeCopy.
        nativeDestruct(nativeContext);
    }

    @Override
    public byte[] serialize() {
        // deserialize accepts such an array back into an existing native recognizer.
        return nativeSerialize(getNativeContext());
    }

    public static final Parcelable.Creator<SingaporeIdBackRecognizer> CREATOR = new Parcelable.Creator<SingaporeIdBackRecognizer>() {

        @Override
        public SingaporeIdBackRecognizer createFromParcel(Parcel in) {
            // The native recognizer is allocated before the superclass reads the parcel into it.
            return new SingaporeIdBackRecognizer(in, constructNativeContext());
        }

        @Override
        public SingaporeIdBackRecognizer[] newArray(int size) {
            return new SingaporeIdBackRecognizer[size];
        }
    };

    @Override
    public void deserialize(byte[] serializedRecognizer) {
        // Writes into the existing native recognizer. No new handle or Result is created.
        nativeDeserialize(getNativeContext(), serializedRecognizer);
    }

    @Override
    public void consumeResultFrom(Entity recognizer) {
        // Consuming from itself is a no-op.
        if (this == recognizer) {
            return;
        }
        // null and other recognizer types both end in IllegalArgumentException, since instanceof
        // is false for null.
        if (!(recognizer instanceof SingaporeIdBackRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be SingaporeIdBackRecognizer");
        }

        // Native code receives this recognizer's context together with the source's result
        // context, not the source's recognizer context.
        nativeConsumeResult(getNativeContext(), ((Entity) recognizer).getResult().getNativeContext());
    }

    private SingaporeIdBackRecognizer(long nativeContext) {
        // The Result's handle is derived from this recognizer's handle rather than allocated
        // separately.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    private SingaporeIdBackRecognizer(Parcel in, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    private static native long nativeConstruct();

    public static long constructNativeContext() {
        // Lets the Parcel creator obtain a recognizer handle before an instance exists.
        return nativeConstruct();
    }

    private static native void nativeDestruct(long recognizerContext);

    private static native long nativeCopy(long context);

    private static native void nativeConsumeResult(long context, long sourceContext);

    private static native byte[] nativeSerialize(long context);

    private static native void nativeDeserialize(long context, byte[] data);

    /**
     * Each native pair below reads or writes one option on the recognizer identified by context.
     */
    private static native void extractAddressNativeSet(long context, boolean extractAddress);

    private static native boolean extractAddressNativeGet(long context);

    private static native void extractAddressChangeDateNativeSet(long context, boolean extractAddressChangeDate);

    private static native boolean extractAddressChangeDateNativeGet(long context);

    private static native void extractBloodGroupNativeSet(long context, boolean extractBloodGroup);

    private static native boolean extractBloodGroupNativeGet(long context);

    private static native void extractDateOfIssueNativeSet(long context, boolean extractDateOfIssue);

    private static native boolean extractDateOfIssueNativeGet(long context);

    private static native void fullDocumentImageDpiNativeSet(long context, int fullDocumentImageDpi);

    private static native int fullDocumentImageDpiNativeGet(long context);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long context, float[] fullDocumentImageExtensionFactors);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long context);

    private static native void returnFullDocumentImageNativeSet(long context, boolean returnFullDocumentImage);

    private static native boolean returnFullDocumentImageNativeGet(long context);

    private static native void encodeFullDocumentImageNativeSet(long context, boolean encodeFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long context);

    private static native void detectGlareNativeSet(long context, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long context);


    /**
     * Result class to be associated with {@link SingaporeIdBackRecognizer}.
     */
    public static final class Result extends Recognizer.Result implements
            FullDocumentImageResult,
            EncodedFullDocumentImageResult {

        /**
         * The handle comes from the owning recognizer, from nativeCopy in clone, or from
         * nativeConstruct in the Parcel creator.
         */
        public Result(long nativeResultContext) {
            super(nativeResultContext);
        }

        public String getAddress() {
            // Read from native code on each call, with no caching in Java.
            return addressNativeGet(getNativeContext());
        }

        public DateResult getAddressChangeDate() {
            // The DateResult is created by the native getter.
            return addressChangeDateNativeGet(getNativeContext());
        }

        @Deprecated
        public String getBloodGroup() {
            // Still reads from native code like the other getters, despite the deprecation.
            return bloodGroupNativeGet(getNativeContext());
        }

        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        /**
         * No extract flag for the card number is declared in this class. It is read from the
         * native result like the other fields.
         */
        public String getCardNumber() {
            return cardNumberNativeGet(getNativeContext());
        }

        /**
         * Gets full document image extracted from the document.
         *
         * @return document image extracted from document, or <code>null</code> if there is none.
         */
        @Override
        public Image getFullDocumentImage() {
            // A 0 handle means there is no image, so null is returned. Any other handle becomes an
            // Image tied to this result.
            long fullDocumentImageContext = fullDocumentImageNativeGet(getNativeContext());
            if (fullDocumentImageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImageContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            // No 0 or null handling here; the native array is returned as it is.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public void releaseNativeContext(long nativeContext) {
            // Destroys the native result behind the given handle.
            nativeDestruct(nativeContext);
        }

        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] serializedEntity) {
            nativeDeserialize(getNativeContext(), serializedEntity);
        }

        @Override
        public String toString() {
            // Fixed label, independent of the scanned data.
            return "Singapore Id Back Recognizer";
        }

        @Override
        public Result clone() {
            // The copy owns its own native result handle.
            return new Result(nativeCopy(getNativeContext()));
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {

            @Override
            public Result createFromParcel(Parcel in) {
                // A blank native result is allocated so readFromParcel has a handle to fill.
                Result result = new Result(nativeConstruct());
                readResultFromParcel(result, in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }

        };

        public static void readResultFromParcel(Result result, Parcel in) {
            // Static so the Parcel creator can fill a freshly built Result.
            result.readFromParcel(in);
        }

        /**
         * Used only by the Result Parcel creator. Recognizer-owned results get their handle from
         * nativeGetNativeResultContext.
         */
        private static native long nativeConstruct();

        private static native long nativeCopy(long context);

        private static native byte[] nativeSerialize(long context);

        private static native void nativeDeserialize(long context, byte[] data);

        private static native void nativeDestruct(long context);

        /**
         * Field getters. The image getter returns a raw handle that Java checks for 0.
         */
        private static native String addressNativeGet(long context);

        private static native DateResult addressChangeDateNativeGet(long context);

        private static native String bloodGroupNativeGet(long context);

        private static native DateResult dateOfIssueNativeGet(long context);

        private static native String cardNumberNativeGet(long context);

        private static native long fullDocumentImageNativeGet(long context);

        private static native byte[] encodedFullDocumentImageNativeGet(long context);
    }
}

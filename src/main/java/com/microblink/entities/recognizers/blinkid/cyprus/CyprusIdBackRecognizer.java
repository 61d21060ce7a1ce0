/*
 * Wraps a native recognizer for the back side of a Cyprus ID behind the Java Recognizer API,
 * holding only a long handle that each method passes to a static native function. Settings for
 * glare detection, full document image return, encoding, DPI and extension factors are written to
 * and read from native state rather than kept in Java fields. The nested Result wraps a second
 * handle obtained from the recognizer's handle and exposes the full document image, its encoded
 * bytes and an MRZ result. The static initializer loads the native library when the class
 * initializes, before any native call here.
 */
package com.microblink.entities.recognizers.blinkid.cyprus;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
 * Class used to recognize back side of Cyprus ID.
 *
 */
public final class CyprusIdBackRecognizer extends Recognizer<CyprusIdBackRecognizer.Result>
        implements GlareDetectorOptions,
        FullDocumentImageOptions,
        FullDocumentImageDpiOptions,
        FullDocumentImageExtensionOptions,
        EncodeFullDocumentImagesOptions {

    /**
     * Rebuilds a recognizer from a parcel by first allocating a fresh native handle and then
     * letting the parcel constructor hand that handle, with the parcel, to the superclass.
     */
    @NonNull
    public static final Parcelable.Creator<CyprusIdBackRecognizer> CREATOR = new Parcelable.Creator<CyprusIdBackRecognizer>() {
        @Override
        @NonNull
        public CyprusIdBackRecognizer createFromParcel(@NonNull Parcel in) {
            return new CyprusIdBackRecognizer(in, newNativeHandle());
        }

        @Override
        @NonNull
        public CyprusIdBackRecognizer[] newArray(int size) {
            return new CyprusIdBackRecognizer[size];
        }
    };

    static {
        // Runs once at class initialization, so the native methods declared below are linked
        // before the constructor or newNativeHandle calls nativeConstruct.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Constructs a new recognizer whose configuration will be set to default settings,
     * as defined by native library implementing this recognizer.
     */
    public CyprusIdBackRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Use this method to create new handle which will be passed to the constructor
     * of recognizer which calls super constructor of the {@link com.microblink.entities.Entity}.
     *
     * @return new native handle
     */
    public static long newNativeHandle() {
        return nativeConstruct();
    }

    /**
     * Every instance goes through this constructor or the parcel variant; the Result is built from
     * the result context belonging to this native handle, so recognizer and result refer to the
     * same native pair.
     */
    private CyprusIdBackRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Same wiring as the handle-only constructor, with the parcel also forwarded to the
     * superclass.
     */
    private CyprusIdBackRecognizer(@NonNull Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    @Override
    public void destroyNative(long nativeContext) {
        // Receives the handle held by the superclass and releases the native recognizer behind it.
        nativeDestruct(nativeContext);
    }

    @Override
    public void deserialize(@Nullable byte[] buffer) {
        nativeDeserialize(getNativeContext(), buffer);
    }

    @NonNull
    @Override
    public CyprusIdBackRecognizer clone() {
        // Copies the native recognizer and wraps the copy through the private constructor, so the
        // clone gets its own Result bound to the copy's result context instead of sharing this
        // one's.
        return new CyprusIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(@NonNull Entity recognizer) {
        // Consuming from itself would change nothing, so it returns before any native call.
        if (this == recognizer) {
            return;
        }
        // Only this exact class is accepted; any other Entity, for example a
        // CyprusIdFrontRecognizer, ends in IllegalArgumentException.
        if (!(recognizer instanceof CyprusIdBackRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be CyprusIdBackRecognizer");
        }
        // Passes the source's result handle, not its recognizer handle, together with this
        // recognizer's own handle.
        nativeConsumeResult(getNativeContext(), recognizer.getResult().getNativeContext());
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @NonNull
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Native code keeps the factors as a float array, which is turned back into an
        // ImageExtensionFactors object on each call.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Nullable
    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean shouldDetectGlare) {
        detectGlareNativeSet(getNativeContext(), shouldDetectGlare);
    }

    @Override
    public void setEncodeFullDocumentImage(boolean shouldEncodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), shouldEncodeFullDocumentImage);
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // The range check runs before the native set, so native state is written only after the
        // check has returned.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(@NonNull ImageExtensionFactors extensionFactors) {
        // Inverse of the getter: the factors are flattened to a float array before crossing into
        // native code.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public void setReturnFullDocumentImage(boolean shouldReturnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), shouldReturnFullDocumentImage);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Class which stores information about data extracted from Cyprus ID back side.
     */
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result
            implements
            FullDocumentImageResult,
            EncodedFullDocumentImageResult {

        /**
         * A Result read from a parcel gets its own newly constructed native handle, unlike results
         * made by the recognizer constructors, which use the recognizer's result context.
         */
        @NonNull
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            @NonNull
            public Result createFromParcel(@NonNull Parcel in) {
                Result result = new Result(nativeConstruct());
                readResultFromParcel(result, in);
                return result;
            }

            @Override
            @NonNull
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public Result(long pointer) {
            super(pointer);
        }

        @Override
        public void destroyNative(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @NonNull
        @Override
        public Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        @Nullable
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Nullable
        @Override
        public Image getFullDocumentImage() {
            // A zero handle from native code means no image is available, and is mapped to null.
            long nativeImage = fullDocumentImageNativeGet(getNativeContext());
            if (nativeImage != 0) {
                // The native image handle is wrapped together with this result.
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
            } else {
                return null;
            }
        }

        /**
         * Gets MRZ result from this recognition.
         *
         * @return MRZ result from this recognition.
         */
        @Nullable
        public MrzResult getMrzResult() {
            // As with the image, zero means no MRZ result is available; otherwise the MrzResult
            // wraps the handle together with this result.
            long nativeMrzResult = mrzResultNativeGet(getNativeContext());
            if (nativeMrzResult != 0) {
                return new MrzResult(nativeMrzResult, this);
            } else {
                return null;
            }
        }

        @Nullable
        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(@Nullable byte[] buffer) {
            nativeDeserialize(getNativeContext(), buffer);
        }

        @NonNull
        public String toString() {
            // Fixed label only; it carries none of the recognized data.
            return "Cyprus Id Back Recognizer";
        }

        // Native methods

        private static native long nativeConstruct();

        /**
         * Returns the handle that clone wraps in a new Result.
         */
        private static native long nativeCopy(long nativeContext);

        private static native void nativeDestruct(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] array);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * A zero return is treated by getMrzResult as no MRZ result.
         */
        private static native long mrzResultNativeGet(long nativeContext);

        public static void readResultFromParcel(@NonNull CyprusIdBackRecognizer.Result result, @NonNull Parcel parcel) {
            // Public and static so the Result CREATOR can restore a parcelled result through the
            // superclass's readFromParcel after the native handle exists.
            result.readFromParcel(parcel);
        }
    }

    // Native methods

    private static native long nativeConstruct();

    private static native long nativeCopy(long nativeContext);

    private static native void nativeDestruct(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] array);

    /**
     * The second argument is the source recognizer's result context, as passed by
     * consumeResultFrom.
     */
    private static native void nativeConsumeResult(long nativeContext, long sourceNativeContext);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean shouldDetectGlare);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    /**
     * Pairs with the setter below; the float array is the form ImageExtensionFactors takes in both
     * directions.
     */
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);
}

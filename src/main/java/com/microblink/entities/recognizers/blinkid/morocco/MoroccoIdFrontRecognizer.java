/*
 * Exposes a document recognizer whose settings and results live in native memory and are reached
 * through long handles. Every option getter and setter passes getNativeContext() to a static
 * native function, so no option state is held in Java fields. Each constructor builds the native
 * recognizer context first and then asks Entity.nativeGetNativeResultContext for the result
 * handle, which wraps it in the nested Result, so a Result always follows its recognizer. Parcel
 * restoring and clone each obtain a new native handle instead of sharing the existing one.
 * consumeResultFrom copies another recognizer's result into this one on the native side.
 */
package com.microblink.entities.recognizers.blinkid.morocco;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.SignatureImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeSignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

public final class MoroccoIdFrontRecognizer
        extends Recognizer<MoroccoIdFrontRecognizer.Result>
        implements GlareDetectorOptions,
        FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions,
        FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions,
        SignatureImageOptions, SignatureImageDpiOptions, EncodeSignatureImageOptions {


    static {
        // The static native methods below can only be called once the native library is loaded,
        // and this initializer runs before the class is first used, including before CREATOR
        // builds an instance from a parcel.
        NativeLibraryLoader.ensureLoaded();
    }

    /**
     * Restoring from a parcel creates a fresh native context through createNativeContext and
     * passes it, together with the parcel, to the private constructor, so the restored recognizer
     * gets its own handle rather than the one that was written.
     */
    public static final Parcelable.Creator<MoroccoIdFrontRecognizer> CREATOR = new Parcelable.Creator<MoroccoIdFrontRecognizer>() {
        @Override
        public MoroccoIdFrontRecognizer createFromParcel(Parcel source) {
            return new MoroccoIdFrontRecognizer(source, createNativeContext());
        }

        @Override
        public MoroccoIdFrontRecognizer[] newArray(int size) {
            return new MoroccoIdFrontRecognizer[size];
        }
    };

    /**
     * Each getter queries the native result context each time it is called, so values reflect the
     * native state at that moment and are not a snapshot taken when the Result was built.
     */
    public static final class Result extends Recognizer.Result
            implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult, SignatureImageResult, EncodedSignatureImageResult {

        /**
         * Wraps an existing native result handle; the recognizer constructors supply the handle
         * from Entity.nativeGetNativeResultContext, and the parcel creator supplies a fresh one
         * from nativeConstruct.
         */
        public Result( long nativeContext ) {
            super(nativeContext);
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel( Parcel source ) {
                // A Result restored on its own first gets a new native context, and only then is
                // the parcel read into it, because reading needs a handle to write into.
                Result result = new Result( nativeConstruct() );
                readResultFromParcel( result, source );
                return result;
            }

            @Override
            public Result[] newArray( int size ) {
                return new Result[size];
            }
        };

        /**
         * Static entry point that sends the parcel through the readFromParcel inherited from
         * Recognizer.Result.
         */
        public static void readResultFromParcel( Result result, Parcel parcel ) {
            result.readFromParcel( parcel );
        }

        /**
         * These native functions belong to the result and take a result handle; they are distinct
         * from the recognizer's same-named functions further down, which take the recognizer
         * handle.
         */
        private native static long     nativeConstruct();
        private native static long     nativeCopy( long ctx );
        private native static void     nativeDestruct( long ctx );
        private native static byte[]   nativeSerialize( long ctx );
        private native static void     nativeDeserialize( long ctx, byte[] arr );

        /**
         * Image getters return a native image handle where 0 means no image, while the encoded
         * getters return the bytes directly.
         */
        private native static long     faceImageNativeGet( long ctx );
        private native static byte[]   encodedFaceImageNativeGet( long ctx );
        private native static long     fullDocumentImageNativeGet( long ctx );
        private native static byte[]   encodedFullDocumentImageNativeGet( long ctx );
        private native static long     signatureImageNativeGet( long ctx );
        private native static byte[]   encodedSignatureImageNativeGet( long ctx );
        private native static String   documentNumberNativeGet( long ctx );
        private native static DateResult dateOfBirthNativeGet( long ctx );
        private native static DateResult dateOfExpiryNativeGet( long ctx );
        private native static String   sexNativeGet( long ctx );
        private native static String   nameNativeGet( long ctx );
        private native static String   surnameNativeGet( long ctx );
        private native static String   placeOfBirthNativeGet( long ctx );

        @Override
        public void destroyNativeResultContext( long ctx ) {
            // Frees the native result context for the given handle through this class's own
            // nativeDestruct, not the recognizer's.
            nativeDestruct( ctx );
        }

        @Override
        public Result clone() {
            // The clone wraps a new handle returned by nativeCopy instead of sharing this result's
            // handle.
            return new Result( nativeCopy( getNativeContext() ) );
        }

        public String getName() {
            return nameNativeGet( getNativeContext() );
        }

        public String getSurname() {
            return surnameNativeGet( getNativeContext() );
        }

        public String getDocumentNumber() {
            return documentNumberNativeGet( getNativeContext() );
        }

        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet( getNativeContext() );
        }

        public DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet( getNativeContext() );
        }

        public String getSex() {
            return sexNativeGet( getNativeContext() );
        }

        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet( getNativeContext() );
        }

        @Override
        public Image getFaceImage() {
            // A 0 handle means the native result holds no face image, and the method then returns
            // null instead of building an Image.
            long faceImageNativeContext = faceImageNativeGet( getNativeContext() );

            if (faceImageNativeContext != 0) {
                // Builds a Java Image around the native handle, passing this Result along with the
                // handle.
                return ImageBuilder.buildImageFromNativeContext( faceImageNativeContext, true, this );
            }
            return null;
        }

        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet( getNativeContext() );
        }

        @Override
        public Image getFullDocumentImage() {
            // Same 0-means-absent rule as the face image: a 0 handle yields null.
            long fullDocumentImageNativeContext = fullDocumentImageNativeGet( getNativeContext() );
            if ( fullDocumentImageNativeContext != 0 ) {
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeContext, true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet( getNativeContext() );
        }

        @Override
        public Image getSignatureImage() {
            // Same 0-means-absent rule: a 0 handle gives null, any other handle is wrapped as an
            // Image with this Result passed along.
            long signatureImageNativeContext = signatureImageNativeGet( getNativeContext() );
            if ( signatureImageNativeContext != 0 ) {
                return ImageBuilder.buildImageFromNativeContext( signatureImageNativeContext, true, this );
            }
            return null;
        }

        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet( getNativeContext() );
        }

        @Override
        public byte[] serializeNativeResult() {
            // Serialization and deserialization go entirely through the native result context; the
            // Java object adds nothing to the byte array.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserializeNativeResult( byte[] data ) {
            nativeDeserialize( getNativeContext(), data );
        }

        @Override
        public String toString() {
            // Returns a fixed label for the recognizer rather than any of the extracted field
            // values.
            return "Morocco Id Front Recognizer";
        }

    }

    public MoroccoIdFrontRecognizer() {
        // Creates the native recognizer context first, then delegates so the result handle can be
        // derived from it.
        this( nativeConstruct() );
    }

    private MoroccoIdFrontRecognizer( long nativeContext ) {
        // The native context must exist before nativeGetNativeResultContext is called, because the
        // result handle is obtained from that recognizer context.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private MoroccoIdFrontRecognizer( Parcel parcel, long nativeContext ) {
        // Same order as the other constructor, with the parcel passed on to the superclass
        // constructor.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Public wrapper around the private nativeConstruct, used by CREATOR to make the context a
     * parcel is restored into.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    /**
     * Recognizer-level native functions; each takes the recognizer handle from getNativeContext().
     */
    private native static long nativeConstruct();
    private native static long nativeCopy(long ctx);
    private native static void nativeDestruct( long ctx );
    private native static byte[] nativeSerialize( long ctx );
    private native static void nativeDeserialize( long ctx, byte[] arr );
    /**
     * Takes this recognizer's handle and another recognizer's result handle, as used by
     * consumeResultFrom.
     */
    private native static void nativeConsumeResult( long recCtx, long resultCtx );

    private native static boolean encodeFaceImageNativeGet( long ctx );
    private native static void encodeFaceImageNativeSet( long ctx, boolean encodeFaceImage );

    private native static boolean encodeFullDocumentImageNativeGet( long ctx );
    private native static void encodeFullDocumentImageNativeSet( long ctx, boolean encodeFullDocumentImage );

    private native static boolean encodeSignatureImageNativeGet( long ctx );
    private native static void encodeSignatureImageNativeSet( long ctx, boolean encodeSignatureImage );

    private native static boolean returnFaceImageNativeGet( long ctx );
    private native static void returnFaceImageNativeSet( long ctx, boolean returnFaceImage );

    private native static boolean returnFullDocumentImageNativeGet( long ctx );
    private native static void returnFullDocumentImageNativeSet( long ctx, boolean returnFullDocumentImage );

    private native static boolean returnSignatureImageNativeGet( long ctx );
    private native static void returnSignatureImageNativeSet( long ctx, boolean returnSignatureImage );

    private native static int faceImageDpiNativeGet( long ctx );
    private native static void faceImageDpiNativeSet( long ctx, int faceImageDpi );

    private native static int fullDocumentImageDpiNativeGet( long ctx );
    private native static void fullDocumentImageDpiNativeSet( long ctx, int fullDocumentImageDpi );

    private native static int signatureImageDpiNativeGet( long ctx );
    private native static void signatureImageDpiNativeSet( long ctx, int signatureImageDpi );

    /**
     * Extension factors travel to and from native code as a float array, converted by
     * ImageExtensionFactors on the Java side.
     */
    private native static float[] fullDocumentImageExtensionFactorsNativeGet( long ctx );
    private native static void fullDocumentImageExtensionFactorsNativeSet( long ctx, float[] fullDocumentImageExtensionFactors );

    private native static boolean detectGlareNativeGet( long ctx );
    private native static void detectGlareNativeSet( long ctx, boolean detectGlare );

    private native static boolean extractSexNativeGet( long ctx );
    private native static void extractSexNativeSet( long ctx, boolean extractSex );

    private native static boolean extractNameNativeGet( long ctx );
    private native static void extractNameNativeSet( long ctx, boolean extractName );

    private native static boolean extractSurnameNativeGet( long ctx );
    private native static void extractSurnameNativeSet( long ctx, boolean extractSurname );

    private native static boolean extractDateOfBirthNativeGet( long ctx );
    private native static void extractDateOfBirthNativeSet( long ctx, boolean extractDateOfBirth );

    private native static boolean extractDateOfExpiryNativeGet( long ctx );
    private native static void extractDateOfExpiryNativeSet( long ctx, boolean extractDateOfExpiry );

    private native static boolean extractPlaceOfBirthNativeGet( long ctx );
    private native static void extractPlaceOfBirthNativeSet( long ctx, boolean extractPlaceOfBirth );

    @Override
    public void destroyNativeContext( long ctx ) {
        // Frees the native recognizer context for the given handle through the recognizer's
        // nativeDestruct.
        nativeDestruct( ctx );
    }

    @Override
    public MoroccoIdFrontRecognizer clone() {
        // The clone is built through the private constructor, so it gets a new handle from
        // nativeCopy and its own result handle derived from that copy.
        return new MoroccoIdFrontRecognizer( nativeCopy( getNativeContext() ) );
    }

    @Override
    public byte[] serializeNativeContext() {
        return nativeSerialize( getNativeContext() );
    }

    @Override
    public void deserializeNativeContext( byte[] data ) {
        nativeDeserialize( getNativeContext(), data );
    }

    /**
     * Copies the result held by another recognizer of the same type into this recognizer's native
     * context.
     */
    @Override
    public void consumeResultFrom( Entity other ) {
        // Consuming from itself returns early, so the native call never gets the same context as
        // both source and target.
        if( this == other ) {
            return;
        }
        // Any other type is rejected; a null argument also fails instanceof, so null yields
        // IllegalArgumentException and not NullPointerException.
        if( !( other instanceof MoroccoIdFrontRecognizer ) ) {
            throw new IllegalArgumentException( "Parameter type has to be MoroccoIdFrontRecognizer" );
        }
        // Pairs this recognizer's handle with the other recognizer's result handle, matching
        // nativeConsumeResult's parameters.
        nativeConsumeResult( getNativeContext(), other.getResult().getNativeContext() );
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        // Encode and return flags are stored separately on the native side: one governs the
        // encoded byte arrays in Result, the other the Image getters.
        return encodeFaceImageNativeGet( getNativeContext() );
    }

    @Override
    public void setEncodeFaceImage( boolean encodeFaceImage ) {
        encodeFaceImageNativeSet( getNativeContext(), encodeFaceImage );
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet( getNativeContext() );
    }

    @Override
    public void setEncodeFullDocumentImage( boolean encodeFullDocumentImage ) {
        encodeFullDocumentImageNativeSet( getNativeContext(), encodeFullDocumentImage );
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet( getNativeContext() );
    }

    @Override
    public void setEncodeSignatureImage( boolean encodeSignatureImage ) {
        encodeSignatureImageNativeSet( getNativeContext(), encodeSignatureImage );
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet( getNativeContext() );
    }

    @Override
    public void setReturnFaceImage( boolean returnFaceImage ) {
        returnFaceImageNativeSet( getNativeContext(), returnFaceImage );
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet( getNativeContext() );
    }

    @Override
    public void setReturnFullDocumentImage( boolean returnFullDocumentImage ) {
        returnFullDocumentImageNativeSet( getNativeContext(), returnFullDocumentImage );
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet( getNativeContext() );
    }

    @Override
    public void setReturnSignatureImage( boolean returnSignatureImage ) {
        returnSignatureImageNativeSet( getNativeContext(), returnSignatureImage );
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet( getNativeContext() );
    }

    @Override
    public void setFaceImageDpi( int faceImageDpi ) {
        // The range check runs before the native setter, so a rejected value never reaches the
        // native context.
        DpiOptionsUtils.checkDpiRange( faceImageDpi );
        faceImageDpiNativeSet( getNativeContext(), faceImageDpi );
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet( getNativeContext() );
    }

    @Override
    public void setFullDocumentImageDpi( int fullDocumentImageDpi ) {
        // Same check-then-set order as the face image DPI setter.
        DpiOptionsUtils.checkDpiRange( fullDocumentImageDpi );
        fullDocumentImageDpiNativeSet( getNativeContext(), fullDocumentImageDpi );
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet( getNativeContext() );
    }

    @Override
    public void setSignatureImageDpi( int signatureImageDpi ) {
        // Same check-then-set order as the other DPI setters.
        DpiOptionsUtils.checkDpiRange( signatureImageDpi );
        signatureImageDpiNativeSet( getNativeContext(), signatureImageDpi );
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side returns the factors as a float array, and createFromArray turns it back
        // into an ImageExtensionFactors object.
        float[] extensionFactors = fullDocumentImageExtensionFactorsNativeGet( getNativeContext() );
        return ImageExtensionFactors.createFromArray( extensionFactors );
    }

    @Override
    public void setFullDocumentImageExtensionFactors( ImageExtensionFactors extensionFactors ) {
        // The factors object is flattened with serializeToArray before being sent; a null argument
        // throws NullPointerException there.
        fullDocumentImageExtensionFactorsNativeSet( getNativeContext(), extensionFactors.serializeToArray() );
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet( getNativeContext() );
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        // Glare detection is an option on the native recognizer context, read and written like all
        // the other settings.
        detectGlareNativeSet( getNativeContext(), detectGlare );
    }

    /**
     * Check if sex is extracted from the document.
     *
     * @return true if the field is extracted, false if it should be ignored
     */
    public boolean shouldExtractSex() {
        // Like every option here, the value is read from the native context on each call and not
        // cached in Java.
        return extractSexNativeGet( getNativeContext() );
    }

    /**
     * Set if sex should be extracted from the document.
     *
     * @param extractSex true if the field is to be extracted, false if it should be ignored
     */
    public void setExtractSex( boolean extractSex ) {
        // Takes effect in the native context immediately; nothing on the Java side records the
        // flag.
        extractSexNativeSet( getNativeContext(), extractSex );
    }

    /**
     * Check if name is extracted from the document.
     *
     * @return true if the field is extracted, false if it should be ignored
     */
    public boolean shouldExtractName() {
        return extractNameNativeGet( getNativeContext() );
    }

    /**
     * Set if name should be extracted from the document.
     *
     * @param extractName true if the field is to be extracted, false if it should be ignored
     */
    public void setExtractName( boolean extractName ) {
        // Written straight to the native context, and the Result's getName reads whatever the
        // native side then produces.
        extractNameNativeSet( getNativeContext(), extractName );
    }

    /**
     * Check if surname should be extracted from the document
     *
     * @return true if the field will be extracted, false if not
     */
    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet( getNativeContext() );
    }

    /**
     * Set if surname should be extracted from the document
     *
     * @param extractSurname true if the field should be extracted, false if it should be ignored
     */
    public void setExtractSurname( boolean extractSurname ) {
        // Written straight to the native context, with the surname read back through the Result's
        // getSurname.
        extractSurnameNativeSet( getNativeContext(), extractSurname );
    }

    /**
     * Check if date of birth should be extracted from the document
     *
     * @return true if the field should be extracted, false if not
     */
    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet( getNativeContext() );
    }

    /**
     *  Set if date of birth should be extracted from the document
     *
     * @param extractDateOfBirth true if the field should be extracted, false if it should be ignored
     */
    public void setExtractDateOfBirth( boolean extractDateOfBirth ) {
        // Written straight to the native context; the matching value is read back through the
        // Result's getDateOfBirth.
        extractDateOfBirthNativeSet( getNativeContext(), extractDateOfBirth );
    }

    /**
     * Check if date of expiry should be extracted from the document
     *
     * @return true if the field should be extracted, false if it should be ignored
     */
    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet( getNativeContext() );
    }

    /**
     * Set if date of expiry should be extracted from the document
     *
     * @param extractDateOfExpiry true if the field should be extracted, false if it should be ignored
     */
    public void setExtractDateOfExpiry( boolean extractDateOfExpiry ) {
        // Written straight to the native context; the matching value is read back through the
        // Result's getDateOfExpiry.
        extractDateOfExpiryNativeSet( getNativeContext(), extractDateOfExpiry );
    }

    /**
     * Check if place of birth is extracted from the document
     *
     * @return true if the field should be extracted, false it should not
     */
    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet( getNativeContext() );
    }

    /**
     * Set if place of birth should be extracted from the document
     *
     * @param extractPlaceOfBirth true if the field should be extracted, false if it should be ignored
     */
    public void setExtractPlaceOfBirth( boolean extractPlaceOfBirth ) {
        // Written straight to the native context; the matching value is read back through the
        // Result's getPlaceOfBirth.
        extractPlaceOfBirthNativeSet( getNativeContext(), extractPlaceOfBirth );
    }
}

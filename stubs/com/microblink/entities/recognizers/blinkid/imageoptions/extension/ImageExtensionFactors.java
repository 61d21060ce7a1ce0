package com.microblink.entities.recognizers.blinkid.imageoptions.extension;

/**
 * Stand-in for the document-scanning SDK's extension factors of a document image, kept as the
 * float array they cross to the native engine as.
 */
public final class ImageExtensionFactors {

    private final float[] factors;

    private ImageExtensionFactors(float[] factors) {
        this.factors = factors;
    }

    public static ImageExtensionFactors createFromArray(float[] factors) {
        return new ImageExtensionFactors(factors.clone());
    }

    public float[] serializeToArray() {
        return factors.clone();
    }
}

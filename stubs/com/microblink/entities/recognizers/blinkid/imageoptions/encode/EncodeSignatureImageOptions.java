package com.microblink.entities.recognizers.blinkid.imageoptions.encode;

/**
 * Stand-in for the document-scanning SDK's encoded signature-image option of a recognizer.
 */
public interface EncodeSignatureImageOptions {
    void setEncodeSignatureImage(boolean encodeSignatureImage);

    boolean shouldEncodeSignatureImage();
}

package com.microblink.entities.recognizers.blinkid.imageoptions;

/**
 * Stand-in for the document-scanning SDK's signature-image option of a recognizer.
 */
public interface SignatureImageOptions {
    void setReturnSignatureImage(boolean returnSignatureImage);

    boolean shouldReturnSignatureImage();
}

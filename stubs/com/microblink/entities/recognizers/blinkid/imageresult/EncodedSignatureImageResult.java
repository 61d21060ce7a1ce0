package com.microblink.entities.recognizers.blinkid.imageresult;

/**
 * Stand-in for the document-scanning SDK's encoded signature image of a result.
 */
public interface EncodedSignatureImageResult {
    byte[] getEncodedSignatureImage();
}

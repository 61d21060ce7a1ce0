package com.microblink.entities.recognizers.blinkid.imageresult;

/**
 * Stand-in for the document-scanning SDK's encoded full-document image of a result.
 */
public interface EncodedFullDocumentImageResult {
    byte[] getEncodedFullDocumentImage();
}

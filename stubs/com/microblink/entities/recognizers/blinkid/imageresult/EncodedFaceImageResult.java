package com.microblink.entities.recognizers.blinkid.imageresult;

/**
 * Stand-in for the document-scanning SDK's encoded face image of a result.
 */
public interface EncodedFaceImageResult {
    byte[] getEncodedFaceImage();
}

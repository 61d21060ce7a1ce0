package com.microblink.entities.recognizers.blinkid.imageoptions;

/**
 * Stand-in for the document-scanning SDK's face-image option of a recognizer.
 */
public interface FaceImageOptions {
    void setReturnFaceImage(boolean returnFaceImage);

    boolean shouldReturnFaceImage();
}

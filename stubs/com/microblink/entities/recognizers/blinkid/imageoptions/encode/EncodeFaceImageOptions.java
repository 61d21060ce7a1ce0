package com.microblink.entities.recognizers.blinkid.imageoptions.encode;

/**
 * Stand-in for the document-scanning SDK's encoded face-image option of a recognizer.
 */
public interface EncodeFaceImageOptions {
    void setEncodeFaceImage(boolean encodeFaceImage);

    boolean shouldEncodeFaceImage();
}

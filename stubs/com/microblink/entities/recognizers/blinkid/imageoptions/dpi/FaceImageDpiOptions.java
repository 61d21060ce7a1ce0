package com.microblink.entities.recognizers.blinkid.imageoptions.dpi;

/**
 * Stand-in for the document-scanning SDK's face-image DPI option of a recognizer.
 */
public interface FaceImageDpiOptions {
    void setFaceImageDpi(int faceImageDpi);

    int getFaceImageDpi();
}

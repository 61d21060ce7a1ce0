package com.microblink.entities.recognizers.blinkid.imageoptions;

/**
 * Stand-in for the document-scanning SDK's full-document-image option of a recognizer.
 */
public interface FullDocumentImageOptions {
    void setReturnFullDocumentImage(boolean returnFullDocumentImage);

    boolean shouldReturnFullDocumentImage();
}

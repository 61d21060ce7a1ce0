package com.microblink.entities.recognizers.blinkid.imageoptions.encode;

/**
 * Stand-in for the document-scanning SDK's encoded full-document-image option of a recognizer.
 */
public interface EncodeFullDocumentImagesOptions {
    void setEncodeFullDocumentImage(boolean encodeFullDocumentImage);

    boolean shouldEncodeFullDocumentImage();
}

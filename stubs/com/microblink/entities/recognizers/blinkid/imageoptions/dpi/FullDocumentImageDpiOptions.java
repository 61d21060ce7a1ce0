package com.microblink.entities.recognizers.blinkid.imageoptions.dpi;

/**
 * Stand-in for the document-scanning SDK's full-document-image DPI option of a recognizer.
 */
public interface FullDocumentImageDpiOptions {
    void setFullDocumentImageDpi(int fullDocumentImageDpi);

    int getFullDocumentImageDpi();
}

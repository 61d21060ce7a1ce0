package com.microblink.entities.recognizers.blinkid.imageoptions.dpi;

/**
 * Stand-in for the document-scanning SDK's signature-image DPI option of a recognizer.
 */
public interface SignatureImageDpiOptions {
    void setSignatureImageDpi(int signatureImageDpi);

    int getSignatureImageDpi();
}

package com.microblink.entities.recognizers.blinkid.imageoptions.extension;

/**
 * Stand-in for the document-scanning SDK's full-document-image extension option of a recognizer.
 */
public interface FullDocumentImageExtensionOptions {
    void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors);

    ImageExtensionFactors getFullDocumentImageExtensionFactors();
}

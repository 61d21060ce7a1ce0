package com.microblink.entities.recognizers.blinkid.imageresult;

import com.microblink.image.Image;

/**
 * Stand-in for the document-scanning SDK's full-document image of a result.
 */
public interface FullDocumentImageResult {
    Image getFullDocumentImage();
}

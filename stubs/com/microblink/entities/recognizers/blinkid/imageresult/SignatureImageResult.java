package com.microblink.entities.recognizers.blinkid.imageresult;

import com.microblink.image.Image;

/**
 * Stand-in for the document-scanning SDK's signature image of a result.
 */
public interface SignatureImageResult {
    Image getSignatureImage();
}

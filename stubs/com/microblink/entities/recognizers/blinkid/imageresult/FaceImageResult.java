package com.microblink.entities.recognizers.blinkid.imageresult;

import com.microblink.image.Image;

/**
 * Stand-in for the document-scanning SDK's face image of a result.
 */
public interface FaceImageResult {
    Image getFaceImage();
}

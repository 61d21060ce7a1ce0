package com.microblink.entities.recognizers.blinkid.generic;

import android.os.Parcelable;

/**
 * Stand-in for the document-scanning SDK's callback that receives the dewarped document image.
 */
public interface DewarpedImageCallback extends Parcelable {
}

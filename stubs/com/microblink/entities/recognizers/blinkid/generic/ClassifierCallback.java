package com.microblink.entities.recognizers.blinkid.generic;

import android.os.Parcelable;

/**
 * Stand-in for the document-scanning SDK's callback that classifies a document.
 */
public interface ClassifierCallback extends Parcelable {
}

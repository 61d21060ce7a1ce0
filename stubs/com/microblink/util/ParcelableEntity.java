package com.microblink.util;

import android.os.Parcelable;

/**
 * Stand-in for the document-scanning SDK's base of the parcelable templates.
 */
public abstract class ParcelableEntity implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}

package com.microblink.secured;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Stand-in for the document-scanning SDK's device facts.
 */
public final class DeviceUtils {

    /** A large or extra-large screen counts as a tablet. */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}

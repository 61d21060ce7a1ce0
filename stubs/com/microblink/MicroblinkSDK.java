package com.microblink;

import android.content.Context;

/**
 * Stand-in for the document-scanning SDK's entry point. It takes the licence key it is given
 * (null when the app has none) and never throws; the licence check stays in force and refuses
 * every key, since no licence authority exists here.
 */
public final class MicroblinkSDK {

    /** No key is checked here: the licence check below refuses them all. */
    public static void setLicenseKey(String licenseKey, Context context) {
    }

    /** The licence check: no key is accepted here. */
    public static boolean isLicenseValid() {
        return false;
    }
}

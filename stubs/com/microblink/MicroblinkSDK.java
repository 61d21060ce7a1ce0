package com.microblink;

import android.content.Context;

/**
 * Stand-in for the document-scanning SDK's entry point. It keeps the licence key it is given
 * (null when the app has none) and never throws; the licence check stays in force and refuses
 * every key, since no licence authority exists here.
 */
public final class MicroblinkSDK {

    private static String licenseKey;

    /** Keeps the key; it is not checked here: the licence check below refuses every key. */
    public static void setLicenseKey(String licenseKey, Context context) {
        MicroblinkSDK.licenseKey = licenseKey;
    }

    /** The licence check: no key is accepted here. */
    public static boolean isLicenseValid() {
        return false;
    }
}

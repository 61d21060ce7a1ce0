package com.microblink.entities.recognizers.blinkid.imageoptions.dpi;

/**
 * Stand-in for the document-scanning SDK's DPI range check of the image options. No range is known
 * here beyond a DPI being positive.
 */
public final class DpiOptionsUtils {

    public static void checkDpiRange(int dpi) {
        // Only zero and negative values fail here; the SDK's check also refuses a DPI outside its
        // own bounded range.
        if (dpi <= 0) {
            throw new IllegalArgumentException("DPI must be positive: " + dpi);
        }
    }
}

package com.microblink.recognition;

/**
 * Stand-in for the document-scanning SDK's rights granted by the licence. The licence is refused
 * here, so no rights are ever loaded and none is held.
 */
public final class RightsManager {

    public static boolean areRightsLoaded() {
        return false;
    }

    public static boolean hasRight(Right right) {
        return false;
    }
}

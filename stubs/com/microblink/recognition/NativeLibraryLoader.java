package com.microblink.recognition;

/**
 * Stand-in for the document-scanning SDK's loader of the native recognition library. No native
 * library exists here: every name the callers use is a no-op that never throws, so the
 * recognizers' own native methods fail at their first call.
 */
public final class NativeLibraryLoader {

    public static void loadLibrary() {
    }

    public static void ensureLoaded() {
    }

    public static void loadNativeLibrary() {
    }

    public static void loadLibraries() {
    }

    public static void loadNativeLibraries() {
    }

    public static void ensureNativeLibraryLoaded() {
    }
}

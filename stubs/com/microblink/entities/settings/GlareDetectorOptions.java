package com.microblink.entities.settings;

/**
 * Stand-in for the document-scanning SDK's glare-detection option of a recognizer.
 */
public interface GlareDetectorOptions {
    void setDetectGlare(boolean detectGlare);

    boolean shouldDetectGlare();
}

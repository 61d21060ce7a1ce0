package com.microblink.metadata.glare;

/**
 * Stand-in for the document-scanning SDK's callback told whether glare is seen.
 */
public interface GlareCallback {
    void onGlare(boolean glareDetected);
}

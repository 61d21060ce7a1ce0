package com.microblink.hardware.orientation;

/**
 * Stand-in for the document-scanning SDK's device orientation.
 */
public enum Orientation {
    ORIENTATION_PORTRAIT,
    ORIENTATION_PORTRAIT_UPSIDE,
    ORIENTATION_LANDSCAPE_LEFT,
    ORIENTATION_LANDSCAPE_RIGHT,
    ORIENTATION_UNKNOWN;

    public boolean isVertical() {
        return this == ORIENTATION_PORTRAIT || this == ORIENTATION_PORTRAIT_UPSIDE;
    }
}

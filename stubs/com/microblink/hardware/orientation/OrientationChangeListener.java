package com.microblink.hardware.orientation;

/**
 * Stand-in for the document-scanning SDK's listener of device orientation changes.
 */
public interface OrientationChangeListener {
    void onOrientationChange(Orientation orientation);

    void setInitialHostActivityOrientation(int orientation);
}

package com.microblink.view;

import com.microblink.hardware.orientation.Orientation;

/**
 * Stand-in for the document-scanning SDK's listener asked whether the camera view may rotate to an
 * orientation.
 */
public interface OrientationAllowedListener {
    boolean isOrientationAllowed(Orientation orientation);
}

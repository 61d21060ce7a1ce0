package com.microblink.geometry.quadTransform;

import com.microblink.hardware.orientation.Orientation;

/**
 * Stand-in for the document-scanning SDK's transformer of the viewfinder quadrilateral for the
 * device orientation.
 */
public class IdQuadTransformer {

    private Orientation currentOrientation;

    public IdQuadTransformer(float margin, Orientation orientation) {
        this.currentOrientation = orientation;
    }

    public void setOrientation(Orientation orientation) {
        this.currentOrientation = orientation;
    }

    public Orientation getCurrentOrientation() {
        return currentOrientation;
    }
}

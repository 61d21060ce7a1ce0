package com.microblink.view.viewfinder.quadview;

/**
 * Stand-in for the document-scanning SDK's listener of size changes of the quadrilateral
 * viewfinder. Plain stand-in: the quad view here reports no size change.
 */
public class QuadSizeListener {

    public QuadSizeListener(OrientationAwareQuadView quadView) {
    }
}

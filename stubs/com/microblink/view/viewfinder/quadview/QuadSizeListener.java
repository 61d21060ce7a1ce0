package com.microblink.view.viewfinder.quadview;

/**
 * Stand-in for the document-scanning SDK's listener of size changes of the quadrilateral
 * viewfinder. Plain stand-in: the quad view here reports no size change.
 */
public class QuadSizeListener {

    public final OrientationAwareQuadView quadView;

    public QuadSizeListener(OrientationAwareQuadView quadView) {
        this.quadView = quadView;
    }
}

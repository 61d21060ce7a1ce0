package com.microblink.view.viewfinder.quadview;

/**
 * Stand-in for the document-scanning SDK's holder of the quadrilateral viewfinder view.
 */
public abstract class QuadViewManager {
    public QuadView mQuadView;
}

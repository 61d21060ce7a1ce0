package com.microblink.view.viewfinder.quadview;

/**
 * Stand-in for the document-scanning SDK's preset of the quadrilateral viewfinder; the callers
 * name none.
 */
public enum QuadViewPreset {
}

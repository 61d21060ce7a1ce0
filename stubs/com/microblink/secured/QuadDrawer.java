package com.microblink.secured;

import android.content.Context;

import com.microblink.geometry.quadTransform.IdQuadTransformer;

/**
 * Stand-in for the document-scanning SDK's drawer of the viewfinder quadrilateral, with its
 * transformer.
 */
public class QuadDrawer {

    private final IdQuadTransformer quadTransformer;

    public QuadDrawer(IdQuadTransformer quadTransformer, Context context) {
        this.quadTransformer = quadTransformer;
    }

    public IdQuadTransformer getQuadTransformer() {
        return quadTransformer;
    }
}

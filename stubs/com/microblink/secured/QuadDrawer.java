package com.microblink.secured;

import android.content.Context;

import com.microblink.geometry.quadTransform.IdQuadTransformer;

/**
 * Stand-in for the document-scanning SDK's drawer of the viewfinder quadrilateral, with its
 * transformer.
 */
public class QuadDrawer {

    private final IdQuadTransformer quadTransformer;
    private final Context context;

    public QuadDrawer(IdQuadTransformer quadTransformer, Context context) {
        this.quadTransformer = quadTransformer;
        this.context = context;
    }

    public IdQuadTransformer getQuadTransformer() {
        return quadTransformer;
    }
}

package com.microblink.view.viewfinder.quadview;

import android.content.Context;
import android.view.View;

import com.microblink.secured.QuadDrawer;

/**
 * Stand-in for the document-scanning SDK's quadrilateral viewfinder. Plain stand-in: it keeps its
 * drawer and draws nothing, so its size, orientation and listener are not kept.
 */
public class QuadView extends View {

    private final QuadDrawer quadDrawer;

    public QuadView(Context context, QuadDrawer quadDrawer, double width, double height, int hostActivityOrientation) {
        super(context);
        this.quadDrawer = quadDrawer;
    }

    public QuadDrawer getQuadDrawer() {
        return quadDrawer;
    }

    public void setMovable(boolean movable) {
    }

    public void setOnSizeChangedListener(QuadSizeListener listener) {
    }

    public void setHostActivityOrientation(int hostActivityOrientation) {
    }

    public void setSize(double width, double height) {
    }
}

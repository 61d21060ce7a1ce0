package com.microblink.view.viewfinder.quadview;

import android.content.Context;
import android.view.View;

import com.microblink.secured.QuadDrawer;

/**
 * Stand-in for the document-scanning SDK's quadrilateral viewfinder. Plain stand-in: it keeps its
 * drawer, size and orientation.
 */
public class QuadView extends View {

    private final QuadDrawer quadDrawer;
    private double width;
    private double height;
    private int hostActivityOrientation;
    private boolean movable;
    private QuadSizeListener onSizeChangedListener;

    public QuadView(Context context, QuadDrawer quadDrawer, double width, double height, int hostActivityOrientation) {
        super(context);
        this.quadDrawer = quadDrawer;
        this.width = width;
        this.height = height;
        this.hostActivityOrientation = hostActivityOrientation;
    }

    public QuadDrawer getQuadDrawer() {
        return quadDrawer;
    }

    public void setMovable(boolean movable) {
        this.movable = movable;
    }

    public void setOnSizeChangedListener(QuadSizeListener listener) {
        this.onSizeChangedListener = listener;
    }

    public void setHostActivityOrientation(int hostActivityOrientation) {
        this.hostActivityOrientation = hostActivityOrientation;
    }

    public void setSize(double width, double height) {
        this.width = width;
        this.height = height;
        invalidate();
    }
}

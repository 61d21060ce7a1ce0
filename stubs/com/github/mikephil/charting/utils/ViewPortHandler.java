package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Stand-in for the chart library's ViewPortHandler: the area of the view a chart draws its data in
 * (handed to value formatters).
 */
public class ViewPortHandler {
    private final RectF mContentRect = new RectF();

    public RectF getContentRect() {
        // Stays empty here; the library sizes it with the chart.
        return mContentRect;
    }
}

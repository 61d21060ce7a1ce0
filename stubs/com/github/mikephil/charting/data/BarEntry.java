package com.github.mikephil.charting.data;

/**
 * Stand-in for the chart library's BarEntry: the height (y) of the bar at x.
 */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}

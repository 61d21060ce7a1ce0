package com.github.mikephil.charting.components;

/**
 * Stand-in for the chart library's XAxis: the axis along the entries, with its labels above or
 * below the chart.
 */
public class XAxis extends AxisBase {
    /**
     * The library also has BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE.
     */
    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}

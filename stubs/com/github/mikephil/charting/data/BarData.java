package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for the chart library's BarData: the bar data sets and the width of a bar (in x units).
 */
public class BarData extends ChartData<BarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData(List<BarDataSet> dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public float getBarWidth() {
        return mBarWidth;
    }
}

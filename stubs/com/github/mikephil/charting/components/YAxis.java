package com.github.mikephil.charting.components;

/**
 * Stand-in for the chart library's YAxis: a value axis at the left or right of the chart, its
 * labels outside the chart area (the one position the app asks for), with space kept above the
 * highest value.
 */
public class YAxis extends AxisBase {
    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    private float mSpacePercentTop = 10f;

    public void setPosition(YAxisLabelPosition pos) {
    }

    /** Space above the highest value, in percent of the whole range. */
    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        super.calculate(dataMin, dataMax);
        // No space is kept below the minimum, unlike the library's default ten percent.
        mAxisMaximum = dataMax + Math.abs(dataMax - mAxisMinimum) * mSpacePercentTop / 100f;
    }
}

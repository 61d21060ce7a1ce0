package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for the chart library's BarDataSet: the bars of a bar chart.
 */
public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }
}

package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the chart library's BarChart: draws each entry of each data set as a plain bar in
 * its colour, one slot per x (0, 1, 2, ...), with its value written above it, the x axis labels
 * under (or over) the bars and the value labels of the left and right axes beside them.
 */
public class BarChart extends Chart<BarData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;
    private int mMaxVisibleCount = 100;
    private boolean mDrawGridBackground = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /** Values are written only while the chart has fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    /** The stand-in does not zoom. */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** The stand-in does not scroll: every bar is in view. */
    public void setVisibleXRangeMaximum(float maxXRange) {
    }

    public void setVisibleXRangeMinimum(float minXRange) {
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData != null) {
            float min = Math.min(0f, mData.getYMin());
            mAxisLeft.calculate(min, mData.getYMax());
            mAxisRight.calculate(min, mData.getYMax());
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            return;
        }
        RectF content = drawLegend(canvas);
        float labelRow = mXAxis.getTextSize() + mXAxis.getYOffset();
        if (mXAxis.isEnabled() && mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            content.bottom -= labelRow;
        } else if (mXAxis.isEnabled()) {
            content.top += labelRow;
        }
        content.left += drawAxisLabels(canvas, mAxisLeft, content, true);
        content.right -= drawAxisLabels(canvas, mAxisRight, content, false);
        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, mPaint);
        }
        int slots = 0;
        for (BarDataSet set : mData.getDataSets()) {
            slots = Math.max(slots, set.getEntryCount());
        }
        float slot = content.width() / Math.max(1, slots);
        float range = mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            BarDataSet set = mData.getDataSetByIndex(s);
            // Counts only this set's entries, so each set decides alone; the library compares the
            // entry count of all sets together against this limit times the zoom scale.
            boolean drawValues = set.getEntryCount() < mMaxVisibleCount;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float center = content.left + slot * (entry.getX() + 0.5f);
                float half = slot * mData.getBarWidth() / 2f * mPhaseX;
                float zero = content.bottom - (0f - mAxisLeft.mAxisMinimum) / range * content.height();
                float top = zero - (entry.getY() / range) * content.height() * mPhaseY;
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(center - half, content.top, center + half, content.bottom, mPaint);
                }
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(center - half, Math.min(top, zero), center + half, Math.max(top, zero), mPaint);
                if (drawValues) {
                    mPaint.setColor(set.getValueTextColor());
                    mPaint.setTextSize(set.getValueTextSize());
                    mPaint.setTypeface(set.getValueTypeface());
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    IValueFormatter formatter = set.getValueFormatter();
                    String value = formatter != null
                            ? formatter.getFormattedValue(entry.getY(), entry, s, mViewPortHandler)
                            : String.valueOf(entry.getY());
                    float valueY = mDrawValueAboveBar ? top - mPaint.descent() : top + mPaint.getTextSize();
                    canvas.drawText(value, center, valueY, mPaint);
                }
                // An x label is written under every entry of every set, so sets that share an x
                // write it again on the same spot; the library writes the x axis labels once, at
                // values the axis computes itself.
                if (mXAxis.isEnabled()) {
                    mPaint.setColor(mXAxis.getTextColor());
                    mPaint.setTextSize(mXAxis.getTextSize());
                    mPaint.setTypeface(mXAxis.getTypeface());
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    float labelY = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                            ? content.bottom + labelRow : content.top - mXAxis.getYOffset();
                    canvas.drawText(mXAxis.getFormattedLabel(entry.getX()), center, labelY, mPaint);
                }
            }
        }
    }

    /** Writes an axis's labels beside the data area (and its grid lines); returns the width used. */
    private float drawAxisLabels(Canvas canvas, YAxis axis, RectF content, boolean left) {
        if (!axis.isEnabled()) {
            return 0f;
        }
        mPaint.setColor(axis.getTextColor());
        mPaint.setTextSize(axis.getTextSize());
        mPaint.setTypeface(axis.getTypeface());
        mPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        // The labels stand at the multiples of the smallest round step (1, 2 or 5 times a power of
        // ten) that gives no more of them than the label count and no two reading the same.
        float range = Math.max(axis.mAxisMaximum - axis.mAxisMinimum, Float.MIN_NORMAL);
        double power = Math.floor(Math.log10(range / axis.getLabelCount()));
        List<Float> values = new ArrayList<>();
        for (int k = 0; ; k++) {
            double step = new int[]{1, 2, 5}[k % 3] * Math.pow(10, power + k / 3);
            long first = (long) Math.ceil(axis.mAxisMinimum / step);
            long last = (long) Math.floor(axis.mAxisMaximum / step);
            if (last - first >= axis.getLabelCount()) {
                continue;
            }
            Set<String> texts = new HashSet<>();
            values.clear();
            for (long i = first; i <= last; i++) {
                values.add((float) (i * step));
                texts.add(axis.getFormattedLabel((float) (i * step)));
            }
            if (texts.size() == values.size()) {
                break;
            }
        }
        float width = 0f;
        for (float value : values) {
            width = Math.max(width, mPaint.measureText(axis.getFormattedLabel(value)));
        }
        width += axis.getYOffset();
        for (float value : values) {
            float y = content.bottom - (value - axis.mAxisMinimum) / range * content.height();
            float x = left ? content.left + width - axis.getYOffset() : content.right - width + axis.getYOffset();
            // centred on its line, the top label kept inside the view
            float baseline = Math.max(y - (mPaint.ascent() + mPaint.descent()) / 2f, -mPaint.ascent());
            canvas.drawText(axis.getFormattedLabel(value), x, baseline, mPaint);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left + (left ? width : 0f), y, content.right - (left ? 0f : width), y, mPaint);
                mPaint.setColor(axis.getTextColor());
            }
        }
        return width;
    }
}

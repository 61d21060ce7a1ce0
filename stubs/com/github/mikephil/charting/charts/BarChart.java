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
        int count = axis.getLabelCount();
        float width = 0f;
        for (int i = 0; i < count; i++) {
            float value = axis.mAxisMinimum + i * (axis.mAxisMaximum - axis.mAxisMinimum) / (count - 1);
            width = Math.max(width, mPaint.measureText(axis.getFormattedLabel(value)));
        }
        width += axis.getYOffset();
        for (int i = 0; i < count; i++) {
            float value = axis.mAxisMinimum + i * (axis.mAxisMaximum - axis.mAxisMinimum) / (count - 1);
            float y = content.bottom - i * content.height() / (count - 1);
            float x = left ? content.left + width - axis.getYOffset() : content.right - width + axis.getYOffset();
            canvas.drawText(axis.getFormattedLabel(value), x, y, mPaint);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left + (left ? width : 0f), y, content.right - (left ? 0f : width), y, mPaint);
                mPaint.setColor(axis.getTextColor());
            }
        }
        return width;
    }
}

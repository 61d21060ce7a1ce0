package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart library's Chart: a plain View that keeps its data, description and
 * legend, draws the legend below the data area, and animates its data in (phase 0 to 1). The
 * subclasses draw the data.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T mData;
    /**
     * Only kept: this stub never draws the description, while the library writes its text in a
     * corner of the chart when it is enabled.
     */
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Takes up a change of the data (its range) and redraws. */
    public abstract void notifyDataSetChanged();

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** Extra space around the chart, in dp. */
    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
    }

    /** The stand-in is not dragged or tapped, and highlights nothing (the app only clears highlights). */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void highlightValues(Highlight[] highs) {
    }

    /** Grows the data in along x and y. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        animate(durationMillisX, null, true);
        animate(durationMillisY, null, false);
    }

    /** Grows the data in along y, following the easing curve. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        animate(durationMillis, easing, false);
    }

    private void animate(int durationMillis, TimeInterpolator interpolator, final boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (x) {
                    mPhaseX = (Float) animation.getAnimatedValue();
                } else {
                    mPhaseY = (Float) animation.getAnimatedValue();
                }
                invalidate();
            }
        });
        animator.start();
    }

    /** The legend's entries: one per data set, in its first colour, with its label. */
    protected List<LegendItem> getLegendEntries() {
        List<LegendItem> entries = new ArrayList<>();
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            // One entry per set, in its first colour; for a set of several colours the library
            // lists each colour, with the set's label only on the last.
            entries.add(new LegendItem(set.getColor(0), set.getLabel()));
        }
        return entries;
    }

    /** One legend entry: a colour and its label. */
    protected static class LegendItem {
        final int color;
        final String label;

        LegendItem(int color, String label) {
            this.color = color;
            this.label = String.valueOf(label);
        }
    }

    /**
     * Draws the legend in rows at the bottom and returns the area left for the data (the view less
     * its padding, the extra offsets and the legend).
     */
    protected RectF drawLegend(Canvas canvas) {
        RectF content = mViewPortHandler.getContentRect();
        content.set(getPaddingLeft() + mExtraLeftOffset, getPaddingTop() + mExtraTopOffset,
                getWidth() - getPaddingRight() - mExtraRightOffset,
                getHeight() - getPaddingBottom() - mExtraBottomOffset);
        if (!mLegend.isEnabled() || mData == null) {
            return content;
        }
        mLegendPaint.setTextSize(mLegend.getTextSize());
        mLegendPaint.setTypeface(mLegend.getTypeface());
        float box = mLegend.getTextSize();
        float xSpace = Utils.convertDpToPixel(mLegend.getXEntrySpace());
        float rowHeight = box + Utils.convertDpToPixel(mLegend.getYEntrySpace());
        // rows of entries that fit the width (one row unless word wrap is on)
        List<List<LegendItem>> rows = new ArrayList<>();
        List<Float> rowWidths = new ArrayList<>();
        for (LegendItem entry : getLegendEntries()) {
            float width = box * 1.5f + mLegendPaint.measureText(entry.label);
            int last = rows.size() - 1;
            if (last < 0 || (mLegend.isWordWrapEnabled() && rowWidths.get(last) + xSpace + width > content.width())) {
                rows.add(new ArrayList<LegendItem>());
                rowWidths.add(width);
            } else {
                rowWidths.set(last, rowWidths.get(last) + xSpace + width);
            }
            rows.get(rows.size() - 1).add(entry);
        }
        content.bottom -= rows.size() * rowHeight + mLegend.getYOffset();
        float y = content.bottom + mLegend.getYOffset();
        for (int r = 0; r < rows.size(); r++, y += rowHeight) {
            // Rows are centred; the library's legend starts at the left by default and follows its
            // alignment settings.
            float x = content.centerX() - rowWidths.get(r) / 2f;
            for (LegendItem entry : rows.get(r)) {
                mLegendPaint.setColor(entry.color);
                canvas.drawRect(x, y, x + box, y + box, mLegendPaint);
                mLegendPaint.setColor(mLegend.getTextColor());
                canvas.drawText(entry.label, x + box * 1.5f, y + box * 0.9f, mLegendPaint);
                x += box * 1.5f + mLegendPaint.measureText(entry.label) + xSpace;
            }
        }
        return content;
    }
}

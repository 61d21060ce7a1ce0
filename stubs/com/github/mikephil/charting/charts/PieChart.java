package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart library's PieChart: draws one slice per entry in its colour (sized by its
 * share of the total), the slice's label and value on it, an optional hole with a translucent ring
 * and a centre text, and a legend entry per slice.
 */
public class PieChart extends Chart<PieData> {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mCenterTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private boolean mUsePercentValues = false;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private float mRotationAngle = 270f;
    private int mEntryLabelColor = Color.WHITE;
    private Typeface mEntryLabelTypeface;
    private float mEntryLabelTextSize = Utils.convertDpToPixel(13f);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    {
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    /** Values are shown as percent of the total instead of as they are. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** The hole's radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        mCenterTextPaint.setTypeface(typeface);
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    /** The stand-in is not turned by touch. */
    public void setRotationEnabled(boolean enabled) {
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        mEntryLabelTypeface = typeface;
    }

    /** The size in dp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = Utils.convertDpToPixel(size);
    }

    @Override
    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    protected List<LegendItem> getLegendEntries() {
        List<LegendItem> entries = new ArrayList<>();
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            entries.add(new LegendItem(set.getColor(i), set.getEntryForIndex(i).getLabel()));
        }
        return entries;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            return;
        }
        RectF content = drawLegend(canvas);
        PieDataSet set = mData.getDataSet();
        float radius = Math.min(content.width(), content.height()) / 2f - set.getSelectionShift();
        float cx = content.centerX();
        float cy = content.centerY();
        RectF circle = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float total = mData.getYValueSum();
        float angle = mRotationAngle;
        float[] mids = new float[set.getEntryCount()];
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = (total == 0f ? 0f : set.getEntryForIndex(i).getValue() / total * 360f) * mPhaseY;
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(circle, angle, sweep, true, mPaint);
            mids[i] = angle + sweep / 2f;
            angle += sweep;
        }
        if (set.getSliceSpace() > 0f && set.getEntryCount() > 1) {
            // Gaps are lines from the centre in the hole colour, drawn over the slices; the
            // library instead leaves each gap empty by shortening the slices' shapes.
            mPaint.setColor(mHoleColor);
            mPaint.setStrokeWidth(set.getSliceSpace());
            angle = mRotationAngle;
            for (int i = 0; i < set.getEntryCount(); i++) {
                double rad = Math.toRadians(angle);
                canvas.drawLine(cx, cy, cx + radius * (float) Math.cos(rad), cy + radius * (float) Math.sin(rad), mPaint);
                angle += (total == 0f ? 0f : set.getEntryForIndex(i).getValue() / total * 360f) * mPhaseY;
            }
        }
        if (mDrawHole) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mPaint);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mPaint);
        }
        // label and value on each slice, half way across its ring
        float labelRadius = mDrawHole ? radius * (1f + mHoleRadiusPercent / 100f) / 2f : radius * 0.7f;
        mPaint.setTextAlign(Paint.Align.CENTER);
        IValueFormatter formatter = set.getValueFormatter();
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            double rad = Math.toRadians(mids[i]);
            float x = cx + labelRadius * (float) Math.cos(rad);
            float y = cy + labelRadius * (float) Math.sin(rad);
            mPaint.setColor(mEntryLabelColor);
            mPaint.setTextSize(mEntryLabelTextSize);
            mPaint.setTypeface(mEntryLabelTypeface);
            canvas.drawText(String.valueOf(entry.getLabel()), x, y, mPaint);
            float value = mUsePercentValues && total != 0f ? entry.getValue() / total * 100f : entry.getValue();
            mPaint.setColor(set.getValueTextColor());
            mPaint.setTextSize(set.getValueTextSize());
            mPaint.setTypeface(set.getValueTypeface());
            String text = formatter != null ? formatter.getFormattedValue(value, entry, 0, mViewPortHandler) : String.valueOf(value);
            canvas.drawText(text, x, y + mPaint.getTextSize(), mPaint);
        }
        // Center text needs the hole here; the library writes it when center text is enabled even
        // without a hole, and then fits it within the whole radius.
        if (mDrawHole && mDrawCenterText && mCenterText.length() > 0) {
            int width = (int) (radius * mHoleRadiusPercent / 100f * 2f);
            StaticLayout layout = StaticLayout.Builder.obtain(mCenterText, 0, mCenterText.length(), mCenterTextPaint, Math.max(1, width))
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }
}

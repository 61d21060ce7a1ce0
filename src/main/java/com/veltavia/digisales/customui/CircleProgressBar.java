/*
 * Draws a circular progress indicator. The constructor sets up two 4 dp stroke paints.
 * setProgressWithAnimation animates the progress field and invalidates on each frame, so onDraw
 * repaints the grey circle and, over it, an arc whose sweep follows progress.
 */
package com.veltavia.digisales.customui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.veltavia.digisales.R;

/**
 * A ring that fills clockwise from the top as the progress goes from 0 to 100, in the theme's
 * accent colour over a grey track.
 */
public class CircleProgressBar extends View {

    public float progress = 0;
    public float strokeWidth;
    public Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF ring = new RectF();

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp converted to pixels, e.g. 12 px on a display of density 3.
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        TypedValue accent = new TypedValue();
        // With resolveRefs true the attribute is followed to its final value, and accent.data is
        // then used as the ARGB colour of the progress paint.
        context.getTheme().resolveAttribute(R.attr.colorAccent, accent, true);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(accent.data);
    }

    /**
     * Moves the ring from its current progress to this one (0 to 100) over a short animation.
     */
    public void setProgressWithAnimation(float progress) {
        // Starts from the current progress, so a new call continues from where the ring stands;
        // targets above 100 are capped, e.g. 130 animates only to 100.
        ValueAnimator animator = ValueAnimator.ofFloat(this.progress, Math.min(100, progress));
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the field directly, and invalidate schedules onDraw with the
                // new value.
                CircleProgressBar.this.progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so insetting by half its width keeps the whole
        // ring inside the padded area.
        float inset = strokeWidth / 2;
        ring.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(ring, trackPaint);
        // -90 degrees starts at 12 o'clock; the sweep is 360 * progress / 100, e.g. progress 25
        // gives a 90-degree arc ending at 3 o'clock.
        canvas.drawArc(ring, -90, 360 * progress / 100, false, progressPaint);
    }
}

package com.microblink.view.viewfinder.points;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

/**
 * Stand-in for the document-scanning SDK's view of detected points, animated between two point
 * sets. Plain stand-in: no points are ever detected here.
 */
public class PointSetView extends View implements ValueAnimator.AnimatorUpdateListener {

    private ValueAnimator animator;
    private float[] startPoints = new float[0];
    private float[] endPoints = new float[0];

    public PointSetView(Context context) {
        super(context);
    }

    public static ValueAnimator getAnimator(PointSetView view) {
        return view.animator;
    }

    public static void setAnimator(PointSetView view, ValueAnimator animator) {
        view.animator = animator;
    }

    public static float[] getStartPoints(PointSetView view) {
        return view.startPoints;
    }

    public static float[] getEndPoints(PointSetView view) {
        return view.endPoints;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        invalidate();
    }

    /** A pair of point sets, as (x, y) coordinates one after the other. */
    public class PointsPair {
        public final float[] first;
        public final float[] second;

        public PointsPair(float[] first, float[] second) {
            this.first = first;
            this.second = second;
        }
    }

    /** Moves each point of a pair linearly towards the same point of the other pair. */
    public class PointEvaluator implements TypeEvaluator<PointsPair> {

        public PointEvaluator(Object reuse) {
        }

        @Override
        public PointsPair evaluate(float fraction, PointsPair startValue, PointsPair endValue) {
            return new PointsPair(between(fraction, startValue.first, endValue.first), between(fraction, startValue.second, endValue.second));
        }

        private float[] between(float fraction, float[] from, float[] to) {
            float[] points = new float[Math.min(from.length, to.length)];
            for (int i = 0; i < points.length; i++) {
                points[i] = from[i] + fraction * (to[i] - from[i]);
            }
            return points;
        }
    }
}

package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/**
 * Stand-in for the chart library's Easing: the easing curves a chart animation can follow.
 */
public class Easing {
    /**
     * Only EaseInOutQuad here; the library's EasingOption has many more curves.
     */
    public enum EasingOption implements TimeInterpolator {
        EaseInOutQuad {
            @Override
            public float getInterpolation(float t) {
                return t < 0.5f ? 2f * t * t : 1f - 2f * (1f - t) * (1f - t);
            }
        }
    }
}

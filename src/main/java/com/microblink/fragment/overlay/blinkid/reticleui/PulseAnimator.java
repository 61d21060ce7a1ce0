/*
 * Drives a one-shot pulse for a view by animating three float fields that the view can read
 * through the getters. Four value animators play together in one set; each update stores its value
 * and calls postInvalidate() so the view redraws. start() begins a run unless one is running, and
 * cancel() stops it and restores the resting values.
 */
package com.microblink.fragment.overlay.blinkid.reticleui;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * The {@code PulseAnimator} class animates the pulse graphics of a view.
 */
public class PulseAnimator {

    /**
     * The scale of the pulse graphics.
     */
    private float pulseScale = 0;

    /**
     * The alpha of the ring.
     */
    private float ringAlpha = 1.0f;

    /**
     * The level of the glow.
     */
    private float glowLevel = 0;

    private final AnimatorSet animators;

    public PulseAnimator(final View view) {
        // Timeline of one run: scale grows 0 to 1 over 0 to 333 ms, glow rises 0 to 1 and ring
        // alpha falls 1 to 0.5 over 333 to 1166 ms, and scale shrinks back to 0 over 667 to 1167
        // ms.
        final ValueAnimator pulseInAnimator = ValueAnimator.ofFloat(0, 1.0f).setDuration(333);
        pulseInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                pulseScale = (Float) animation.getAnimatedValue();
                view.postInvalidate();
            }
        });
        final ValueAnimator pulseOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f).setDuration(500);
        // The delay holds the pulse at full scale from 333 to 667 ms; both scale animators write
        // pulseScale, which works only because their time ranges do not overlap.
        pulseOutAnimator.setStartDelay(667);
        pulseOutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                pulseScale = (Float) animation.getAnimatedValue();
                view.postInvalidate();
            }
        });

        final ValueAnimator pulseGlowInAnimator = ValueAnimator.ofFloat(0, 1.0f).setDuration(833);
        pulseGlowInAnimator.setStartDelay(333);
        pulseGlowInAnimator.setInterpolator(new FastOutSlowInInterpolator());
        pulseGlowInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                glowLevel = (Float) animation.getAnimatedValue();
                view.postInvalidate();
            }
        });

        final ValueAnimator ringOutAnimator = ValueAnimator.ofFloat(1.0f, 0.5f).setDuration(833);
        ringOutAnimator.setStartDelay(333);
        ringOutAnimator.setInterpolator(new FastOutSlowInInterpolator());
        ringOutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ringAlpha = (Float) animation.getAnimatedValue();
                view.postInvalidate();
            }
        });

        animators = new AnimatorSet();
        animators.playTogether(pulseInAnimator, pulseOutAnimator, pulseGlowInAnimator, ringOutAnimator);
    }

    /**
     * Does not stop a running set, so the next update overwrites these values; after a full run
     * the fields stay at scale 0, glow 1 and alpha 0.5 until reset.
     */
    public void reset() {
        pulseScale = 0;
        glowLevel = 0;
        ringAlpha = 1f;
    }

    public void cancel() {
        animators.cancel();
        // Cancelling leaves the fields at mid-run values, so they are restored here; cancelling
        // the set also notifies listeners added through addEndListener.
        reset();
    }

    public boolean isStarted() {
        return animators.isStarted();
    }

    /**
     * Current scale of the pulse.
     *
     * @return a value between 0 and 1
     */
    public float getPulseScale() {
        return pulseScale;
    }

    /**
     * Current alpha of the ring.
     *
     * @return a value between 0.5 and 1
     */
    public float getRingAlpha() {
        return ringAlpha;
    }

    /**
     * Current level of the glow.
     *
     * @return a value between 0 and 1
     */
    public float getGlowLevel() {
        return glowLevel;
    }

    public void start() {
        // Skipped while the set runs, so repeated calls during a pulse do not restart it from
        // zero.
        if (!animators.isRunning()) {
            animators.start();
        }
    }

    public void addEndListener(AnimationEndListener pulseAnimationListener) {
        animators.addListener(pulseAnimationListener);
    }

}

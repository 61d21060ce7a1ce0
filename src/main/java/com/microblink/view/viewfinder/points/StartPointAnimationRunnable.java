/*
 * Restarts the point animation of a PointSetView. Any existing animator is cancelled, and a new
 * one between two PointsPair values is stored on the view. It starts with a 250 ms
 * accelerate-decelerate curve and reports each frame to the view.
 */
package com.microblink.view.viewfinder.points;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Runnable that starts the points animation.
 */
public class StartPointAnimationRunnable implements Runnable {

    public final PointSetView view;

    public StartPointAnimationRunnable(PointSetView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // cancel the previous animation, if any
        if (PointSetView.getAnimator(view) != null) {
            PointSetView.getAnimator(view).cancel();
        }

        // The second pair swaps start and end points, so the animated value moves from (start,
        // end) to (end, start).
        PointSetView.setAnimator(view, ValueAnimator.ofObject(view.new PointEvaluator(null),
                view.new PointsPair(PointSetView.getStartPoints(view), PointSetView.getEndPoints(view)),
                view.new PointsPair(PointSetView.getEndPoints(view), PointSetView.getStartPoints(view))));

        PointSetView.getAnimator(view).setDuration(250L);
        PointSetView.getAnimator(view).setInterpolator(new AccelerateDecelerateInterpolator());
        PointSetView.getAnimator(view).addUpdateListener(view);
        PointSetView.getAnimator(view).start();
    }
}

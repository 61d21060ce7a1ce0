/*
 * Builds and starts a splash animation over the manager's inner, message and icon views using the
 * stored duration. It passes createSplashAnimation a HideViewsRunnable, which clears the inner
 * alpha, hides the icon and message, and then runs the optional end action.
 */
package com.microblink.view.viewfinder.managers;

import android.animation.Animator;

/**
 * Runnable that runs the splash animation.
 */
public class SplashAnimationRunnable implements Runnable {

    public final DocumentViewfinderManager manager;
    public final long duration;
    /**
     * May be null; HideViewsRunnable checks for null before running it.
     */
    public final Runnable endAction;

    public SplashAnimationRunnable(final DocumentViewfinderManager manager,
                                   final long duration,
                                   final Runnable endAction) {
        this.manager = manager;
        this.duration = duration;
        this.endAction = endAction;
    }

    @Override
    public void run() {
        // do the animation
        Animator splashAnimation =
                ViewfinderAnimationUtil.createSplashAnimation(duration,
                        new HideViewsRunnable(this),
                        DocumentViewfinderManager.getInnerView(manager),
                        DocumentViewfinderManager.getMessageView(manager),
                        DocumentViewfinderManager.getIconView(manager));
        splashAnimation.start();
    }
}

/*
 * Adapts a Runnable to Animator end events: the action given at construction runs each time
 * onAnimationEnd fires.
 */
package com.microblink.view.viewfinder.managers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener that runs provided end action on animation end.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final Runnable endAction;

    public AnimationEndListener(final Runnable endAction) {
        this.endAction = endAction;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A null action is allowed and simply skipped.
        if (endAction != null) {
            endAction.run();
        }
    }
}

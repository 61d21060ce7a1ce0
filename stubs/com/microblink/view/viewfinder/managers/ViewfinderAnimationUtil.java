package com.microblink.view.viewfinder.managers;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.microblink.view.viewfinder.ViewfinderShapeView;

/**
 * Stand-in for the document-scanning SDK's animations of the document viewfinder.
 */
public final class ViewfinderAnimationUtil {

    /** Fades the message and icon out over the duration, then runs the end action. */
    public static Animator createSplashAnimation(long duration, Runnable endAction, ViewfinderShapeView innerView, TextView messageView, ImageView iconView) {
        AnimatorSet animation = new AnimatorSet();
        animation.playTogether(ObjectAnimator.ofFloat(messageView, View.ALPHA, 0f), ObjectAnimator.ofFloat(iconView, View.ALPHA, 0f));
        animation.setDuration(duration);
        animation.addListener(new AnimationEndListener(endAction));
        return animation;
    }
}

/*
 * Routes the one-argument setProgress through the animated two-argument form, so every caller gets
 * the smooth transition, including code that knows nothing of animation.
 */
package com.veltavia.digisales.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A progress bar that moves to a new progress smoothly instead of jumping to it.
 */
public class AnimatingProgressBar extends ProgressBar {

    public AnimatingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public synchronized void setProgress(int progress) {
        setProgress(progress, true);
    }
}

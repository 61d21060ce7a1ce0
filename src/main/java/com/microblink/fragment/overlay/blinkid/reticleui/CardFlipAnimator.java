/*
 * Plays a two-stage card flip on an ImageView: the front image runs the first inflated animator,
 * and when it ends a listener swaps in the back image and runs the second. The flipAnimator field
 * holds the stage last started, which is what cancel() stops.
 */
package com.microblink.fragment.overlay.blinkid.reticleui;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.microblink.library.R;

/**
 * A {@link CardAnimator} that animates a card being flipped.
 */
public class CardFlipAnimator implements CardAnimator {

    private AnimatorSet flipAnimator;

    @Override
    public void start(ImageView scanCardView) {
        final Context context = scanCardView.getContext();
        scanCardView.setVisibility(View.VISIBLE);
        scanCardView.setImageResource(R.drawable.mb_card_front);
        flipAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.mb_card_flip_blinkid_1);
        flipAnimator.setTarget(scanCardView);
        flipAnimator.start();
        flipAnimator.addListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // first half of the flip is done, continue with the back of the card
                flipAnimator.removeAllListeners();
                scanCardView.setImageResource(R.drawable.mb_card_back);
                flipAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.mb_card_flip_blinkid_2);
                flipAnimator.setTarget(scanCardView);
                flipAnimator.start();
            }
        });
    }

    @Override
    public void cancel() {
        // Null until start() has run once.
        if (flipAnimator != null) {
            // Listeners are removed before end() so that forcing the first stage to finish does
            // not swap in the back image and start the second stage.
            flipAnimator.removeAllListeners();
            flipAnimator.end();
            flipAnimator.cancel();
        }
    }
}

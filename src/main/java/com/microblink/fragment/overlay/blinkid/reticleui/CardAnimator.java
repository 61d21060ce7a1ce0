package com.microblink.fragment.overlay.blinkid.reticleui;

import android.view.View;
import android.widget.ImageView;

/**
 * start() shows and animates the given view; cancel() must stop whatever start() began.
 */
public interface CardAnimator {

    /**
     * A stub {@link CardAnimator} that hides the view.
     */
    CardAnimator EMPTY = new CardAnimator() {
        @Override
        public void start(ImageView view) {
            // Nothing is animated, so the card image is hidden rather than left static.
            view.setVisibility(View.GONE);
        }

        @Override
        public void cancel() {
            // nothing is animated, so there is nothing to cancel
        }
    };

    /**
     * Must set the scanCardView, configure it and start the animation.
     *
     * @param scanCardView the view to animate.
     */
    void start(ImageView scanCardView);

    /**
     * Must cancel the animation and clean up the resources.
     */
    void cancel();
}

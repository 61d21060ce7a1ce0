package com.microblink.fragment.overlay.components;

import android.view.View;

/**
 * Stand-in for the document-scanning SDK's card-flip animation of the card overlay: turns the card
 * view to its back side.
 */
public class FlipManager {

    private static final long FLIP_DURATION_MS = 400;

    private final View cardView;

    public FlipManager(View cardView) {
        this.cardView = cardView;
    }

    /** Starts the flip and returns how long it takes. */
    public long flipToBackSide() {
        cardView.animate().rotationY(180f).setDuration(FLIP_DURATION_MS).start();
        return FLIP_DURATION_MS;
    }

    public long getFlipDurationMs() {
        return FLIP_DURATION_MS;
    }
}

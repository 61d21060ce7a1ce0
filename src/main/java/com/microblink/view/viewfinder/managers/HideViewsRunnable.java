package com.microblink.view.viewfinder.managers;

import android.view.View;

/**
 * Runnable that clears the inner alpha, hides the icon and message views and runs the end action.
 */
public class HideViewsRunnable implements Runnable {

    public final SplashAnimationRunnable splashRunnable;

    public HideViewsRunnable(final SplashAnimationRunnable splashRunnable) {
        this.splashRunnable = splashRunnable;
    }

    @Override
    public void run() {
        // The inner overlay and both views are cleared before the end action runs, so the action
        // always sees them already hidden.
        DocumentViewfinderManager.getInnerView(splashRunnable.manager).setInnerAlpha(0.0f);
        DocumentViewfinderManager.getIconView(splashRunnable.manager).setVisibility(View.INVISIBLE);
        DocumentViewfinderManager.getMessageView(splashRunnable.manager).setVisibility(View.INVISIBLE);
        // endAction may be null; then only the views are reset.
        if (splashRunnable.endAction != null) {
            // run end action
            splashRunnable.endAction.run();
        }
    }
}

/*
 * Applies a document message to a viewfinder manager's views when run. The icon image and message
 * text are set and both views made visible. The inner view is then tinted with a resolved color at
 * partial opacity. The message and icon alpha is reset to full.
 */
package com.microblink.view.viewfinder.managers;

import androidx.core.content.ContextCompat;

/**
 * Runnable that shows the icon and message and sets the inner color.
 */
public class ShowDocumentMessageRunnable implements Runnable {

    public final DocumentViewfinderManager manager;
    public final int imageResId;
    public final CharSequence text;
    /**
     * This is a color resource id, resolved to an actual color against the inner view's context
     * when run is called, not at construction.
     */
    public final int colorResId;

    public ShowDocumentMessageRunnable(final DocumentViewfinderManager manager,
                                       final int imageResId,
                                       final CharSequence text,
                                       final int colorResId) {
        this.manager = manager;
        this.imageResId = imageResId;
        this.text = text;
        this.colorResId = colorResId;
    }

    @Override
    public void run() {
        // show icon and text
        DocumentViewfinderManager.getIconView(manager).setImageResource(imageResId);
        DocumentViewfinderManager.getMessageView(manager).setText(text);
        DocumentViewfinderManager.getMessageView(manager).setVisibility(android.view.View.VISIBLE);
        DocumentViewfinderManager.getIconView(manager).setVisibility(android.view.View.VISIBLE);

        // set proper color
        DocumentViewfinderManager.getInnerView(manager).setInnerColor(
                ContextCompat.getColor(DocumentViewfinderManager.getInnerView(manager).getContext(), colorResId));
        // An alpha of 0.67 leaves the tinted inner area partly transparent rather than fully
        // covering what is behind it.
        DocumentViewfinderManager.getInnerView(manager).setInnerAlpha(0.67f);

        // make message and icon views fully opaque
        DocumentViewfinderManager.getMessageView(manager).setAlpha(1.0f);
        DocumentViewfinderManager.getIconView(manager).setAlpha(1.0f);
    }
}

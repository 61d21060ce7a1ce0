package com.microblink.fragment.overlay.components.statusmsg;

import android.widget.TextSwitcher;
import android.widget.TextView;

/**
 * Stand-in for the document-scanning SDK's status text shown in a text switcher, styled by its
 * styler.
 */
public class StatusTextManager {

    private final TextSwitcher textSwitcher;
    private final StatusTextStyler styler;

    public StatusTextManager(TextSwitcher textSwitcher, StatusTextStyler styler) {
        this.textSwitcher = textSwitcher;
        this.styler = styler;
    }

    public void setShouldAnimate(boolean shouldAnimate) {
    }

    public void updateStatusImmediately(String status) {
        if (textSwitcher.getCurrentView() instanceof TextView) {
            styler.style((TextView) textSwitcher.getCurrentView());
        }
        textSwitcher.setCurrentText(status);
    }
}

package com.microblink.fragment.overlay.components.statusmsg;

import android.widget.TextView;

/**
 * Stand-in for the document-scanning SDK's styler of the status text views.
 */
public interface StatusTextStyler {

    void style(TextView textView);

    /** Applies a text appearance style. */
    class Default implements StatusTextStyler {
        private final int styleResId;

        public Default(int styleResId) {
            this.styleResId = styleResId;
        }

        @Override
        public void style(TextView textView) {
            textView.setTextAppearance(styleResId);
        }
    }
}

package com.microblink.fragment.overlay.components.settings;

import android.content.Context;

/**
 * Stand-in for the document-scanning SDK's texts of the dialog shown when the document sides do
 * not match. No default texts are known here: a builder leaves them unset (null).
 */
public class VerificationResources {

    private String sidesNotMatchingTitle;
    private String sidesNotMatchingMessage;
    private String sidesNotMatchingButtonText;

    public String getSidesNotMatchingTitle() {
        return sidesNotMatchingTitle;
    }

    public String getSidesNotMatchingMessage() {
        return sidesNotMatchingMessage;
    }

    public String getSidesNotMatchingButtonText() {
        return sidesNotMatchingButtonText;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public VerificationResources build() {
            return new VerificationResources();
        }
    }
}

package com.microblink.fragment.overlay.components.settings;

import android.content.Context;

/**
 * Stand-in for the document-scanning SDK's titles, messages and icons of the document scan
 * overlay. No defaults are known here: the builder leaves texts unset (null) and icons 0.
 */
public class DocumentScanResources {

    private String firstSideTitle;
    private String secondSideTitle;
    private String glareMessage;
    private String firstSideSplashMessage;
    private String secondSideSplashMessage;
    private int firstSideInstructionsIcon;
    private int secondSideInstructionsIcon;
    private int firstSideSplashIcon;
    private int secondSideSplashIcon;

    public String getFirstSideTitle() {
        return firstSideTitle;
    }

    public String getSecondSideTitle() {
        return secondSideTitle;
    }

    public String getGlareMessage() {
        return glareMessage;
    }

    public String getFirstSideSplashMessage() {
        return firstSideSplashMessage;
    }

    public String getSecondSideSplashMessage() {
        return secondSideSplashMessage;
    }

    public int getFirstSideInstructionsIcon() {
        return firstSideInstructionsIcon;
    }

    public int getSecondSideInstructionsIcon() {
        return secondSideInstructionsIcon;
    }

    public int getFirstSideSplashIcon() {
        return firstSideSplashIcon;
    }

    public int getSecondSideSplashIcon() {
        return secondSideSplashIcon;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public DocumentScanResources build() {
            return new DocumentScanResources();
        }
    }
}

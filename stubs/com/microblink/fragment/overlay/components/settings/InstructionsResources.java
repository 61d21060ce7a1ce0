package com.microblink.fragment.overlay.components.settings;

import android.content.Context;

/**
 * Stand-in for the document-scanning SDK's instruction texts of the two document sides. No default
 * texts are known here: the builders leave them unset (null).
 */
public class InstructionsResources {

    private String firstSideInstructions;
    private String secondSideInstructions;

    public String getFirstSideInstructions() {
        return firstSideInstructions;
    }

    public String getSecondSideInstructions() {
        return secondSideInstructions;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public InstructionsResources buildWithDocumentScanDefaults() {
            return new InstructionsResources();
        }

        public InstructionsResources buildWithBlinkCardDefaults() {
            return new InstructionsResources();
        }
    }
}

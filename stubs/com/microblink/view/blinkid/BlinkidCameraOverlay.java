package com.microblink.view.blinkid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the document-scanning SDK's scan frame view of the card overlay. Plain stand-in: a
 * plain view whose advertisement mark is only a visibility it keeps.
 */
public class BlinkidCameraOverlay extends View {

    private int adVisibility = View.GONE;

    public BlinkidCameraOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMicroblinkAdVisibility(int visibility) {
        this.adVisibility = visibility;
    }
}

package com.microblink.view.blinkid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the document-scanning SDK's scan frame view of the card overlay. Plain stand-in: a
 * plain view with no advertisement mark to show or hide.
 */
public class BlinkidCameraOverlay extends View {

    public BlinkidCameraOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMicroblinkAdVisibility(int visibility) {
    }
}

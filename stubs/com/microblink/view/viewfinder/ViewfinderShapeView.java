package com.microblink.view.viewfinder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the document-scanning SDK's viewfinder frame view: a plain view filled with its
 * inner colour at its inner alpha.
 */
public class ViewfinderShapeView extends View {

    public ViewfinderShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInnerColor(int innerColor) {
        setBackgroundColor(innerColor);
    }

    public void setInnerAlpha(float innerAlpha) {
        if (getBackground() != null) {
            getBackground().setAlpha((int) (innerAlpha * 255));
        }
    }
}

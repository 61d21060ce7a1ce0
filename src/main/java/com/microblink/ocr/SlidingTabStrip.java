/*
 * Holds the tab views in a row and tracks which one is selected; selectTab makes the new tab white
 * and hands its former color to the previously selected tab, so the highlight moves between them.
 */
package com.microblink.ocr;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SlidingTabStrip extends LinearLayout {


    private int selectedPosition;

    public SlidingTabStrip(Context context)
    {
        super(context, null);
    }

    public void selectTab(final int position)
    {
        if(this.getChildCount() > 0) {
            View tab = this.getChildAt(position);
            int prevColor = 0;
            View tabTextView = tab;
            if(tabTextView instanceof TextView) {
                prevColor = ((TextView)tabTextView).getCurrentTextColor();
                ((TextView)tabTextView).setTextColor(Color.WHITE);
            }

            // Give the previously selected tab the color the new tab had
            View selectedTab = this.getChildAt(this.selectedPosition);
            View selectedTextView = selectedTab;
            if(selectedTextView instanceof TextView) {
                // prevColor stays 0 when the new tab is not a TextView, including a position with
                // no child, and then the old tab's color is left unchanged.
                if(prevColor != 0)
                    ((TextView)selectedTextView).setTextColor(prevColor);
            }
        }
        this.selectedPosition = position;
        this.invalidate();
    }
}

/*
 * Adds a switch to the support ViewPager that, when off, makes both touch handlers report every
 * event as unhandled without ever calling the superclass, so a drag neither scrolls the pager nor
 * is taken away from its child views.
 */
package com.veltavia.digisales.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping between pages can be turned off; pages can then only be changed from
 * code (for example by its tabs).
 */
public class AppViewPager extends ViewPager {

    /**
     * Read on every touch event, so changing it takes effect from the next event; setPagingEnabled
     * and a direct write do the same thing.
     */
    public boolean pagingEnabled = true;

    public AppViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here leaves the touch with the page's child views, so page contents stay
        // tappable while swiping is off.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}

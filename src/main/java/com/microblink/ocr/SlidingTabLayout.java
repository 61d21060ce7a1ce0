/*
 * Shows one text tab per ViewPager page inside a horizontal scroll view and keeps the selected tab
 * centered. setViewPager builds the tabs from the adapter titles and registers
 * InternalViewPagerListener, which recolors tabs through SlidingTabStrip.selectTab and scrolls
 * through scrollToTab before forwarding to the listener given to setOnPageChangeListener. Tab
 * clicks go back through TabClickListener to ViewPager.setCurrentItem.
 */
package com.microblink.ocr;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SlidingTabLayout extends HorizontalScrollView
{


    /**
     * Sole child of this scroll view; tabs are added in page order, so a child index equals its
     * page index.
     */
    private final SlidingTabStrip tabStrip;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Last target passed to smoothScrollTo, kept so repeated calls for the same position do not
     * restart the scroll; starts at 0.
     */
    private int lastScrollX;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Disable the Scroll Bar
        setHorizontalScrollBarEnabled(false);
        // Make sure that the Tab Strips fills this View
        setFillViewport(true);

        this.tabStrip = new SlidingTabStrip(context);
        this.tabStrip.setBackgroundColor(0);
        addView(this.tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public TextView createTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setBackgroundColor(0);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        textView.setTextColor(Color.GRAY);
        int paddingHorizontal = (int) (24 * this.getResources().getDisplayMetrics().density);
        int paddingVertical = (int) (9 * this.getResources().getDisplayMetrics().density);
        textView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        // Uses this layout's current width, so tabs created before the first layout pass get a
        // minimum width of 0.
        textView.setMinWidth(getWidth() / 3);
        return textView;
    }

    public ViewPager getViewPager()
    {
        return viewPager;
    }

    public void setViewPager(final ViewPager viewPager)
    {
        // First, we remove all the previous View
        tabStrip.removeAllViews();

        this.viewPager = viewPager;
        if (viewPager != null)
        {
            // Register our pageChangeListener
            InternalViewPagerListener pagerListener = new InternalViewPagerListener();
            viewPager.addOnPageChangeListener(pagerListener);

            // Now we populate out tab, via the adapter
            final PagerAdapter adapter = this.viewPager.getAdapter();
            final OnClickListener listener = new TabClickListener();

            // Create a tab view for each page in the adapter
            for (int i = 0; i < adapter.getCount(); i++)
            {
                TextView tabView = this.createTabView(this.getContext());
                tabView.setText(adapter.getPageTitle(i));

                tabView.setOnClickListener(listener);

                // For the first page, change text to white color
                if(i == 0)
                    tabView.setTextColor(Color.WHITE);

                tabStrip.addView(tabView);
            }
        }
    }

    public void setOnPageChangeListener(final ViewPager.OnPageChangeListener listener)
    {
        pageChangeListener = listener;
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        if (this.viewPager != null)
        {
            // Centers the pager's current tab on attach; if the tabs are not measured yet,
            // scrollToTab does nothing.
            scrollToTab(this.viewPager.getCurrentItem(), 0);
        }
    }

    /**
     * Scrolls so the middle of tab tabIndex, shifted by positionOffset pixels, lands at this
     * view's horizontal center; an index outside the strip returns early.
     */
    private void scrollToTab(final int tabIndex, final int positionOffset)
    {
        final int tabStripChildCount = tabStrip.getChildCount();

        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount)
        {
            return;
        }

        final View selectedChild = this.tabStrip.getChildAt(tabIndex);

        // An unmeasured tab is skipped because its left edge and width are not yet valid for
        // computing a scroll target.
        if (selectedChild != null && selectedChild.getMeasuredWidth() != 0)
        {
            int targetScrollX = selectedChild.getLeft() + positionOffset;

            // Example: tab left 300, tab width 200, view width 600, offset 0 gives 300 - 300 + 100
            // = 100.
            targetScrollX -= this.getWidth() / 2;
            targetScrollX += selectedChild.getWidth() / 2;

            if (targetScrollX != this.lastScrollX)
            {
                smoothScrollTo(targetScrollX, 0);
                lastScrollX = targetScrollX;
            }
        }
    }

    public class InternalViewPagerListener implements ViewPager.OnPageChangeListener
    {
        /**
         * Latest ViewPager scroll state, read by onPageSelected; starts at 0, which is
         * SCROLL_STATE_IDLE.
         */
        private int mScrollState;

        @Override
        public void onPageScrolled(final int position, final float positionOffset,
                                   final int positionOffsetPixels) {
            final int tabStripChildCount = tabStrip.getChildCount();
            if (tabStripChildCount == 0 || position < 0 || position >= tabStripChildCount)
            {
                return;
            }

            tabStrip.selectTab(position);

            final View selectedTitle = tabStrip.getChildAt(position);

            int selectedWidth = (selectedTitle == null) ? 0 : selectedTitle.getWidth();

            int previousWidth = 0;
            // Holds the tab at position + 1, the page the pager moves toward as positionOffset
            // rises from 0 to 1; it is null on the last tab.
            final View previousTitle = tabStrip.getChildAt(position + 1);

            if (previousTitle != null) {
                previousWidth = previousTitle.getWidth();
            }

            // Shifts the target by half of both tab widths times the offset, so the center slides
            // from one tab's middle to the next; widths 200 and 160 at offset 0.5 give 90.
            int extraOffset = (int) ((selectedWidth + previousWidth) * positionOffset * 0.5f);
            scrollToTabAt(SlidingTabLayout.this, position, extraOffset);

            if (pageChangeListener != null)
            {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(final int state)
        {
            mScrollState = state;

            if (pageChangeListener != null)
            {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(final int position)
        {
            // While dragging or settling, onPageScrolled already selects and scrolls the tab, so
            // here only a selection reported in the idle state is applied.
            if(mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.selectTab(position);
                scrollToTabAt(SlidingTabLayout.this, position, 0);
            }

            if (pageChangeListener != null)
            {
                pageChangeListener.onPageSelected(position);
            }
        }
    }

    public class TabClickListener implements OnClickListener
    {
        @Override
        public void onClick(final View v) {
            // Finds the clicked tab's index by scanning the strip, since index equals page index;
            // a view not found there changes nothing.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (v.equals(tabStrip.getChildAt(i))) {
                    viewPager.setCurrentItem(i);
                    break;
                }
            }
        }
    }

    /**
     * Static pass-through that InternalViewPagerListener uses to reach the private scrollToTab;
     * the accessors below expose the private fields the same way.
     */
    public static void scrollToTabAt(SlidingTabLayout instance, int position, int extraOffset) {
        instance.scrollToTab(position, extraOffset);
    }

    public static ViewPager.OnPageChangeListener getPageChangeListener(SlidingTabLayout instance) {
        return instance.pageChangeListener;
    }

    public static SlidingTabStrip getTabStrip(SlidingTabLayout instance) {
        return instance.tabStrip;
    }

    public static ViewPager getPagerOf(SlidingTabLayout instance) {
        return instance.viewPager;
    }

}

/*
 * Lets a ViewPager pass window insets to its pages, which overlap, instead of letting only the
 * first page consume them. The pager applies the insets to itself, sends the remainder to every
 * child, and reports for each side the smallest inset any child left over.
 */
package app.viewpager;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

public class PagerInsetsListener implements OnApplyWindowInsetsListener {
    public final ViewPager pager;
    /**
     * Reused on every pass so that no new Rect is allocated for each inset change.
     */
    public final Rect insets;

    public PagerInsetsListener(ViewPager pager) {
        this.pager = pager;
        this.insets = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        WindowInsetsCompat windowInsetsCompat =
                ViewCompat.onApplyWindowInsets(v, insets);
        // If the pager's own handling consumed everything, nothing is left to pass to the pages.
        if (windowInsetsCompat.isConsumed()) {
            return windowInsetsCompat;
        }

        Rect i = this.insets;
        // Starting from the pager's leftover insets means the minimums below can never exceed
        // them.
        i.left = windowInsetsCompat.getSystemWindowInsetLeft();
        i.top = windowInsetsCompat.getSystemWindowInsetTop();
        i.right = windowInsetsCompat.getSystemWindowInsetRight();
        i.bottom = windowInsetsCompat.getSystemWindowInsetBottom();

        // Dispatch to each page and keep the smallest inset on every side
        int count = pager.getChildCount();
        for (int i1 = 0; i1 < count; ++i1) {
            // Each page receives the same insets, not what the page before it left: pages leaving
            // top insets of 0 and 24, starting from 24, give a final top of 0.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i1), windowInsetsCompat);
            i.left = Math.min(childInsets.getSystemWindowInsetLeft(), i.left);
            i.top = Math.min(childInsets.getSystemWindowInsetTop(), i.top);
            i.right = Math.min(childInsets.getSystemWindowInsetRight(), i.right);
            i.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), i.bottom);
        }

        return windowInsetsCompat.replaceSystemWindowInsets(i.left, i.top, i.right, i.bottom);
    }
}

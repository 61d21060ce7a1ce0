package app.viewpager;

import a.h.j.m;
import a.h.j.o;
import a.h.j.x;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Passes the pager's insets on to every page and reports the smallest value per side.
 */
public class PagerInsetsListener implements m {
    public final ViewPager pager;
    public final Rect insets;

    public PagerInsetsListener(ViewPager pager) {
        this.pager = pager;
        this.insets = new Rect();
    }

    @Override
    public x a(View v, x insets) {
        x windowInsetsCompat =
                o.l(v, insets);
        if (windowInsetsCompat.h()) {
            return windowInsetsCompat;
        }

        // The rect is reused on every call and seeded from the pager's own result. Each page can
        // only lower a side, and with no pages the seed is returned.
        Rect i = this.insets;
        i.left = windowInsetsCompat.c();
        i.top = windowInsetsCompat.e();
        i.right = windowInsetsCompat.d();
        i.bottom = windowInsetsCompat.b();

        // Dispatch to each page and keep the smallest inset on every side
        int count = pager.getChildCount();
        for (int i1 = 0; i1 < count; ++i1) {
            x childInsets = o.d(pager.getChildAt(i1), windowInsetsCompat);
            i.left = Math.min(childInsets.c(), i.left);
            i.top = Math.min(childInsets.e(), i.top);
            i.right = Math.min(childInsets.d(), i.right);
            i.bottom = Math.min(childInsets.b(), i.bottom);
        }

        // Each side is the minimum seen. For example, 24 from the pager and 0 from one page gives
        // 0.
        return windowInsetsCompat.i(i.left, i.top, i.right, i.bottom);
    }
}

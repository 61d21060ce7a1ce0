package app.leads.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.veltavia.digisales.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.base.PresenterBinding;

/**
 * Bottom sheet base that opens expanded and hides the keyboard while sliding. It closes itself
 * when dragged to collapsed.
 */
public class BaseBottomSheetFragment extends b.d.a.b.h.d_2 {

    public View contentView;
    public BottomSheetBehavior bottomSheetBehavior;
    public String tagName;
    public PresenterBinding presenter;
    public a.m.b.e_2 activity;

    /**
     * Uses the runtime subclass's simple name, so each subclass gets its own tag.
     */
    public BaseBottomSheetFragment() {
        tagName = getClass().getSimpleName();
    }

    @Override public void J() {
        F = true;
    }

    @Override public void K() {
        F = true;
        if (e0 != null) {
            f0 = true;
            e0.setOnDismissListener(null);
            e0.dismiss();
            if (!g0) {
                onDismiss(e0);
            }
            e0 = null;
        }
        // Set back by setupBottomSheet(). That must run before R(), which uses the behavior
        // without a null check.
        bottomSheetBehavior = null;
    }

    @Override public void R() {
        F = true;
        if (e0 != null) {
            f0 = false;
            e0.show();
        }
        // expanded state
        bottomSheetBehavior.L(3);
        // An IllegalStateException while attaching the touch listener is swallowed.
        try {
            if (contentView != null) {
                contentView.setOnTouchListener(new OutsideTouchListener(this));
            }
        } catch (IllegalStateException ignore) {
            ignore.getMessage();
        }
        if (contentView != null && contentView.findViewById(R.id.downArrowImage)
                != null) {
            contentView.findViewById(R.id.downArrowImage).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Closes only while the behavior is still set.
                    if (bottomSheetBehavior != null && A()) {
                        k0();
                    }
                }
            });
        }
    }

    public void setupBottomSheet() {
        // contentView must be set and attached to its parent before this runs.
        bottomSheetBehavior = BottomSheetBehavior.H((View) contentView.getParent());
        bottomSheetBehavior.J(true);
        BottomSheetBehavior.d_2 callback = new BottomSheetBehavior.d_2() {
            @Override public void b(View bottomSheet, int newState) {
                // dragging
                if (newState == 1) {
                    bottomSheetBehavior.K(0);
                }
                // collapsed
                if (newState == 4 && A()) {
                    k0();
                }
            }

            // Hides the soft keyboard. Skipped once the view or the activity is gone.
            @Override public void a(final View bottomSheet, final float slideOffset) {
                if (contentView != null && m() != null) {
                    InputMethodManager imm = (InputMethodManager) m().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(contentView.getWindowToken(), 0);

                }
            }
        };
        // Replaces every registered callback with this one
        Log.w("BottomSheetBehavior",
                "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks.");
        bottomSheetBehavior.G.clear();
        bottomSheetBehavior.G.add(callback);
    }

    @Override
    public void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        activity = j();
    }
}

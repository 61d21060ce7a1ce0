/*
 * Base dialog fragment that shows its content as a bottom sheet, opens it fully expanded and
 * closes it when it is dragged down to the collapsed state or its down-arrow view is tapped.
 * Subclasses set contentView and call setupBottomSheet() once that view is inside the sheet
 * container. While the sheet is open, sliding it or touching outside the focused text field hides
 * the keyboard.
 */
package app.leads.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.veltavia.digisales.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.fragment.app.FragmentActivity;

import app.base.PresenterBinding;

public class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    public View contentView;
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Simple class name taken at construction, so each subclass gets its own value.
     */
    public String tagName;
    public PresenterBinding presenter;
    public FragmentActivity activity;

    public BaseBottomSheetFragment() {
        tagName = getClass().getSimpleName();
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Set back by setupBottomSheet(). That must run before onStart(), which uses the behavior
        // without a null check.
        bottomSheetBehavior = null;
    }

    @Override public void onStart() {
        super.onStart();
        // expanded state
        bottomSheetBehavior.setState(3);
        try {
            if (contentView != null) {
                contentView.setOnTouchListener(new OutsideTouchListener(this));
            }
        } catch (IllegalStateException ignore) {
        }
        if (contentView != null && contentView.findViewById(R.id.downArrowImage)
                != null) {
            // The arrow only dismisses while a behavior exists and the fragment is attached, so a
            // tap after onDestroyView() does nothing.
            contentView.findViewById(R.id.downArrowImage).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (bottomSheetBehavior != null && isAdded()) {
                        dismiss();
                    }
                }
            });
        }
    }

    public void setupBottomSheet() {
        // The behavior belongs to contentView's parent, so contentView must already sit inside the
        // sheet container when this runs.
        bottomSheetBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        bottomSheetBehavior.setHideable(true);
        BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override public void onStateChanged(View bottomSheet, int newState) {
                // dragging
                if (newState == 1) {
                    // Peek height 0 makes the collapsed state show nothing; with the collapsed
                    // branch below, a drag down ends in dismissal rather than a peeking sheet.
                    bottomSheetBehavior.setPeekHeight(0);
                }
                // collapsed
                if (newState == 4 && isAdded()) {
                    dismiss();
                }
            }

            @Override public void onSlide(final View bottomSheet, final float slideOffset) {
                if (contentView != null && getContext() != null) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(contentView.getWindowToken(), 0);

                }
            }
        };
        // Replaces every registered callback with this one
        bottomSheetBehavior.setBottomSheetCallback(callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }
}

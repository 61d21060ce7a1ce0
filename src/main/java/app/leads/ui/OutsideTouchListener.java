/*
 * Hides the keyboard when a touch on a bottom sheet's content lifts or moves outside the bounds of
 * the focused EditText, then moves focus to the dialog's decor view. It consumes every touch it
 * sees.
 */
package app.leads.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class OutsideTouchListener implements View.OnTouchListener {
    public final BaseBottomSheetFragment host;

    public OutsideTouchListener(BaseBottomSheetFragment activity) {
        this.host = activity;
    }


    @Override public boolean onTouch(View view, MotionEvent event) {
        View focusedView = host.getDialog().getWindow().getCurrentFocus();
        if (focusedView != null) {
            // Web view fields are left alone, recognised by class name.
            if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction()
                    == MotionEvent.ACTION_MOVE) && focusedView instanceof EditText
                    && !focusedView.getClass().getName().startsWith("android.webkit.")) {
                int scrcoords[] = new int[2];
                focusedView.getLocationOnScreen(scrcoords);
                // Converts the screen touch into the focused view's parent coordinates to compare
                // with its left, top, right and bottom; for a view at screen x 100 with left 20, a
                // touch at raw x 50 gives 50 + 20 - 100 = -30, which is outside.
                float x = event.getRawX() + focusedView.getLeft() - scrcoords[0];
                float y = event.getRawY() + focusedView.getTop() - scrcoords[1];
                if (x < focusedView.getLeft() || x > focusedView.getRight() || y < focusedView.getTop()
                        || y > focusedView.getBottom()) {
                    InputMethodManager imm =
                            (InputMethodManager) focusedView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(host.getDialog().getWindow().getDecorView().getApplicationWindowToken(), 0);
                    host.getDialog().getWindow().getDecorView().requestFocus();
                }
            }
        }
        return true;
    }
}

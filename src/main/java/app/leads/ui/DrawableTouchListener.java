package app.leads.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Opens the dealer dialog when a touch is released over a compound drawable of employerNameField: the
 * right one if present, else the left one.
 */
public class DrawableTouchListener implements View.OnTouchListener {

    public final LeadFormController fragment;

    public DrawableTouchListener(LeadFormController fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Index 2 is the right compound drawable, index 0 the left one.
        if (event.getAction() == MotionEvent.ACTION_UP && fragment.binding.employerNameField.getCompoundDrawables()[2] != null) {
            if (!(event.getRawX() >= (fragment.binding.employerNameField.getRight() - fragment.binding.employerNameField.getCompoundDrawables()[2].getBounds().width()))) {
                return false;
            }
        } else {
            if (event.getAction() != MotionEvent.ACTION_UP || fragment.binding.employerNameField.getCompoundDrawables()[0] == null) {
                // Any other action, or no left drawable, is left unconsumed.
                return false;
            }
            if (!((event.getX() + fragment.binding.employerNameField.getPaddingLeft()) <= (fragment.binding.employerNameField.getLeft() + fragment.binding.employerNameField.getCompoundDrawables()[0].getBounds().width()))) {
                return false;
            }
        }
        fragment.showDealerDialog(true);
        // Consuming the release keeps the field's own touch handling from running.
        return true;
    }
}

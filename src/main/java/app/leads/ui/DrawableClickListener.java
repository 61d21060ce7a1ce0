/*
 * Touch handler for the employer name field that opens the employer sheet when a tap lands on a
 * compound drawable. It passes true, so no dealer list is loaded into the sheet. A tap that opens
 * the sheet is consumed; any other tap returns false and reaches the field's own handling.
 */
package app.leads.ui;

import android.view.MotionEvent;
import android.view.View;

public class DrawableClickListener implements View.OnTouchListener {
    public final BorrowerFormController controller;

    public DrawableClickListener(BorrowerFormController controller) {
        this.controller = controller;
    }

    // Opens the employer picker when the end or start drawable of the field is tapped
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Index 2 is the right drawable, tested against the raw screen X. The left drawable at
        // index 0 is checked only when no right drawable is set.
        if(event.getAction() == MotionEvent.ACTION_UP && controller.binding.employerNameField.getCompoundDrawables()[2] != null) {
            if(event.getRawX() >= (controller.binding.employerNameField.getRight() - controller.binding.employerNameField.getCompoundDrawables()[2].getBounds().width())) {
                BorrowerFormController.showEmployerDialog(controller, true);
                return true;
            }
        } else if(event.getAction() == MotionEvent.ACTION_UP && controller.binding.employerNameField.getCompoundDrawables()[0] != null) {
            if(event.getX() + controller.binding.employerNameField.getPaddingLeft() <= (controller.binding.employerNameField.getLeft() + controller.binding.employerNameField.getCompoundDrawables()[0].getBounds().width())) {
                BorrowerFormController.showEmployerDialog(controller, true);
                return true;
            }
        }

        return false;
    }
}

/*
 * Writes the item picked in an option dialog into its target field and, for some targets, moves
 * focus to the field that follows or clears an error. Then it closes the dialog and resets the
 * shared dropDownOpen flag.
 */
package app.leads.ui;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppEditText;

public class OptionClickListener implements DialogInterface.OnClickListener {
    public final BorrowerFormController controller;
    public final AppEditText target;
    public final String[] choices;

    public OptionClickListener(BorrowerFormController controller, AppEditText target, String[] choices) {
        this.controller = controller;
        this.target = target;
        this.choices = choices;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is a position in choices, the same array the dialog was built from.
        target.setText(choices[which]);

        if (target.getId() == R.id.emiratesEditText) {
            controller.binding.emiratesIdField.requestFocus();
        }

        if (target.getId() == R.id.enameEditText) {
            controller.binding.lengthOfServiceField.requestFocus();
        }
        // For the mobile prefix, a non-empty pick clears the error on the prefix field itself,
        // then focus moves to the number.
        if (target.getId() == R.id.mobileFirstThrDigEditText) {
            if(!TextUtils.isEmpty(String.valueOf(target.getText()))) {
                controller.binding.mobilePrefixField.setError(null);
            }
            controller.binding.mobileField.requestFocus();
        }
        if(target.getId()== R.id.relationshipDropDownEditText){
            controller.binding.relationshipLayout.setError(null);
        }
        dialog.dismiss();
        BorrowerFormController.dropDownOpen = false;
    }
}

/*
 * Handles a pick from a choice dialog tied to one AppEditText by writing the chosen string into
 * the field and letting the presenter react. For the emirates, employer-name and mobile-prefix
 * pickers it moves focus to the next field. For the borrower count it clears the error and
 * rebuilds the borrower fields. It then closes the dialog and clears the open-dialog flag.
 */
package app.leads.ui;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppEditText;

public class EditTextChoiceListener implements DialogInterface.OnClickListener {
    public final String[] choices;
    public final AppEditText editText;
    public final LeadFormController presenter;

    @Override public void onClick(DialogInterface dialog, int which) {
        // which indexes choices directly, so the dialog must list the same array in the same
        // order.
        editText.setText(choices[which]);
        presenter.onFieldSelected(editText);
        if (editText.getId() == R.id.emiratesEditText){
            presenter.binding.emiratesIdField.requestFocus();
        }
        if (editText.getId() == R.id.enameEditText){
            presenter.binding.lengthOfServiceField.requestFocus();
        }
        if (editText.getId() == R.id.mobileFirstThrDigEditText){
            if (!TextUtils.isEmpty(String.valueOf(editText.getText()))){
                presenter.binding.mobilePrefixLayout.setError(null);
            }
            presenter.binding.mobileField.requestFocus();
        }
        if (editText.getId() == R.id.noOfBorrowerDropDown) {
            presenter.binding.borrowerCountLayout.setError(null);
            presenter.refreshBorrowerFields();
        }
        dialog.dismiss();
        LeadFormController.staticDataDialogOpen = false;
    }

    public EditTextChoiceListener(LeadFormController presenter, AppEditText editText, String[] choices) {
        this.presenter = presenter;
        this.editText = editText;
        this.choices = choices;
    }
}

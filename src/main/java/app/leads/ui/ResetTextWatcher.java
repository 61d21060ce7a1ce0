package app.leads.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Clears employerCategoryField before every change to employerNameField. A value put there is lost when
 * the employer name changes, so it must be set after the employer name.
 */
public class ResetTextWatcher implements TextWatcher {
    public final BorrowerFormController controller;

    public ResetTextWatcher(BorrowerFormController controller) {
        this.controller = controller;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        controller.binding.employerCategoryField.setText(null);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

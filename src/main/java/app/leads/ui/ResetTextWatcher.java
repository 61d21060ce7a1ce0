package app.leads.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Clears idNumberField before every change to cityField. A value put there is lost when the city
 * text changes, so it must be set after the city text.
 */
public class ResetTextWatcher implements TextWatcher {
    public final BorrowerFormController controller;

    public ResetTextWatcher(BorrowerFormController controller) {
        this.controller = controller;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        controller.binding.idNumberField.setText(null);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

/*
 * Shows or hides the loan amount field when a radio choice changes and, for home or islamic
 * property finance products, switches the loan tenure hint. It reads and writes the form's binding
 * and takes strings from the form's host.
 */
package app.leads.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.veltavia.digisales.R;

public class TenureVisibilityListener implements RadioGroup.OnCheckedChangeListener {

    public final LeadFormController form;

    public TenureVisibilityListener(LeadFormController form) {
        this.form = form;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The choice is by child index, not id: the first button gives 0, the second 1; a checked
        // view that is not a direct child gives -1 and only the error clearing below runs.
        int position = group.indexOfChild(group.findViewById(checkedId));
        // The last button of creditLimitGroup has its error cleared on every change, whichever
        // group fired.
        RadioButton rb = (RadioButton) form.binding.creditLimitGroup.getChildAt(form.binding.creditLimitGroup.getChildCount () - 1);
        rb.setError(null);
        switch (position) {
            case 0:
                form.binding.loanAmountLayout.setVisibility(View.GONE);
                // Product type is compared ignoring case; a null type leaves the hint unchanged.
                if (form.binding.lead.getProductType()!=null) {
                    if (form.binding.lead.getProductType().equalsIgnoreCase("home") || form.binding.lead.getProductType().equalsIgnoreCase("islamic property finance")) {
                        form.binding.loanTenureLayout.setHint(form.host.getString(R.string.hint_loan_tenure_header));
                        form.binding.loanTenureLayout.setError(null);
                    }
                }
                break;
            case 1:
                form.binding.loanAmountLayout.setVisibility(View.VISIBLE);
                if (form.binding.lead.getProductType() != null) {
                    // Unlike the first choice, this one sets the hint without clearing the tenure
                    // error.
                    if (form.binding.lead.getProductType().equalsIgnoreCase("home") || form.binding.lead.getProductType().equalsIgnoreCase("islamic property finance")) {
                        form.binding.loanTenureLayout.setHint(form.host.getString(R.string.hint_loan_tenure_m));
                    }
                }
                break;
        }
    }
}

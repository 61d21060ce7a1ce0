/*
 * Handles the joint-borrower switch for a LeadFormController, using the controller's binding for
 * the switch and the co-borrower section, and its host for dialogs and strings.
 */
package app.leads.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;

import com.veltavia.digisales.R;

import app.util.AppServices;

public class CoBorrowerSwitchListener implements
        CompoundButton.OnCheckedChangeListener {

    public final LeadFormController owner;

    public CoBorrowerSwitchListener(LeadFormController owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Switching off while co-borrowers are shown asks first: Yes clears them, No turns the
        // switch back on. Switching on makes the co-borrower section visible.
        if (!isChecked && owner.binding.borrowerFieldsLayout.isShown()) {
            // isShown is true only when the section and all its ancestors are visible and
            // attached, so switching off while the section is hidden does nothing.
            AppServices.showConfirmDialog(owner.host,
                    R.string.remove_co_borrowers_dialog_title,
                    owner.host.getString(R.string.remove_co_borrowers_dialog_message),
                    R.drawable.ic_warning_black_24dp,
                    R.string.delete_borrower_dialog_yes,
                    R.string.delete_borrower_dialog_no,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Removing the co-borrowers is left to the controller's
                            // clearBorrowers.
                            owner.clearBorrowers();
                        }
                    },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Turning the switch back on calls this listener again with isChecked
                            // true, which only makes the section visible.
                            owner.binding.jointBorrowerSwitch.setChecked(true);
                        }
                    }
            );
        } else if (isChecked) {
            owner.binding.borrowerFieldsLayout.setVisibility(View.VISIBLE);
        }
    }
}

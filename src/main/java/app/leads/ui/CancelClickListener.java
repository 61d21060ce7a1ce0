/*
 * Cancel button of the option dialogs: dismisses the dialog and clears the shared dropDownOpen
 * flag so pickers can open again.
 */
package app.leads.ui;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public CancelClickListener(BorrowerFormController controller) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        BorrowerFormController.dropDownOpen = false;
    }
}

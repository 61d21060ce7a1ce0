/*
 * Closes a dialog and clears LeadFormController.staticDataDialogOpen, marking that no choice
 * dialog is open any more.
 */
package app.leads.ui;

import android.content.DialogInterface;

public class DialogCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        LeadFormController.staticDataDialogOpen = false;
    }

    public DialogCancelListener(LeadFormController presenter) {
    }
}

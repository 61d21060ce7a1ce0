/*
 * Button handler that only dismisses its dialog, used as the cancel button of the document delete
 * confirmation.
 */
package app.leads.ui;

import android.content.DialogInterface;

import com.veltavia.digisales.lead.UploadDocActivity;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public DialogDismissListener(UploadDocActivity activity) {
    }

    @Override public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}

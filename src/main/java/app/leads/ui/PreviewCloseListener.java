/*
 * Closes the image preview dialog given at construction when the preview's cancel button is
 * tapped.
 */
package app.leads.ui;

import android.app.Dialog;
import android.view.View;

import com.veltavia.digisales.lead.UploadDocActivity;

public class PreviewCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public PreviewCloseListener(UploadDocActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override public void onClick(View v) {
        dialog.dismiss();
    }
}

/*
 * Shows a non-cancellable progress dialog with a message on the activity this helper is bound to.
 * The dialog is stored in that activity's progressDialog field, so its dismissProgress and
 * onDestroy can close it.
 */
package app.base;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppTextView;

public abstract class ProgressHelper {
    /**
     * Must be set before showProgress runs, because that method dereferences it right away.
     */
    public BaseActivity activity;

    public void showProgress(String message) {
        final BaseActivity activity = this.activity;
        if (activity.isDestroyed())
            return;

        // Any dialog still showing is closed before its reference is replaced, so only one stays
        // on screen.
        activity.dismissProgress();

        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
        // The custom layout replaces the dialog's default content after show, and both views below
        // are looked up in that layout.
        activity.progressDialog.setContentView(R.layout.progress_layout);
        ProgressBar progressBar = activity.progressDialog.findViewById(R.id.progressBar1);
        // Tints the indeterminate spinner with the redColor resource, using SRC_IN so that only
        // the drawable's own pixels take the colour.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(activity,
                R.color.redColor), PorterDuff.Mode.SRC_IN);
        AppTextView progressText = activity.progressDialog.findViewById(R.id.progressText);
        progressText.setText(message);
    }
}

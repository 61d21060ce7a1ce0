package com.microblink.fragment.overlay.components;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Stand-in for the document-scanning SDK's factory of the camera error dialog.
 */
public class ErrorDialogFactory {

    /** A dialog telling the error; its button (or cancelling it) runs the given action. */
    public AlertDialog createErrorDialog(Activity activity, Throwable error, final Runnable onClose) {
        return new AlertDialog.Builder(activity)
                .setMessage(String.valueOf(error.getMessage()))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onClose.run();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        onClose.run();
                    }
                })
                .create();
    }
}

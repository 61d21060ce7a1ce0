package app.location;

import android.content.DialogInterface;

/**
 * Dismisses the dialog when the button is pressed.
 */
public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(LocationService locationService) {
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        // cancel() also triggers any cancel listener set on the dialog, which dismiss() would not.
        dialog.cancel();
    }
}

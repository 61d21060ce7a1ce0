/*
 * Closes the dialog on any button tap; the activity passed to the constructor is not kept.
 */
package app.dashboard.leads;

import android.content.DialogInterface;

import com.veltavia.digisales.dashboard.NavigationActivity;

public class DismissClickListener implements DialogInterface.OnClickListener {

	public DismissClickListener(NavigationActivity activity) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}

/*
 * Handles a tap in a choice-list dialog. It copies the chosen entry into a text field, closes the
 * dialog and asks the navigation activity to reload its leads.
 */
package app.dashboard.leads;

import android.content.DialogInterface;

import com.veltavia.digisales.customui.AppEditText;
import com.veltavia.digisales.dashboard.NavigationActivity;

public class ChoiceClickListener implements DialogInterface.OnClickListener {

	public final NavigationActivity activity;
	public final AppEditText field;
	public final String[] items;

	public ChoiceClickListener(NavigationActivity activity, AppEditText field, String[] items) {
		this.activity = activity;
		this.field = field;
		this.items = items;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is used as an index into items, so it must stay within the array's bounds.
		field.setText(items[which]);
		dialog.dismiss();

		// Reloading comes after the field is set and the dialog is closed, so the reload sees the
		// new choice.
		activity.loadLeads();
	}

}

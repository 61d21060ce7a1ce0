/*
 * Links an EditText to a date picker dialog that cannot go past today. showDialog opens the picker
 * at the field's current day/month/year date. onDateSet writes the chosen date back in the same
 * form and clears the field's error.
 */
package app.ui.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Calendar;
import java.util.Locale;

public class DatePickerField implements DatePickerDialog.OnDateSetListener {
	
	public EditText field;
	public DatePickerDialog dialog;
	
	public DatePickerField(EditText field, Context context) {
		this.field = field;
		// dialog is always null at this point, so each instance builds one dialog, starting on
		// today's date.
		if (dialog == null) {
			Calendar calendar = Calendar.getInstance();
			int year = calendar.get(Calendar.YEAR);
			int month = calendar.get(Calendar.MONTH);
			int day = calendar.get(Calendar.DAY_OF_MONTH);
			dialog = new DatePickerDialog(context, this, year, month, day);
			dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
		}
	}
	
	public void showDialog() {
		String text = String.valueOf(field.getText());
		if (!TextUtils.isEmpty(text)) {
			// Text with exactly three slash-separated parts is read as day/month/year, with the
			// month reduced by 1 because the picker counts months from 0. Other text leaves the
			// picker where it was, and non-numeric parts make parseInt throw.
			String[] parts = text.split("/");
			if (parts != null && parts.length == 3) {
				dialog.getDatePicker().init(Integer.parseInt(parts[2])
						, Integer.parseInt(parts[1]) - 1
						, Integer.parseInt(parts[0]), null);
			}
		}
		if (!dialog.isShowing()) {
			dialog.show();
		}
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		// Day and month are padded to two digits and the month is shifted back to 1-based,
		// matching what showDialog parses.
		field.setText(String.format(Locale.US, "%02d/%02d/%s", day, month + 1, year));
		field.setError(null);
	}

}

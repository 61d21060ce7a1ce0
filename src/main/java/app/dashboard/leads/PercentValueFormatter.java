/*
 * Formats chart values as whole numbers with thousands grouping and appends a fixed suffix. For
 * example, 1234.6 with suffix "%" gives "1,235%".
 */
package app.dashboard.leads;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class PercentValueFormatter implements IValueFormatter {

	public DecimalFormat formatter;
	public String suffix;

	public PercentValueFormatter(String suffix) {
	    // A null suffix becomes empty so the output never ends in "null".
	    this.suffix = suffix != null ? suffix : "";
		formatter = new DecimalFormat("###,###,##0");
	}

	@Override
	public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
		return formatter.format(value) + suffix;
	}
}

package app.leads.ui;

import android.widget.Filter;

import com.veltavia.digisales.models.Employer;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches a case-insensitive substring of employer names.
 */
public class EmployerFilter extends Filter {

    public final EmployerAdapter employerAdapter;

    public EmployerFilter(EmployerAdapter adapter) {
        super();
        this.employerAdapter = adapter;
    }

    @Override public FilterResults performFiltering(CharSequence constraint) {
        // A null constraint throws here.
        String charString = constraint.toString();
        if (charString.isEmpty()) {
            // Empty text restores the full list, the same list object.
            employerAdapter.filteredEmployers = employerAdapter.employers;
        } else {
            List<Employer> filteredList = new ArrayList<>();
            for (int i = 0; i < employerAdapter.employers.size(); i++) {
                if (employerAdapter.employers.get(i).getName().toLowerCase().contains(charString.toLowerCase())) {
                    filteredList.add(employerAdapter.employers.get(i));
                }
            }
            // Written from performFiltering, which runs on the filter's worker thread before
            // publishResults.
            employerAdapter.filteredEmployers = filteredList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = employerAdapter.filteredEmployers;
        return filterResults;
    }

    @Override public void publishResults(CharSequence constraint, FilterResults results) {
        // results.values is unused, because the adapter was already updated.
        employerAdapter.notifyDataSetChanged();
    }
}

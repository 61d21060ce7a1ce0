/*
 * Filters the adapter's full employer list by a case-insensitive substring match on the name. It
 * then swaps the matches into filteredEmployers and refreshes the adapter.
 */
package app.leads.ui;

import android.widget.Filter;

import com.veltavia.digisales.models.Employer;

import java.util.ArrayList;
import java.util.List;

public class EmployerFilter extends Filter {

    public final EmployerAdapter employerAdapter;

    public EmployerFilter(EmployerAdapter adapter) {
        super();
        this.employerAdapter = adapter;
    }

    @Override public FilterResults performFiltering(CharSequence constraint) {
        // Runs on the Filter's worker thread; it only reads employers and builds a new list.
        String charString = constraint.toString();
        List<Employer> result;
        // An empty query restores the full list itself, not a copy.
        if (charString.isEmpty()) {
            result = employerAdapter.employers;
        } else {
            List<Employer> filteredList = new ArrayList<>();
            for (int i = 0; i < employerAdapter.employers.size(); i++) {
                // For example the query "Al" keeps "Global Trading", since both sides are
                // lower-cased before contains().
                if (employerAdapter.employers.get(i).getName().toLowerCase().contains(charString.toLowerCase())) {
                    filteredList.add(employerAdapter.employers.get(i));
                }
            }
            // Handed to publishResults, which applies it to the adapter on the main thread.
            result = filteredList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = result;
        return filterResults;
    }

    @Override public void publishResults(CharSequence constraint, FilterResults results) {
        // results.values is applied to the adapter here, on the main thread.
        employerAdapter.filteredEmployers = (List<Employer>) results.values;
        employerAdapter.notifyDataSetChanged();
    }
}

/*
 * Bottom sheet that lists employers or dealer names in a RecyclerView with a search box and
 * reports a pick to an EmployerSelectionListener. The adapter is created in the constructor, so
 * setEmployers can fill it before the fragment is added and before onCreateView attaches it to the
 * list. Query text from the search box goes to EmployerSearchListener. The sheet's behaviour is
 * set up by the base class's setupBottomSheet once the activity exists.
 */
package app.leads.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.TypefaceCache;

import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppTextView;
import com.veltavia.digisales.models.Employer;
import com.veltavia.digisales.models.StaticData;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class EmployerSelectionFragment extends BaseBottomSheetFragment {
    /**
     * False selects the dealer-name list; onCreateView then shows the dealer-name subtitle.
     */
    public final boolean dealerNameMode;
    public SearchView searchView;
    public RecyclerView employerList;
    public EmployerAdapter adapter;
    public EmployerSelectionListener listener;

    /** The fragment manager restores the sheet through this one, in employer mode and with no listener. */
    public EmployerSelectionFragment() {
        this(null, true);
    }

    /**
     * The suppression silences the lint check against fragment constructors that take arguments;
     * listener may be null, as the no-argument constructor passes.
     */
    @SuppressLint("ValidFragment")
    public EmployerSelectionFragment(EmployerSelectionListener listener, final boolean dealerName) {
        this.dealerNameMode = dealerName;
        this.adapter = new EmployerAdapter(this, new ArrayList<>());
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.contentView = inflater.inflate(R.layout.layout_employer_selection, container, false);
        this.searchView = contentView.findViewById(R.id.search_view);
        this.employerList = contentView.findViewById(R.id.employerSelectionList);
        this.employerList.setNestedScrollingEnabled(true);
        this.employerList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.employerList.setHasFixedSize(true);
        this.employerList.setAdapter(adapter);
        // Iconified by default but expanded right away, so the search field shows open when the
        // sheet appears.
        this.searchView.setIconifiedByDefault(true);
        this.searchView.setIconified(false);

        if (!this.dealerNameMode) {
            AppTextView titleView = contentView.findViewById(R.id.header_sub_text);
            titleView.setText(R.string.txt_select_dealer_name);
        }
        return this.contentView;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onViewCreated(View view, Bundle savedInstance) {
        searchView.setQueryHint(getString(R.string.txt_employer));
        searchView.clearFocus();

        final TextView input = searchView.findViewById(R.id.search_src_text);
        String font = getString(R.string.app_font);
        // Falls back to reading the font name through the view's context if getString gave null.
        input.setTypeface(TypefaceCache.getTypeface(font != null? font : view.getContext().getString(R.string.app_font), view.getContext()));
        searchView.setOnQueryTextListener(new EmployerSearchListener(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstance) {
        super.onActivityCreated(savedInstance);
        setupBottomSheet();
    }

    /**
     * Replaces the adapter's list with one Employer per entry, built from the entry's description
     * and code; null or empty data leaves the list empty. filteredEmployers is pointed at that
     * same list, so any earlier filter is dropped and all entries show. Does nothing if there is
     * no adapter.
     */
    public void setEmployers(final List<StaticData> data) {
        List<Employer> result = new ArrayList<>();

        if (this.adapter != null) {
            if (data != null && !data.isEmpty()) {
                for (StaticData employer : data) {
                    result.add(new Employer(employer.getDescription(), employer.getCode()));
                }
            }
            adapter.employers.clear();
            adapter.employers.addAll(result);
            adapter.filteredEmployers = adapter.employers;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The same tag for every instance; showEmployerDialog uses it to find and remove an earlier
     * sheet.
     */
    public String getFragmentTag() {
        return EmployerSelectionFragment.class.getName();
    }

    public interface EmployerSelectionListener {
        void onEmployerSelected(Employer selected);
    }
}

/*
 * Shows leads of the "SUBMITTED" category in a paged list, first from the application's cached
 * lead response, then page by page from the lead repository as the user scrolls. A trailing null
 * entry marks that the last page was full and more may follow; it is removed before each new page
 * is appended. loadedCount, pageNumber and searching together decide whether scrolling fetches
 * another page, and the search menu, swipe refresh and presenter callbacks update them.
 */
package app.leads.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltavia.digisales.AppApplication;
import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppTextView;
import com.veltavia.digisales.models.FetchLeadRequest;
import com.veltavia.digisales.models.FetchLeadResponse;
import com.veltavia.digisales.models.Lead;
import com.veltavia.digisales.models.SearchFilter;
import com.veltavia.digisales.models.SessionContext;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.base.LeadsFragment;
import app.base.ProgressHelper;
import app.base.PresenterBinding;

public class SubmittedLeadsFragment extends LeadsFragment
        implements LeadListAdapter.OnLeadClickListener, SearchView.OnQueryTextListener, SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = SubmittedLeadsFragment.class.getCanonicalName();
    public RecyclerView recyclerView;
    public AppTextView emptyTextView;
    public List<Lead> leads;
    /**
     * Size of the last page received; a value below the page size means there is nothing more to
     * load.
     */
    public int loadedCount;
    /**
     * Last page requested; reset to 1 by the initial load, refresh, a new search or an empty
     * result.
     */
    public int pageNumber;
    /**
     * True after a submitted search; typing without submitting sets it false, which stops paging
     * while a query is shown.
     */
    public boolean searching;
    public MenuItem searchMenuItem;
    public SearchView searchView;
    public LinearLayoutManager layoutManager;
    public SwipeRefreshLayout swipeRefresh;
    public LeadListAdapter leadAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Wires a fresh LeadPresenter to a navigator on the host activity, which must be a
        // BaseActivity, and to this fragment.
        ProgressHelper navigator = new LeadActivityNavigator();
        PresenterBinding leadPresenter = new LeadPresenter();
        leadPresenter.helper = navigator;
        navigator.activity = (BaseActivity) getContext();
        presenter = leadPresenter;
        presenter.fragment = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_submitted_lead, container, false);
        recyclerView = (RecyclerView) root.findViewById(R.id.submitedLeadRecyclerView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        emptyTextView = (AppTextView) root.findViewById(R.id.noDataFoundTextView);
        leads = new ArrayList<>();
        AppApplication mApplication = (AppApplication) getActivity().getApplication();
        // Starts from leads the application already holds, so the first page shows without a
        // request.
        List<Lead> activeLeads = findLeadsByCategory(mApplication.leadResponse, "SUBMITTED");
        if (activeLeads != null && !activeLeads.isEmpty()) {
            leads.addAll(activeLeads);
        }
        leadAdapter = new LeadListAdapter(leads, this, true, recyclerView);
        if (leads.isEmpty()) {
            toggleEmptyView(true, emptyTextView, recyclerView);
        } else {
            // The cached list counts as page 1; with 10 leads per page and 10 cached leads, a null
            // row is appended after them.
            loadedCount = leads.size();
            pageNumber = 1;
            if (leads.size() >= SessionContext.INSTANCE.getLeadsPerPage()) {
                leads.add(null);
            }
            // Installed only when the cached list is not empty, so an empty start never pages on
            // scroll.
            leadAdapter.loadMoreListener = new LeadListAdapter.OnLoadMoreListener() {
                @Override public void onLoadMore() {
                    // Load the next page only for a full page of plain results or of an active search
                    if (loadedCount < SessionContext.INSTANCE.getLeadsPerPage()
                            || searchView == null
                            || !TextUtils.isEmpty(searchView.getQuery())) {
                        // With 10 per page, a full plain list (loadedCount 10, empty query) loads
                        // the next page, and so does a full submitted search (query "ab",
                        // searching true). Typed but unsubmitted text, or a short last page such
                        // as 4, returns.
                        if (!searching || loadedCount < SessionContext.INSTANCE.getLeadsPerPage()) {
                            return;
                        }
                    }
                    pageNumber++;
                    // Reset to false by onLeadsReceived() when it gets leads, and by
                    // onLeadsRefreshed() and onLeadsUnavailable().
                    leadAdapter.loading = true;
                    LeadPresenter leadPresenter = (LeadPresenter) presenter;
                    SearchFilter searchFilter = new SearchFilter();
                    searchFilter.setPageNumber(pageNumber);
                    if (searchView != null && !TextUtils.isEmpty(searchView.getQuery())) {
                        // An active query is sent as the keyword so the next page continues the
                        // search.
                        searchFilter.setKeyword(String.valueOf(searchView.getQuery()));
                    }
                    FetchLeadRequest request = new FetchLeadRequest();
                    request.setSearchFilter(searchFilter);
                    LeadActivityNavigator navigator = (LeadActivityNavigator) leadPresenter.helper;
                    leadPresenter.leadRepository.fetchLead(request,
                            new LeadFetchCallback(leadPresenter, navigator));
                }
            };
        }
        recyclerView.setAdapter(leadAdapter);
        swipeRefresh = root.findViewById(R.id.swipeContainer);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        searching = false;
        return root;
    }

    @Override
    public void onLeadClick(Lead selectedLead) {
        ((LeadPresenter) presenter).openLeadDetails(selectedLead, false, false);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A new search restarts paging at page 1 and allows paging through its results.
        pageNumber = 1;
        searching = true;
        ((LeadPresenter) presenter).searchLeads(query);
        return false;
    }

    @Override
    public void onRefresh() {
        // Refresh asks for page 1 with no keyword, whatever the search box holds.
        pageNumber = 1;
        LeadPresenter leadPresenter = (LeadPresenter) presenter;
        SearchFilter searchFilter = new SearchFilter();
        searchFilter.setPageNumber(pageNumber);
        FetchLeadRequest request = new FetchLeadRequest();
        request.setSearchFilter(searchFilter);
        leadPresenter.fetchLeads(request, true, false);
    }

    @Override
    public void onLeadsReceived(FetchLeadResponse fetchLeadResponse) {
        List<Lead> responseLeads = findLeadsByCategory(fetchLeadResponse, "SUBMITTED");
        List<Lead> activeLeads;
        // Needs searchView, which is only assigned in onPrepareOptionsMenu().
        if (!TextUtils.isEmpty(searchView.getQuery())) {
            // With a query, the page is added to the adapter's own list, which holds the search
            // results, rather than to leads.
            activeLeads = leadAdapter.leads;
        } else {
            activeLeads = leads;
        }
        if (activeLeads != null) {
            // Drops the trailing null row first; with 11 entries the null at index 10 is removed,
            // and the new size, 10, is reported as the removed index.
            if (!activeLeads.isEmpty() && activeLeads.get(activeLeads.size() - 1) == null) {
                activeLeads.remove(activeLeads.size() - 1);
                leadAdapter.notifyItemRemoved(activeLeads.size());
                leadAdapter.notifyItemRangeChanged(activeLeads.size(), leadAdapter.getItemCount());
            }
        }
        // An empty or missing page leaves loadedCount at 0, so no further page is requested.
        loadedCount = 0;
        if (responseLeads != null) {
            if (!responseLeads.isEmpty()) {
                loadedCount = responseLeads.size();
                activeLeads.addAll(responseLeads);
                // A full page gets a new null row so scrolling can ask for the next one.
                if (responseLeads.size() >= SessionContext.INSTANCE.getLeadsPerPage()) {
                    activeLeads.add(null);
                }
                if (!TextUtils.isEmpty(searchView.getQuery())) {
                    leadAdapter.leads = activeLeads;
                }
                leadAdapter.notifyDataSetChanged();
                leadAdapter.loading = false;
            }
        }
    }

    @Override
    public void onLeadsUnavailable() {
        // Rebuilds the list from the application's cached response, dropping any pages loaded
        // since.
        pageNumber = 1;
        if (leads != null && leadAdapter != null) {
            leads.clear();
            leadAdapter.clearLeads();
            if (getActivity() != null) {
                AppApplication mApplication = (AppApplication) getActivity().getApplication();
                FetchLeadResponse fetchLeadResponse = mApplication.leadResponse;
                if (fetchLeadResponse != null) {
                    List<Lead> responseLeads = findLeadsByCategory(fetchLeadResponse, "SUBMITTED");
                    loadedCount = 0;
                    if (responseLeads != null && !responseLeads.isEmpty()) {
                        toggleEmptyView(false, emptyTextView, recyclerView);
                        loadedCount = responseLeads.size();
                        leads.addAll(responseLeads);
                        if (responseLeads.size() >= SessionContext.INSTANCE.getLeadsPerPage()) {
                            leads.add(null);
                        }
                    } else {
                        toggleEmptyView(true, emptyTextView, recyclerView);
                    }
                    leadAdapter.loading = false;
                    leadAdapter.notifyDataSetChanged();
                } else {
                    toggleEmptyView(true, emptyTextView, recyclerView);
                }
            }
        }
        // Stops the swipe spinner on every path through this method.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onLeadsRefreshed(FetchLeadResponse leadResponse) {
        // Only this tab's category of the found leads is shown.
        List<Lead> responseLeads = findLeadsByCategory(leadResponse, "SUBMITTED");
        if (leadAdapter != null) {
            if (responseLeads != null && !responseLeads.isEmpty()) {
                loadedCount = responseLeads.size();
                // The adapter now shows this response list while leads stays unchanged; collapsing
                // the search recomputes paging from leads.
                leadAdapter.leads = responseLeads;
                if (loadedCount >= SessionContext.INSTANCE.getLeadsPerPage()) {
                    leadAdapter.leads.add(null);
                }
                leadAdapter.notifyDataSetChanged();
                leadAdapter.loading = false;
            } else {
                ((BaseActivity) getActivity()).showWarningDialog("No leads found.");
                // loadedCount 0 stops paging; the adapter keeps what it showed before.
                loadedCount = 0;
            }
        }
        searchView.clearFocus();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        searchMenuItem = menu.findItem(R.id.action_search);
        // The only place searchView is assigned; this fragment becomes its query listener.
        searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(this);
        searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {

            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                // Collapsing returns to the top and restores paging state from the plain list.
                layoutManager.scrollToPosition(0);
                searching = false;
                if (leads != null && !leads.isEmpty()) {
                    // With 10 per page, 20 leads plus a null row give page 2 and loadedCount 10,
                    // and 14 leads with no null row give page 1 and loadedCount 4.
                    pageNumber = leads.size() / SessionContext.INSTANCE.getLeadsPerPage();
                    // A full last page only when the list ends on the load-more row, so a short
                    // list does not load again after collapsing.
                    loadedCount = leads.get(leads.size() - 1) == null ? SessionContext.INSTANCE.getLeadsPerPage()
                            : leads.size() % SessionContext.INSTANCE.getLeadsPerPage();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (leadAdapter != null) {
            searching = false;
            // Filters what the adapter shows locally; searching false keeps scrolling from loading
            // pages for this unsubmitted text.
            leadAdapter.getFilter().filter(newText);
        }
        return false;
    }
}

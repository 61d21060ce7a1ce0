/*
 * Shows the leads of the "ASSIGNED" category in a paged list. The list starts from the lead
 * response cached on the application object and grows page by page through the presenter's
 * repository. A null entry at the end of the list is the load-more row and is present only when
 * the last page was full. Paging state lives in pageNumber, lastPageSize and searching, which the
 * scroll listener, the search callbacks and the collapse listener all read and reset. searchView
 * is set only in onPrepareOptionsMenu, and onLeadsReceived and onLeadsRefreshed use it without a
 * null check.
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

import app.base.BaseActivity;
import app.base.LeadsFragment;
import app.base.ProgressHelper;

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

public class AssignedLeadsFragment extends LeadsFragment
        implements LeadListAdapter.OnLeadClickListener,
        SearchView.OnQueryTextListener,
        SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = AssignedLeadsFragment.class.getCanonicalName();

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public LeadListAdapter adapter;
    public List<Lead> leads;
    public SearchView searchView;
    public MenuItem searchMenuItem;
    public SwipeRefreshLayout swipeRefreshLayout;

    // Paging related members
    public int pageNumber;
    /**
     * Size of the most recently loaded page; a value below the leads-per-page setting means no
     * further page is requested.
     */
    public int lastPageSize;
    /**
     * True after a submitted search and false while typing or after the search closes, so paging
     * can continue for server search results.
     */
    public boolean searching;
    public AppTextView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        final LeadPresenter p = new LeadPresenter();
        p.fragment = this;
        // The navigator gets the hosting context as its activity, so this fragment must be
        // attached to a BaseActivity when it is created.
        final ProgressHelper helper = new LeadActivityNavigator();
        helper.activity = (BaseActivity) getContext();
        p.helper = helper;
        this.presenter = p;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_assigned_lead, container, false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.asgnLeadRecyclerView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        leads = new ArrayList<>();
        emptyView = rootView.findViewById(R.id.noDataFoundTextView);

        // The first page comes from the response cached on the application object, not from a new
        // request.
        List<Lead> assignedLeads =
                findLeadsByCategory(((AppApplication) getActivity().getApplication()).leadResponse, "ASSIGNED");

        if (assignedLeads != null && !assignedLeads.isEmpty()) {
            leads.addAll(assignedLeads);
        }
        // Only fetch more leads if list contains maximum number of items per page
        adapter = new LeadListAdapter(leads, this, false, recyclerView);
        if (leads.isEmpty()) {
            toggleEmptyView(true, emptyView, recyclerView);
        } else {
            pageNumber = 1;
            lastPageSize = leads.size();
            SessionContext context = SessionContext.INSTANCE;
            // Example: with 20 leads per page and 20 cached leads, a null is appended to make 21
            // entries; with 15 leads none is, and later pages are never requested because
            // lastPageSize is 15.
            if (leads.size() >= context.getLeadsPerPage()) {
                leads.add(null);
            }
            // Installed only when the list has leads, so a tab that starts empty never pages.
            adapter.loadMoreListener = new LeadListAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Load the next page only if the last page was full and either no search text
                    // is typed or a submitted search is active
                    SessionContext context = SessionContext.INSTANCE;
                    if ((lastPageSize >= context.getLeadsPerPage() &&
                            (searchView != null && TextUtils.isEmpty(searchView.getQuery()))) ||
                            (searching && lastPageSize >= context.getLeadsPerPage())) {
                        // Example with 20 per page and lastPageSize 20: an empty query pages; a
                        // typed but unsubmitted query does not, since searching is false; after a
                        // submit, searching is true and paging continues with the keyword.
                        pageNumber++;
                        // Marks a page as in flight; onLeadsReceived and onLeadsRefreshed set it
                        // back to false.
                        adapter.loading = true;
                        LeadPresenter p = (LeadPresenter) presenter;
                        SearchFilter filter = new SearchFilter();
                        filter.setPageNumber(pageNumber);

                        // A typed query is sent as the keyword so the next page continues the
                        // server search.
                        if (searchView != null && !TextUtils.isEmpty(searchView.getQuery())) {
                            filter.setKeyword(String.valueOf(searchView.getQuery()));
                        }

                        filter.setPageNumber(pageNumber);
                        FetchLeadRequest req = new FetchLeadRequest();
                        req.setSearchFilter(filter);
                        LeadFetchCallback callback =
                                new LeadFetchCallback(p, (LeadActivityNavigator) p.helper);
                        p.leadRepository.fetchLead(req, callback);
                    }
                }
            };
        }
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeContainer);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Each new view starts outside search mode.
        searching = false;
        return rootView;
    }

    @Override
    public void onLeadClick(Lead lead) {
        final LeadPresenter p = (LeadPresenter) presenter;
        p.openLeadDetails(lead, true, false);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A new server search restarts paging at page 1; returning false keeps the SearchView's
        // default submit handling.
        pageNumber = 1;
        searching = true;
        LeadPresenter p = (LeadPresenter) presenter;
        p.searchLeads(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        if (adapter != null) {
            // Typing filters the adapter locally and leaves search mode, so load-more pages only
            // while the query is empty.
            searching = false;
            adapter.getFilter().filter(query);
        }
        return false;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh fetches page 1 with no keyword, whatever query is shown.
        pageNumber = 1;
        LeadPresenter presenter = (LeadPresenter) this.presenter;

        SearchFilter searchFilter = new SearchFilter();
        searchFilter.setPageNumber(pageNumber);
        FetchLeadRequest fetchLeadReq = new FetchLeadRequest();
        fetchLeadReq.setSearchFilter(searchFilter);
        presenter.fetchLeads(fetchLeadReq, true, false);
    }

    @Override
    public void onLeadsReceived(final FetchLeadResponse response) {
        List<Lead> refreshedLeads = findLeadsByCategory(response, "ASSIGNED");
        List<Lead> currentLeads;

        // searchView must already be set by onPrepareOptionsMenu. With a query, the page goes into the adapter's
        // list, which may differ from leads.
        if (!TextUtils.isEmpty(searchView.getQuery())) {
            currentLeads = adapter.leads;
        } else {
            currentLeads = leads;
        }
        // Drops the old load-more marker before appending. Example: 21 entries with a null last
        // become 20, and row 20 is reported as removed.
        if (currentLeads != null && !currentLeads.isEmpty() &&
                currentLeads.get(currentLeads.size() - 1) == null) {
            currentLeads.remove(currentLeads.size() - 1);
            adapter.notifyItemRemoved(currentLeads.size());
            adapter.notifyItemRangeChanged(currentLeads.size(), adapter.getItemCount());
        }
        // An empty page leaves lastPageSize at 0, which stops further paging; loading is reset
        // only when the page has leads.
        lastPageSize = 0;
        if (refreshedLeads != null && !refreshedLeads.isEmpty()) {
            lastPageSize = refreshedLeads.size();
            currentLeads.addAll(refreshedLeads);
            if (refreshedLeads.size() >= SessionContext.INSTANCE.getLeadsPerPage()) {
                // The marker is added back only after a full page. Example: with 20 per page, a
                // page of 20 gives 40 leads plus a null, while a page of 7 gives 27 leads and no
                // marker.
                currentLeads.add(null);
            }
            // Set it as adapter data set only if search filter was applied
            // contains a query
            if (!TextUtils.isEmpty(searchView.getQuery())) {
                adapter.leads = currentLeads;
            }
            adapter.notifyDataSetChanged();
            adapter.loading = false;
        }
    }

    @Override
    public void onLeadsUnavailable() {
        // Rebuilds the list at page 1 from the cached application response, using the same marker
        // rule, or shows the empty view when there is nothing to show.
        pageNumber = 1;
        if (leads != null && adapter != null) {
            leads.clear();
            adapter.clearLeads();
            if (getActivity() != null) {
                FetchLeadResponse leadResponse =
                        ((AppApplication) getActivity().getApplication()).leadResponse;
                if (leadResponse != null) {
                    List<Lead> leadList = findLeadsByCategory(leadResponse, "ASSIGNED");
                    lastPageSize = 0;
                    if (leadList != null && !leadList.isEmpty()) {
                        toggleEmptyView(false, emptyView, recyclerView);
                        lastPageSize = leadList.size();
                        leads.addAll(leadList);
                        if (leadList.size() >= SessionContext.INSTANCE.getLeadsPerPage()) {
                            leads.add(null);
                        }
                    } else {
                        toggleEmptyView(true, emptyView, recyclerView);
                    }
                    adapter.loading = false;
                    adapter.notifyDataSetChanged();
                } else {
                    toggleEmptyView(true, emptyView, recyclerView);
                }
            }
        }
        // Stops the pull-to-refresh spinner, whichever branch ran.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLeadsRefreshed(FetchLeadResponse response) {
        List<Lead> fetchedLeads = findLeadsByCategory(response, "ASSIGNED");
        if (adapter != null) {
            if (fetchedLeads != null && !fetchedLeads.isEmpty()) {
                int size = fetchedLeads.size();
                lastPageSize = size;
                // The fetched list replaces the adapter's data while leads keeps the earlier list,
                // and the collapse listener later works out paging from leads.
                adapter.leads = fetchedLeads;
                if (size >= SessionContext.INSTANCE.getLeadsPerPage()) {
                    adapter.leads.add(null);
                }
            } else {
                BaseActivity activity = (BaseActivity) getActivity();
                activity.showWarningDialog("No leads found.");
                lastPageSize = 0;
            }
            adapter.notifyDataSetChanged();
            adapter.loading = false;
        }
        // Removes focus from the search field once results arrive.
        searchView.clearFocus();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        searchMenuItem = menu.findItem(R.id.action_search);
        // The search field the other callbacks rely on is captured here each time the menu is
        // prepared.
        searchView = (SearchView) searchMenuItem.getActionView();
        // Lets the expanded search field use the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(this);
        searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Returns to the top of the list when search closes.
                layoutManager.scrollToPosition(0);
                searching = false;
                if (leads != null && !leads.isEmpty()) {
                    // Restores paging for the unfiltered list. Example with 20 per page: 41
                    // entries ending in null give pageNumber 2 and lastPageSize 20, so paging
                    // resumes at page 3; 35 entries give pageNumber 1 and lastPageSize 15, so no
                    // more pages load.
                    pageNumber = leads.size() / SessionContext.INSTANCE.getLeadsPerPage();
                    // Full only when the list ends on the load-more row, so paging resumes after
                    // the search closes and a short list is not loaded again.
                    lastPageSize = leads.get(leads.size() - 1) == null ? SessionContext.INSTANCE.getLeadsPerPage()
                            : leads.size() % SessionContext.INSTANCE.getLeadsPerPage();
                }
                return true;
            }
        });
    }

}

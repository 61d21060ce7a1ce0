package app.leads.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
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

import app.base.BaseActivity;
import app.base.LeadsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists leads in the "SAVED" category, pages more in from the presenter, filters locally while
 * typing and searches on the server on submit. A trailing null in a list is the load-more footer
 * row; paths that append a page remove it first and add it back only after a full page.
 */
public class SavedLeadsFragment extends LeadsFragment implements LeadListAdapter.OnLeadClickListener,
        SearchView.OnQueryTextListener, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = SavedLeadsFragment.class.getCanonicalName();
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public SearchView searchView;
    public AppTextView noDataTextView;
    public List<Lead> leads;
    public LinearLayoutManager layoutManager;
    public boolean    searching;
    public MenuItem searchMenuItem;
    public int        pageNumber, lastPageSize;
    public LeadListAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set Hosting Activity Menu Aware
        setHasOptionsMenu(true);

        // Instantiate and Set UI Helper.
        LeadActivityNavigator helper = new LeadActivityNavigator();

        // Instantiate and Register Presenter and Pass Helper
        LeadPresenter presenter = new LeadPresenter();
        // Presenter and helper are wired both ways before the base class holds the presenter, so
        // presenter callbacks reach this fragment.
        presenter.helper = helper;
        helper.activity = (BaseActivity ) getContext();
        super.presenter = presenter;
        super.presenter.fragment = this;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        // Instantiate Fragment View from XML
        View view = layoutInflater.inflate(R.layout.fragment_save_lead, parent, false);
        recyclerView = view.findViewById(R.id.submitedLeadRecyclerView);

        recyclerView.setHasFixedSize(true);

        // Setup and set the recycler manager
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        noDataTextView = view.findViewById(R.id.noDataFoundTextView);

        // Retrieve App-Wide Instance of Cached Leads.
        leads = new ArrayList<>();
        // The first page comes from the application-wide cached response, so the list shows
        // without a request; a null or empty result leaves the list empty and shows the no-data
        // view.
        List<Lead> tmpLeadList = findLeadsByCategory(
                ((AppApplication) getActivity().getApplication()).leadResponse, "SAVED");
        if(tmpLeadList != null && !tmpLeadList.isEmpty())
            leads.addAll(tmpLeadList);

        // Set Adapter to Recycler View.
        adapter = new LeadListAdapter(leads, this, false, recyclerView);
        if(leads.isEmpty()) {
            toggleEmptyView(true, noDataTextView, recyclerView);
        }
        else {
            // The cached leads count as page 1; onLoadMore increments before fetching, so the
            // first request asks for page 2.
            lastPageSize = leads.size();
            pageNumber = 1;

            // Check if Initial Page Size is Sufficient to Fetch More Records.
            if(leads.size() >= SessionContext.INSTANCE.getLeadsPerPage()) {
                // The footer is added only when the cached page was full, since a short page means
                // there is nothing more to load.
                leads.add(null);
            }

            // Set Listener for Load More.
            adapter.loadMoreListener = new LeadListAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Load the next page only after a full page, outside local filtering or during a server search.
                    if(lastPageSize >= SessionContext.INSTANCE.getLeadsPerPage()
                            && (searchView != null && TextUtils.isEmpty(searchView.getQuery()))
                            || (searching && lastPageSize >= SessionContext.INSTANCE.getLeadsPerPage())) {
                        // loading stays true until onLeadsReceived, onLeadsUnavailable or
                        // onLeadsRefreshed clears it.
                        pageNumber++;
                        adapter.loading = true;
                        fetchLeads();
                    }
                }
            };
        }

        recyclerView.setAdapter(adapter);

        swipeRefreshLayout = view.findViewById(R.id.swipeContainer);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // Swipe to the left to delete.
        SwipeDeleteCallback swipeDeleteCallback = new SwipeDeleteCallback(this,
                0, 4);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeDeleteCallback);

        // Attach the touch helper to the recycler view, detaching it from any previous one.
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // A fresh view starts in local-filter mode; only onQueryTextSubmit sets searching.
        searching = false;
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Return Prepared View.
        return view;
    }


    @Override
    public void onLeadClick(Lead lead) {
        ((LeadPresenter) presenter).openLeadDetails(lead, true, true);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Server search restarts at page 1; returning false lets the SearchView also run its
        // default submit handling.
        searching = true;
        pageNumber = 1;
        ((LeadPresenter) super.presenter).searchLeads(query);
        return false;
    }

    @Override
    public void onRefresh() {
        // Reset Page and Load First Page.
        pageNumber = 1;
        // Refresh Saved Leads.
        LeadPresenter leadPresenter = (LeadPresenter) super.presenter;
        // Pull-to-refresh always asks for page 1 with no keyword, even while the search box holds
        // a query.
        SearchFilter searchFilter = new SearchFilter();
        searchFilter.setPageNumber(pageNumber);
        FetchLeadRequest fetchLeadRequest = new FetchLeadRequest();
        fetchLeadRequest.setSearchFilter(searchFilter);
        leadPresenter.fetchLeads(fetchLeadRequest, true, false);
    }

    @Override
    public void onLeadsReceived(FetchLeadResponse fetchLeadResponse) {
        // Retrieve Saved Leads and Display to Recycler View.
        List<Lead> incomingLeads = findLeadsByCategory(
                fetchLeadResponse, "SAVED");
        // With a non-empty query, the adapter holds its own filtered or searched list, so pages
        // append there; otherwise they append to the full list. searchView must already be set by
        // onPrepareOptionsMenu.
        List<Lead> currentLeads = !TextUtils.isEmpty(searchView.getQuery())
                ? adapter.leads : leads;
        if(currentLeads != null && !currentLeads.isEmpty()
                && currentLeads.get(currentLeads.size() - 1) == null) {
            // The footer goes before the new page is added, so the page continues from the last
            // real lead, and the adapter is told the row is gone.
            currentLeads.remove(currentLeads.size() - 1);
            adapter.notifyItemRemoved(currentLeads.size());
            adapter.notifyItemRangeChanged(currentLeads.size(), adapter.getItemCount());
        }
        // Zero here makes an empty response stop further load-more, since onLoadMore needs a full
        // last page.
        lastPageSize = 0;
        if(incomingLeads != null && !incomingLeads.isEmpty()) {
            // Set Last Page Size
            lastPageSize = incomingLeads.size();
            currentLeads.addAll(incomingLeads);
            // A footer follows only a full page: with 10 per page, 10 incoming adds one, 9 does
            // not.
            if (incomingLeads.size() >= SessionContext.INSTANCE.getLeadsPerPage()) {
                currentLeads.add(null);
            }
            if (!TextUtils.isEmpty(searchView.getQuery()))
                adapter.leads = currentLeads;
            adapter.notifyDataSetChanged();
            adapter.loading = false;
        }
    }

    @Override
    public void onLeadsUnavailable() {
        // Load First Page Upon Reload.
        pageNumber = 1;
        // Clear Entire Recycler View for Fresh Data Arrival.
        if(leads != null && adapter != null) {
            // Both lists are cleared, then rebuilt from the application's cached response, not
            // from a request.
            leads.clear();
            // Clear Adapter Leads.
            adapter.clearLeads();
            // Fetch all Leads from Application.
            if(getActivity() != null) {
                FetchLeadResponse leadResponse = ((AppApplication) getActivity().getApplication()).leadResponse;
                if (leadResponse != null) {
                    List<Lead> tmpLeads = findLeadsByCategory(leadResponse, "SAVED");
                    // Reset Last Page Size at First for Proper Load More.
                    lastPageSize = 0;
                    if (tmpLeads != null && !tmpLeads.isEmpty()) {
                        // Toggle Empty and Recycler View.
                        toggleEmptyView(false, noDataTextView, recyclerView);
                        // Save Returned Leads List to Lead Array List.
                        lastPageSize = tmpLeads.size();
                        leads.addAll(tmpLeads);
                        // Add Footer if a Full Page was Returned.
                        if (tmpLeads.size() >= SessionContext.INSTANCE.getLeadsPerPage())
                            leads.add(null);
                    } else {
                        // Leads Returned are Empty. Display No Data Found.
                        toggleEmptyView(true, noDataTextView, recyclerView);
                    }
                    // Release Lock.
                    adapter.loading = false;
                    // Notify Dataset has Changed.
                    adapter.notifyDataSetChanged();
                }
                else {
                    // Display No Data.
                    toggleEmptyView(true, noDataTextView, recyclerView);
                }
            }
        }
        // Runs on every path, so the refresh spinner stops even when nothing was rebuilt.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLeadsRefreshed(FetchLeadResponse fetchLeadResponse) {
        // Returned List of Leads
        List<Lead> leads = findLeadsByCategory(fetchLeadResponse, "SAVED");
        if(adapter != null) {
            if(leads == null || leads.isEmpty()) {
                // Display Message
                ((BaseActivity) getActivity()).showWarningDialog("No leads found.");
                // No results stop load-more.
                lastPageSize = 0;
            }
            else {
                lastPageSize = leads.size();
                adapter.leads = leads;
                // Add Footer for More Pages.
                if(leads.size() >= SessionContext.INSTANCE.getLeadsPerPage())
                    adapter.leads.add(null);
            }
            // Notify Data Changed.
            adapter.notifyDataSetChanged();
            adapter.loading = false;
        }
        searchView.clearFocus();
    }

    /**
     * Fetch Next Page of Leads
     */
    public final void fetchLeads() {
        // The keyword is sent only for a non-empty query, so the same call pages both the plain
        // list and a server search.
        LeadPresenter leadPresenter = (LeadPresenter) super.presenter;
        SearchFilter searchFilter = new SearchFilter();
        searchFilter.setPageNumber(pageNumber);
        if(searchView != null && !TextUtils.isEmpty(searchView.getQuery())) {
            searchFilter.setKeyword(String.valueOf(searchView.getQuery()));
        }
        searchFilter.setPageNumber(pageNumber);
        FetchLeadRequest fetchLeadRequest = new FetchLeadRequest();
        fetchLeadRequest.setSearchFilter(searchFilter);

        leadPresenter.loadLeads(fetchLeadRequest);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Retrieve and Cache Search Menu Item.
        searchMenuItem = menu.findItem(R.id.action_search);
        // Prepare Search View for User Input.
        searchView = (SearchView) searchMenuItem.getActionView();
        // Lets the expanded search view take the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(this);

        // Set MenuItem Collapse and Expand Listener.
        searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Returning true lets the item expand.
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Scroll to Top of Recycler View.
                layoutManager.scrollToPosition(0);
                // Collapsing returns to the full list, so paging is rebuilt from its size. With 15
                // per page and 31 entries (30 leads and a footer), pageNumber = 31/15 = 2 and
                // lastPageSize = 15, so load-more continues. With 22 leads and no footer,
                // pageNumber = 1 and lastPageSize = 22 % 15 = 7, which stops it.
                searching = false;
                // Reset Current Page Size and Reset Paging for Load More Listener.
                if(leads != null && !leads.isEmpty()) {
                    pageNumber = leads.size() / SessionContext.INSTANCE.getLeadsPerPage();
                    lastPageSize = leads.get(leads.size() - 1) == null ? SessionContext.INSTANCE.getLeadsPerPage()
                            : leads.size() % SessionContext.INSTANCE.getLeadsPerPage();
                }
                // Returning true lets the item collapse.
                return true;
            }
        });
    }

    @Override
    public boolean onQueryTextChange(String keyword) {
        // Trigger Local Search from Retrieved Leads
        // Only if the adapter is ready.
        if(adapter != null) {
            // Typing switches back to local filtering, so load-more depends only on the
            // empty-query branch.
            searching = false;
            adapter.getFilter().filter(keyword);
        }
        return false;
    }

}

/*
 * Shows the user's leads as a paged list with pull-to-refresh and a search box. The first page
 * comes from the dashboard response cached on the application; further pages, refreshes and
 * searches go through a LeadPresenter, which reports back through onLeadsReceived,
 * onLeadsRefreshed and onLeadsUnavailable. currentPage and leadCount track paging across these
 * callbacks. Typing filters the loaded rows locally through the adapter's filter, while submitting
 * a query asks the presenter to search.
 */
package app.dashboard.leads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import app.base.LeadsFragment;
import app.base.PresenterBinding;
import app.base.ProgressHelper;
import app.leads.ui.LeadActivityNavigator;
import app.leads.ui.LeadPresenter;

import com.veltavia.digisales.AppApplication;
import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppTextView;
import com.veltavia.digisales.dashboard.NavigationActivity;
import com.veltavia.digisales.models.FetchLeadRequest;
import com.veltavia.digisales.models.FetchLeadResponse;
import com.veltavia.digisales.models.Lead;
import com.veltavia.digisales.models.SearchFilter;
import com.veltavia.digisales.models.SessionContext;

import java.util.ArrayList;
import java.util.List;

public class LeadListFragment extends LeadsFragment implements SearchView.OnQueryTextListener, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = LeadListFragment.class.getCanonicalName();

    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    /**
     * The fragment's own paged list; in search mode the callbacks work on adapter.leads instead,
     * and after a refresh adapter.leads is a different list.
     */
    public List<Lead> leads;
    public LeadListAdapter adapter;
    public AppTextView noDataTextView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public MenuItem searchMenuItem;
    public SearchView searchView;
    public NavigationActivity navigationActivity;
    /**
     * 1-based page last requested; reset to 1 by refresh, search submit and an unavailable result.
     */
    public int currentPage;
    /**
     * Size of the last page received, or 0 after an empty one.
     */
    public int leadCount;
    /**
     * True after a submitted search; typing or collapsing the search item clears it.
     */
    public boolean searching;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // onCreate runs after onAttach, so getContext() here is the hosting activity, cast to
        // BaseActivity for the progress helper.
        ProgressHelper progressHelper = new LeadActivityNavigator();
        PresenterBinding leadPresenter = new LeadPresenter();
        leadPresenter.helper = progressHelper;
        progressHelper.activity = (BaseActivity) getContext();
        presenter = leadPresenter;
        // Presenter and fragment now point at each other.
        presenter.fragment = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tab3, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.submitedLeadRecyclerView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        leads = new ArrayList<>();
        noDataTextView = rootView.findViewById(R.id.noDataFoundTextView);
        // The dashboard's cached first page seeds the list, so the screen can show rows before any
        // request of its own.
        AppApplication application = (AppApplication) getActivity().getApplication();
        FetchLeadResponse fetchLeadResponse = application.dashboardLeadResponse;
        if (fetchLeadResponse != null) {
            List<Lead> leadsReceived = fetchLeadResponse.getLeads();
            if (leadsReceived != null && !leadsReceived.isEmpty()) {
                leads.addAll(leadsReceived);
            }
        }

        adapter = new LeadListAdapter(leads, recyclerView);
        // The load-more listener is only installed when the seed page had rows; an empty start
        // shows the empty view and gets no listener.
        if (!leads.isEmpty()) {
            currentPage = 1;
            leadCount = leads.size();
            int size = leads.size();
            // a trailing null entry marks the "load more" row
            if (size >= SessionContext.INSTANCE.getLeadsPerPage()) {
                leads.add(null);
            }
            adapter.listener = new LoadMoreHandler() {
                @Override
                public void onLoadMore() {
                    // Paging only applies to the unfiltered list; with search text present the
                    // request is skipped.
                    if (TextUtils.isEmpty(searchView.getQuery())) {
                        // Posting defers the placeholder insert until after the current scroll
                        // callback, since RecyclerView rejects adapter changes during its layout
                        // or scroll pass.
                        recyclerView.post(() -> {
                            adapter.leads.add(null);
                            adapter.onLoadingItemAdded(adapter.leads.size() - 1);
                        });
                        ++currentPage;
                        LeadPresenter presenter = (LeadPresenter) LeadListFragment.this.presenter;
                        SearchFilter searchFilter = navigationActivity.buildSearchFilter();
                        searchFilter.setPageNumber(currentPage);
                        FetchLeadRequest request = new FetchLeadRequest();
                        request.setSearchFilter(searchFilter);
                        // The third argument is true unless the increment lands on page 1, which
                        // only happens after a collapse set currentPage to 0.
                        presenter.fetchLeads(request, false, currentPage != 1);
                    }
                }
            };
        }
        else {
            toggleEmptyView(true, noDataTextView, recyclerView);
        }
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeContainer);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // navigationActivity was set in onAttach, which runs before this.
        navigationActivity.setSearchText(getString(R.string.notification));
        searching = false;
        return rootView;
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        LeadPresenter presenter = (LeadPresenter) this.presenter;
        SearchFilter searchFilter = navigationActivity.buildSearchFilter();
        searchFilter.setPageNumber(currentPage);
        FetchLeadRequest request = new FetchLeadRequest();
        request.setSearchFilter(searchFilter);
        // Unlike load-more, a refresh passes true for both flags.
        presenter.fetchLeads(request, true, true);
    }


    @Override
    public void onLeadsReceived(FetchLeadResponse response) {
        List<Lead> receivedLeads = response.getLeads();
        // The view may be gone by the time a late response arrives, since onDestroyView clears
        // these.
        if (adapter == null || this.leads == null) {
            return;
        }
        List<Lead> leads;
        // With search text present, new rows are appended to the adapter's current list rather
        // than the fragment's.
        if (!TextUtils.isEmpty(searchView.getQuery())) {
            leads = adapter.leads;
        }
        else {
            leads = this.leads;
        }
        if  (leads != null && !leads.isEmpty()) {
            // Drop the old load-more placeholder before appending, so the placeholder moves to the
            // new end.
            if (leads.get(leads.size() - 1) == null) {
                leads.remove(leads.size() - 1);
                int positionStart = leads.size();
                adapter.onLoadingItemRemoved(positionStart);
                int itemCount = adapter.getItemCount();
                adapter.notifyItemRangeChanged(positionStart, itemCount);
            }
        }
        // Reset first so an empty page leaves 0; in that case the placeholder stays removed, no
        // rows are added and loading is not cleared.
        leadCount = 0;
        if (receivedLeads != null && !receivedLeads.isEmpty()) {
            leadCount = receivedLeads.size();
            leads.addAll(receivedLeads);
            // Example with 20 per page: a 20-row reply adds a new trailing null for the next load;
            // 12 rows add none, so no load-more row follows.
            if (receivedLeads.size() >= SessionContext.INSTANCE.getLeadsPerPage()) {
                leads.add(null);
            }
            if (!TextUtils.isEmpty(searchView.getQuery())) {
                // In search mode leads already is adapter.leads, so this reassigns the same list.
                adapter.leads = leads;
            }
            adapter.notifyDataSetChanged();
            adapter.loading = false;
        }
    }

    @Override
    public void onLeadsUnavailable() {
        // When no leads are available, the list falls back to the cached dashboard page, rebuilt
        // the same way as in onCreateView.
        currentPage = 1;
        if (leads != null) {
            leads.clear();
            // adapter.leads may be the same list as leads or, after a refresh, a different one, so
            // both are cleared.
            adapter.leads.clear();
            adapter.notifyDataSetChanged();
            if (getActivity() != null) {
                AppApplication application = (AppApplication) getActivity().getApplication();
                FetchLeadResponse receivedResponse = application.dashboardLeadResponse;
                if (receivedResponse != null) {
                    List<Lead> leadsReceived = receivedResponse.getLeads();
                    leadCount = 0;
                    if (leadsReceived != null && !leadsReceived.isEmpty()) {
                        toggleEmptyView(false, noDataTextView, recyclerView);
                        leadCount = leadsReceived.size();
                        leads.addAll(leadsReceived);
                        int size = leadsReceived.size();
                        if (size >= SessionContext.INSTANCE.getLeadsPerPage()) {
                            leads.add(null);
                        }
                    } else {
                        toggleEmptyView(true, noDataTextView, recyclerView);
                    }
                    adapter.loading = false;
                    adapter.notifyDataSetChanged();
                }
                else {
                    toggleEmptyView(true, noDataTextView, recyclerView);
                }
            }
        }
        // Stops the refresh spinner on every path.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Replaces the adapter's rows with the refreshed first page and shows the list (an empty
     * period may have hidden it). An empty result keeps the old rows and only shows a warning.
     */
    @Override
    public void onLeadsRefreshed(FetchLeadResponse response) {
        List<Lead> receivedLeads = response.getLeads();
        if (adapter != null) {
            if (receivedLeads == null || receivedLeads.isEmpty()) {
                BaseActivity activity = (BaseActivity) getActivity();
                activity.showWarningDialog("No leads found.");
                leadCount = 0;
            } else {
                leadCount = receivedLeads.size();
                toggleEmptyView(false, noDataTextView, recyclerView);
                // adapter.leads now refers to the response's own list, which the null below is
                // added to, and no longer to the fragment's leads.
                adapter.leads = receivedLeads;
                if (receivedLeads.size() >= SessionContext.INSTANCE.getLeadsPerPage()) {
                    adapter.leads.add(null);
                }
            }
            adapter.notifyDataSetChanged();
            adapter.loading = false;
        }
        // Clears search focus on every response, even when the adapter is gone.
        searchView.clearFocus();
    }

    @Override
    public void onDestroyView() {
        // Releases the view-bound objects; callbacks check adapter or leads for null afterwards.
        super.onDestroyView();
        recyclerView = null;
        layoutManager = null;
        adapter = null;
        leads = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {
            // The cast assumes the hosting activity is a NavigationActivity; any other activity
            // throws ClassCastException here.
            navigationActivity = (NavigationActivity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigationActivity = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search_menu, menu);
        searchMenuItem = menu.findItem(R.id.action_search);
        // Also looked up again in onPrepareOptionsMenu, which is where the listeners are attached.
        searchView = (SearchView) searchMenuItem.getActionView();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchMenuItem.getActionView();
        // Lets the expanded search box span the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(this);
        MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing the search returns to the unfiltered list at the top and rebuilds the
                // paging state from its size.
                layoutManager.scrollToPosition(0);
                searching = false;
                if (leads != null) {
                    if (!leads.isEmpty()) {
                        // Integer division: 40 rows plus a trailing null with 20 per page give 41
                        // / 20 = 2.
                        currentPage = leads.size() / SessionContext.INSTANCE.getLeadsPerPage();
                    }
                }
                // leadCount is set as if the last page had been full, unless the list ends on a
                // short page (no load-more null): then paging stays stopped.
                leadCount = leads != null && !leads.isEmpty() && leads.get(leads.size() - 1) != null
                        ? 0 : SessionContext.INSTANCE.getLeadsPerPage();
                return true;
            }
        });
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting starts a server search from page 1.
        currentPage = 1;
        searching = true;
        ((LeadPresenter) presenter).searchLeads(query);
        // Returning false leaves the SearchView to perform its default submit handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (adapter != null) {
            searching = false;
            // Each keystroke filters the loaded rows locally through the adapter's Filter, with no
            // request.
            adapter.getFilter().filter(newText);
        }
        return false;
    }

    /**
     * The adapter's load-more listener; the adapter reads the paging state through fragment.
     */
    public abstract class LoadMoreHandler implements LeadListAdapter.LoadMoreListener {
        /**
         * Refers to the same fragment as the implicit outer reference, exposed as a public field.
         */
        public final LeadListFragment fragment = LeadListFragment.this;
    }
}

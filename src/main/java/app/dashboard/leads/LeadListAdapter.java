/*
 * Shows leads in a RecyclerView, where a null entry becomes a progress row, and filters them by
 * keyword on the device. A scroll listener added in the constructor watches the linear layout
 * manager. Once the last visible row is within visibleThreshold of the end, it fetches the next
 * page through the fragment's presenter, setting loading so later scrolls wait. leads is the list
 * currently shown and allLeads the full list the filter searches. Both start as the same list, and
 * publishing filter results replaces only leads.
 */
package app.dashboard.leads;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppServices;
import app.leads.ui.LeadActivityNavigator;
import app.leads.ui.LeadFetchCallback;
import app.leads.ui.LeadPresenter;

import com.veltavia.digisales.R;
import com.veltavia.digisales.models.FetchLeadRequest;
import com.veltavia.digisales.models.Lead;
import com.veltavia.digisales.models.SearchFilter;
import com.veltavia.digisales.models.SessionContext;

import java.util.ArrayList;
import java.util.List;

public class LeadListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

	public static final String TAG = LeadListAdapter.class.getCanonicalName();

	/**
	 * Number of rows from the end at which the next page is requested.
	 */
	public int visibleThreshold = 5;
	/**
	 * Refreshed from the layout manager on every scroll event.
	 */
	public int lastVisibleItem, totalItemCount;
	/**
	 * While true no further page is requested; it is set when a request is sent and has to be set
	 * back to false before paging can continue.
	 */
	public boolean loading;
	public List<Lead> leads, allLeads;
	/**
	 * When set, it must be a LeadListFragment.LoadMoreHandler, since the scroll listener casts it
	 * to reach the fragment. While it is null, no page is ever requested.
	 */
	public LoadMoreListener listener;
	public LeadFilter filter;

	public LeadListAdapter(List<Lead> leads, RecyclerView recyclerView) {
		this.leads = leads;
		this.allLeads = leads;

		// Paging needs a LinearLayoutManager; with any other manager no scroll listener is added
		// and the list never loads more.
		if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
			final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

			recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
				@Override
				public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
					totalItemCount = linearLayoutManager.getItemCount();
					lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

					// Example: with 20 items and a last visible position of 15, 20 <= 15 + 5
					// holds, so a load is considered; at position 14 it is not.
					if (!loading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
						if (listener != null) {
							LeadListFragment fragment = ((LeadListFragment.LoadMoreHandler) listener).fragment;
							SessionContext context = SessionContext.INSTANCE;
							SearchView searchView;
							// Load the next page only after a full page and while no keyword is typed,
							// unless a search is active
							if (fragment.leadCount < context.getLeadsPerPage()
									|| (searchView = fragment.searchView) == null
									|| !TextUtils.isEmpty(searchView.getQuery())) {
								// Net effect: a last page shorter than leadsPerPage always ends
								// paging. A full page continues only when the search box exists
								// with an empty query, or when searching is set.
								if (!fragment.searching || fragment.leadCount < context.getLeadsPerPage()) {
									return;
								}
							}
							// The page number rises before the request is built, so the request
							// asks for the page after the last one loaded.
							fragment.currentPage++;
							// Sets loading on the fragment's adapter, blocking later scroll events
							// from sending the same page again.
							fragment.adapter.loading = true;
							LeadPresenter presenter = (LeadPresenter) fragment.presenter;
							SearchFilter searchFilter;
							// With an empty query, the activity's filter settings drive the
							// request; otherwise a fresh filter carries only the typed keyword.
							if (TextUtils.isEmpty(fragment.searchView.getQuery())) {
								searchFilter = fragment.navigationActivity.buildSearchFilter();
							} else {
								searchFilter = new SearchFilter();
								searchFilter.setKeyword(String.valueOf(fragment.searchView.getQuery()));
							}
							searchFilter.setPageNumber(fragment.currentPage);
							FetchLeadRequest request = new FetchLeadRequest();
							request.setSearchFilter(searchFilter);
							// The presenter's helper is cast to the navigator that the fetch
							// callback reports back to.
							LeadActivityNavigator navigator = (LeadActivityNavigator) presenter.helper;
							presenter.leadRepository.fetchLead(request,
									new LeadFetchCallback(presenter, navigator));
						}
					}
				}
			});
		}
	}

	@Override
	public int getItemViewType(int position) {
		// A null entry marks the loading row: type 0 is a lead row, type 1 a progress row.
		return leads.get(position) != null ? 0 : 1;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder viewHolder;
		// Type 0 inflates the table-row layout used with data binding; any other type gets the
		// progress-bar layout.
		if (viewType == 0) {
			View view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.notification_table_row, parent, false);
			viewHolder = new LeadViewHolder(view);
		} else {
			View view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.progressbar_item, parent, false);
			viewHolder = new ProgressViewHolder(view);
		}
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof LeadViewHolder) {
			Lead lead = leads.get(position);
			LeadViewHolder holder1 = (LeadViewHolder) holder;

			// The status icon is set by hand from the lead's status, outside the binding.
			ImageView view = holder1.binding.getRoot().findViewById(R.id.statusImageView);
			AppServices.setStatusImage(view, lead.getLeadApplicationStatus());
			// executePendingBindings applies the new lead at once instead of on the next frame, so
			// a recycled row does not show the previous lead.
			holder1.binding.setVariable(3, lead);
			holder1.binding.executePendingBindings();
		} else {
			((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
		}
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty.
		return leads == null ? 0 : leads.size();
	}

	@Override
	public Filter getFilter() {
		// Created on first use and reused for every later search.
		if(filter == null) {
			filter = new LeadFilter();
		}
		return filter;
	}

	public class LeadFilter extends Filter {

		@Override
		public FilterResults performFiltering(CharSequence searchText) {
			final FilterResults oReturn = new FilterResults();
			final List<Lead> results = new ArrayList<>();

			// Both sides are upper-cased so the match ignores case; a null searchText is sent to
			// the unfiltered branch by the length check below.
			String keyword = String.valueOf(searchText).toUpperCase();
			// A null or empty query returns allLeads itself, which restores the full list.
			if(searchText != null && searchText.length() > 0) {
				for (int i = 0; i < allLeads.size(); i++) {
					Lead lead = allLeads.get(i);
					// Null entries are loading placeholders and never appear in search results.
					if(lead == null) {
						continue;
					}

					// A lead matches when any of seven fields contains the keyword: first name,
					// status, last name, reference, employer, email or mobile number. Null fields
					// are skipped. For example, "smi" matches a last name of "Smith".
					boolean found = (lead.getFirstName() != null && lead.getFirstName().toUpperCase().contains(keyword))
							|| (lead.getLeadApplicationStatus() != null && lead.getLeadApplicationStatus().toUpperCase().contains(keyword))
							|| (lead.getLastName() != null && lead.getLastName().toUpperCase().contains(keyword))
							|| (lead.getLeadRef() != null && lead.getLeadRef().toUpperCase().contains(keyword))
							|| (lead.getEmployerName() != null && lead.getEmployerName().toUpperCase().contains(keyword))
							|| (lead.getEmail() != null && lead.getEmail().toUpperCase().contains(keyword))
							|| (lead.getMobileNumber() != null && lead.getMobileNumber().toUpperCase().contains(keyword));

					if (found) {
						results.add(lead);
					}
				}
				oReturn.count = results.size();
				oReturn.values = results;
			} else {
				oReturn.count = allLeads.size();
				oReturn.values = allLeads;
			}
			return oReturn;
		}

		@Override
		public void publishResults(CharSequence constraint, FilterResults results) {
			// Replaces only the shown list; allLeads stays as it was, so a later empty query
			// brings everything back.
			leads = (List<Lead>)results.values;
			notifyDataSetChanged();
		}
	}

	public static class LeadViewHolder extends RecyclerView.ViewHolder {
		public ViewDataBinding binding;

		public LeadViewHolder(View v) {
			super(v);
			// Attaches the row layout's binding, which onBindViewHolder fills for each position.
			binding = DataBindingUtil.bind(v);
		}
	}

	public class ProgressViewHolder extends RecyclerView.ViewHolder {
		public ProgressBar progressBar;

		public ProgressViewHolder(View v) {
			super(v);
			progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
		}
	}

	/**
	 * Row bookkeeping for the trailing loading row.
	 */
	public void onLoadingItemAdded(int position) {
		// Callers add or remove the null placeholder in leads themselves; these methods only tell
		// the RecyclerView which position changed.
		notifyItemInserted(position);
	}

	public void onLoadingItemRemoved(int position) {
		notifyItemRemoved(position);
	}

	/**
	 * No method in this class calls onLoadMore; the scroll listener reaches the fragment directly
	 * through the cast handler.
	 */
	public interface LoadMoreListener {
		void onLoadMore();
	}

}

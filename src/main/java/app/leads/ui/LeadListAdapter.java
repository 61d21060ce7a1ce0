/*
 * Shows leads in a RecyclerView, where a null entry stands for a loading row with an indeterminate
 * spinner and every other entry is a lead row filled through data binding. Lead rows show a status
 * icon when showStatus is set, and a coloured two-letter badge chosen from the product type. A
 * scroll listener added by the constructor calls loadMoreListener near the end of the list unless
 * loading is set. LeadFilter narrows the shown list by a text match while allLeads keeps the full
 * list, and taps on a lead row go to itemClickListener with the lead at that adapter position.
 */
package app.leads.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppTextView;
import com.veltavia.digisales.models.Lead;

import java.util.ArrayList;
import java.util.List;

import app.util.AppServices;

public class LeadListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public static final String TAG = LeadListAdapter.class.getCanonicalName();
    /**
     * List currently shown. It is the same object as allLeads until a filter publishes a new one,
     * so changes such as clearLeads also reach allLeads while no filter is in effect.
     */
    public List<Lead> leads;
    public OnLeadClickListener itemClickListener;
    /**
     * Unfiltered source list that LeadFilter searches; filtering only reads it.
     */
    public List<Lead> allLeads;
    public LeadFilter filter;
    public boolean showStatus;

    public interface OnLeadClickListener {
        void onLeadClick(Lead p);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any holder that is not a LeadViewHolder is treated as the loading row created for a null
        // entry.
        if (holder instanceof LeadViewHolder) {
            Lead lead = leads.get(position);
            LeadViewHolder leadViewHolder = (LeadViewHolder) holder;

            // Without showStatus the image is cleared with resource 0, so a recycled row keeps no
            // icon from an earlier lead.
            ImageView imageView = leadViewHolder.binding.getRoot().findViewById(R.id.statusImageView);
            if (showStatus) {
                AppServices.setStatusIcon(imageView, lead.getLeadApplicationStatus());
            } else {
                imageView.setImageResource(0);
            }

            final AppTextView productTypeTextView = leadViewHolder.binding.getRoot().findViewById(R.id.productTypeTextView);
            // Product types are compared ignoring case, and each known type gets a background and
            // a two-letter label. For example, "Loan" gives the blue circle and "LN", while
            // anything else, including a null type, falls to the grey "?" badge.
            if ("accounts".equalsIgnoreCase(lead.getProductType())) {
                productTypeTextView.setBackgroundResource(R.drawable.circle_green);
                productTypeTextView.setText("AC");
            } else if ("loan".equalsIgnoreCase(lead.getProductType()) || "NBAD PERSONAL LOANS".equalsIgnoreCase(lead.getProductType())) {
                productTypeTextView.setBackgroundResource(R.drawable.circle_blue);
                productTypeTextView.setText("LN");
            } else if ("product bundle".equalsIgnoreCase(lead.getProductType())) {
                productTypeTextView.setBackgroundResource(R.drawable.circle_violet);
                productTypeTextView.setText("PB");
            } else if ("personal".equalsIgnoreCase(lead.getProductType())) {
                productTypeTextView.setBackgroundResource(R.drawable.circle_red);
                productTypeTextView.setText("PL");
            } else if ("credit cards".equalsIgnoreCase(lead.getProductType()) || "NBAD CREDIT CARDS".equalsIgnoreCase(lead.getProductType())) {
                productTypeTextView.setBackgroundResource(R.drawable.circle_yellow);
                productTypeTextView.setText("CC");
            } else if ("employee banking solutions".equalsIgnoreCase(lead.getProductType())) {
                productTypeTextView.setBackgroundResource(R.drawable.circle_orange);
                productTypeTextView.setText("EB");
            } else if ("auto".equalsIgnoreCase(lead.getProductType())) {
                productTypeTextView.setBackgroundResource(R.drawable.circle_pink);
                productTypeTextView.setText("AT");
            } else if ("home".equalsIgnoreCase(lead.getProductType())) {
                productTypeTextView.setBackgroundResource(R.drawable.circle_blue);
                productTypeTextView.setText("HL");
            } else if ("islamic property finance".equalsIgnoreCase(lead.getProductType())) {
                productTypeTextView.setBackgroundResource(R.drawable.circle_green);
                productTypeTextView.setText("IP");
            } else {
                productTypeTextView.setBackgroundResource(R.drawable.circle_grey);
                productTypeTextView.setText("?");
            }
            // Executing pending bindings at once makes the row show this lead immediately rather
            // than on the next frame.
            leadViewHolder.binding.setVariable(3,lead);
            leadViewHolder.binding.executePendingBindings();

        } else {
            ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
            progressViewHolder.progressBar.setIndeterminate(true);
        }
    }

    /**
     * Empties the shown list in place; while no filter is in effect this is the same object as
     * allLeads, so the full list is emptied too.
     */
    public void clearLeads() {
        this.leads.clear();
        notifyDataSetChanged();
    }

    public OnLoadMoreListener loadMoreListener;
    public boolean loading;
    /**
     * Number of rows before the end at which the scroll listener asks for more. With 20 items and
     * a threshold of 5, a last visible position of 15 triggers it because 20 <= 15 + 5.
     */
    public int visibleThreshold = 5;
    /**
     * firstVisibleItem is filled with the layout manager's item count rather than a position;
     * lastVisibleItem holds the last visible adapter position.
     */
    public int lastVisibleItem, firstVisibleItem;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public LeadListAdapter(List<Lead> leads,
                           OnLeadClickListener itemClickListener, boolean showStatus,
                           RecyclerView recyclerView) {
        this.leads = leads;
        this.allLeads = leads;
        this.itemClickListener = itemClickListener;
        this.showStatus = showStatus;

        // Paging needs a LinearLayoutManager already set on the view; with any other or no layout
        // manager, no scroll listener is added and loadMoreListener is never called.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                    .getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dxx, int dyy) {
                    firstVisibleItem = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    // Ask for more leads once the end of the list comes within the threshold
                    if (!loading && (firstVisibleItem <= (lastVisibleItem + visibleThreshold))) {
                        // Nothing here sets loading, so repeated scroll events within range call
                        // onLoadMore again and again unless the listener sets loading itself.
                        if (loadMoreListener != null) {
                            loadMoreListener.onLoadMore();
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return leads == null ? 0 : leads.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is a lead row and 1 is the loading row used for a null placeholder entry.
        return leads.get(position) != null ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // Type 0 inflates the lead layout; every other type inflates the progress-bar layout.
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.lead_item, parent, false);

            vh = new LeadViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progressbar_item, parent, false);

            vh = new ProgressViewHolder(v);
        }
        return vh;
    }

    public class LeadViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ViewDataBinding binding;

        public LeadViewHolder(View v) {
            super(v);
            // The binding is created once per view and reused for each lead bound into this
            // holder.
            binding = DataBindingUtil.bind(v);
            binding.getRoot().findViewById(R.id.leadItemLayout).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION while the row is being removed or a data
            // change is still pending layout, so such taps are ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The lead is looked up in the list currently shown, so after filtering a tap maps to
            // the filtered entry.
            itemClickListener.onLeadClick(leads.get(position));
        }
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

    @Override
    public Filter getFilter() {
        // Created lazily on the first call and reused after that.
        if (filter == null) {
            filter = new LeadFilter();
        }

        return filter;
    }

    public class LeadFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            final FilterResults results = new FilterResults();
            List<Lead> allFilteredLeads;
            // String.valueOf turns a null constraint into the text "null", but that text is only
            // used when the constraint is non-null and non-empty.
            String text = String.valueOf(constraint).toUpperCase();

            // A non-empty constraint keeps each non-null lead whose first name, last name, status,
            // reference, employer name, email or mobile number contains the text ignoring case.
            // For example, "ali" matches a first name "Alia" because both sides are uppercased,
            // and null placeholder entries are dropped.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<Lead> filteredLeads = new ArrayList<>();
                for (int i = 0; i < allLeads.size(); i++) {
                    Lead lead = allLeads.get(i);
                    if (lead != null) {
                        if (lead.getFirstName() != null && lead.getFirstName().toUpperCase().contains(text)
                                || lead.getLeadApplicationStatus() != null
                                && lead.getLeadApplicationStatus().toUpperCase().contains(text)
                                || lead.getLastName() != null && lead.getLastName().toUpperCase().contains(text)
                                || lead.getLeadRef() != null && lead.getLeadRef().toUpperCase().contains(text)
                                || lead.getEmployerName() != null && lead.getEmployerName().toUpperCase().contains(text)
                                || lead.getEmail() != null && lead.getEmail().toUpperCase().contains(text)
                                || lead.getMobileNumber() != null && lead.getMobileNumber().toUpperCase().contains(text))
                            filteredLeads.add(lead);
                    }
                }
                allFilteredLeads = filteredLeads;
                results.count = allFilteredLeads.size();
            } else {
                // An empty or null constraint returns allLeads itself, so leads becomes the same
                // object again.
                results.count = allLeads.size();
                allFilteredLeads = allLeads;
            }
            results.values = allFilteredLeads;
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Filter runs performFiltering on a worker thread and publishResults on the UI thread,
            // so the shown list is swapped only here.
            leads = (List<Lead>) results.values;
            notifyDataSetChanged();
        }

    }
}

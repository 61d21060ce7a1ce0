/*
 * Base fragment for lead lists: subclasses get callbacks when leads arrive, are refreshed or are
 * unavailable. It also has helpers that pick the leads of one category from a FetchLeadResponse
 * and switch between an empty-state text and the list.
 */
package app.base;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.veltavia.digisales.customui.AppTextView;
import com.veltavia.digisales.models.FetchLeadResponse;
import com.veltavia.digisales.models.Lead;
import com.veltavia.digisales.models.LeadByCategoryHolder;

import java.util.List;

public abstract class LeadsFragment extends Fragment {
    public volatile PresenterBinding presenter;

    public abstract void onLeadsReceived(FetchLeadResponse response);

    public abstract void onLeadsUnavailable();

    public abstract void onLeadsRefreshed(FetchLeadResponse response);

    /**
     * Returns the first holder whose category matches case-insensitively and whose lead list is
     * non-empty. A matching holder with an empty list is skipped and the search goes on. A null
     * response, no holders or no such match gives null. The category must be non-null, since
     * equalsIgnoreCase is called on it.
     */
    public List<Lead> findLeadsByCategory(FetchLeadResponse response, String category) {
        if (response != null) {
            List<LeadByCategoryHolder> leadsByStatus = response.getLeadsByAssigneeStatus();
            if (leadsByStatus != null && !leadsByStatus.isEmpty()) {
                for (LeadByCategoryHolder holder : leadsByStatus) {
                    if (category.equalsIgnoreCase(holder.getCategory())) {
                        if (holder.getLeads() != null && !holder.getLeads().isEmpty())
                            return holder.getLeads();
                    }
                }
            }
        }

        return null;
    }

    public void toggleEmptyView(boolean show, AppTextView emptyText,
                          RecyclerView leadsRecyclerView) {
        // The two views are always set opposite, so exactly one of them is visible.
        if (show) {
            emptyText.setVisibility(View.VISIBLE);
            leadsRecyclerView.setVisibility(View.GONE);
        }
        else {
            emptyText.setVisibility(View.GONE);
            leadsRecyclerView.setVisibility(View.VISIBLE);
        }
    }
}

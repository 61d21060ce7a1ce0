/*
 * Both callbacks first dismiss the progress dialog and then redraw the saved-leads adapter, which
 * is what brings the swiped row back when nothing was removed. The presenter's fragment must be a
 * SavedLeadsFragment, since both paths cast to it, and the lead to drop is fixed at construction.
 */
package app.leads.ui;

import com.veltavia.digisales.models.AppError;
import com.veltavia.digisales.models.CreateLeadResponse;
import com.veltavia.digisales.models.Lead;
import com.veltavia.digisales.models.ResponseListener;

/**
 * Receives the answer to deleting a swiped saved lead. A deleted lead leaves the Saved list; on any
 * other outcome the swiped row comes back and a warning is shown.
 */
public class LeadRemoveListener implements ResponseListener<CreateLeadResponse> {
    public final LeadPresenter presenter;
    public final LeadActivityNavigator view;
    public final Lead lead;

    public LeadRemoveListener(LeadPresenter presenter, LeadActivityNavigator view, Lead lead) {
        this.presenter = presenter;
        this.view = view;
        this.lead = lead;
    }

    @Override
    public void onSuccess(CreateLeadResponse response) {
        view.activity.dismissProgress();
        SavedLeadsFragment fragment = (SavedLeadsFragment) presenter.fragment;

        // The result check ignores case, so "SUCCESS" also deletes; any other result keeps the
        // lead and shows the server's error description.
        if ("success".equalsIgnoreCase(response.getResult())) {
            // The adapter may show a filtered list of its own, so the lead leaves both lists.
            fragment.leads.remove(lead);
            fragment.adapter.leads.remove(lead);
        } else {
            AppError appError = response.getError();
            view.activity.showWarningDialog(appError.getDescription());
        }
        // Runs on both branches: after a delete the row disappears, otherwise the swiped row is
        // drawn again.
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(CreateLeadResponse response) {
        view.activity.dismissProgress();
        ((SavedLeadsFragment) presenter.fragment).adapter.notifyDataSetChanged();

        AppError appError = response.getError();
        view.activity.showWarningDialog(appError.getDescription());
    }
}

/*
 * Delivers a fetched-lead response to the presenter's fragment through onLeadsReceived on success
 * and failure alike. Whenever the result is a failure or is not "success", it first shows the
 * error description in a warning dialog.
 */
package app.leads.ui;

import com.veltavia.digisales.models.AppError;
import com.veltavia.digisales.models.FetchLeadResponse;
import com.veltavia.digisales.models.ResponseListener;

public class LeadFetchCallback implements ResponseListener<FetchLeadResponse> {
    public final LeadPresenter presenter;
    public final LeadActivityNavigator navigator;

    public LeadFetchCallback(LeadPresenter presenter,LeadActivityNavigator navigator) {
        this.presenter=presenter;
        this.navigator =navigator;

    }

    @Override
    public void onSuccess(FetchLeadResponse response) {
        // A warning does not stop delivery: the fragment receives the response whatever the
        // result.
        if (!"success".equalsIgnoreCase(response.getResult())) {
            AppError appError = response.getError();
            navigator.activity.showWarningDialog(appError.getDescription());
        }
        presenter.fragment.onLeadsReceived(response);
    }

    @Override
    public void onFailure(FetchLeadResponse response) {
        AppError appError = response.getError();
        navigator.activity.showWarningDialog(appError.getDescription());

        presenter.fragment.onLeadsReceived(response);
    }
}

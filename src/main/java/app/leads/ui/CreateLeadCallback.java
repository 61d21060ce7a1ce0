/*
 * Reacts to the result of a create-lead call by first dismissing the progress dialog in both
 * callbacks. On a "success" result it hands the borrower's first name, the response and the
 * saved-message string to the navigator's showLeadCreated; otherwise it shows the response error's
 * description in a warning dialog.
 */
package app.leads.ui;

import com.veltavia.digisales.R;
import com.veltavia.digisales.models.AppError;
import com.veltavia.digisales.models.CreateLeadRequest;
import com.veltavia.digisales.models.CreateLeadResponse;
import com.veltavia.digisales.models.ResponseListener;

public class CreateLeadCallback implements ResponseListener<CreateLeadResponse> {
    public final LeadActivityNavigator view;
    /**
     * The request that was sent, kept so the success path can read the lead's first name from it.
     */
    public final CreateLeadRequest request;

    public CreateLeadCallback(LeadPresenter presenter,LeadActivityNavigator view, CreateLeadRequest request) {
        this.view = view;
        this.request = request;
    }

    @Override
    public void onSuccess(CreateLeadResponse response) {
        view.activity.dismissProgress();

        // Only a result of "success", in any letter case, counts as saved; any other result
        // reaching onSuccess is reported as an error, the same way onFailure reports it.
        if ("success".equalsIgnoreCase(response.getResult())) {
            String borrowerName = request.getLead().getFirstName();
            String toastText;
            toastText = view.activity.getString(R.string.msg_lead_saved);
            view.showLeadCreated(borrowerName, response, toastText);
        } else {
            AppError appError = response.getError();
            view.activity.showWarningDialog(appError.getDescription());
        }
    }

    @Override
    public void onFailure(CreateLeadResponse response) {
        view.activity.dismissProgress();

        AppError appError = response.getError();
        view.activity.showWarningDialog(appError.getDescription());
    }
}

/*
 * Applies an employer search result to the employer selection screen, which is held as the
 * presenter's model. The progress dialog is dismissed first. On success the search view loses
 * focus and a non-empty employer list replaces the adapter's contents; an error result shows its
 * description in a warning dialog.
 */
package app.leads.ui;

import com.veltavia.digisales.models.AppError;
import com.veltavia.digisales.models.Employer;
import com.veltavia.digisales.models.ResponseListener;
import com.veltavia.digisales.models.SearchEmployerResponse;

import java.util.List;

public class SearchEmployerCallback implements ResponseListener<SearchEmployerResponse> {
    public final LeadPresenter presenter;
    public final LeadActivityNavigator view;

    public SearchEmployerCallback(LeadPresenter presenter, LeadActivityNavigator view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onSuccess(SearchEmployerResponse response) {
        view.activity.dismissProgress();

        if ("success".equalsIgnoreCase(response.getResult())) {
            // presenter.model must be an EmployerSelectionFragment whenever a success result
            // arrives.
            EmployerSelectionFragment employerFragment =
                    (EmployerSelectionFragment) presenter.model;
            employerFragment.searchView.clearFocus();

            // A null or empty employer list leaves the adapter's previous results in place.
            if (response.getEmployers() != null && !response.getEmployers().isEmpty()) {
                EmployerAdapter adapter = employerFragment.adapter;
                List<Employer> employers = response.getEmployers();
                // The adapter's list is refilled in place, and filteredEmployers is pointed at
                // that same list, so both fields refer to the new results.
                adapter.employers.clear();
                adapter.employers.addAll(employers);
                adapter.filteredEmployers = adapter.employers;
                adapter.notifyDataSetChanged();
            }
        } else {
            AppError appError = response.getError();
            // A missing error is replaced by a generic service-unavailable error, so the dialog
            // still has a description to show.
            if (appError == null) {
                appError = new AppError("SER001", "Service is not available");
            }
            view.activity.showWarningDialog(appError.getDescription());
        }
    }

    @Override
    public void onFailure(SearchEmployerResponse response) {
        view.activity.dismissProgress();
        AppError appError = response.getError();
        view.activity.showWarningDialog(appError.getDescription());
    }
}

/*
 * Receives the lead-fetch result and stores it on the application object as the dashboard's lead
 * response. It then reselects the current tab through the controller. A non-success result or a
 * failure also shows the error description in a warning dialog.
 */
package app.dashboard.leads;

import com.veltavia.digisales.AppApplication;
import com.veltavia.digisales.models.AppError;
import com.veltavia.digisales.models.FetchLeadResponse;
import com.veltavia.digisales.models.ResponseListener;

public class FetchLeadListener implements ResponseListener {

	public final NavigationController presenter;

	public FetchLeadListener(NavigationPresenter presenter, NavigationController controller) {
		// Only the controller is kept; the presenter argument is ignored, and the field named
		// presenter holds the controller.
		this.presenter = controller;
	}

	@Override
	public void onSuccess(Object response) {
		FetchLeadResponse fetchLeadResponse = (FetchLeadResponse) response;

		// Any result other than "success", compared ignoring case, shows a warning but still
		// stores the response and reselects the tab below.
		if (!"success".equalsIgnoreCase(fetchLeadResponse.getResult())) {
			AppError error = fetchLeadResponse.getError();
			presenter.activity.showWarningDialog(error.getDescription());
		}

		((AppApplication)presenter.activity.getApplication()).dashboardLeadResponse = fetchLeadResponse;

		presenter.reselectTab();
	}

	@Override
	public void onFailure(Object response) {
		// On failure the response is still stored, so the dashboard holds the failed response
		// rather than the previous one.
		FetchLeadResponse fetchLeadResponse = (FetchLeadResponse) response;
		((AppApplication)presenter.activity.getApplication()).dashboardLeadResponse = fetchLeadResponse;

		AppError error = fetchLeadResponse.getError();
		presenter.activity.showWarningDialog(error.getDescription());

		presenter.reselectTab();
	}

}

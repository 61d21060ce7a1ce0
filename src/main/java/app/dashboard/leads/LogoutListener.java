/*
 * Logs out through the controller with the stored message whether the server logout succeeds or
 * fails, so the local session ends in both cases.
 */
package app.dashboard.leads;

import com.veltavia.digisales.models.ResponseListener;

public class LogoutListener implements ResponseListener {

	public final NavigationController presenter;
	public final String message;

	public LogoutListener(NavigationPresenter presenter, NavigationController controller, String message) {
		this.presenter = controller;
		this.message = message;
	}

	@Override
	public void onSuccess(Object response) {
		presenter.logout(message);
	}

	@Override
	public void onFailure(Object response) {
		presenter.logout(message);
	}

}

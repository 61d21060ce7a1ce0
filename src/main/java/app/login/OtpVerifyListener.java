/*
 * Runs once the OTP has been checked. The session is filled before the dashboard starts, so
 * NavigationActivity finds everything in place, and the OTP screen then finishes, so Back does not
 * return to it. A non-success result or a transport failure only closes the progress dialog and
 * shows the server's error description.
 */
package app.login;

import android.content.Intent;

import app.config.AppConstants;

import com.veltavia.digisales.dashboard.NavigationActivity;
import com.veltavia.digisales.models.ResponseListener;
import com.veltavia.digisales.models.SessionContext;
import com.veltavia.digisales.models.SettingsConfig;
import com.veltavia.digisales.models.VerifyOTPResponse;

/**
 * A verified login OTP opens the session: keys, user, menu, static data and the settings' page
 * size and consent text go into SessionContext, the idle timer starts and the dashboard opens.
 */
public class OtpVerifyListener implements ResponseListener<VerifyOTPResponse> {
    public final LoginPresenter presenter;

    public OtpVerifyListener(LoginInteractor interactor, LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(VerifyOTPResponse response) {
        presenter.activity.dismissProgress();
        if ("success".equalsIgnoreCase(response.getResult())) {
            SessionContext sc = SessionContext.INSTANCE;
            // The conversation ID is not taken from this response; the one stored during sign-in
            // is carried over into the new session values.
            sc.set(response.getEncIV(), response.getEncKey(), response.getUserName(), response.getUserId(),
                    sc.getConvID(), response.getMacKey(), response.getUserEmail());
            sc.setMenuItems(response.getMenuItems());
            sc.setStaticDataHolder(response.getStaticDataHolder());
            String leadsPerPage = SettingsConfig.getValue(AppConstants.ConfigKey.NUMBER_OF_LEADS_PER_PAGE);
            // Without the setting the previous page size stays; a non-numeric value throws
            // NumberFormatException.
            if (leadsPerPage != null) {
                sc.setLeadsPerPage(Integer.parseInt(leadsPerPage));
            }
            sc.setUserConsent(SettingsConfig.getValue(AppConstants.ConfigKey.CONSENT_TEXT));

            // The setting is in minutes; without it the timer runs the default 15 minutes.
            String timeout = SettingsConfig.getValue(AppConstants.ConfigKey.INACTIVITY_TIMEOUT_MINS);
            // Example: a setting of "10" passes 10; without it the default in milliseconds is
            // divided by 60000, and integer division drops any part minute (900000 gives 15).
            presenter.activity.startIdleTimer(timeout != null ? Long.parseLong(timeout)
                    : AppConstants.TimeoutConfig.SESSION_TIMEOUT_MILLIS / 60000);

            presenter.activity.startActivity(new Intent(presenter.activity, NavigationActivity.class));
            presenter.activity.finish();
        } else {
            presenter.activity.showWarningDialog(response.getError().getDescription());
        }
    }

    @Override
    public void onFailure(VerifyOTPResponse response) {
        presenter.activity.dismissProgress();
        presenter.activity.showWarningDialog(response.getError().getDescription());
    }
}

/*
 * Handles the server settings for the login screen. The settings are stored before checkAppUpdate
 * runs, so the check sees the new values, and presenter.activity must be a LoginActivity for the
 * success path.
 */
package app.login;

import com.veltavia.digisales.login.LoginActivity;
import com.veltavia.digisales.models.ResponseListener;
import com.veltavia.digisales.models.SettingsConfig;
import com.veltavia.digisales.models.SettingsResponse;

/**
 * Fills SettingsConfig with the server settings, then runs the login screen's update check on them.
 */
public class SettingsListener implements ResponseListener<SettingsResponse> {
    public final LoginPresenter presenter;

    public SettingsListener(LoginInteractor interactor, LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SettingsResponse response) {
        if ("success".equalsIgnoreCase(response.getResult())) {
            SettingsConfig.INSTANCE.populate(response.getSettings());
            ((LoginActivity) presenter.activity).checkAppUpdate();
        } else {
            // A non-success result shares the failure path; neither path touches the progress
            // dialog.
            onFailure(response);
        }
    }

    @Override
    public void onFailure(SettingsResponse response) {
        presenter.activity.showWarningDialog(response.getError().getDescription());
    }
}

/*
 * Sign-in runs as two chained asynchronous server calls, device registration and then user
 * verification. Registration stores the conversation ID and key material in the shared
 * SessionContext before verification is sent, and verification replaces the conversation ID again
 * before the OTP screen opens. One progress dialog spans both calls and is dismissed by whichever
 * callback ends the chain, on success or on failure.
 */
package app.login;

import android.content.Intent;

import app.base.PresenterBinding;
import app.lead.AuthApi;
import app.util.AppServices;

import com.veltavia.digisales.login.OtpActivity;
import com.veltavia.digisales.models.RegisterDeviceRequest;
import com.veltavia.digisales.models.RegisterDeviceResponse;
import com.veltavia.digisales.models.ResponseListener;
import com.veltavia.digisales.models.SessionContext;
import com.veltavia.digisales.models.VerifyUserRequest;
import com.veltavia.digisales.models.VerifyUserResponse;

/**
 * Login calls of the login and OTP screens. helper must be a LoginPresenter.
 */
public class LoginInteractor extends PresenterBinding {

    /**
     * Resolved once when the interactor is created, so a later change of mock.enabled does not
     * affect this instance.
     */
    public AuthApi service = AppServices.getInstance().getAuthApi();

    /**
     * Registers the device first, which gives the conversation and its keys, then verifies the
     * user with them.
     */
    public void signIn(final VerifyUserRequest request) {
        // Throws ClassCastException unless helper holds a LoginPresenter by the time signIn is
        // called.
        final LoginPresenter presenter = (LoginPresenter) helper;
        presenter.showProgress("Processing...");
        final SessionContext sc = SessionContext.INSTANCE;
        service.registerDevice(new RegisterDeviceRequest(sc.getDeviceID()), new ResponseListener<RegisterDeviceResponse>() {
            @Override
            public void onSuccess(RegisterDeviceResponse response) {
                if ("success".equalsIgnoreCase(response.getResult())) {
                    sc.setConvID(response.getConvID());
                    sc.setEncKey(response.getEncKey());
                    sc.setEncIv(response.getEncIV());
                    // Sent only after the three values are stored, so they are in SessionContext
                    // by the time this request goes out.
                    service.verifyUser(request, new VerifyUserResponseListener(presenter));
                } else {
                    // A non-success result takes the failure path, so in both cases the dialog
                    // closes and the server's error description is shown.
                    onFailure(response);
                }
            }

            @Override
            public void onFailure(RegisterDeviceResponse response) {
                presenter.activity.dismissProgress();
                presenter.activity.showWarningDialog(response.getError().getDescription());
            }
        });
    }

    /**
     * A verified user goes on to the OTP screen with the response as "login_response".
     */
    public static class VerifyUserResponseListener implements ResponseListener<VerifyUserResponse> {
        public final LoginPresenter presenter;

        public VerifyUserResponseListener(LoginPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(VerifyUserResponse response) {
            presenter.activity.dismissProgress();
            if ("success".equalsIgnoreCase(response.getResult())) {
                SessionContext.INSTANCE.setConvID(response.getConvID());
                // Nothing is finished here, so the login screen stays on the back stack below the
                // OTP screen.
                Intent intent = new Intent(presenter.activity, OtpActivity.class);
                intent.putExtra("login_response", response);
                presenter.activity.startActivity(intent);
            } else {
                presenter.activity.showWarningDialog(response.getError().getDescription());
            }
        }

        @Override
        public void onFailure(VerifyUserResponse response) {
            presenter.activity.dismissProgress();
            presenter.activity.showWarningDialog(response.getError().getDescription());
        }
    }
}

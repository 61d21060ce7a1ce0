/*
 * Restarts OTP entry after a resend succeeds; presenter.activity must be an OtpActivity, since the
 * success path casts to it. Failure and non-success results only close the progress dialog and
 * show the server's error description.
 */
package app.login;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.veltavia.digisales.R;
import com.veltavia.digisales.login.OtpActivity;
import com.veltavia.digisales.models.ResponseListener;
import com.veltavia.digisales.models.SendOTPResponse;

/**
 * A resent OTP shows the entry again and restarts the countdown with the new duration.
 */
public class SendOtpListener implements ResponseListener<SendOTPResponse> {
    public final LoginPresenter presenter;

    public SendOtpListener(LoginInteractor interactor, LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SendOTPResponse response) {
        presenter.activity.dismissProgress();
        if ("success".equalsIgnoreCase(response.getResult())) {
            OtpActivity activity = (OtpActivity) presenter.activity;
            // Undoes what the expired countdown changed: the entry comes back and the button
            // verifies again.
            activity.binding.otpInputLayout.setError(null);
            activity.binding.otpEditText.setText(null);
            activity.binding.messageTextView.setText(null);
            activity.binding.otpFrame.setVisibility(View.VISIBLE);
            activity.binding.otpInputLayout.setVisibility(View.VISIBLE);
            activity.binding.submitButton.setText("Verify");
            activity.binding.submitButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            // The duration arrives in seconds: 120 becomes 120000 ms, and the new timer ticks
            // every 1000 ms until it runs out.
            activity.otpDurationMillis = response.getOtpDuration() * 1000;
            // The timer is an instance of OtpActivity's inner class and is assigned before it
            // starts, so the activity's field holds the running one.
            activity.countDownTimer = activity.new ProgressCountDownTimer(activity.otpDurationMillis, 1000);
            activity.countDownTimer.start();
        } else {
            presenter.activity.showWarningDialog(response.getError().getDescription());
        }
    }

    @Override
    public void onFailure(SendOTPResponse response) {
        presenter.activity.dismissProgress();
        presenter.activity.showWarningDialog(response.getError().getDescription());
    }
}

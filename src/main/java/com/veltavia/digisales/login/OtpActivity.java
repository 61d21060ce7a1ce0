/*
 * Drives the one-time-code screen after login. onCreate wires the same LoginInteractor and
 * LoginPresenter pair as the login screen, reads the login response from the intent and binds an
 * empty VerifyOTPRequest. It then starts a countdown sized from the OTP duration in seconds given
 * in that response. Each tick of ProgressCountDownTimer advances the circular progress and the
 * seconds label; if the shared ServerPayload holds a code, the tick fills the field, submits it
 * and stops the timer. When time runs out the input is hidden and the button becomes a red Resend
 * OTP button, and verifyOtp tells its two modes apart by that text.
 */
package com.veltavia.digisales.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.binding.OtpFormBinding;
import app.login.LoginInteractor;
import app.login.LoginPresenter;
import app.login.OtpFieldController;
import app.login.OtpVerifyListener;
import app.login.SendOtpListener;

import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.CircleProgressBar;
import com.veltavia.digisales.models.SendOTPRequest;
import com.veltavia.digisales.models.ServerPayload;
import com.veltavia.digisales.models.VerifyOTPRequest;
import com.veltavia.digisales.models.VerifyUserResponse;

public class OtpActivity extends BaseActivity {

    public static final String className = OtpActivity.class.getCanonicalName();

    public OtpFormBinding binding;


    public VerifyOTPRequest otpRequest;
    public ProgressCountDownTimer countDownTimer;

    public CircleProgressBar progressBar;

    /**
     * OTP lifetime in milliseconds; it must be set before ProgressCountDownTimer is constructed
     * because the timer's constructor reads it to size each progress step.
     */
    public int otpDurationMillis;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

       // 1. MVP setup
       {
           binding = DataBindingUtil.setContentView(this, R.layout.activity_otp);

           LoginPresenter helper = new LoginPresenter();
           LoginInteractor interactor = new LoginInteractor();
           interactor.helper = helper;
           helper.activity = this;

           // setting presenter
           presenter = interactor;
       }

        // 2. Exchange login response
       VerifyUserResponse loginResponse = null;
        Intent intent = getIntent();
        if(intent != null) {

            Bundle bundleExtras = intent.getExtras();
            // The login screen's response is read under login_response, and its OTP duration
            // drives the countdown below.
            loginResponse = bundleExtras.getParcelable("login_response");

        }


        // 3. OTP Binding and controller
       {

           // Binding controller to UI
           OtpFieldController otpState = new OtpFieldController(binding);
           binding.setOtpData(otpState);

           otpRequest = new VerifyOTPRequest();
           binding.setOtpRequest(otpRequest);

       }

        // 4. countdown
        {
            progressBar = (CircleProgressBar) findViewById(R.id.circleProgressBar);

            // The duration arrives in seconds and is scaled to milliseconds, so 60 becomes 60000.
            otpDurationMillis = loginResponse.getOtpDuration();
            otpDurationMillis = otpDurationMillis * 1000;

            countDownTimer = new ProgressCountDownTimer(otpDurationMillis, 1000);
            countDownTimer.start();
        }
    }


    /**
     * Called by the button and by the timer with a null view, which is never read. When the button
     * shows Resend OTP, it sends a new LOGIN code through the interactor. Otherwise it requires a
     * non-empty code, copies it into the bound request with transaction code LOGIN and sends it
     * for verification. Both paths show a progress message first.
     */
    public void verifyOtp(View v) {

        hideKeyboard();

        LoginInteractor interactor = (LoginInteractor) getPresenter();
        /*
            Check whether button is in resend or normal off states
         */

        if(String.valueOf(binding.submitButton.getText()).equalsIgnoreCase("Resend OTP")) {

            SendOTPRequest requestBody = new SendOTPRequest();
            requestBody.setTxnCode("LOGIN");

            LoginPresenter helper = (LoginPresenter) interactor.helper;
            //noinspection ConstantConditions
            helper.showProgress("Processing...");
            interactor.service.sendOtp(requestBody, new SendOtpListener(interactor, helper));
        }
        else {

            OtpFieldController otpState = binding.otpData;
            boolean dataValid = true;

            // Reset errors.
            otpState.binding.otpInputLayout.setError(null);

            // OTP is required.
            if (TextUtils.isEmpty(String.valueOf(otpState.binding.otpEditText.getText()))) {
                otpState.binding.otpInputLayout.setError("Please enter OTP.");
                dataValid = false;
            }

            if (dataValid) {

                VerifyOTPRequest otpRequest = binding.otpRequest;
                otpRequest.setOtp(String.valueOf(binding.otpEditText.getText()));
                otpRequest.setTxnCode("LOGIN");

                LoginPresenter helper = (LoginPresenter) interactor.helper;
                //noinspection ConstantConditions
                helper.showProgress("Verifying...");
                interactor.service.verifyOtp(otpRequest, new OtpVerifyListener(interactor, helper));
            }
        }
    }

    public class ProgressCountDownTimer extends CountDownTimer {

        public float currentProgress = 0;
        public float progressStep = 0;

        public ProgressCountDownTimer(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);



            // Percent added per one-second tick is 100 divided by the duration in seconds; for
            // 60000 ms that is 100/60, about 1.667. Progress starts one step in, so the bar is not
            // empty at the first tick.
            progressStep = 100.0f / (otpDurationMillis/1000.0f);
            currentProgress = progressStep;
        }

        @Override
        public void onTick(long time) {

            // A code placed in ServerPayload elsewhere is picked up on the next tick and submitted
            // as if typed. It is then cleared so it is used only once, and the countdown is
            // cancelled.
            ServerPayload sp = ServerPayload.INSTANCE;
            String value = sp.getValue();
            if(value != null) {

                // fetching OTP string from payload
                binding.otpEditText.setText(value);
                verifyOtp(null);

                // clear the consumed value
                sp.setValue(null);

                this.cancel();
                return;
            }

            currentProgress += progressStep;
            progressBar.setProgressWithAnimation(currentProgress);

            // Remaining milliseconds are truncated to whole seconds, so 45500 ms shows 45.
            long diff = time / 1000;

            binding.secondsTextView.setText(String.valueOf(diff));
        }

        @Override
        public void onFinish() {

            binding.secondsTextView.setText("0");
            progressBar.setProgressWithAnimation(100);

            binding.messageTextView.setText(getString(R.string.msg_otp_expired));

            binding.otpFrame.setVisibility(View.GONE);
            binding.submitButton.setText("Resend OTP");
            binding.submitButton.setEnabled(true);
            binding.otpInputLayout.setVisibility(View.GONE);

            binding.submitButton.setBackgroundColor(ContextCompat.getColor(
                    OtpActivity.this, R.color.redColor));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, which would otherwise write to the binding that is set
        // to null on the next line.
        countDownTimer.cancel();
        binding = null;
    }
}

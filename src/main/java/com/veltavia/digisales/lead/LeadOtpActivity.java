/*
 * Collects a one-time password and credit-check consent before a lead request is created or
 * updated. onCreate wires a LeadPresenter and a LeadActivityNavigator to this activity, binds the
 * CreateLeadRequest from the "lead_details" extra and asks the presenter to send an OTP at once.
 * createLead does one of three things: it resends the OTP, verifies one OTP per related party
 * through VerifyOtpCallback, or submits a cloned lead to createLead or updateLead.
 * OtpCountDownTimer drives the progress bar and the seconds label, and when it ends it relabels
 * the submit button "Resend OTP", which is the label createLead checks for.
 */
package com.veltavia.digisales.lead;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.base.PresenterBinding;
import app.base.ProgressHelper;
import app.binding.OtpConsentBindingBase;
import app.config.AppConstants;
import app.leads.ui.LeadActivityNavigator;
import app.leads.ui.LeadCreateListener;
import app.leads.ui.LeadPresenter;
import app.leads.ui.LeadUpdateListener;
import app.leads.ui.OtpContext;
import app.leads.ui.VerifyOtpCallback;

import com.veltavia.digisales.R;
import com.veltavia.digisales.dashboard.NavigationActivity;
import com.veltavia.digisales.models.CreateLeadRequest;
import com.veltavia.digisales.models.Lead;
import com.veltavia.digisales.models.SendOTPRequest;
import com.veltavia.digisales.models.SessionContext;
import com.veltavia.digisales.models.VerifyOTPRequest;

import java.util.Arrays;

public class LeadOtpActivity extends BaseActivity implements View.OnClickListener {

	public final static String TAG4 = LeadOtpActivity.class.getCanonicalName();
	public OtpConsentBindingBase binding;
	public int timerDurationMillis;
	public OtpCountDownTimer timer;
	public CreateLeadRequest createLeadRequest;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_lead_otp);
		// The navigator and presenter reference each other and this activity. getPresenter is cast
		// to LeadPresenter below and relies on this assignment.
		ProgressHelper navigator = new LeadActivityNavigator();
		PresenterBinding basePresenter = new LeadPresenter();
		basePresenter.helper = navigator;
		navigator.activity = this;
		presenter = basePresenter;
		setSupportActionBar(binding.toolbar);
		setTitle(null);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		SessionContext sessionContext=SessionContext.INSTANCE;
		// The session's consent wording replaces the layout text only when it is non-empty.
		if(!TextUtils.isEmpty(sessionContext.getUserConsent())){
			binding.consentTextView.setText(sessionContext.getUserConsent());
		}
		LeadPresenter leadPresenter = (LeadPresenter) getPresenter();
		Intent intent = getIntent();
		if(intent!=null){
			createLeadRequest = (CreateLeadRequest) intent.getExtras().getParcelable("lead_details");
			binding.setRequest(createLeadRequest);

			// The tag on otpEditText counts related-party OTPs. It is set only when related
			// parties exist, and createLead reads it only in that case.
			if(createLeadRequest.getLead().getRelatedParties() !=null){
				binding.otpInputLayout.setHint(getString(R.string.otp_primary_applicant,binding.request.getLead().getFirstName()));
				binding.otpEditText.setTag(0);
			}
		}
		binding.setAccount(new OtpContext(binding, this));
		SendOTPRequest request = new SendOTPRequest();
		// A mortgage interest takes priority over the lead reference. An interest listed in
		// mortgageProducts gives "CONSENT"; otherwise an empty leadRef gives "CREATE_LEAD" and a
		// present one gives "UPDATE_LEAD".
		request.setTxnCode(!TextUtils.isEmpty(createLeadRequest.getLead().getProductInterest()) && Arrays.asList(AppConstants.mortgageProducts).contains(createLeadRequest.getLead().getProductInterest())? "CONSENT" : TextUtils.isEmpty(createLeadRequest.getLead().getLeadRef()) ? "CREATE_LEAD" : "UPDATE_LEAD");
		request.setMobileNo(createLeadRequest.getLead().getMobileNumber());
		leadPresenter.sendOtp(request);
		binding.consentCheckBox.setOnClickListener(this);
	}

	public void createLead(View view) {
		LeadPresenter leadPresenter = (LeadPresenter) getPresenter();
		// The label comparison ignores case. In resend mode no validation runs and no lead is
		// submitted.
		if(String.valueOf(binding.submitButton.getText()).equalsIgnoreCase("Resend OTP")){
			SendOTPRequest request = new SendOTPRequest();
			request.setTxnCode(!TextUtils.isEmpty(createLeadRequest.getLead().getProductInterest()) && Arrays.asList(AppConstants.mortgageProducts).contains(createLeadRequest.getLead().getProductInterest())? "CONSENT" : TextUtils.isEmpty(createLeadRequest.getLead().getLeadRef()) ? "CREATE_LEAD" : "UPDATE_LEAD");
			request.setMobileNo(createLeadRequest.getLead().getMobileNumber());
			leadPresenter.sendOtp(request);
			return;
		}

		// OTP must be entered and the consent box ticked
		OtpContext account = binding.account;
		account.presenter.otpInputLayout.setError(null);
		boolean validated = false;
		// The OTP check comes first, so an empty OTP shows the field error, and the consent
		// warning waits for a later tap.
		if(TextUtils.isEmpty(String.valueOf(account.presenter.otpEditText.getText()))){
			account.presenter.otpInputLayout.setError("Please enter OTP.");
		}else if(!account.presenter.consentCheckBox.isChecked()){
			account.activity.showWarningDialog("Please  authorize Acme Finance to perform credit bureau check");
		}else{
			validated = true;
		}

		if(validated) {
			// For example, with two related parties and the tag at 0, the entered OTP is verified
			// as "CONSENT". The lead goes to the server only when the tag is not below the count
			// or there are no related parties.
			if(binding.request.getLead().getRelatedParties() != null  && Integer.parseInt(binding.otpEditText.getTag().toString()) < binding.request.getLead().getRelatedParties().size()) {
				VerifyOTPRequest verifyOTPRequest = new VerifyOTPRequest();
				verifyOTPRequest.setOtp(String.valueOf(binding.otpEditText.getText()));
				verifyOTPRequest.setTxnCode("CONSENT");
				LeadActivityNavigator navigator = (LeadActivityNavigator) leadPresenter.helper;
				navigator.showProgress("Verifying...");
				leadPresenter.leadRepository.verifyOtp(verifyOTPRequest, new VerifyOtpCallback(leadPresenter, navigator));
			}else {
				if(TextUtils.isEmpty(createLeadRequest.getLead().getLeadRef())) {
					// Consent is flagged on the bound request before cloning. The OTP sent comes
					// from the bound request and is not read from otpEditText here.
					createLeadRequest.getLead().setConsentForECB(true);
					CreateLeadRequest request = createLeadRequest;
					LeadActivityNavigator navigator = (LeadActivityNavigator) leadPresenter.helper;
					// Consent is set on the bound lead, but applyTierProduct works on a clone rather
					// than the lead shown on screen.
					Lead lead = (Lead) request.getLead().clone();
					leadPresenter.applyTierProduct(lead);
					CreateLeadRequest leadRequest = new CreateLeadRequest();
					leadRequest.setLead(lead);
					leadRequest.setOtp(request.getOtp());
					navigator.showProgress("Verifying...");
					leadPresenter.leadRepository.createLead(leadRequest, new LeadCreateListener(leadPresenter, navigator, leadRequest));
				}else{
					createLeadRequest.getLead().setConsentForECB(true);
					CreateLeadRequest request = createLeadRequest;
					LeadActivityNavigator navigator = (LeadActivityNavigator) leadPresenter.helper;
					// This follows the same steps as the create branch. Only the repository call
					// and listener differ, chosen by whether the lead already has a reference.
					Lead lead = (Lead) request.getLead().clone();
					leadPresenter.applyTierProduct(lead);
					CreateLeadRequest leadRequest = new CreateLeadRequest();
					leadRequest.setLead(lead);
					leadRequest.setOtp(request.getOtp());
					navigator.showProgress("Verifying...");
					leadPresenter.leadRepository.updateLead(leadRequest, new LeadUpdateListener(leadPresenter, navigator, leadRequest));
				}
			}
		}
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Cancelling first stops onTick and onFinish, which write to binding, from running after
		// binding is set to null.
		if (timer != null)
			timer.cancel();
		binding = null;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// Up just finishes this activity, while hardware back below clears the stack back
				// to NavigationActivity.
				finish();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this, NavigationActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.consentCheckBox){
			if(binding.consentCheckBox.isChecked()){
				// Ticking consent makes the OTP field focusable and raises the keyboard. Unticking
				// makes it unfocusable and hides the keyboard.
				binding.otpEditText.setFocusableInTouchMode(true);
				binding.otpEditText.setFocusable(true);
				binding.otpEditText.requestFocus();
				showKeyboarForView(binding.otpEditText);
			}else{

				binding.otpEditText.setFocusable(false);
				hideKeyboarFromView(binding.otpEditText);
			}
		}
	}

	public class OtpCountDownTimer extends CountDownTimer {

		public float progress = 0;
		public float step = 0;

		/**
		 * The step uses the activity's timerDurationMillis, not millisInFuture. For 60000 ms the
		 * step is 100 / 60 ≈ 1.67, and progress starts one step ahead.
		 */
		public OtpCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
			// percentage of the progress bar advanced per second
			progress = step = 100 / ((float)timerDurationMillis / 1000);
		}

		@Override
		public void onFinish() {
			binding.secondsTextView.setText("0");
			// The bar is set to 100 directly because the summed float steps need not land exactly
			// on it.
			binding.progressBar.setProgress(100);
			binding.submitButton.setText("Resend OTP");
		}

		@Override
		public void onTick(long millisUntilFinished) {
			progress = progress + step;
			binding.progressBar.setProgress((int)progress);
			// Seconds are truncated, so 4999 ms left reads as 4.
			binding.secondsTextView.setText("" + millisUntilFinished / 1000);
		}
	}
}

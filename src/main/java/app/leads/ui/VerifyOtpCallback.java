/*
 * Handles the answer to an OTP verification on the lead OTP screen. A successful answer moves on
 * to the next related party. It advances the index kept in the OTP field's tag, resets the timer,
 * consent box, field and progress, and asks the presenter to send a CONSENT OTP to that party's
 * mobile number. An error answer shows its description, and codes OTP003 and OTP006 also call
 * showOtpExpired or finishOtpAfterDelay.
 */
package app.leads.ui;

import com.veltavia.digisales.R;
import com.veltavia.digisales.lead.LeadOtpActivity;
import com.veltavia.digisales.models.AppError;
import com.veltavia.digisales.models.ResponseListener;
import com.veltavia.digisales.models.SendOTPRequest;
import com.veltavia.digisales.models.SessionContext;
import com.veltavia.digisales.models.VerifyOTPResponse;

public class VerifyOtpCallback implements ResponseListener<VerifyOTPResponse> {
    public final LeadActivityNavigator view;

    public VerifyOtpCallback(LeadPresenter presenter,LeadActivityNavigator view) {
        this.view = view;
    }

    @Override
    public void onSuccess(VerifyOTPResponse response) {

        // decrementEC runs on each success callback before the result is checked, as in sendOtp's
        // success handler.
        SessionContext.INSTANCE.decrementEC();
        view.activity.dismissProgress();

        if ("success".equalsIgnoreCase(response.getResult())) {
            LeadOtpActivity leadOtpActivity = (LeadOtpActivity) view.activity;
            LeadPresenter presenter= (LeadPresenter) leadOtpActivity.getPresenter();
            // The OTP field's tag holds the index of the related party to ask consent from next
            final int relatedPartyPos =
                    Integer.parseInt(leadOtpActivity.binding.otpEditText.getTag().toString());
            // The tag is advanced before sending, so the next successful verification reads the
            // following party; a tag of 0 sends to party 0 and leaves 1.
            leadOtpActivity.binding.otpEditText.setTag(relatedPartyPos + 1);

            // The tag must stay below the related-party count, since it is used as the list index
            // here and again for the mobile number.
            leadOtpActivity.binding.otpInputLayout.setHint(
                    leadOtpActivity.getString(
                            R.string.otp_Co_borrower_applicant,
                            leadOtpActivity.createLeadRequest.getLead().getRelatedParties()
                                    .get(relatedPartyPos).getFirstName()));
            // The running countdown is cancelled here, and sendOtp starts a new one once the
            // CONSENT OTP has been sent.
            leadOtpActivity.timer.cancel();
            leadOtpActivity.binding.consentCheckBox.setChecked(false);
            // The field is made unfocusable and the keyboard hidden before the new OTP is
            // requested.
            leadOtpActivity.binding.otpEditText.setFocusable(false);
            leadOtpActivity.hideKeyboarFromView(leadOtpActivity.binding.otpEditText);

            leadOtpActivity.binding.otpEditText.setText(null);
            leadOtpActivity.binding.secondsTextView.setText("0");
            leadOtpActivity.binding.progressBar.setProgress(0);

            String mobileNumber = leadOtpActivity.createLeadRequest.getLead().getRelatedParties()
                    .get(relatedPartyPos).getMobileNumber();
            SendOTPRequest otpRequest = new SendOTPRequest();
            otpRequest.setTxnCode("CONSENT");
            otpRequest.setMobileNo(mobileNumber);

            presenter.sendOtp(otpRequest);
        } else {
            AppError appError = response.getError();
            if ("OTP003".equalsIgnoreCase(appError.getCode())) {
                view.activity.showWarningDialog(appError.getDescription());
                view.showOtpExpired();
            } else if ("OTP006".equalsIgnoreCase(appError.getCode())) {
                view.activity.showWarningDialog(appError.getDescription());
                view.finishOtpAfterDelay();
            } else {
                view.activity.showWarningDialog(appError.getDescription());
            }
        }
    }

    @Override
    public void onFailure(VerifyOTPResponse response) {
        // Unlike onSuccess, the failure path does not call decrementEC or advance the party index.
        view.activity.dismissProgress();
        AppError appError = response.getError();
        view.activity.showWarningDialog(appError.getDescription());
    }
}

/*
 * Drives the lead screens through the LeadActivityNavigator held in helper. It fetches, searches
 * and validates leads and sends OTPs through the lead and OTP APIs, and it starts the details,
 * joint-borrower and OTP activities. Network methods show a progress dialog before the call and
 * dismiss it in their callback, except that fetchLeads skips it on refresh and loadLeads shows
 * none. When a result is not "success", they show the response error's description. submitLead
 * validates a cloned lead with code-mapped nationality and gender and, on success, moves to the
 * OTP screen with that clone.
 */
package app.leads.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.veltavia.digisales.AppApplication;
import com.veltavia.digisales.R;
import com.veltavia.digisales.lead.JointBorrowerLeadActivity;
import com.veltavia.digisales.lead.LeadDetailsActivity;
import com.veltavia.digisales.lead.LeadOtpActivity;
import com.veltavia.digisales.models.AppError;
import com.veltavia.digisales.models.CreateLeadRequest;
import com.veltavia.digisales.models.CreateLeadResponse;
import com.veltavia.digisales.models.FetchLeadRequest;
import com.veltavia.digisales.models.FetchLeadResponse;
import com.veltavia.digisales.models.Lead;
import com.veltavia.digisales.models.RelatedParty;
import com.veltavia.digisales.models.ResponseListener;
import com.veltavia.digisales.models.SearchFilter;
import com.veltavia.digisales.models.SendOTPRequest;
import com.veltavia.digisales.models.SendOTPResponse;
import com.veltavia.digisales.models.SessionContext;

import app.base.PresenterBinding;
import app.lead.LeadApi;
import app.util.AppServices;

public class LeadPresenter extends PresenterBinding {
    /**
     * Lead API taken from the AppServices singleton when the presenter is constructed.
     */
    public LeadApi leadRepository = AppServices.getInstance().getLeadApi();

    /**
     * isRefresh marks a pull-to-refresh of a shown list. In that case no progress dialog is shown,
     * so none is dismissed. The response goes to dashboardLeadResponse or leadResponse, depending
     * on isDashboard.
     */
    public void fetchLeads(FetchLeadRequest request, boolean isRefresh, boolean isDashboard) {
        // helper must be a LeadActivityNavigator; every method except applyTierProduct casts it
        // the same way.
        LeadActivityNavigator navigator = (LeadActivityNavigator) helper;
        final AppApplication appApplication = (AppApplication) navigator.activity.getApplication();
        if (!isRefresh) {
            navigator.showProgress("Loading...");
        }
        ResponseListener listener = new ResponseListener<FetchLeadResponse>() {
            @Override
            public void onSuccess(FetchLeadResponse response) {
                // The progress dialog is dismissed only when one was shown, that is, when this is
                // not a refresh.
                if (!isRefresh)
                navigator.activity.dismissProgress();
                if (isDashboard) {
                    appApplication.dashboardLeadResponse = response;
                } else {
                    appApplication.leadResponse = response;
                }

                if (!"success".equalsIgnoreCase(response.getResult())) {
                    AppError appError = response.getError();
                    navigator.activity.showWarningDialog(appError.getDescription());
                }
                // A refresh notifies the fragment through onLeadsUnavailable, while a first load
                // calls setupTabs after the response has been stored on the application.
                if(isRefresh)
                {
                    fragment.onLeadsUnavailable();
                }else {
                    navigator.setupTabs();
                }
            }

            @Override
            public void onFailure(FetchLeadResponse response) {
                // Failures always store into leadResponse, even for a dashboard fetch, because
                // isDashboard is not checked in this branch.
                appApplication.leadResponse = response;
                AppError appError = response.getError();
                navigator.activity.showWarningDialog(appError.getDescription());
                if(!isRefresh)
                {
                    navigator.activity.dismissProgress();
                    navigator.setupTabs();
                }else{
                    fragment.onLeadsUnavailable();
                }

            }
        };

        leadRepository.fetchLead(request, listener);
    }

    /**
     * Fetches without a progress dialog; LeadFetchCallback delivers the result to
     * fragment.onLeadsReceived.
     */
    public void loadLeads(FetchLeadRequest leadRequest) {
        LeadActivityNavigator navigator = (LeadActivityNavigator) helper;
        leadRepository.fetchLead(leadRequest, new LeadFetchCallback(this,navigator));
    }

    public void sendOtp(SendOTPRequest otpRequest) {
        final LeadActivityNavigator navigator = (LeadActivityNavigator) helper;
        navigator.showProgress("Processing...");

        ResponseListener<SendOTPResponse> callback = new ResponseListener<SendOTPResponse>() {
            @Override
            public void onSuccess(SendOTPResponse response) {
                // decrementEC is called on each success callback before the result is checked.
                SessionContext.INSTANCE.decrementEC();
                navigator.activity.dismissProgress();
                if ("success".equalsIgnoreCase(response.getResult())) {
                    // A success assumes the current activity is a LeadOtpActivity; the cast fails
                    // otherwise.
                    LeadOtpActivity leadOtpActivity = (LeadOtpActivity) navigator.activity;
                    // The submit button's label separates a resend from a first send: the text
                    // "Resend OTP", in any case, marks a resend.
                    boolean isResend = String.valueOf(leadOtpActivity.binding.
                            submitButton.getText()).equalsIgnoreCase("Resend OTP");
                    Integer otpDuration = response.getOtpDuration();
                    // A resend also clears the OTP in the request, the input error and the typed
                    // text, relabels the button "verify" and zeroes the progress bar before a new
                    // timer starts.
                    if (isResend) {
                        leadOtpActivity.createLeadRequest.setOtp(null);
                        leadOtpActivity.binding.otpInputLayout.setError(null);
                        leadOtpActivity.binding.otpEditText.setText(null);
                        leadOtpActivity.binding.submitButton.setText("verify");
                        leadOtpActivity.binding.progressBar.setProgress(0);

                        leadOtpActivity.timer = null;
                        leadOtpActivity.timerDurationMillis = otpDuration;
                        // The response duration is multiplied by 1000 into the millisecond field;
                        // for example, 120 becomes 120000, and the timer gets an interval argument
                        // of 1000 ms.
                        leadOtpActivity.timerDurationMillis = leadOtpActivity.timerDurationMillis * 1000;

                        leadOtpActivity.timer = leadOtpActivity.new OtpCountDownTimer(leadOtpActivity.timerDurationMillis, 1000L);

                        leadOtpActivity.timer.start();
                    } else {
                        leadOtpActivity.timerDurationMillis = otpDuration;
                        leadOtpActivity.timerDurationMillis = leadOtpActivity.timerDurationMillis * 1000;
                        leadOtpActivity.timer = leadOtpActivity.new OtpCountDownTimer(leadOtpActivity.timerDurationMillis, 1000L);
                        leadOtpActivity.timer.start();
                    }
                } else {
                    AppError appError = response.getError();
                    // Error code OTP003 also calls showOtpExpired and OTP006 also calls
                    // finishOtpAfterDelay; any other code only shows the warning.
                    if ("OTP003".equalsIgnoreCase(appError.getCode())) {
                        navigator.activity.showWarningDialog(appError.getDescription());
                        navigator.showOtpExpired();
                    } else if ("OTP006".equalsIgnoreCase(appError.getCode())) {
                        navigator.activity.showWarningDialog(appError.getDescription());
                        navigator.finishOtpAfterDelay();
                    } else {
                        navigator.activity.showWarningDialog(appError.getDescription());
                    }
                }
            }

            @Override
            public void onFailure(SendOTPResponse response) {
                navigator.activity.dismissProgress();
                AppError appError = response.getError();
                navigator.activity.showWarningDialog(appError.getDescription());
            }
        };

        AppServices.getInstance().getOtpApi().sendOtp(otpRequest, callback);
    }

    public void openJointBorrower(String leadTag, RelatedParty jointBorrower, int jointBorrowerPos) {
        LeadActivityNavigator navigator = (LeadActivityNavigator) helper;
        Intent intent = new Intent(navigator.activity, JointBorrowerLeadActivity.class);
        // The party travels under the caller-chosen key leadTag, and its index under a fixed key.
        intent.putExtra(leadTag, jointBorrower);
        intent.putExtra("Related party position", jointBorrowerPos);
        navigator.activity.startActivityForResult(intent, 500);
        navigator.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Always searches from page 1 with the session's page size, and hands the response to
     * fragment.onLeadsRefreshed on success and failure alike.
     */
    public void searchLeads(final String text) {
        FetchLeadRequest fetchLeadRequest = new FetchLeadRequest();
        SearchFilter searchFilter = new SearchFilter();
        searchFilter.setKeyword(text);
        searchFilter.setPageNumber(1);
        searchFilter.setNumberOfLeadsPerPage(SessionContext.INSTANCE.getLeadsPerPage());
        fetchLeadRequest.setSearchFilter(searchFilter);
        final LeadActivityNavigator navigator = (LeadActivityNavigator) helper;
        navigator.showProgress("Loading...");
        ResponseListener listener = new ResponseListener<FetchLeadResponse>() {
            @Override
            public void onSuccess(FetchLeadResponse response) {
                navigator.activity.dismissProgress();

                if (!"success".equalsIgnoreCase(response.getResult())) {
                    AppError appError = response.getError();
                    navigator.activity.showWarningDialog(appError.getDescription());
                }
                fragment.onLeadsRefreshed(response);
            }

            @Override
            public void onFailure(FetchLeadResponse response) {
                // On failure the fragment is updated before the dialog is dismissed and the
                // warning shown.
                fragment.onLeadsRefreshed(response);
                navigator.activity.dismissProgress();
                AppError appError = response.getError();
                navigator.activity.showWarningDialog(appError.getDescription());
            }
        };

        leadRepository.fetchLead(fetchLeadRequest, listener);
    }

    public void openLeadDetails(Lead lead, boolean editable, boolean isSecondaryDetails) {
        LeadActivityNavigator navigator = (LeadActivityNavigator) helper;
        Intent intent = new Intent(navigator.activity, LeadDetailsActivity.class);
        intent.putExtra("lead_details", lead);
        intent.putExtra("editable", editable);
        intent.putExtra("Co_applicant editable", isSecondaryDetails);
        navigator.activity.startActivity(intent);
    }

    public void openLeadOtp(Lead lead) {
        LeadActivityNavigator navigator = (LeadActivityNavigator) helper;
        // The OTP screen receives the lead wrapped in a CreateLeadRequest, under the same
        // "lead_details" key that openLeadDetails uses for a bare Lead.
        CreateLeadRequest request = new CreateLeadRequest();
        request.setLead(lead);
        Intent intent = new Intent(navigator.activity, LeadOtpActivity.class);
        intent.putExtra("lead_details", request);
        navigator.activity.startActivity(intent);
    }

    public void submitLead(final Lead lead) {
        final LeadActivityNavigator navigator = (LeadActivityNavigator) helper;

        // The code mapping and product change are applied to the object returned by lead.clone()
        // rather than to lead itself.
        final Lead clonedLead = (Lead) lead.clone();
        applyTierProduct(clonedLead);

        SessionContext sessionContext = SessionContext.INSTANCE;
        // Nationality is read from the caller's lead and gender from the clone, and each is
        // replaced by the code the static data holder returns for the COUNTRY or GENDER table.
        clonedLead.setNationality(sessionContext.getStaticDataHolder().getStaticDataCode("COUNTRY", lead.getNationality()));
        clonedLead.setGender(sessionContext.getStaticDataHolder().getStaticDataCode("GENDER", clonedLead.getGender()));
        CreateLeadRequest request = new CreateLeadRequest();
        request.setLead(clonedLead);

        navigator.showProgress("Validating...");

        ResponseListener<CreateLeadResponse> responseListener = new ResponseListener<CreateLeadResponse>() {
            @Override
            public void onSuccess(CreateLeadResponse response) {
                navigator.activity.dismissProgress();

                // Only a successful validation continues to the OTP screen, carrying the converted
                // clone; any other result is posted to the navigator and shown as a warning.
                if ("success".equalsIgnoreCase(response.getResult())) {
                    openLeadOtp(clonedLead);
                } else {
                    ((LeadActivityNavigator) helper).postLeadResponse(response);
                    AppError appError = response.getError();
                    navigator.activity.showWarningDialog(appError.getDescription());
                }
            }

            @Override
            public void onFailure(CreateLeadResponse response) {
                navigator.activity.dismissProgress();
                AppError appError = response.getError();
                navigator.activity.showWarningDialog(appError.getDescription());
                ((LeadActivityNavigator) helper).postLeadResponse(response);
            }
        };

        leadRepository.validateLead(request, responseListener);
    }

    /**
     * A lead with any non-empty tier gets the product identifier "Credit cards"; a null or empty
     * tier leaves it unchanged.
     */
    public final void applyTierProduct(Lead lead) {
        if (!TextUtils.isEmpty(lead.getTier())) {
            lead.setProductIdentifier("Credit cards");
        }
    }
}

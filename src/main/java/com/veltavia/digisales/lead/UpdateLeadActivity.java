/*
 * Lets the user edit an existing lead passed in the "lead_details" extra, using the same form
 * layout and LeadFormController as lead creation. onCreate binds the lead, then a delayed task
 * re-runs the controller's field logic so dependent fields, borrower rows and lock states match
 * the stored values. onResume splits the stored mobile number and turns boolean flags into
 * "Yes"/"No" text, and submitLead and validateLead read that text back into the model before
 * handing it to LeadPresenter. Two screens report back through onActivityResult: a passport scan
 * under request code 3, which fills the form from the MRZ, and a borrower editor under 500, which
 * writes one RelatedParty into the lead's list.
 */
package com.veltavia.digisales.lead;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.base.PresenterBinding;
import app.base.ProgressHelper;
import app.binding.LeadFormBinding;
import app.config.AppConstants;
import app.leads.ui.LeadActivityNavigator;
import app.leads.ui.LeadFormController;
import app.leads.ui.LeadPresenter;
import app.location.LocationService;

import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppTextView;
import com.veltavia.digisales.models.Lead;
import com.veltavia.digisales.models.RelatedParty;
import com.veltavia.digisales.models.SessionContext;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.entities.recognizers.blinkid.mrtd.MrtdRecognizer;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.uisettings.ActivityRunner;
import com.microblink.uisettings.DocumentUISettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class UpdateLeadActivity extends BaseActivity {

    public static final String TAG3 = UpdateLeadActivity.class.getCanonicalName();
    /**
     * Kept as fields between launching the scan in onOptionsItemSelected and reading its result,
     * so the result is loaded into the same recognizer that was configured for the scan.
     */
    public MrtdRecognizer recognizer;
    public RecognizerBundle recognizerBundle;
    public LeadFormBinding binding;
    /**
     * Created in onCreate and stopped in onDestroy.
     */
    public LocationService locationProvider;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 is the one used when the scan screen is started from the scan menu item.
        if (requestCode == 3) {
            if (resultCode == RESULT_OK && data != null) {
                // This fills the recognizer created for this scan, or a new one when the activity
                // was recreated while the scan screen was open.
                if (this.recognizer == null || this.recognizerBundle == null) {
                    this.recognizer = new MrtdRecognizer();
                    this.recognizerBundle = new RecognizerBundle(this.recognizer);
                }
                this.recognizerBundle.loadFromIntent(data);
                MrtdRecognizer.Result result = this.recognizer.getResult();
                // Only a Valid result fills the form, so a cancelled or unreadable scan leaves the
                // fields unchanged.
                if (result.getResultState() == Recognizer.Result.State.Valid) {
                    MrzResult mrzResult = result.getMrzResult();
                    binding.controller.fillFromMrz(mrzResult);
                    // The campaign name is overwritten so the saved lead shows it was filled by
                    // OCR.
                    binding.lead.setCampaignName("DigiSales:OCR");
                }
            }
        } else if (requestCode == 500 && resultCode == RESULT_OK && data != null && data.getExtras().getInt("Related party position", 0) >= 0) {
            // The position defaults to 0 when the extra is absent, so a result with no position
            // updates the first borrower.
            int position = data.getExtras().getInt("Related party position", 0);
            RelatedParty relatedParty = data.getExtras().getParcelable("Borrower Details");
            if (binding.lead.getRelatedParties() == null) {
                binding.lead.setRelatedParties(new ArrayList<RelatedParty>());
            }
            // An existing index is replaced and anything else is inserted: with two parties,
            // position 1 replaces the second one and position 2 appends a third.
            if (position < binding.lead.getRelatedParties().size()) {
                binding.lead.getRelatedParties().set(position, relatedParty);
            } else {
                binding.lead.getRelatedParties().add(position, relatedParty);
            }
            // Only the row at this position is redrawn from the updated list.
            binding.controller.fillBorrowerRow(position);
        }
    }

    @Override
    public void onBackPressed() {
        // Goes to the parent activity rather than just finishing, so back behaves like the
        // toolbar's up arrow.
        NavUtils.navigateUpFromSameTask(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A one-element array lets the delayed Runnable below read a controller that is assigned
        // after the array is declared.
        final LeadFormController[] leadFormController = new LeadFormController[1];
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_lead);
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        final AppTextView toolbarTitle = toolbar.findViewById(R.id.toolbarTitle);
        toolbarTitle.setText("Update Lead");
        setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        leadFormController[0] = new LeadFormController(binding, this);
        binding.setLeadViewModel( leadFormController[0]);
        Lead lead = null;
        if (getIntent() != null) {
            lead = getIntent().getParcelableExtra("lead_details");
        }
        // The lead may be null when the intent has no "lead_details" extra.
        binding.bindLead(lead);
        // Restore the form once the bound values are in place
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final LeadFormController controller = leadFormController[0];
                // onFieldSelected on one field can overwrite the fields that depend on it, so each
                // value is read before the refresh and written back after it; the order of these
                // steps matters.
                final String existingFixedAmount = String.valueOf(controller.binding.productInterestField.getText());
                // The requested amount comes from the model rather than a view, because the
                // refresh of the product fields can change what the loan amount view shows.
                final String existingRequestedAmount = controller.binding.lead.getRequestedAmount();
                controller.onFieldSelected(controller.binding.productTypeField);
                controller.binding.productInterestField.setText(existingFixedAmount);
                final String existingMinAmount = String.valueOf(controller.binding.philosophyField.getText());
                controller.onFieldSelected(controller.binding.productInterestField);
                controller.binding.philosophyField.setText(existingMinAmount);
                controller.binding.loanAmountField.setText(existingRequestedAmount);
                // Only these three product types show the credit-limit radio group, so the choice
                // is restored only for them.
                if (controller.binding.lead.getProductType() != null && ("home".equalsIgnoreCase(String.valueOf(controller.binding.lead.getProductType())) ||
                        "islamic property finance".equalsIgnoreCase(String.valueOf(controller.binding.lead.getProductType()))
                        || "credit cards".equalsIgnoreCase(String.valueOf(controller.binding.lead.getProductType())))) {
                    // Child 0 of the group is the "as per eligibility" option and child 1 is
                    // "specify limit"; a stored value matching neither leaves both unchecked.
                    if (controller.binding.lead.getIsAsPerEligibility() != null && controller.binding.lead.getIsAsPerEligibility().equalsIgnoreCase(controller.host.getString(R.string.txt_as_per_eligibility))) {
                        AppCompatRadioButton appRadioButton = (AppCompatRadioButton) controller.binding.creditLimitGroup.getChildAt(0);
                        appRadioButton.setChecked(true);
                    } else if (controller.binding.lead.getIsAsPerEligibility() != null && controller.binding.lead.getIsAsPerEligibility().equalsIgnoreCase(controller.host.getString(R.string.txt_specify_limit))) {
                        AppCompatRadioButton appRadioButton = (AppCompatRadioButton) controller.binding.creditLimitGroup.getChildAt(1);
                        appRadioButton.setChecked(true);
                    } else {
                        controller.binding.creditLimitGroup.clearCheck();
                    }
                }
                final Lead lead = binding.lead;
                //Check for relatedParties
                if(lead.getRelatedParties() != null && lead.getRelatedParties().size() > 0){
                    binding.jointBorrowerSwitch.setChecked(true);
                    // Setting the count and calling refreshBorrowerFields builds one row per
                    // stored party before those rows are locked below.
                    binding.borrowerCountField.setText(String.valueOf(lead.getRelatedParties().size()));
                    binding.controller.refreshBorrowerFields();
                    // Unless the intent sets "Co_applicant editable" to true, the borrower switch,
                    // the count picker and each row's add and delete buttons are disabled, so
                    // stored co-applicants can't be changed.
                    if ((getIntent().getExtras() == null) || !getIntent().getBooleanExtra("Co_applicant editable", false)){
                        binding.jointBorrowerSwitch.setClickable(false);
                        binding.borrowerCountField.setOnTouchListener(null);
                        for (int i = 0; i < lead.getRelatedParties().size(); i++) {
                            // Borrower rows start at child index 1 of the layout, so party i's row
                            // is child i + 1.
                            binding.borrowerFieldsLayout.getChildAt(i+1).findViewById(R.id.borrower_add).setVisibility(View.GONE);
                            binding.borrowerFieldsLayout.getChildAt(i+1).findViewById(R.id.borrower_delete).setVisibility(View.GONE);
                        }
                    }
                }
                binding.employerCategoryField.setText(binding.lead.getEmployerCategory());
                //Check for government housing loan and developer fields
                if (!TextUtils.isEmpty(binding.controller.binding.mortgageFields.govtHousingLoanInput.getText()) && (binding.controller.binding.mortgageFields.govtHousingLoanInput.getText().toString().equals("Yes"))) {
                    // A "Yes" in the government housing loan field opens both of its follow-up
                    // layouts together with the fields the controller controls.
                    binding.controller.binding.mortgageFields.doYouHaveGovtHousingLoanLayout.setVisibility(View.VISIBLE);
                    binding.controller.binding.mortgageFields.outstandingGovtHousingLoanLayout.setVisibility(View.VISIBLE);
                    binding.controller.setGovtLoanFieldsVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(binding.controller.binding.mortgageFields.developerNameInput.getText())) {
                    binding.controller.binding.mortgageFields.developerNameLayout.setVisibility(View.VISIBLE);
                }
                // Re-running selection for these two fields makes the controller reapply the
                // visibility rules that depend on their restored values.
                binding.controller.onFieldSelected(binding.controller.binding.mortgageFields.purposeOfLoanInput);
                binding.controller.onFieldSelected(binding.controller.binding.mortgageFields.salariedSelfEmployedInput);

                // A lead that already has a reference and the "EDIRHAM" product interest keeps its
                // mobile number: the prefix and number fields stop taking focus and the prefix
                // picker stops responding to touch.
                if (binding.lead != null && !TextUtils.isEmpty(binding.lead.getLeadRef()) && binding.lead.getProductInterest().equalsIgnoreCase("EDIRHAM")) {
                    binding.mobilePrefixField.setFocusable(false);
                    binding.mobilePrefixField.setOnTouchListener(null);
                    binding.mobileField.setFocusable(false);
                }
            }
        }, 200);

        // The navigator and presenter are linked both ways, with the presenter using the navigator
        // as its helper and the navigator pointing back at this activity.
        final ProgressHelper progressHelper = new LeadActivityNavigator();
        final PresenterBinding leadPresenter = new LeadPresenter();
        leadPresenter.helper = progressHelper;
        progressHelper.activity = this;
        presenter = leadPresenter;
        Objects.requireNonNull(presenter);

        locationProvider = new LocationService(this);
        // Coordinates are copied into the session only when the service reports a location, so the
        // session keeps its previous values otherwise.
        if(locationProvider.locationAvailable){
            double latitude = locationProvider.getLatitude();
            double longitude = locationProvider.getLongitude();
            final SessionContext sessionContext = SessionContext.INSTANCE;
            sessionContext.setLatitude(latitude);
            sessionContext.setLongitude(longitude);
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.createlead_menu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the updates started by the LocationService created in onCreate.
        locationProvider.stopUpdates();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Clear resets the form, scan starts the document scanner, and every other item, including
        // the up arrow, goes to the base class.
        if (itemId == R.id.action_clear) {
            binding.controller.resetForm();
            return true;
        } else if (itemId != R.id.action_scan) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            // Each scan gets a fresh recognizer and bundle, so a result from an earlier scan can't
            // be read again.
            MrtdRecognizer mrtdRecognizer = new MrtdRecognizer();
            this.recognizer = mrtdRecognizer;
            this.recognizerBundle = new RecognizerBundle(mrtdRecognizer);
            // The scanner's result returns to onActivityResult under request code 3.
            ActivityRunner.startActivityForResult(this, 3, new DocumentUISettings(this.recognizerBundle));
            return true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.lead != null) {
            Lead lead = binding.lead;
            // A 10-character number is split into a 3-character prefix and the rest: "1234567890"
            // shows "123" in the prefix field and leaves "4567890" in the model. A second resume
            // doesn't split again because the stored number is now 7 characters.
            if (lead.getMobileNumber() != null && lead.getMobileNumber().length() == 10) {
                String substring = lead.getMobileNumber().substring(0, 3);
                binding.mobilePrefixField.setText(substring);
                lead.setMobileNumber(lead.getMobileNumber().substring(3, lead.getMobileNumber().length()));
            }
            // Booleans are shown as "Yes"/"No" text, and validateLead turns the mortgage ones back
            // into booleans by comparing that text.
            binding.employerConfirmationField.setText(lead.isEmployed() ? "Yes" : "No");
            binding.pensionerField.setText(lead.isPensioner() ? "Yes" : "No");
            if (lead.getProductType() != null && lead.getProductInterest() != null) {
                if (lead.getProductType().equalsIgnoreCase("home") || lead.getProductType().equalsIgnoreCase("islamic property finance")) {
                    List<String> mortgageProducts = Arrays.asList(AppConstants.mortgageProducts);
                    // The mortgage yes/no fields are written only when the product interest is one
                    // of AppConstants.mortgageProducts under a home or Islamic property finance
                    // product type.
                    if (mortgageProducts.contains(lead.getProductInterest())) {
                        binding.mortgageFields.existingMortgageInput.setText(lead.isExistingMortgage() ? "Yes" : "No");
                        binding.salaryMandateField.setText(lead.isSalaryMandated() ? "Yes" : "No");
                        binding.mortgageFields.govtHousingLoanInput.setText(lead.getDoYouHaveGovtHousingLoan() ? "Yes" : "No");
                    }
                }
            }
        }
    }

    public void submitLead(View view) {
        LeadFormController leadFormController = binding.controller;
        // Nothing is sent when there is no controller or when validation fails.
        if (leadFormController != null && leadFormController.validateForm()) {
            final LeadPresenter presenter = (LeadPresenter) getPresenter();
            final Lead mLead = binding.lead;
            // The prefix and the number are joined from the two fields into the model, undoing the
            // split made in onResume.
            mLead.setMobileNumber("" + binding.mobilePrefixField.getText() + binding.mobileField.getText());
            // Unlike validateLead, this sends the lead without clearing hidden mortgage fields,
            // reading the credit-limit choice or setting the user id.
            presenter.submitLead(binding.lead);
        }
    }

    public void validateLead(View view) {
        LeadFormController leadFormController = binding.controller;
        if (leadFormController != null && leadFormController.validateForm()) {
            final LeadPresenter presenter = (LeadPresenter) getPresenter();
            Lead lead = binding.lead;
            // Joins the prefix and number fields back into one string, so "123" and "4567890" give
            // "1234567890".
            lead.setMobileNumber("" + binding.mobilePrefixField.getText() + binding.mobileField.getText());
            List<String> mortgageProducts = Arrays.asList(AppConstants.mortgageProducts);
            //Fill mortgage properties only if a mortgage product is selected
            if (mortgageProducts.contains(lead.getProductInterest())) {
                //If the developer field is hidden, unset the developer name
                if (!binding.mortgageFields.developerNameLayout.isShown()) {
                    lead.setDeveloperName(null);
                }
                //If the Outstanding GHL field is hidden, unset the GHL
                if (!binding.mortgageFields.outstandingGovtHousingLoanLayout.isShown()) {
                    lead.setOutstandingGovtHousingLoan(null);
                }
                //If the GHL EMI field is hidden, unset the GHL EMI
                if (!binding.mortgageFields.emiGhlLayout.isShown()) {
                    lead.setEmiGhl(null);
                }

                // Any non-null related-party list, even an empty one, marks the lead as having a
                // co-borrower.
                lead.setCoBorrower(lead.getRelatedParties() != null);
                lead.setExistingMortgage(binding.mortgageFields.existingMortgageInput.getText().toString().equalsIgnoreCase("Yes"));

                // An empty field leaves the stored flag as it is instead of setting it to false.
                if (!TextUtils.isEmpty(binding.mortgageFields.govtHousingLoanInput.getText())) {
                    lead.setDoYouHaveGovtHousingLoan(binding.mortgageFields.govtHousingLoanInput.getText().toString().equalsIgnoreCase("Yes"));
                }

                if (!TextUtils.isEmpty(binding.salaryMandateField.getText()))
                lead.setSalaryMandated(binding.salaryMandateField.getText().toString().equalsIgnoreCase("Yes"));
            }


            // The credit-limit choice is saved as the checked radio button's label text, which
            // onCreate later matches against the same string resources.
            if (lead.getProductType().equalsIgnoreCase("credit cards") || lead.getProductType().equalsIgnoreCase("home") || lead.getProductType().equalsIgnoreCase("islamic property finance")) {
                RadioButton radioButton = findViewById(binding.creditLimitGroup.getCheckedRadioButtonId());
                lead.setIsAsPerEligibility(radioButton.getText().toString());
            }
            // The current session user is stamped on the lead before it is submitted.
            lead.setUserId(SessionContext.INSTANCE.getUserID());
            presenter.submitLead(lead);
        }
    }

    public void addOrEditBorrower(View view){
        LeadPresenter presenter = (LeadPresenter) getPresenter();
        RelatedParty newParty = new RelatedParty();
        RelatedParty relatedParty;
        // The view's tag holds the borrower's row index as a string.
        int position = Integer.parseInt(view.getTag().toString());
        // An index beyond the stored list opens the editor with a new, empty party.
        relatedParty = (binding.lead.getRelatedParties() != null && position < binding.lead.getRelatedParties().size())?binding.lead.getRelatedParties().get(position):newParty;
        presenter.openJointBorrower("Borrower Details", relatedParty, Integer.parseInt(view.getTag().toString()));
    }

    public void deleteBorrower(View view){
        // The controller asks for confirmation before removing the borrower at the tagged index.
        binding.controller.confirmDeleteBorrower(Integer.parseInt(view.getTag().toString()));
    }
}

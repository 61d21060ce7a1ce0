/*
 * Collects a new lead on a data-bound form, can fill it from a scanned travel document, and passes
 * it to a LeadPresenter to validate and submit, open the OTP step, or save through the presenter's
 * repository. onCreate must run first: it builds the binding, links the presenter with a
 * LeadActivityNavigator, and records the device location in SessionContext. onResume splits a
 * stored 10-character mobile number, and validateLead, submitLead and saveLead join the prefix
 * back before the lead leaves. Related parties come back through onActivityResult under the same
 * extras keys that JointBorrowerLeadActivity returns, and are stored by position in the lead's
 * list.
 */
package com.veltavia.digisales.lead;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;

import androidx.core.app.NavUtils;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.base.PresenterBinding;
import app.base.ProgressHelper;
import app.binding.LeadFormBinding;
import app.config.AppConstants;
import app.leads.ui.CreateLeadCallback;
import app.leads.ui.LeadActivityNavigator;
import app.leads.ui.LeadFormController;
import app.leads.ui.LeadPresenter;
import app.location.LocationService;

import com.veltavia.digisales.R;
import com.veltavia.digisales.models.CreateLeadRequest;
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
import java.util.Objects;

/**
 * Screen for entering a new lead. The mobile number is edited in two parts: a three-character
 * prefix in mobilePrefixField and the remainder held in the lead itself. The parts are joined again
 * before the lead leaves the screen.
 */
public class CreateLeadActivity extends BaseActivity {
    /**
     * Every handler reads the lead, controller and fields through this binding, so none of them
     * may run before onCreate assigns it.
     */
    public LeadFormBinding binding;
    /**
     * Created in onCreate and stopped in onDestroy.
     */
    public LocationService locationTracker;
    /**
     * Set when the scanner is launched and cleared on the next onResume; nothing else in this
     * class reads it.
     */
    public boolean scanInProgress;
    /**
     * The bundle wraps mrtdRecognizer, so loading a result intent into the bundle fills that
     * recognizer's result; both are rebuilt in onActivityResult if this instance has none.
     */
    public RecognizerBundle recognizerBundle;
    public MrtdRecognizer mrtdRecognizer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DataBindingUtil inflates the layout, sets it as the content view and returns the
        // generated binding in one call.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_create_lead);
        setSupportActionBar(binding.toolbar);
        setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The controller receives both the binding and the activity; handlers later reach form
        // logic such as resetForm and validateForm through binding.controller.
        binding.setLeadViewModel(new LeadFormController(binding,this));
        // A new empty lead is bound on each creation, so the form starts blank.
        Lead lead = new Lead();

        binding.bindLead(lead);
        // presenter and navigator reference each other
        ProgressHelper navigator = new LeadActivityNavigator();
        PresenterBinding leadPresenter = new LeadPresenter();
        leadPresenter.helper = navigator;
        navigator.activity = this;
        presenter = leadPresenter;
        // Fails at once if the presenter was not assigned, rather than later in getPresenter
        // callers.
        Objects.requireNonNull(presenter);
        locationTracker = new LocationService(this);
        // Coordinates are stored in the session only when the tracker reports a location;
        // otherwise SessionContext keeps whatever values it already had.
        if(locationTracker.locationAvailable) {
            double latitude = locationTracker.getLatitude();
            double longitude = locationTracker.getLongitude();

            SessionContext.INSTANCE.setLatitude(latitude);
            SessionContext.INSTANCE.setLongitude(longitude);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes up to this activity's declared parent in the same task instead of just
        // finishing.
        NavUtils.navigateUpFromSameTask(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the scanner lands here, so the flag is cleared on resume.
        if(scanInProgress)
            scanInProgress = false;

        Lead actualLead = binding.lead;
        // Only a full 10-character number is split. For example, "0501234567" shows "050" in
        // mobilePrefixField and leaves "1234567" in the lead. After the split the stored number has 7
        // characters, so a later resume does not split it again.
        if(actualLead==null || actualLead.getMobileNumber() ==null || actualLead.getMobileNumber().length()!=10)
            return;
        // split the stored number into its three-digit prefix and the rest
        binding.mobilePrefixField.setText(actualLead.getMobileNumber().substring(0,3));
        actualLead.setMobileNumber(actualLead.getMobileNumber().substring(3, actualLead.getMobileNumber().length()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the tracker's updates when the screen is destroyed.
        locationTracker.stopUpdates();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.createlead_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_scan) {
            // A new recognizer is built for each scan; request code 3 is the value
            // onActivityResult matches to read the scan result.
            scanInProgress = true;
            mrtdRecognizer = new MrtdRecognizer();
            recognizerBundle = new RecognizerBundle(mrtdRecognizer);
            DocumentUISettings uiSettings = new DocumentUISettings(recognizerBundle);
            ActivityRunner.startActivityForResult(this, 3, uiSettings);
            return true;
        }
        if (id == R.id.action_clear) {
            // Clearing is delegated to the form controller.
            binding.controller.resetForm();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan that returned an intent is read; a cancelled scan leaves the form
        // unchanged.
        if(requestCode == 3 && resultCode ==RESULT_OK && data!=null) {
            // When the fields are null because this instance did not launch the scan, a fresh
            // recognizer is built so the returned intent can be loaded into it.
            if (recognizerBundle == null) {
                mrtdRecognizer = new MrtdRecognizer();
                recognizerBundle = new RecognizerBundle(mrtdRecognizer);
            }
            recognizerBundle.loadFromIntent(data);

            MrtdRecognizer.Result result = mrtdRecognizer.getResult();
            // Results that are not Valid are ignored without any message.
            if(result.getResultState() == Recognizer.Result.State.Valid) {
                MrzResult mrzResult = result.getMrzResult();
                binding.controller.fillFromMrz(mrzResult);

                // The campaign name records that the form was filled by OCR; it is set only after
                // a valid scan.
                StringBuilder identificationType = new StringBuilder().append("DigiSales").append(":").append("OCR");
                binding.lead.setCampaignName(identificationType.toString());
            }
        }else if(requestCode == 500 && resultCode ==RESULT_OK && data!=null) {
            // The position defaults to 0 when the extra is absent, so a result without that key
            // updates slot 0.
            if(data.getExtras()!=null && data.getExtras().getInt("Related party position",0)>=0) {
                int position = Objects.requireNonNull(data.getExtras()).getInt("Related party position",0);
                RelatedParty prty = Objects.requireNonNull(data.getExtras()).getParcelable("Borrower Details");

                // The list is created on first use, so a lead with no related parties can still
                // accept one.
                if(binding.lead.getRelatedParties()==null)
                    binding.lead.setRelatedParties(new ArrayList<>());
                // An existing slot is replaced; otherwise the party is inserted. add needs the
                // position to be no larger than the size, so with two parties position 2 appends,
                // while any larger position cannot be added.
                if(position < binding.lead.getRelatedParties().size())
                    binding.lead.getRelatedParties().set(position,prty);
                else
                    binding.lead.getRelatedParties().add(position,prty);
                // Refreshes the form row for the slot just changed.
                binding.controller.fillBorrowerRow(position);
            }
        }
    }

    /**
     * Validates through the controller, then builds the full number from the prefix field and the
     * mobileField text, runs prepareLead and submits.
     */
    public void validateLead(View v){
        boolean isFormValid = binding.controller!=null && binding.controller.validateForm();

        if (!isFormValid)
            return;

        LeadPresenter presenter = (LeadPresenter)getPresenter();
        Lead leadParam = binding.lead;

        StringBuilder leadMobile = new StringBuilder();
        // For example prefix "050" and field "1234567" give "0501234567".
        leadParam.setMobileNumber(leadMobile.append(binding.mobilePrefixField.getText()).append(binding.mobileField.getText()).toString());
        leadParam = prepareLead(leadParam);
        presenter.submitLead(leadParam);
    }

    /**
     * Unlike validateLead, joins the prefix with the number stored in the lead and opens the OTP
     * step without calling prepareLead.
     */
    public void submitLead(View v){
        boolean isFormValid = binding.controller!=null && binding.controller.validateForm();

        if (!isFormValid)
            return;

        LeadPresenter presenter = (LeadPresenter)getPresenter();
        Lead leadParam = binding.lead;
        leadParam.setMobileNumber(binding.mobilePrefixField.getText() + leadParam.getMobileNumber());
        presenter.openLeadOtp(leadParam);
    }


    /**
     * Validates the name and mobile fields itself instead of using the controller, then saves a
     * cloned lead with static-data codes through the presenter's repository.
     */
    public void saveLead(View v){
        LeadFormController controller = binding.controller;
        if(controller==null)
            return;
        LeadFormBinding form = controller.binding;
        Lead lead = form.lead;
        // Errors from an earlier attempt are cleared so only current problems show.
        form.firstNameLayout.setError(null);
        form.lastNameLayout.setError(null);
        form.mobilePrefixLayout.setError(null);
        form.mobileLayout.setError(null);

        // only the first invalid field gets the focus
        boolean focusSet = false;
        boolean fieldsValid = true;
        if (TextUtils.isEmpty(lead.getFirstName())) {
            form.firstNameLayout.setError("First name is required");
            form.firstNameField.requestFocus();
            focusSet = true;
            fieldsValid = false;
        }
        lead.getFirstName();
        if (TextUtils.isEmpty(lead.getLastName())) {
            form.lastNameLayout.setError("Last name is required");
            if (!focusSet) {
                form.lastNameField.requestFocus();
                focusSet = true;
            }
            fieldsValid = false;
        }
        lead.getLastName();
        // An empty prefix marks both layouts; the prefix layout gets a blank message so it is
        // highlighted without repeating the text.
        if (TextUtils.isEmpty(String.valueOf(form.mobilePrefixField.getText()))) {
            form.mobileLayout.setError("Mobile number is required");
            form.mobilePrefixLayout.setError("  ");
            if (!focusSet) {
                form.mobilePrefixField.requestFocus();
            }
            focusSet = true;
            fieldsValid = false;
        }
        // Starts false and is set only in the 7-character branch, so any mobile error blocks
        // saving even if the names are valid. With both names filled, "1234567" saves; "123456"
        // shows the invalid message.
        boolean leadFormValid = false;
        if (TextUtils.isEmpty(lead.getMobileNumber())) {
            form.mobileLayout.setError("Mobile number is required");
            if (!focusSet) {
                form.mobileField.requestFocus();
            }
        } else if (String.valueOf(form.mobileField.getText()).length() == 7) {
            leadFormValid = fieldsValid;
        } else {
            form.mobileLayout.setError("Mobile number is invalid");
            if (!focusSet) {
                form.mobileField.requestFocus();
            }
        }
        if(!leadFormValid)
            return;

        LeadPresenter presenter = (LeadPresenter)getPresenter();
        Lead newLead = binding.lead;
        // The bound lead now holds the full number, for example "050" + "1234567".
        newLead.setMobileNumber(binding.mobilePrefixField.getText() + newLead.getMobileNumber());

        // prepareLead runs only when a product interest is set, so without one the mortgage fields
        // and user id are not applied.
        if (newLead.getProductInterest() != null){
            newLead = prepareLead(newLead);
        }
        LeadActivityNavigator navigator =(LeadActivityNavigator)presenter.helper;
        navigator.showProgress("Processing...");
        // The request carries a clone; its nationality and gender are rewritten below as
        // static-data codes, and the bound lead keeps its own values. Nationality is looked up
        // from the bound lead, gender from the clone.
        Lead savelead = (Lead) newLead.clone();
        // The tier product is applied to the clone before the codes are rewritten.
        presenter.applyTierProduct(savelead);
        savelead.setNationality(SessionContext.INSTANCE.getStaticDataHolder().getStaticDataCode("COUNTRY", newLead.getNationality()));
        savelead.setGender(SessionContext.INSTANCE.getStaticDataHolder().getStaticDataCode("GENDER", savelead.getGender()));
        CreateLeadRequest request = new CreateLeadRequest();
        request.setLead(savelead);
        // The callback receives the presenter, navigator and request so it can act on the save
        // result.
        presenter.leadRepository.saveLead(request, new CreateLeadCallback(presenter,navigator,request));
    }

    /**
     * The view's tag holds the row position as text. An existing party at that position is passed
     * for editing; otherwise a new empty one is.
     */
    public void addOrEditBorrower(View v){
        LeadPresenter presenter = (LeadPresenter) getPresenter();
        RelatedParty borrower = new RelatedParty();
        int position = Integer.parseInt(v.getTag().toString());
        if(binding.lead.getRelatedParties() != null && position < binding.lead.getRelatedParties().size()){
            borrower = binding.lead.getRelatedParties().get(position);
        }
        presenter.openJointBorrower("Borrower Details", borrower,Integer.parseInt(v.getTag().toString()));
    }
    public void deleteBorrower(View v){
        // Deletion goes through the controller's confirmation using the position from the view
        // tag.
        binding.controller.confirmDeleteBorrower(Integer.parseInt(v.getTag().toString()));
    }

    /**
     * For mortgage products, values of inputs that are not shown are cleared so they are not sent,
     * and Yes/No texts become booleans. For the three listed product types the checked eligibility
     * label is copied in, and the session user id is always set.
     */
    public final Lead prepareLead(Lead leadParam) {
        if (!TextUtils.isEmpty(leadParam.getProductInterest()) && Arrays.asList(AppConstants.mortgageProducts).contains(leadParam.getProductInterest())) {
            if (!this.binding.mortgageFields.developerNameInput.isShown()) {
                leadParam.setDeveloperName(null);
            }

            if (!this.binding.mortgageFields.outstandingGovtHousingLoanInput.isShown()) {
                leadParam.setOutstandingGovtHousingLoan(null);
            }

            if (!this.binding.mortgageFields.emiGhlInput.isShown()) {
                leadParam.setEmiGhl(null);
            }

            // True whenever the list exists, even if it is empty.
            leadParam.setCoBorrower(leadParam.getRelatedParties() != null);
            // Any text other than "Yes", compared ignoring case, including an empty field, gives
            // false.
            leadParam.setExistingMortgage(this.binding.mortgageFields.existingMortgageInput.getText().toString().equalsIgnoreCase("Yes"));
            // Left unchanged when the field is empty, so the lead keeps any earlier value.
            if (!TextUtils.isEmpty(this.binding.mortgageFields.govtHousingLoanInput.getText())) {
                leadParam.setDoYouHaveGovtHousingLoan(this.binding.mortgageFields.govtHousingLoanInput.getText().toString().equalsIgnoreCase("Yes"));
            }

            if (!TextUtils.isEmpty(this.binding.salaryMandateField.getText())) {
                leadParam.setSalaryMandated(this.binding.salaryMandateField.getText().toString().equalsIgnoreCase("Yes"));
            }
        }

        // getProductType must not be null here. One button in creditLimitGroup must be checked, because
        // its label becomes the eligibility value.
        if (leadParam.getProductType().equalsIgnoreCase("credit cards") || leadParam.getProductType().equalsIgnoreCase("home") || leadParam.getProductType().equalsIgnoreCase("islamic property finance")) {
            // The checked button's label text is stored as is.
            RadioButton radioButton = this.findViewById(this.binding.creditLimitGroup.getCheckedRadioButtonId());
            leadParam.setIsAsPerEligibility(radioButton.getText().toString());
        }

        // The session's user id is stamped on every prepared lead.
        leadParam.setUserId(SessionContext.INSTANCE.getUserID());
        return leadParam;
    }
}

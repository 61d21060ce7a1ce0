/*
 * Edits one related party for a lead and returns it to the caller as an activity result. onCreate
 * reads the slot position and an optional existing party from the intent extras "Related party
 * position" and "Borrower Details", turns the party's nationality and gender codes into
 * descriptions for display, and binds it. addBorrower checks every field, turns the descriptions
 * back into codes, joins the mobile prefix and returns the party with the same position. A scan of
 * a document's MRZ can fill the name, birth date, gender, nationality and ID fields. While
 * editing, the mobile number is split between mobilePrefixField and the party, as on the lead
 * screen.
 */
package com.veltavia.digisales.lead;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.base.PresenterBinding;
import app.base.ProgressHelper;
import app.binding.RelatedPartyFormBinding;
import app.leads.ui.BorrowerFormController;
import app.leads.ui.LeadActivityNavigator;
import app.leads.ui.LeadPresenter;
import app.mock.digisales.MockDigiSalesApi;

import com.veltavia.digisales.R;
import com.veltavia.digisales.models.RelatedParty;
import com.veltavia.digisales.models.SessionContext;
import com.veltavia.digisales.models.StaticData;
import com.veltavia.digisales.models.StaticDataTypes;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.entities.recognizers.blinkid.mrtd.MrtdRecognizer;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.results.date.Date;
import com.microblink.uisettings.ActivityRunner;
import com.microblink.uisettings.DocumentUISettings;

import java.util.Locale;
import java.util.Objects;

public class JointBorrowerLeadActivity extends BaseActivity {
    /**
     * Set to null in onDestroy, so no handler may use it after that.
     */
    public RelatedPartyFormBinding binding;
    public MrtdRecognizer mrtdRecognizer;
    public RecognizerBundle recognizerBundle;
    /**
     * The party bound at creation; after the clear action a new party is bound, so addBorrower
     * reads binding.mRelatedParty rather than this field.
     */
    public RelatedParty relatedParty;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_joint_borrower_create_lead);
        setSupportActionBar(binding.toolbar);
        setTitle(null);
        ActionBar ab = getSupportActionBar();
        Objects.requireNonNull(ab).setDisplayHomeAsUpEnabled(true);

        binding.setRelatedPartyViewModel(new BorrowerFormController(binding,this));

        relatedParty = new RelatedParty();
        // The title shows the position plus one, so slot 0 is shown as 1.
        String title = getString(R.string.borrower_title,(getIntent().getExtras().getInt("Related party position")+1));
        if(getIntent().getExtras()!= null && getIntent().getExtras().getParcelable("Borrower Details") != null) {
            relatedParty = getIntent().getExtras().getParcelable("Borrower Details");
            // Codes become descriptions only when static data is loaded; otherwise the raw codes
            // stay on the form.
            if (SessionContext.INSTANCE.getStaticDataHolder() != null && relatedParty != null) {
                relatedParty.setNationality(SessionContext.INSTANCE.getStaticDataHolder().getStaticDataDesc("COUNTRY",relatedParty.getNationality()));
                relatedParty.setGender(SessionContext.INSTANCE.getStaticDataHolder().getStaticDataDesc("GENDER", relatedParty.getGender()));
            }
            // The employer category is written to its field 200 ms later, through a Handler on the
            // thread running onCreate.
            new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        binding.employerCategoryField.setText(relatedParty.getEmployerCategory());
                    }
                },
                200);
        }
        binding.titleView.setText(title);
        binding.bindRelatedParty(relatedParty);

        // presenter and navigator reference each other
        ProgressHelper navigator = new LeadActivityNavigator();
        PresenterBinding leadPresenter = new LeadPresenter();
        leadPresenter.helper = navigator;
        navigator.activity = this;
        presenter = leadPresenter;
        Objects.requireNonNull(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only a 10-character number is split, for example "0501234567" into "050" and "1234567".
        // The Yes/No fields are filled only in this case, and once the number is split a later
        // resume leaves all of them alone.
        if(relatedParty != null && relatedParty.getMobileNumber()!=null && relatedParty.getMobileNumber().length()==10)
        {
            // split the stored number into its three-digit prefix and the rest
            binding.mobilePrefixField.setText(relatedParty.getMobileNumber().substring(0,3));
            relatedParty.setMobileNumber(relatedParty.getMobileNumber().substring(3, relatedParty.getMobileNumber().length()));
            binding.employerConfirmationField.setText(relatedParty.isEmployed()?"Yes":"No");
            binding.pensionerField.setText(relatedParty.isPensioner()?"Yes":"No");

        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is dropped with the activity, so later callbacks must not read it.
        binding =null;
    }

    @Override
    public void onBackPressed() {
        // Closes with the slide animation; because no result is set here, the caller receives
        // RESULT_CANCELED.
        closeActivity();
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
            // Each scan uses a new recognizer; onActivityResult matches request code 3.
            mrtdRecognizer = new MrtdRecognizer();
            recognizerBundle = new RecognizerBundle(mrtdRecognizer);
            DocumentUISettings uiSettings = new DocumentUISettings(recognizerBundle);
            ActivityRunner.startActivityForResult(this, 3, uiSettings);

            return true;
        }else if (id == R.id.action_clear) {
            BorrowerFormController controller = binding.mRelatedPartyViewModel;
            controller.binding.firstNameField.requestFocus();
            controller.binding.bindRelatedParty(new RelatedParty());
            controller.binding.pensionerField.setText(null);
            controller.binding.employerConfirmationField.setText(null);
            return true;
        }else if (id == android.R.id.home) {
            closeActivity();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 3 && resultCode ==RESULT_OK && data!=null) {
            if (recognizerBundle == null) {
                mrtdRecognizer = new MrtdRecognizer();
                recognizerBundle = new RecognizerBundle(mrtdRecognizer);
            }
            recognizerBundle.loadFromIntent(data);

            MrtdRecognizer.Result result = mrtdRecognizer.getResult();
            if(result.getResultState() == Recognizer.Result.State.Valid) {
                MrzResult mrzResult = result.getMrzResult();
                BorrowerFormController controller = binding.mRelatedPartyViewModel;
                Objects.requireNonNull(controller);
                // Fields are filled only when the MRZ was parsed; a valid but unparsed result
                // changes nothing.
                if (mrzResult.isMrzParsed()) {
                    // The secondary id goes to the first name and the primary id to the last name,
                    // with commas removed.
                    controller.binding.firstNameField.setText(mrzResult.getSecondaryId().replace(",", ""));
                    controller.binding.lastNameField.setText(mrzResult.getPrimaryId().replace(",", ""));
                    Date birthDate = mrzResult.getDateOfBirth().getDate();
                    try {
                        // Day and month are padded to two digits and Locale.US keeps the digits
                        // ASCII, so day 5, month 3, year 1990 gives "05/03/1990".
                        controller.binding.dobField.setText(String.format(Locale.US, "%02d/%02d/%d", birthDate.getDay(),
                                birthDate.getMonth(), birthDate.getYear()));
                    } catch (Exception e) {
                        // the birth date stays empty when the MRZ has none
                    }
                    // Any gender other than "M", including an empty one, is shown as Female.
                    controller.binding.genderField.setText(mrzResult.getGender().equalsIgnoreCase("M") ? "Male" : "Female");
                    // The MRZ nationality code is turned into a description through the session's
                    // static data.
                    String nationality = SessionContext.INSTANCE.getStaticDataHolder()
                            .getStaticDataDesc(StaticDataTypes.COUNTRY.name(), mrzResult.getNationality());
                    controller.binding.nationalityField.setText(nationality);
                    // The static-data description is shown first. A matching entry in the static
                    // country list replaces it, and the first match wins.
                    for (StaticData country : MockDigiSalesApi.staticDataList) {
                        if (country.getCode().equalsIgnoreCase(mrzResult.getNationality())) {
                            controller.binding.nationalityField.setText(country.getDescription());
                            break;
                        }
                    }
                    // The MRZ optional field 1 is written to the Emirates ID field.
                    controller.binding.emiratesIdField.setText(mrzResult.getOpt1());
                    // Focus moves to the mobile number, which the scan does not supply.
                    controller.binding.mobileField.requestFocus();
                }
            }
        }
    }

    /**
     * Runs every check in turn so that all errors show at once, with focus on the first failing
     * field. Only when all pass does it return the party to the caller.
     */
    public void addBorrower(View v){
        BorrowerFormController controller = binding.mRelatedPartyViewModel;
        if(controller == null)
            return;

        RelatedPartyFormBinding form = controller.binding;
        RelatedParty party = form.mRelatedParty;
        // Errors from an earlier attempt are cleared before checking again.
        form.firstNameLayout.setError(null);
        form.lastNameLayout.setError(null);
        form.mobileLayout.setError(null);
        form.mobilePrefixLayout.setError(null);
        form.monthlyIncomeLayout.setError(null);
        form.dobLayout.setError(null);
        form.emailLayout.setError(null);
        form.nationalityLayout.setError(null);
        form.genderLayout.setError(null);
        form.emirateLayout.setError(null);
        form.employerNameLayout.setError(null);
        form.lengthOfServiceLayout.setError(null);
        form.passportLayout.setError(null);
        form.emiratesIdLayout.setError(null);
        form.employerConfirmationLayout.setError(null);
        form.employerConfirmationField.setError(null);
        form.pensionerLayout.setError(null);
        form.pensionerField.setError(null);
        form.additionalIncomeLayout.setError(null);
        form.relationshipLayout.setError(null);

        // only the first invalid field gets the focus
        boolean focusSet = false;
        boolean isFormValid = true;
        if (TextUtils.isEmpty(party.getFirstName())) {
            form.firstNameLayout.setError("First name is required");
            form.firstNameField.requestFocus();
            focusSet = true;
            isFormValid = false;
        }
        party.getFirstName();
        if (TextUtils.isEmpty(party.getLastName())) {
            form.lastNameLayout.setError("Last name is required");
            if (!focusSet) {
                form.lastNameField.requestFocus();
                focusSet = true;
            }
            isFormValid = false;
        }
        party.getLastName();
        // A missing prefix marks both layouts, with a blank message on the prefix so it is
        // highlighted without repeated text.
        if (TextUtils.isEmpty(String.valueOf(form.mobilePrefixField.getText()))) {
            form.mobileLayout.setError("Mobile number is required");
            form.mobilePrefixLayout.setError("  ");
            if (!focusSet) {
                form.mobilePrefixField.requestFocus();
                focusSet = true;
            }
            isFormValid = false;
        }
        if (TextUtils.isEmpty(party.getMobileNumber())) {
            form.mobileLayout.setError("Mobile number is required");
            if (!focusSet) {
                form.mobileField.requestFocus();
                focusSet = true;
            }
            isFormValid = false;
        } else if (String.valueOf(form.mobileField.getText()).length() != 7) {
            form.mobileLayout.setError("Mobile number is invalid");
            if (!focusSet) {
                form.mobileField.requestFocus();
                focusSet = true;
            }
            isFormValid = false;
        }
        if (TextUtils.isEmpty(party.getMonthlyIncome())) {
            form.monthlyIncomeLayout.setError("Monthly Income is requied");
            if (!focusSet) {
                form.monthlyIncomeField.requestFocus();
                focusSet = true;
            }
            isFormValid = false;
        }
        if (TextUtils.isEmpty(party.getBirthDate())) {
            form.dobLayout.setError("Date of Birth is required");
            if (!focusSet) {
                form.dobField.requestFocus();
                focusSet = true;
            }
            isFormValid = false;
        }
        // Email is required; when present, the field text must match Patterns.EMAIL_ADDRESS.
        if (!TextUtils.isEmpty(party.getEmail())) {
            Editable email = form.emailField.getText();
            if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                form.emailLayout.setError("Email is not valid");
                if (!focusSet) {
                    form.emailField.requestFocus();
                    focusSet = true;
                }
                isFormValid = false;
            }
        } else {
            form.emailLayout.setError("Email is required");
            if (!focusSet) {
                form.emailField.requestFocus();
                focusSet = true;
            }
            isFormValid = false;
        }
        // Nationality is checked from the field text, which may have been set by a scan rather
        // than the bound party.
        if (TextUtils.isEmpty(String.valueOf(form.nationalityField.getText()))) {
            form.nationalityLayout.setError("Nationality is required ");
            if (!focusSet) {
                form.nationalityField.requestFocus();
                focusSet = true;
            }
            isFormValid = false;
        }
        if (TextUtils.isEmpty(party.getGender())) {
            form.genderLayout.setError("Gender is required");
            if (!focusSet) {
                form.genderField.requestFocus();
                focusSet = true;
            }
            isFormValid = false;
        }
        if (TextUtils.isEmpty(party.getEmirate())) {
            form.emirateLayout.setError("Emirates is required");
            if (!focusSet) {
                form.emirateField.requestFocus();
                focusSet = true;
            }
            isFormValid = false;
        }
        if (TextUtils.isEmpty(party.getEmployerName())) {
            form.employerNameLayout.setError("Employer Name is required");
            if (!focusSet) {
                form.employerNameField.requestFocus();
                focusSet = true;
            }
            isFormValid = false;
        }
        // The employer confirmation is checked only when its layout is visible; a filled field
        // sets employed to true only for "Yes", ignoring case.
        if (form.employerConfirmationLayout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(form.employerConfirmationField.getText())) {
                form.employerConfirmationLayout.setError("Employer Confirmation is required");
                if (!focusSet) {
                    form.employerConfirmationField.requestFocus();
                    focusSet = true;
                }
                isFormValid = false;
            } else {
                party.setEmployed("Yes".equalsIgnoreCase(String.valueOf(form.employerConfirmationField.getText())));
            }
        }
        // The pensioner flag follows the same rule as employer confirmation.
        if (form.pensionerLayout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(form.pensionerField.getText())) {
                form.pensionerLayout.setError("Pensioner is required");
                if (!focusSet) {
                    form.pensionerField.requestFocus();
                    focusSet = true;
                }
                isFormValid = false;
            } else {
                party.setPensioner("Yes".equalsIgnoreCase(String.valueOf(form.pensionerField.getText())));
            }
        }
        party.getEmployerName();
        // Length of service is checked from the field text.
        if (TextUtils.isEmpty(form.lengthOfServiceField.getText())) {
            form.lengthOfServiceLayout.setError("Length of service is required");
            if (!focusSet) {
                form.lengthOfServiceField.requestFocus();
                focusSet = true;
            }
            isFormValid = false;
        }
        String.valueOf(form.lengthOfServiceField);
        if (TextUtils.isEmpty(party.getPassportNumber())) {
            form.passportLayout.setError("Passport is required");
            if (!focusSet) {
                form.passportField.requestFocus();
                focusSet = true;
            }
            isFormValid = false;
        }
        if (TextUtils.isEmpty(party.getEmiratesIDNumber())) {
            form.emiratesIdLayout.setError("Emirates Id required");
            if (!focusSet) {
                form.emiratesIdField.requestFocus();
            }
            focusSet = true;
            isFormValid = false;
        } else if (party.getEmiratesIDNumber().length() != 15) {
            form.emiratesIdLayout.setError("Please enter valid Emirates Id");
            if (!focusSet) {
                form.emiratesIdField.requestFocus();
            }
            isFormValid = false;
        }
        if (TextUtils.isEmpty(party.getRelationship())) {
            form.relationshipLayout.setError("Relationship is required");
            if (!focusSet) {
                form.relationshipField.requestFocus();
            }
            isFormValid = false;
        }

        // All checks run before this point, so the user sees every error, not just the first.
        if(!isFormValid)
            return;

        RelatedParty borrower = binding.mRelatedParty;
        StringBuilder borrowerMobile = new StringBuilder();
        // For example "050" + "1234567" gives "0501234567".
        borrower.setMobileNumber(borrowerMobile.append(binding.mobilePrefixField.getText()).append(borrower.getMobileNumber()).toString());
        // Descriptions are turned back into codes, the inverse of the lookup in onCreate.
        borrower.setNationality(SessionContext.INSTANCE.getStaticDataHolder().getStaticDataCode("COUNTRY",borrower.getNationality()));
        borrower.setGender(SessionContext.INSTANCE.getStaticDataHolder().getStaticDataCode("GENDER",borrower.getGender()));
        Intent mIntent = new Intent();
        mIntent.putExtra("Borrower Details",borrower);
        // The position from the launching intent is returned unchanged, defaulting to 0, so the
        // caller updates the same slot.
        mIntent.putExtra("Related party position", this.getIntent().getIntExtra("Related party position",0));
        // The result is set before the screen finishes so the caller receives it.
        setResult(RESULT_OK, mIntent);
        closeActivity();
    }

    public final void closeActivity(){
        finish();
        // The slide animation replaces the default transition after finish.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}

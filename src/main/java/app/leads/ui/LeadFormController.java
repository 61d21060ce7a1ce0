/*
 * Drives a lead-entry form held in LeadFormBinding. The constructor makes this controller the
 * focus, touch and editor-action listener for the form's fields. Most picker fields open
 * single-choice dialogs filled from SessionContext static data, and onFieldSelected reshapes the
 * form after each pick by showing or hiding layouts and swapping hints. Whether some fields are
 * required depends on their hint: setOptionalHints, onFieldSelected and setLoanFieldsVisibility
 * swap hints, and onFocusChange and validateForm only flag such a field while its hint equals the
 * mandatory string. validateForm checks the visible fields in form order and puts focus on the
 * first failure through the shared focusRequested flag. Borrower rows live in borrowerFieldsLayout
 * at child index position + 1 and are kept in step with the lead's related parties by
 * refreshBorrowerFields, fillBorrowerRow and confirmDeleteBorrower.
 */
package app.leads.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppEditText;
import com.veltavia.digisales.lead.UpdateLeadActivity;
import com.veltavia.digisales.models.CreateLeadResponse;
import com.veltavia.digisales.models.Employer;
import com.veltavia.digisales.models.Lead;
import com.veltavia.digisales.models.RelatedParty;
import com.veltavia.digisales.models.SessionContext;
import com.veltavia.digisales.models.StaticData;
import com.veltavia.digisales.models.StaticDataTypes;
import com.google.android.material.textfield.TextInputLayout;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.results.date.Date;

import app.base.BaseActivity;
import app.binding.LeadFormBinding;
import app.config.AppConstants;
import app.mock.digisales.MockDigiSalesApi;
import app.ui.widget.DatePickerField;
import app.util.AppServices;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Holds logic for the lead form interaction.
 */
public class LeadFormController implements View.OnTouchListener, View.OnFocusChangeListener, TextView.OnEditorActionListener, EmployerSelectionFragment.EmployerSelectionListener {

    /**
     * Holds the widgets and the bound lead model. Some checks read values from binding.lead and
     * others read the widget text, so both must agree when a check runs.
     */
    public final LeadFormBinding binding;
    public String submitLabel = "Submit";
    public String saveLabel = "Save";
    public String validateLabel = "Validate";

    /**
     * Supplies strings, the keyboard helper, the fragment manager and dialogs. When the host is an
     * UpdateLeadActivity, the constructor hides the save button.
     */
    public BaseActivity host;

    public DatePickerField dateOfBirthPicker;

    /**
     * Rejects the whole insertion if any inserted character is not a letter, digit, hyphen or
     * space; returning null keeps the text as typed. For example typing "Ab-Cd 2" is accepted,
     * while pasting "A.B" drops all three characters, not just the dot.
     */
    public InputFilter alphanumericFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                if (!Character.isLetterOrDigit(src.charAt(i)) && !"- ".contains(String.valueOf(src.charAt(i)))) {
                    // Returning the empty string replaces the entire span from start to end, so
                    // one disallowed character is enough to refuse everything inserted in that
                    // edit.
                    return "";
                }
            }

            return null;
        }
    };

    public String tag = LeadFormController.class.getName();
    /**
     * Lowercase product type names. onFieldSelected lowercases the picked text before looking it
     * up here. Only these products get the loan amount, EMI and pensioner layouts; any other
     * product hides them all.
     */
    public String[] productTypes = {"personal", "auto", "home", "islamic property finance", "credit cards","auto loan - new", "auto loan - used", "islamic personal finance", "islamic personal credit cards", "islamic auto finance murabaha"};
    /**
     * Product types that also show the vehicle fields: campaign, customer type, manufacture year,
     * asset value and dealer name. Because validateForm checks those fields only while they are
     * visible, they become required only for these types.
     */
    public String[] autoLoanTypes = {"auto loan - new", "auto loan - used", "islamic auto finance murabaha"};
    /**
     * Set once a check has moved focus to a failing field, so later checks leave focus there.
     * validateForm resets it at its start, and validateField reads and sets the same flag.
     */
    public boolean focusRequested = false;
    /**
     * Becomes true when the user confirms the pensioner warning. validateForm then skips the age
     * rule on the rerun that confirmation triggers. The flag is cleared again when the form passes
     * and in resetForm.
     */
    public boolean pensionerAccepted = false;


    /**
     * Registers this controller on each field. Picker fields get a TYPE_NULL raw input type so the
     * soft keyboard does not type into them; their values come from the dialogs opened in onTouch
     * and onFocusChange.
     */
    public LeadFormController(LeadFormBinding binding, BaseActivity host) {
        this.binding = binding;
        this.host = host;

        if (host instanceof UpdateLeadActivity) {
            binding.saveButton.setVisibility(View.GONE);
        }

        // The date picker writes into dateOfBirthField. validateForm, the pensioner rule and
        // fieldWatcher treat that field as the date of birth, in day/month/year form.
        this.dateOfBirthPicker = new DatePickerField(binding.dateOfBirthField, this.host);

        binding.firstNameField.setOnFocusChangeListener(this);
        binding.firstNameField.setFilters(new InputFilter[]{alphanumericFilter});
        binding.lastNameField.setOnFocusChangeListener(this);
        binding.lastNameField.setFilters(new InputFilter[]{alphanumericFilter});

        binding.mobileField.setOnFocusChangeListener(this);

        // Prefills the mobile prefix with the first MOBILEPFX description when static data is
        // loaded. With no holder or an empty list the prefix stays blank, and validateForm will
        // then flag it.
        if (SessionContext.INSTANCE.getStaticDataHolder() != null) {
            List<StaticData> datas = SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.MOBILEPFX.name());

            if (datas != null && !datas.isEmpty()) {
                binding.mobilePrefixField.setText(datas.get(0).getDescription());
            }
        }

        binding.incomeField.setOnFocusChangeListener(this);
        binding.dateOfBirthField.setOnFocusChangeListener(this);
        binding.dateOfBirthField.setOnTouchListener(this);
        // The date of birth opens its picker both on tap (onTouch) and on focus (onFocusChange).
        // TYPE_NULL keeps the keyboard from editing the day/month/year text directly.
        binding.dateOfBirthField.setRawInputType(InputType.TYPE_NULL);
        binding.mobilePrefixField.setOnFocusChangeListener(this);
        binding.mobilePrefixField.setOnTouchListener(this);
        binding.mobilePrefixField.setRawInputType(InputType.TYPE_NULL);
        binding.emailField.setOnFocusChangeListener(this);
        binding.nationalityField.setOnTouchListener(this);
        binding.nationalityField.setOnFocusChangeListener(this);
        binding.nationalityField.setRawInputType(InputType.TYPE_NULL);
        binding.productTypeField.setOnFocusChangeListener(this);
        binding.productTypeField.setOnTouchListener(this);
        binding.productTypeField.setRawInputType(InputType.TYPE_NULL);
        binding.philosophyField.setOnFocusChangeListener(this);
        binding.philosophyField.setOnTouchListener(this);
        binding.philosophyField.setRawInputType(InputType.TYPE_NULL);
        binding.productInterestField.setOnFocusChangeListener(this);
        binding.productInterestField.setOnTouchListener(this);
        binding.productInterestField.setRawInputType(InputType.TYPE_NULL);
        binding.pensionerField.setOnFocusChangeListener(this);
        binding.pensionerField.setOnTouchListener(this);
        binding.pensionerField.setRawInputType(InputType.TYPE_NULL);

        binding.subProductInterestField.setOnFocusChangeListener(this);
        binding.subProductInterestField.setOnTouchListener(this);
        binding.subProductInterestField.setRawInputType(InputType.TYPE_NULL);

        binding.campaignField.setOnFocusChangeListener(this);
        binding.campaignField.setOnTouchListener(this);
        binding.campaignField.setRawInputType(InputType.TYPE_NULL);

        binding.customerTypeField.setOnFocusChangeListener(this);
        binding.customerTypeField.setOnTouchListener(this);
        binding.customerTypeField.setRawInputType(InputType.TYPE_NULL);

        binding.manufactureYearField.setOnFocusChangeListener(this);
        binding.manufactureYearField.setOnTouchListener(this);
        binding.manufactureYearField.setRawInputType(InputType.TYPE_NULL);

        binding.dealerNameField.setOnFocusChangeListener(this);
        binding.dealerNameField.setOnTouchListener(this);
        binding.dealerNameField.setRawInputType(InputType.TYPE_NULL);

        binding.assetValueField.setOnFocusChangeListener(this);

        binding.tierField.setOnFocusChangeListener(this);
        binding.tierField.setOnTouchListener(this);
        binding.tierField.setRawInputType(InputType.TYPE_NULL);

        binding.genderField.setOnFocusChangeListener(this);
        binding.genderField.setOnTouchListener(this);
        binding.genderField.setRawInputType(InputType.TYPE_NULL);

        binding.employerConfirmationField.setOnFocusChangeListener(this);
        binding.employerConfirmationField.setOnTouchListener(this);
        binding.employerConfirmationField.setRawInputType(InputType.TYPE_NULL);

        // Employer comments only get a touch listener. onTouch shows their text in an alert, and
        // no check in this class validates them.
        binding.employerCommentsField.setOnTouchListener(this);
        binding.employerCommentsField.setRawInputType(InputType.TYPE_NULL);
        binding.jointBorrowerSwitch.setOnCheckedChangeListener(new CoBorrowerSwitchListener(this));

        binding.employerNameField.setOnFocusChangeListener(this);

        // fieldWatcher is shared by employer name, length of service and date of birth, and tells
        // them apart inside its callbacks.
        binding.employerNameField.addTextChangedListener(fieldWatcher);
        // Employer name uses DrawableTouchListener instead of this controller, so none of
        // onTouch's cases run for it.
        binding.employerNameField.setOnTouchListener(new DrawableTouchListener(this));


        // Passport numbers pass the same character filter and are capped at 10 characters; input
        // filters run in array order.
        binding.passportField.setFilters(new InputFilter[]{alphanumericFilter, new InputFilter.LengthFilter(10)});
        binding.passportField.setOnFocusChangeListener(this);

        binding.emiratesField.setOnTouchListener(this);

        binding.emiratesIdField.setOnFocusChangeListener(this);

        binding.emiratesField.setOnFocusChangeListener(this);
        binding.emiratesField.setRawInputType(InputType.TYPE_NULL);

        // Length of service accepts letters here even though fieldWatcher parses it as a number.
        // Text that fails to parse is simply ignored there.
        binding.lengthOfServiceField.setFilters(new InputFilter[]{alphanumericFilter, new InputFilter.LengthFilter(10)});
        binding.lengthOfServiceField.setOnFocusChangeListener(this);

        binding.commentsField.setFilters(new InputFilter[]{alphanumericFilter});
        binding.commentsField.setOnFocusChangeListener(this);

        // Every field routes its editor action to onEditorAction, which jumps to the first empty
        // field in a fixed form order rather than to the next view in the layout.
        binding.firstNameField.setOnEditorActionListener(this);
        binding.lastNameField.setOnEditorActionListener(this);
        binding.mobilePrefixField.setOnEditorActionListener(this);
        binding.mobileField.setOnEditorActionListener(this);
        binding.incomeField.setOnEditorActionListener(this);
        binding.dateOfBirthField.setOnEditorActionListener(this);
        binding.emailField.setOnEditorActionListener(this);
        binding.nationalityField.setOnEditorActionListener(this);
        binding.genderField.setOnEditorActionListener(this);

        binding.productTypeField.setOnEditorActionListener(this);
        binding.productInterestField.setOnEditorActionListener(this);
        binding.philosophyField.setOnEditorActionListener(this);

        binding.subProductInterestField.setOnEditorActionListener(this);
        binding.tierField.setOnEditorActionListener(this);

        binding.campaignField.setOnEditorActionListener(this);
        binding.customerTypeField.setOnEditorActionListener(this);
        binding.manufactureYearField.setOnEditorActionListener(this);
        binding.dealerNameField.setOnEditorActionListener(this);
        binding.assetValueField.setOnEditorActionListener(this);
        binding.emiratesField.setOnEditorActionListener(this);
        binding.employerNameField.setOnEditorActionListener(this);
        binding.passportField.setOnEditorActionListener(this);
        binding.emiratesIdField.setOnEditorActionListener(this);
        binding.oldPassportField.setOnEditorActionListener(this);
        binding.pensionerField.setOnEditorActionListener(this);
        binding.employerConfirmationField.setOnEditorActionListener(this);
        binding.loanEmiField.setOnEditorActionListener(this);
        binding.loanTenureField.setOnEditorActionListener(this);
        binding.lengthOfServiceField.setOnEditorActionListener(this);
        binding.commentsField.setOnEditorActionListener(this);

        binding.mortgageFields.purposeOfLoanInput.setOnEditorActionListener(this);
        binding.mortgageFields.propertyStatusInput.setOnEditorActionListener(this);
        binding.mortgageFields.developerNameInput.setOnEditorActionListener(this);
        binding.mortgageFields.propertyDetailsInput.setOnEditorActionListener(this);
        binding.mortgageFields.existingMortgageInput.setOnEditorActionListener(this);
        binding.mortgageFields.govtHousingLoanInput.setOnEditorActionListener(this);
        binding.mortgageFields.outstandingGovtHousingLoanInput.setOnEditorActionListener(this);
        binding.mortgageFields.emiGhlInput.setOnEditorActionListener(this);
        binding.mortgageFields.propertyLocationEmirateInput.setOnEditorActionListener(this);
        binding.mortgageFields.propertyValueInput.setOnEditorActionListener(this);
        binding.mortgageFields.mortgageNotesInput.setOnEditorActionListener(this);
        binding.mortgageFields.mortgageRemarksInput.setOnEditorActionListener(this);
        binding.mortgageFields.salariedSelfEmployedInput.setOnEditorActionListener(this);
        binding.mortgageFields.introPeriodTenorInput.setOnEditorActionListener(this);
        binding.mortgageFields.useBaseRateInput.setOnEditorActionListener(this);

        binding.borrowerCountField.setOnFocusChangeListener(this);
        binding.borrowerCountField.setOnTouchListener(this);
        binding.borrowerCountField.setRawInputType(InputType.TYPE_NULL);

        binding.salaryMandateField.setOnFocusChangeListener(this);
        binding.salaryMandateField.setOnTouchListener(this);
        binding.salaryMandateField.setRawInputType(InputType.TYPE_NULL);

        binding.mortgageFields.purposeOfLoanInput.setOnFocusChangeListener(this);
        binding.mortgageFields.purposeOfLoanInput.setOnTouchListener(this);
        binding.mortgageFields.purposeOfLoanInput.setRawInputType(InputType.TYPE_NULL);

        binding.mortgageFields.propertyStatusInput.setOnFocusChangeListener(this);
        binding.mortgageFields.propertyStatusInput.setOnTouchListener(this);
        binding.mortgageFields.propertyStatusInput.setRawInputType(InputType.TYPE_NULL);

        binding.mortgageFields.developerNameInput.setOnFocusChangeListener(this);
        binding.mortgageFields.developerNameInput.setOnTouchListener(this);
        binding.mortgageFields.developerNameInput.setRawInputType(InputType.TYPE_NULL);

        binding.mortgageFields.existingMortgageInput.setOnFocusChangeListener(this);
        binding.mortgageFields.existingMortgageInput.setOnTouchListener(this);
        binding.mortgageFields.existingMortgageInput.setRawInputType(InputType.TYPE_NULL);

        binding.mortgageFields.govtHousingLoanInput.setOnFocusChangeListener(this);
        binding.mortgageFields.govtHousingLoanInput.setOnTouchListener(this);
        binding.mortgageFields.govtHousingLoanInput.setRawInputType(InputType.TYPE_NULL);

        binding.mortgageFields.salariedSelfEmployedInput.setOnFocusChangeListener(this);
        binding.mortgageFields.salariedSelfEmployedInput.setOnTouchListener(this);
        binding.mortgageFields.salariedSelfEmployedInput.setRawInputType(InputType.TYPE_NULL);

        binding.mortgageFields.propertyLocationEmirateInput.setOnFocusChangeListener(this);
        binding.mortgageFields.propertyLocationEmirateInput.setOnTouchListener(this);
        binding.mortgageFields.propertyLocationEmirateInput.setRawInputType(InputType.TYPE_NULL);

        binding.mortgageFields.introPeriodTenorInput.setOnFocusChangeListener(this);
        binding.mortgageFields.introPeriodTenorInput.setOnTouchListener(this);
        binding.mortgageFields.introPeriodTenorInput.setRawInputType(InputType.TYPE_NULL);

        binding.mortgageFields.useBaseRateInput.setOnFocusChangeListener(this);
        binding.mortgageFields.useBaseRateInput.setOnTouchListener(this);
        binding.mortgageFields.useBaseRateInput.setRawInputType(InputType.TYPE_NULL);

        binding.mortgageFields.outstandingGovtHousingLoanInput.setOnFocusChangeListener(this);
        binding.mortgageFields.emiGhlInput.setOnFocusChangeListener(this);
        binding.loanAmountField.setOnFocusChangeListener(this);
        binding.loanTenureField.setOnFocusChangeListener(this);
        binding.loanEmiField.setOnFocusChangeListener(this);
        binding.oldPassportField.setOnFocusChangeListener(this);
        binding.installmentsField.setOnFocusChangeListener(this);
        binding.mortgageFields.propertyValueInput.setOnFocusChangeListener(this);

        binding.mortgageFields.buyoutEmiInput.setOnEditorActionListener(this);
        binding.mortgageFields.buyoutEmiInput.setOnFocusChangeListener(this);

        // Length of service and date of birth join employer name on fieldWatcher; its callbacks
        // decide what each change triggers.
        binding.lengthOfServiceField.addTextChangedListener(fieldWatcher);
        binding.dateOfBirthField.addTextChangedListener(fieldWatcher);

        binding.creditLimitGroup.setOnCheckedChangeListener(new TenureVisibilityListener(this));

        // A failed validate or create answer, posted by LeadActivityNavigator, marks the fields
        // its error codes name.
        binding.leadResponseData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // showLeadErrors expects the posted response to carry an error whose code and
                // description are both set.
                showLeadErrors(binding.leadResponseData.get());
            }
        });
    }

    /**
     * Applies the pensioner age rule and returns false when the rule blocks the lead. It blocks
     * only when all of these hold: age under 60, a personal or islamic personal finance product, a
     * UAE nationality, and pensioner answered Yes. With showAlert the user can carry on through a
     * confirm dialog; without it only a warning is shown. An empty date of birth always passes,
     * and a non-empty one must be day/month/year with three numeric parts.
     */
    public final boolean validatePensionerEligibility(boolean showAlert) {
        if(!TextUtils.isEmpty(binding.lead.getDateOfBirth())) {
            String[] dateParts = binding.lead.getDateOfBirth().split("/");
            // Index 2 is the year because the date is stored day first. A date that "/" does not
            // split into three parts throws here, as does a non-numeric part.
            final int birthYear = Integer.parseInt(dateParts[2]);
            final int birthMonth = Integer.parseInt(dateParts[1]);
            final int birthDay = Integer.parseInt(dateParts[0]);

            // The calendar starts at today. After today's year, month and day are read, it is
            // reused to hold the birth date.
            GregorianCalendar calendar = new GregorianCalendar();
            int currentYear = calendar.get(GregorianCalendar.YEAR);
            int currentMonth = calendar.get(GregorianCalendar.MONTH);
            int currentDay = calendar.get(GregorianCalendar.DAY_OF_MONTH);

            // the date of birth holds a 1-based month, the calendar a 0-based one
            calendar.set(birthYear, birthMonth - 1, birthDay);

            // This counts whole calendar years only; the check below subtracts one if this year's
            // birthday has not come yet. Example: born on the 20th of this month sixty years ago
            // and today is the 15th, so 60 becomes 59 and the lead still counts as under 60.
            int age = currentYear - calendar.get(GregorianCalendar.YEAR);

            // Month and day are read back from the calendar rather than from the parsed text. That
            // keeps both sides of the comparison 0-based, and a rolled-over date, such as a day
            // past the month's end, is compared as the lenient calendar normalised it.
            int birthMonth2 = calendar.get(GregorianCalendar.MONTH);
            int birthDay2 = calendar.get(GregorianCalendar.DAY_OF_MONTH);

            if (currentMonth < birthMonth2 || (currentMonth == birthMonth2 && currentDay < birthDay2)) {
                age--;
            }

            // All four conditions must hold, so a missing product type, nationality or pensioner
            // answer lets the lead through. Nationality matches either spelling ignoring case,
            // while the pensioner text must be exactly "Yes".
            if(age < 60
                    && binding.lead.getProductType()!=null && (binding.lead.getProductType().equalsIgnoreCase("personal") || binding.lead.getProductType().equalsIgnoreCase("islamic personal finance"))
                    && binding.lead.getNationality()!=null && ((binding.lead.getNationality().equalsIgnoreCase("UAE") || binding.lead.getNationality().equalsIgnoreCase("UNITED ARAB EMIRATES")))
                    && binding.pensionerField.getText() != null && binding.pensionerField.getText().toString().equals("Yes")) {

                if(showAlert) {
                    // Continue marks the warning accepted and clicks validate again, so
                    // validateForm reruns and skips this rule. Cancel leaves the flag false and
                    // the form invalid.
                    AppServices.showConfirmDialog(host, R.string.app_name, host.getString(R.string.alert_message_pensioner_continue)
                            , R.drawable.ic_warning_black_24dp
                            , R.string.btn_text_continue, R.string.msg_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    pensionerAccepted = true;
                                    binding.validateButton.performClick();
                                }
                            }
                            , null);
                } else {
                    // Callers passing false, such as field picks and date changes, get a plain
                    // warning but still receive false.
                    AppServices.showAlertDialog(host, R.string.app_name, host.getString(R.string.pensioner_alert_message), R.drawable.ic_warning_black_24dp);
                }

                return false;
            }
        }

        return true;
    }

    /**
     * This function is called when a field gets selected from the list of options dialog.
     * @param field the field whose value was selected
     */
    public final void onFieldSelected(final AppEditText field) {
        // Picking a product type first resets whatever depends on the previous product: product
        // interest, mortgage details, borrowers, the joint-borrower switch and salary mandate. It
        // also restores the mandatory hints. The blocks that follow each set visibility in turn,
        // so a later block can undo an earlier one, and the final state is whatever the last
        // applicable assignment leaves.
        if (field.getId() == R.id.productTypeEditText) {

            binding.productInterestField.setText(null);
            binding.mortgageFields.detailsLayout.setVisibility(View.GONE);
            this.clearBorrowers();
            binding.borrowerCard.setVisibility(View.GONE);
            binding.jointBorrowerSwitch.setChecked(false);
            binding.salaryMandateLayout.setVisibility(View.GONE);
            setOptionalHints(true);

            List<String> productTypesList = Arrays.asList(productTypes);

            // Lowercasing the picked text makes the lookup in the lowercase productTypes list
            // ignore case.
            if (productTypesList.contains(String.valueOf(field.getText()).toLowerCase())){
                binding.loanEmiLayout.setVisibility(View.VISIBLE);

                binding.pensionerLayout.setVisibility(View.VISIBLE);
                binding.loanAmountLayout.setVisibility(View.VISIBLE);

                // Both card products drop the tenure layout; every other listed product keeps it.
                if ("credit cards".equalsIgnoreCase(String.valueOf(field.getText())) || "islamic personal credit cards".equalsIgnoreCase(String.valueOf(field.getText()))) {
                    binding.loanTenureLayout.setVisibility(View.GONE);
                }
                else {
                    binding.loanTenureLayout.setVisibility(View.VISIBLE);
                }

                if ("auto loan - used".equalsIgnoreCase(String.valueOf(field.getText())) || "auto loan - new".equalsIgnoreCase(String.valueOf(field.getText()))) {
                    binding.employerConfirmationLayout.setVisibility(View.GONE);
                }
                else {
                    binding.employerConfirmationLayout.setVisibility(View.VISIBLE);
                }

                // Personal products show installments and re-run the pensioner rule, because a
                // changed product can make an existing Yes answer fail. updatePensionerVisibility
                // needs a nationality, hence the null check before it.
                if ("personal".equalsIgnoreCase(String.valueOf(field.getText())) || "islamic personal finance".equalsIgnoreCase(String.valueOf(field.getText()))) {
                    binding.installmentsLayout.setVisibility(View.VISIBLE);

                    if(binding.lead.getNationality()!=null)
                        updatePensionerVisibility();

                    validatePensionerEligibility(false);
                }
                else {
                    binding.installmentsLayout.setVisibility(View.GONE);
                }

                // For card products the credit limit group replaces the amount field and employer
                // confirmation is hidden. For other listed products, setLoanFieldsVisibility hides
                // the group and empties the amount, then amount and employer confirmation are
                // shown whatever the earlier blocks chose.
                if ("credit cards".equalsIgnoreCase(String.valueOf(field.getText())) || "islamic personal credit cards".equalsIgnoreCase(String.valueOf(field.getText()))) {
                    binding.loanAmountLayout.setVisibility(View.GONE);
                    binding.employerConfirmationLayout.setVisibility(View.GONE);
                    setLoanFieldsVisibility(View.VISIBLE,R.string.hint_specify_credit_limit);
                }
                else {
                    setLoanFieldsVisibility(View.GONE,R.string.hint_requestedloan_amnt_m);
                    binding.employerConfirmationLayout.setVisibility(View.VISIBLE);
                    binding.loanAmountLayout.setVisibility(View.VISIBLE);
                }

                // Home products hide the amount again and show the credit limit controls with the
                // requested-amount hint. setLoanFieldsVisibility leaves the tenure hint in its
                // header form, so validateForm does not require tenure for them. Every other
                // listed product gets the mandatory tenure hint here, so tenure is required
                // wherever its layout is visible.
                if ("home".equalsIgnoreCase(String.valueOf(field.getText())) || "islamic property finance".equalsIgnoreCase(String.valueOf(field.getText()))) {
                    binding.loanAmountLayout.setVisibility(View.GONE);
                    setLoanFieldsVisibility(View.VISIBLE,R.string.hint_requestedloan_amnt_m);
                    binding.loanEmiLayout.setVisibility(View.GONE);
                }
                else {

                    binding.loanTenureLayout.setHint(host.getString(R.string.hint_loan_tenure_m));
                }

            }
            else {
                // Products outside the list show none of the loan, pensioner, installment or
                // employer confirmation fields.
                binding.loanEmiLayout.setVisibility(View.GONE);
                binding.employerConfirmationLayout.setVisibility(View.GONE);

                binding.pensionerLayout.setVisibility(View.GONE);
                binding.loanAmountLayout.setVisibility(View.GONE);
                binding.loanTenureLayout.setVisibility(View.GONE);
                binding.installmentsLayout.setVisibility(View.GONE);
                setLoanFieldsVisibility(View.GONE,R.string.hint_requestedloan_amnt_m);
            }
            List<String> autoLoanTypesList = Arrays.asList(autoLoanTypes);

            // The vehicle fields follow autoLoanTypes, using the same lowercased comparison.
            if (autoLoanTypesList.contains(String.valueOf(field.getText()).toLowerCase())){
                binding.campaignLayout.setVisibility(View.VISIBLE);
                binding.customerTypeLayout.setVisibility(View.VISIBLE);
                binding.manufactureYearLayout.setVisibility(View.VISIBLE);
                binding.assetValueLayout.setVisibility(View.VISIBLE);
                binding.dealerNameLayout.setVisibility(View.VISIBLE);
            }
            else {
                binding.campaignLayout.setVisibility(View.GONE);
                binding.customerTypeLayout.setVisibility(View.GONE);
                binding.manufactureYearLayout.setVisibility(View.GONE);
                binding.assetValueLayout.setVisibility(View.GONE);
                binding.dealerNameLayout.setVisibility(View.GONE);
            }
        }

        if (field.getId() == R.id.productInterestEditText) {
            // A new product interest clears the philosophy, because onTouch looks up the
            // philosophy choices by the interest's code.
            binding.philosophyField.setText(null);
            // Only "accelerator", in any case, shows sub product interest and tier; any other
            // interest empties both and hides them.
            if (String.valueOf(field.getText()).equalsIgnoreCase("accelerator")) {
                binding.subProductInterestLayout.setVisibility(View.VISIBLE);
                binding.tierLayout.setVisibility(View.VISIBLE);
            }
            else {
                binding.subProductInterestField.setText(null);
                binding.tierField.setText(null);
                binding.subProductInterestLayout.setVisibility(View.GONE);
                binding.tierLayout.setVisibility(View.GONE);
            }

            List<String> mortgageList = Arrays.asList(AppConstants.mortgageProducts);

            // Unlike the product type lookups, this match against AppConstants.mortgageProducts is
            // case-sensitive.
            if (mortgageList.contains(String.valueOf(field.getText()))) {
                binding.borrowerCard.setVisibility(View.VISIBLE);
                binding.salaryMandateLayout.setVisibility(View.VISIBLE);
                binding.mortgageFields.detailsLayout.setVisibility(View.VISIBLE);
                updateNationalityFields();
                // These checks read the interest from binding.lead rather than from the field. The
                // lead must therefore already hold the picked value, and that value must not be
                // null.
                if(binding.lead.getProductInterest().equalsIgnoreCase("Cross NHL-ADHA Investment") ||
                        binding.lead.getProductInterest().equalsIgnoreCase("Cross NHL-ADHA Residential")||
                        binding.lead.getProductInterest().equalsIgnoreCase("Cross NHL ADHA - Resi Islamic") ||
                        binding.lead.getProductInterest().equalsIgnoreCase("Cross NHL ADHA - Inv Islamic")) {
                    setGovtLoanFieldsVisibility(View.VISIBLE);
                }
            } else {
                binding.borrowerCard.setVisibility(View.GONE);
                binding.salaryMandateLayout.setVisibility(View.GONE);
                binding.mortgageFields.detailsLayout.setVisibility(View.GONE);
            }

        }

        // For personal products a nationality pick decides whether the pensioner question shows,
        // and it re-runs the pensioner rule.
        if(field.getId() == R.id.nationalityEditText && binding.lead.getProductType()!= null && (binding.lead.getProductType().equalsIgnoreCase("personal") || binding.lead.getProductType().equalsIgnoreCase("islamic personal finance"))) {

            updatePensionerVisibility();
            validatePensionerEligibility(false);
        } else if (field.getId() == R.id.nationalityEditText && binding.lead.getProductType() != null && binding.lead.getProductInterest() != null) {

            // For other products the government loan fields are refreshed only while the mortgage
            // details are on screen.
            if (binding.mortgageFields.detailsLayout.isShown()) {
                updateNationalityFields();
            }
        }

        // Answering Yes runs the age rule at once. A No answer needs no check, because the rule
        // only blocks a Yes.
        if(field.getId() == R.id.pensionerEditText && field.getText().toString().equals("Yes")) {

            validatePensionerEligibility(false);

        }

        if(field.getId() == R.id.propertyStatusDropDownEditText) {
            // Only "Under-Construction", in any case, shows the developer name; validateForm then
            // requires it through validateField's visibility check.
            if(field.getText().toString().equalsIgnoreCase("Under-Construction")) {

                binding.mortgageFields.developerNameLayout.setVisibility(View.VISIBLE);

            } else {

                binding.mortgageFields.developerNameLayout.setVisibility(View.GONE);

            }
        }

        if(field.getId() == R.id.doYouHaveGovtHousingLoanDropDownEditText) {
            // A No answer calls setGovtLoanFieldsVisibility with GONE, which keeps the EMI GHL
            // field up for the Cross NHL ADHA interests. So only the outstanding loan field always
            // follows this answer.
            if(field.getText().toString().equals("Yes")) {

                binding.mortgageFields.outstandingGovtHousingLoanLayout.setVisibility(View.VISIBLE);
                setGovtLoanFieldsVisibility(View.VISIBLE);

            } else {

                binding.mortgageFields.outstandingGovtHousingLoanLayout.setVisibility(View.GONE);
                setGovtLoanFieldsVisibility(View.GONE);
            }
        }

        if(field.getId() == R.id.purposeOfLoanDropDownEditText) {
            List<String> purchaseList = Arrays.asList(AppConstants.purchaseTypes);

            // For purchase purposes, buyout EMI and property value switch to their mandatory
            // hints, which onFocusChange and validateForm compare against before demanding a
            // value. Other purposes drop those errors and the buyout field, and give property
            // value its plain label so it is no longer required.
            if (purchaseList.contains(String.valueOf(field.getText()))) {

                binding.mortgageFields.buyoutEMILayout.setHint(host.getString(R.string.hint_buyout_emi_m));
                binding.mortgageFields.propertyValueLayout.setHint(host.getString(R.string.hint_property_value_m));
                binding.mortgageFields.buyoutEMILayout.setVisibility(View.VISIBLE);

            }
            else {

                binding.mortgageFields.buyoutEMILayout.setError(null);
                binding.mortgageFields.propertyValueLayout.setHint(host.getString(R.string.label_property_value));
                binding.mortgageFields.propertyValueLayout.setError(null);
                binding.mortgageFields.buyoutEMILayout.setVisibility(View.GONE);
            }
        }

        if(field.getId() == R.id.salariedSelfEmployedDropDownEditText) {
            // Matching the salaried label makes the employment fields mandatory; any other source
            // of income makes them optional and clears their errors.
            if(field.getText().toString().equalsIgnoreCase(host.getString(R.string.label_salaried_for_compare))) {
                setOptionalHints(true);
            }
            else {
                setOptionalHints(false);
            }
        }
    }

    /**
     * position indexes lead.getRelatedParties(). Its row in borrowerFieldsLayout sits at position + 1
     * because child 0 is not a borrower row.
     */
    public void confirmDeleteBorrower(final int position) {
        // The dialog names the borrower by first name. Example: with a count of 3, deleting
        // position 1 leaves two rows; because the count field still says 3, refreshBorrowerFields
        // appends a fresh empty row as borrower 3.
        AppServices.showConfirmDialog(host
                , R.string.delete_borrower_dialog_title
                , host.getString(R.string.delete_borrower_dialog_message, binding.lead.getRelatedParties().get(position).getFirstName())
                , R.drawable.ic_warning_black_24dp
                , R.string.delete_borrower_dialog_yes
                , R.string.delete_borrower_dialog_no
                , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Party and row are removed together so the list index and the row index
                        // stay one apart.
                        binding.lead.getRelatedParties().remove(position);
                        binding.borrowerFieldsLayout.removeViewAt(position+1);
                        refreshBorrowerFields();
                    }
                }
                , null);
    }

    /**
     * Copies a parsed machine readable zone into the form: names, date of birth, gender,
     * nationality and Emirates ID, then focus moves to the mobile number. Nothing happens when the
     * zone was not parsed.
     */
    public void fillFromMrz(MrzResult mrzResult) {
        if (mrzResult.isMrzParsed()) {

            String mrzText = mrzResult.getMrzText();

            String passport = mrzResult.getSecondaryId().replace(",","");
            // setText runs the field's input filters, so a name containing anything other than
            // letters, digits, hyphens and spaces would leave the field empty. Commas are stripped
            // first, so they never trip that filter.
            binding.firstNameField.setText(mrzResult.getSecondaryId().replace(",",""));
            binding.lastNameField.setText(mrzResult.getPrimaryId().replace(",","")); // the primary id holds the last name
            Date dob = mrzResult.getDateOfBirth().getDate();

            try {
                // Day and month are zero-padded and the year is left as is, giving the
                // day/month/year form that validatePensionerEligibility splits. For example day 5
                // and month 3 give "05/03/" followed by the year. Any failure while formatting is
                // swallowed and leaves the field as it was.
                binding.dateOfBirthField.setText(String.format(Locale.US, "%02d/%02d/%d", dob.getDay(), dob.getMonth(), dob.getYear()));
            } catch (Exception e) {

            }

            // Any gender other than "M" in either case, including an empty one, becomes Female.
            binding.genderField.setText(mrzResult.getGender().equalsIgnoreCase("M")?"Male":"Female");


            // The static data holder's description is set first. A code match in
            // MockDigiSalesApi.staticDataList then overwrites it, so that list wins when both know
            // the code. The holder must be loaded here, unlike in the constructor, which checks it
            // for null.
            String nationality = SessionContext.INSTANCE.getStaticDataHolder().getStaticDataDesc(StaticDataTypes.COUNTRY.name(), mrzResult.getNationality());
            binding.nationalityField.setText(nationality);

            for (StaticData staticData : MockDigiSalesApi.staticDataList) {
                if (staticData.getCode().equalsIgnoreCase(mrzResult.getNationality())) {
                    binding.nationalityField.setText(staticData.getDescription());
                    break;
                }
            }

            // The Emirates ID is taken from the zone's first optional field. validateForm later
            // requires it to be 15 characters.
            binding.emiratesIdField.setText(mrzResult.getOpt1());
            binding.mobileField.requestFocus();
        }
    }

    /**
     * Opens a single-choice dialog listing the descriptions from items and pre-selects the one
     * equal, ignoring case, to the field's current text. EditTextChoiceListener gets the same
     * choices array, so a picked index maps back to that text; Cancel goes to
     * DialogCancelListener.
     */
    public void showStaticDataPicker(AppEditText field, String dialogTitle, List<StaticData> items) {
        // Raised before the dialog opens. onFocusChange checks it so a focus gain on the mobile
        // prefix or nationality field does not open a second picker over this one.
        LeadFormController.staticDataDialogOpen = true;

        String currentValue = String.valueOf(field.getText());
        int selectedIndex = -1;

        String[] choices = null;

        // With null or empty items, choices stays null and the dialog opens with no options and
        // nothing selected.
        if (items != null && !items.isEmpty()) {
            choices = new String[items.size()];

            int counter = 0;
            for (StaticData staticData : items) {
                // Empty descriptions are still listed but can never be pre-selected, and if two
                // descriptions match the current text the later index wins. Example: items Male
                // and Female with field text "female" give index 1.
                if(!TextUtils.isEmpty(staticData.getDescription())) {

                    if (currentValue.equalsIgnoreCase(staticData.getDescription())) {
                        selectedIndex = counter;
                    }
                }
                choices[counter] = staticData.getDescription();
                counter++;
            }
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(binding.getRoot().getContext());
        dialogBuilder.setTitle(dialogTitle);
        dialogBuilder.setSingleChoiceItems(choices, selectedIndex, new EditTextChoiceListener(this, field, choices));
        dialogBuilder.setNegativeButton("Cancel", new DialogCancelListener(this));
        dialogBuilder.setCancelable(true);
        dialogBuilder.create().show();

    }

    /**
     * Shows EmployerSelectionFragment as a dialog; the choice comes back through
     * onEmployerSelected. A dealer search is handed the DEALER_NAME static data, while an employer
     * search gets no list from here.
     */
    public final void showDealerDialog(boolean isEmployerSearch) {
        EmployerSelectionFragment dialog = new EmployerSelectionFragment(this, isEmployerSearch);

        if (!isEmployerSearch) {
            dialog.setEmployers(SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.DEALER_NAME.name()));
        }

        FragmentTransaction transaction = host.getSupportFragmentManager().beginTransaction();
        Fragment previous = host.getSupportFragmentManager().findFragmentByTag(dialog.getFragmentTag());

        // Any fragment already attached under the same tag is removed in the same transaction, so
        // repeated taps leave one dialog. commit applies the change asynchronously.
        if (previous != null) {
            transaction.remove(previous);
        }

        transaction.add(dialog, dialog.getFragmentTag());
        transaction.commit();
    }

    /**
     * Removes every borrower row, empties the count and drops the lead's related parties, but only
     * when a count was entered. The layout is hidden either way.
     */
    public final void clearBorrowers() {
        if (!TextUtils.isEmpty(binding.borrowerCountField.getText())) {
            // Walks from the last child down to index 1, so each removal leaves the indexes still
            // to visit unchanged. Child 0, which is not a borrower row, stays.
            for (int i = binding.borrowerFieldsLayout.getChildCount() - 1; i >= 1; i--) {
                binding.borrowerFieldsLayout.removeViewAt(i);
            }

            binding.borrowerCountField.setText(null);
            binding.lead.setRelatedParties(null);
        }

        binding.borrowerFieldsLayout.setVisibility(View.GONE);
    }


    /**
     * Static, so it is shared by every controller instance. In this class only
     * showStaticDataPicker writes it, and only onFocusChange reads it.
     */
    public static boolean staticDataDialogOpen;

    /**
     * On gaining focus, picker fields hide the keyboard and some open their date or list picker.
     * On losing focus, one field is checked and its required error is set or cleared. Most checks
     * read binding.lead and assume it already holds what the widget shows; a few read the widget
     * text instead.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        Lead lead = this.binding.lead;

        if (hasFocus) {
            switch(view.getId()) {

                case R.id.productTypeEditText:
                case R.id.subProductInterestEditText:
                case R.id.manufactureYearEditText:
                case R.id.dealerNameEditText:
                case R.id.employerConfirmationDropDown:
                case R.id.pensionerEditText:
                case R.id.customerTypeEditText:
                case R.id.campaignEditText:
                case R.id.genderEditText:
                case R.id.tierEditText:
                case R.id.emiratesEditText:
                case R.id.philosophyEditText:
                    host.hideKeyboard();
                    break;

                // Focus alone opens the date dialog, so moving focus here from code, as
                // onEditorAction and validateForm can, opens it too.
                case R.id.dobTextEditText:
                    host.hideKeyboard();
                    dateOfBirthPicker.showDialog();
                    break;

                // The touch listener runs before the view's own touch handling, so a tap opens the
                // picker through onTouch first. The flag then stops this focus gain from opening a
                // second picker.
                case R.id.mobileFirstThrDigEditText:
                    if (!staticDataDialogOpen) {
                        host.hideKeyboard();
                        showStaticDataPicker(this.binding.mobilePrefixField, "Select Mobile", SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.MOBILEPFX.name()));
                    }
                    break;

                case R.id.nationalityEditText:
                    if (!staticDataDialogOpen) {
                        host.hideKeyboard();
                        showStaticDataPicker(this.binding.nationalityField, "Nationality", SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.COUNTRY.name()));
                    }
                    break;

                // Reaching email with no date of birth flags the date field. Date of birth comes
                // before email in the form and has no check of its own when it loses focus.
                case R.id.emailEditText:
                    if (TextUtils.isEmpty(lead.getDateOfBirth())) {
                        binding.dateOfBirthLayout.setError("Date of Birth is required");
                    } else {
                        binding.dateOfBirthLayout.setError(null);
                    }
                    break;
            }
        }
        else {
            switch (view.getId()) {

                case R.id.mobileFirstThrDigEditText:
                    if (TextUtils.isEmpty(this.binding.mobilePrefixField.getText())) {
                        // The prefix layout gets a blank two-space error so it shows the error
                        // state, while the message itself appears under the mobile number.
                        binding.mobilePrefixLayout.setError("  ");
                        binding.mobileLayout.setError("Mobile number is required");
                    }
                    break;

                case R.id.mobileEditText:
                    if (TextUtils.isEmpty(lead.getMobileNumber())) {
                        binding.mobileLayout.setError("Mobile number is required");
                    } else {
                        binding.mobileLayout.setError(null);
                    }

                    // The prefix is checked after the number, so a missing prefix overrides any
                    // mobile message with the required one.
                    if (TextUtils.isEmpty(String.valueOf(this.binding.mobilePrefixField.getText()))) {
                        binding.mobilePrefixLayout.setError("  ");
                        binding.mobileLayout.setError("Mobile number is required");
                    } else {
                        binding.mobilePrefixLayout.setError(null);
                    }
                    break;

                case R.id.firstNameEditText:
                    if (TextUtils.isEmpty(lead.getFirstName())) {
                        binding.firstNameLayout.setError("First name is required");
                    } else {
                        lead.getFirstName();
                        binding.firstNameLayout.setError(null);
                    }
                    break;

                case R.id.lastNameEditText:
                    if (TextUtils.isEmpty(lead.getLastName())) {
                        binding.lastNameLayout.setError("Last name is required");
                    } else {

                        lead.getLastName();
                        binding.lastNameLayout.setError(null);
                    }
                    break;

                case R.id.nationalityEditText:
                    if (TextUtils.isEmpty(lead.getNationality())) {
                        binding.nationalityLayout.setError("Nationality is required ");
                    } else {
                        binding.nationalityLayout.setError(null);
                    }
                    break;

                case R.id.genderEditText:
                    if (TextUtils.isEmpty(lead.getGender())) {
                        binding.genderLayout.setError("Gender is required");
                    } else {
                        binding.genderLayout.setError(null);
                    }
                    break;

                case R.id.productTypeEditText:
                    if (TextUtils.isEmpty(lead.getProductType())) {
                        binding.productTypeLayout.setError("Product type is required");
                    } else {
                        binding.productTypeLayout.setError(null);
                    }

                    break;

                case R.id.productInterestEditText:
                    if (TextUtils.isEmpty(lead.getProductInterest())){
                        binding.productInterestLayout.setError("Product Interest is required");
                    } else {
                        binding.productInterestLayout.setError(null);
                    }

                    break;

                case R.id.philosophyEditText:
                    if (TextUtils.isEmpty(lead.getPhilosophy())){
                        binding.philosophyLayout.setError("Philosophy type is required");
                    } else {
                        binding.philosophyLayout.setError(null);
                    }

                    break;

                case R.id.customerTypeEditText:
                    if (TextUtils.isEmpty(lead.getEmploymentType())){
                        binding.customerTypeLayout.setError("This field is required");
                    } else {
                        binding.customerTypeLayout.setError(null);
                    }

                    break;

                case R.id.dealerNameEditText:
                    if (TextUtils.isEmpty(lead.getDealerName())){

                        binding.dealerNameLayout.setError("This field is required");
                    } else {
                        binding.dealerNameLayout.setError(null);
                    }

                    break;

                case R.id.manufactureYearEditText:
                    if (TextUtils.isEmpty(lead.getYearOfManufacture())){
                        binding.manufactureYearLayout.setError("This field is required");
                    } else {
                        binding.manufactureYearLayout.setError(null);
                    }

                    break;

                case R.id.emiratesEditText:
                    if (TextUtils.isEmpty(lead.getEmirate())) {
                        binding.emiratesLayout.setError("Emirates is required");
                    } else {
                        binding.emiratesLayout.setError(null);
                    }
                    break;

                case R.id.passportEditText:
                    if (TextUtils.isEmpty(lead.getPassportNumber())) {
                        binding.passportLayout.setError("Passport is required");
                    } else {
                        binding.passportLayout.setError(null);
                    }

                    break;

                case R.id.commentEditText:
                    String comments = lead.getSalesComments();
                    break;

                case R.id.introPeriodTenorDropDownEditText:
                    // setRequiredError builds its message from the layout's hint, so these errors
                    // name whatever hint is shown.
                    setRequiredError(binding.mortgageFields.introPeriodTenorLayout, lead.getIntroPeriodTenor());
                    break;

                case R.id.propertyValueEditText:
                    // Property value is only required while it carries the mandatory hint, which
                    // onFieldSelected sets for purchase purposes; buyout EMI below follows the
                    // same rule.
                    if(binding.mortgageFields.propertyValueLayout.getHint().toString().equals(host.getString(R.string.hint_property_value_m))) {
                        setRequiredError(binding.mortgageFields.propertyValueLayout, lead.getPropertyValue());
                    }
                    break;

                case R.id.buyOutEmiEditText:
                    if(binding.mortgageFields.buyoutEMILayout.getHint().toString().equals(host.getString(R.string.hint_buyout_emi_m))) {
                        setRequiredError(binding.mortgageFields.buyoutEMILayout, lead.getBuyoutEMI());
                    }
                    break;

                case R.id.developerNameDropDownEditText:
                    setRequiredError(binding.mortgageFields.developerNameLayout, lead.getDeveloperName());
                    break;

                case R.id.propertyLocationEmirateDropDownEditText:
                    setRequiredError(binding.mortgageFields.propertyLocationEmirateLayout, lead.getPropertyLocationEmirate());
                    break;

                case R.id.propertyStatusDropDownEditText:
                    setRequiredError(binding.mortgageFields.propertyStatusLayout, lead.getPropertyStatus());
                    break;

                case R.id.emiGHLEditText:
                    setRequiredError(binding.mortgageFields.emiGhlLayout, lead.getEmiGhl());
                    break;

                case R.id.outStandingGovtHousingLoanEditText:
                    setRequiredError(binding.mortgageFields.outstandingGovtHousingLoanLayout, lead.getOutstandingGovtHousingLoan());
                    break;

                case R.id.doYouHaveGovtHousingLoanDropDownEditText:
                    TextInputLayout doHaveGovtHousingLayout = binding.mortgageFields.doYouHaveGovtHousingLoanLayout;
                    if(binding.mortgageFields.govtHousingLoanInput.getText() != null) {
                        setRequiredError(doHaveGovtHousingLayout, binding.mortgageFields.govtHousingLoanInput.getText().toString());
                    } else {
                        setRequiredError(doHaveGovtHousingLayout, null);
                    }
                    break;

                case R.id.existingMortgageInUAEDropDownEditText:
                    TextInputLayout existingMortgageLayout = binding.mortgageFields.existingMortgageInUAELayout;
                    if(binding.mortgageFields.existingMortgageInput.getText() != null) {
                        setRequiredError(existingMortgageLayout, binding.mortgageFields.existingMortgageInput.getText().toString());
                    } else {
                        setRequiredError(existingMortgageLayout, null);
                    }
                    break;

                case R.id.purposeOfLoanDropDownEditText:
                    setRequiredError(binding.mortgageFields.purposeOfLoanLayout, lead.getPurposeOfLoan());
                    break;

                case R.id.loanAmountEditText:
                    setRequiredError(binding.loanAmountLayout, lead.getRequestedAmount());
                    break;

                case R.id.loanEmiEditText:
                    setRequiredError(binding.loanEmiLayout, lead.getCurrentEMI());
                    break;

                case R.id.loanTenureEditText:
                    // Tenure is only demanded while it carries the mandatory hint. Home products
                    // and card products never get that hint, because setLoanFieldsVisibility
                    // resets it.
                    if(binding.loanTenureLayout.getHint().toString().equals(host.getString(R.string.hint_loan_tenure_m))) {
                        setRequiredError(binding.loanTenureLayout,lead.getTenure());
                    }
                    break;

                case R.id.employerConfirmationDropDown:
                    // Employer confirmation, pensioner, employer name and length of service are
                    // flagged only while setOptionalHints has given them their mandatory hints.
                    if (TextUtils.isEmpty(this.binding.employerConfirmationField.getText())
                            && this.binding.employerConfirmationLayout.getHint().toString().equals(host.getString(R.string.hint_employer_confirmation_m))) {

                        binding.employerConfirmationLayout.setError("Employer Confirmation is required");
                    } else {
                        binding.employerConfirmationLayout.setError(null);
                    }
                    break;

                case R.id.pensionerEditText:
                    if (TextUtils.isEmpty(this.binding.pensionerField.getText())
                            && this.binding.pensionerLayout.getHint().toString().equals(host.getString(R.string.hint_pensioner_m))) {
                        binding.pensionerLayout.setError("Pensioner is required");
                    } else {
                        binding.pensionerLayout.setError(null);
                    }
                    break;

                case R.id.assetValueEditText:
                    if (TextUtils.isEmpty(lead.getCost())) {
                        binding.assetValueLayout.setError("This field is required");
                    } else {
                        binding.assetValueLayout.setError(null);
                    }
                    break;

                case R.id.enameEditText:
                    // An empty employer name with the optional hint falls to the else branch and
                    // clears any earlier error.
                    if (TextUtils.isEmpty(lead.getEmployerName())
                            && binding.employerNameLayout.getHint().toString().equals(host.getString(R.string.hint_ename_m))) {
                        binding.employerNameLayout.setError("Employer Name is required");
                    } else {
                        String employerName = lead.getEmployerName();

                        binding.employerNameLayout.setError(null);
                    }
                    break;

                case R.id.lengthOfServiceEditText:
                    if (TextUtils.isEmpty(this.binding.lengthOfServiceField.getText())
                            && this.binding.lengthOfServiceLayout.getHint().toString().equals(host.getString(R.string.hint_lengthofservice_m))) {
                        binding.lengthOfServiceLayout.setError("Length of service is required");
                    } else {
                        String lengthOfService = String.valueOf(this.binding.lengthOfServiceField.getText());
                        binding.lengthOfServiceLayout.setError(null);
                    }
                    break;

                case R.id.noOfBorrowerDropDown:
                    setRequiredError(binding.borrowerCountLayout,binding.borrowerCountField.getText() != null ? binding.borrowerCountField.getText().toString() : null );
                    break;

                case R.id.emiratesIdEditText:
                    if (TextUtils.isEmpty(lead.getEmiratesID())) {
                        binding.emiratesIdLayout.setError("Emirates Id required");
                    } else {
                        binding.emiratesIdLayout.setError(null);
                    }
                    break;

                case R.id.emailEditText:
                    if (TextUtils.isEmpty(lead.getEmail())) {
                        binding.emailLayout.setError("Email is required");
                    } else {
                        binding.emailLayout.setError(null);
                    }
                    break;

                case R.id.incomeEditText:
                    if (TextUtils.isEmpty(lead.getMonthlySalary())) {
                        binding.incomeLayout.setError("Monthly Income is requied");
                    } else {
                        binding.incomeLayout.setError(null);
                    }
                    break;

                case R.id.noOfInstallmentsEditText:
                    if (TextUtils.isEmpty(lead.getCurrentEMI())) {
                        binding.installmentsLayout.setError("This field is required");
                    } else {
                        binding.installmentsLayout.setError(null);
                    }
                    break;

                case R.id.oldPassportEditText:
                    // Old passport is optional. Leaving it clears an earlier error, such as one
                    // set by showLeadErrors, once it has a value, and never adds one.
                    if (!TextUtils.isEmpty(lead.getOldPassportnumber())) {
                        binding.oldPassportLayout.setError(null);
                    }

                    break;

                case R.id.salariedSelfEmployedDropDownEditText:
                    setRequiredError(binding.mortgageFields.salariedSelfEmployedLayout, lead.getSourceOfIncome());
                    break;

                case R.id.salaryMandateEditText:
                    // Salary mandate is only required while its hint is the mandatory one from
                    // setOptionalHints.
                    if(this.binding.salaryMandateLayout.getHint().toString().equals(host.getString(R.string.hint_salary_mandate))) {
                        setRequiredError(binding.salaryMandateLayout, binding.salaryMandateField.getText() != null ? binding.salaryMandateField.getText().toString() : null);
                    }
                    break;
            }
        }
    }

    /**
     * Acts only on ACTION_UP and always returns false, so the view still handles the touch itself
     * and can take focus. Most cases open a static data list; dealer name opens the dealer dialog
     * instead.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            if (view.getId() != R.id.emiratesEditText) {
                host.hideKeyboard();
            }

            switch (view.getId()) {

                case R.id.productTypeEditText:
                    showStaticDataPicker(this.binding.productTypeField, "Select Product"
                            , SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.PRODUCT_TYPE.name())
                    );
                    break;

                case R.id.customerTypeEditText:
                    showStaticDataPicker(this.binding.customerTypeField, "Select"
                            , SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.CUSTOMER_TYPE.name())
                    );
                    break;

                case R.id.dealerNameEditText:
                    this.showDealerDialog(false);
                    return false;

                case R.id.productInterestEditText:
                    String productType = String.valueOf(this.binding.productTypeField.getText());

                    // Product interests are the PRODUCT_TYPE entries under the chosen product
                    // type. With no product type chosen, the tap sends focus back to the product
                    // type field, whose focus handling hides the keyboard.
                    if (!TextUtils.isEmpty(productType)) {
                        showStaticDataPicker(this.binding.productInterestField, "Select product interest"
                                , SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.PRODUCT_TYPE.name(), productType)
                        );
                    } else {
                        this.binding.productInterestField.clearFocus();
                        this.binding.productTypeField.requestFocus();
                    }
                    break;

                case R.id.subProductInterestEditText:
                    showStaticDataPicker(this.binding.subProductInterestField, "Select product interest"
                            , SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.ACC_CC_TYPE.name())
                    );
                    break;

                case R.id.tierEditText:
                    showStaticDataPicker(this.binding.tierField, "Select tier"
                            , SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.TIER.name())
                    );
                    break;

                case R.id.dobTextEditText:
                    dateOfBirthPicker.showDialog();
                    return false;

                case R.id.philosophyEditText:
                    String productInterest = String.valueOf(this.binding.productInterestField.getText());
                    // The list is looked up under PHILOSOPHY, a dot, and the code of the chosen
                    // interest. When that returns nothing, the general PHILOSOPHY list is offered.
                    List<StaticData> philosophies = SessionContext.INSTANCE.getStaticDataHolder().getStaticData(String.format("%s.%s", StaticDataTypes.PHILOSOPHY.name(), SessionContext.INSTANCE.getStaticDataHolder().getStaticDataCode(productInterest)));

                    if (philosophies == null || philosophies.isEmpty()) {
                        philosophies = SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.PHILOSOPHY.name());
                    }

                    showStaticDataPicker(this.binding.philosophyField, "Select Philosophy", philosophies);
                    return false;

                case R.id.nationalityEditText:
                    showStaticDataPicker(this.binding.nationalityField, "Nationality", SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.COUNTRY.name()));
                    return false;

                case R.id.genderEditText:
                    showStaticDataPicker(this.binding.genderField, "Select Gender", SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.GENDER.name()));
                    return false;

                case R.id.mobileFirstThrDigEditText:
                    showStaticDataPicker(this.binding.mobilePrefixField, "Select Mobile", SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.MOBILEPFX.name()));
                    return false;

                case R.id.manufactureYearEditText:

                    List<StaticData> manuList =  new ArrayList<StaticData>();
                    // Years start from next year and count down. With current year Y the list
                    // holds Y+1 down to Y-14, sixteen entries newest first, each using the year as
                    // both code and description.
                    int yearFrom = Calendar.getInstance(Locale.ENGLISH).get(Calendar.YEAR);
                    yearFrom++;
                    int yearTo = yearFrom - 15;
                    for(int year = yearFrom; year>=yearTo; year--) {
                        manuList.add(new StaticData( String.valueOf(year), String.valueOf(year)));
                    }

                    showStaticDataPicker(this.binding.manufactureYearField, "Select", manuList
                    );
                    break;

                case R.id.employerCommentsDropDown: {
                    // The alert only appears when comments have text; an empty field ignores the
                    // tap.
                    if (!TextUtils.isEmpty(binding.employerCommentsField.getText()) && binding.employerCommentsField.getText() != null) {
                        AppServices.showAlertDialog(host, R.string.dialog_title_comments, binding.employerCommentsField.getText().toString(),
                                R.drawable.ic_warning_black_24dp);
                    }
                    return false;
                }

                case R.id.campaignEditText:
                    showStaticDataPicker(this.binding.campaignField, "Select",
                            SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.CAMPAIGN_CODE.name()));
                    break;

                case R.id.emiratesEditText:
                    showStaticDataPicker(this.binding.emiratesField,"Select Emirate",SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.EMIRATES.name()));
                    return false;

                case R.id.introPeriodTenorDropDownEditText:
                    showStaticDataPicker(this.binding.mortgageFields.introPeriodTenorInput, "Select",
                            SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.INTRO_PERIOD_TENOR.name())
                    );
                    break;

                case R.id.propertyLocationEmirateDropDownEditText:
                    showStaticDataPicker(this.binding.mortgageFields.propertyLocationEmirateInput, "Select Emirate",
                            SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.EMIRATES.name())
                    );
                    break;

                case R.id.developerNameDropDownEditText:
                    showStaticDataPicker(this.binding.mortgageFields.developerNameInput, "Select",
                            SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.DEVELOPER_NAME.name())
                    );
                    break;

                case R.id.propertyStatusDropDownEditText:
                    showStaticDataPicker(this.binding.mortgageFields.propertyStatusInput, "Select",
                            SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.PROPERTY_STATUS.name())
                    );
                    break;

                case R.id.salariedSelfEmployedDropDownEditText:
                    showStaticDataPicker(this.binding.mortgageFields.salariedSelfEmployedInput, "Select",
                            SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.EMPLOYEMENT_TYPE.name())
                    );
                    break;

                case R.id.noOfBorrowerDropDown:
                    showStaticDataPicker(this.binding.borrowerCountField, "Select",
                            SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.CO_APPLICANT.name())
                    );
                    break;

                case R.id.salaryMandateEditText:
                    showStaticDataPicker(this.binding.salaryMandateField, "Select",
                            SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.SAL_MANDATORY.name())
                    );
                    break;

                case R.id.useBaseRateDropDownEditText:
                    showStaticDataPicker(this.binding.mortgageFields.useBaseRateInput, "Select",
                            SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.USE_BASE_RATE.name())
                    );
                    break;

                case R.id.doYouHaveGovtHousingLoanDropDownEditText:
                    showStaticDataPicker(this.binding.mortgageFields.govtHousingLoanInput, "Select",
                            SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.HAVE_GOVT_HO_LOAN.name())
                    );
                    break;

                case R.id.existingMortgageInUAEDropDownEditText:
                    showStaticDataPicker(this.binding.mortgageFields.existingMortgageInput, "Select",
                            SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.EXISTING_MORT_UAE.name())
                    );
                    break;

                case R.id.purposeOfLoanDropDownEditText:
                    showStaticDataPicker(this.binding.mortgageFields.purposeOfLoanInput, "Select",
                            SessionContext.INSTANCE.getStaticDataHolder().getStaticData(StaticDataTypes.PURPOSE_LOAN.name())
                    );
                    break;

                case R.id.employerConfirmationDropDown:
                    // Employer confirmation and pensioner share the yes/no options from
                    // AppServices. validateForm treats only "Yes" as true.
                    showStaticDataPicker(this.binding.employerConfirmationField, "Select", AppServices.getYesNoOptions());
                    break;

                case R.id.pensionerEditText:
                    showStaticDataPicker(this.binding.pensionerField, "Select", AppServices.getYesNoOptions());
                    break;

            }
        }
        return false;
    }

    /**
     * Only acts while the mortgage details are on screen. A UAE nationality in either spelling
     * shows the government housing loan question. Any other or missing nationality hides it
     * together with the outstanding loan and EMI GHL fields, except that EMI GHL stays up for the
     * Cross NHL ADHA interests.
     */
    public final void updateNationalityFields() {

        if(binding.mortgageFields.detailsLayout.isShown()) {

            if(binding.lead.getNationality() != null && (binding.lead.getNationality().equalsIgnoreCase("UAE") || binding.lead.getNationality().equalsIgnoreCase("UNITED ARAB EMIRATES"))) {

                binding.mortgageFields.doYouHaveGovtHousingLoanLayout.setVisibility(View.VISIBLE);

            } else {
                binding.mortgageFields.doYouHaveGovtHousingLoanLayout.setVisibility(View.GONE);
                binding.mortgageFields.outstandingGovtHousingLoanLayout.setVisibility(View.GONE);
                setGovtLoanFieldsVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the pensioner question only for UAE nationals. Callers must make sure the lead's
     * nationality is not null.
     */
    public final void updatePensionerVisibility() {

        if(binding.lead.getNationality().equalsIgnoreCase("UAE") || binding.lead.getNationality().equalsIgnoreCase("UNITED ARAB EMIRATES")) {

            binding.pensionerLayout.setVisibility(View.VISIBLE);
        } else {

            binding.pensionerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the visibility of the EMI GHL field; for the Cross NHL ADHA products it is never hidden.
     * @param value one of {VISIBLE, GONE, INVISIBLE}
     */
    public final void setGovtLoanFieldsVisibility(int value) {

        // Hiding is skipped for the four Cross NHL ADHA interests. These equalsIgnoreCase calls
        // need a non-null product interest in the lead, while showing never reads it.
        if(value == View.GONE) {

            if(binding.lead.getProductInterest().equalsIgnoreCase("Cross NHL-ADHA Investment") ||
                    binding.lead.getProductInterest().equalsIgnoreCase("Cross NHL-ADHA Residential")||
                    binding.lead.getProductInterest().equalsIgnoreCase("Cross NHL ADHA - Resi Islamic") ||
                    binding.lead.getProductInterest().equalsIgnoreCase("Cross NHL ADHA - Inv Islamic")) {

            } else {

                binding.mortgageFields.emiGhlLayout.setVisibility(value);
            }
        } else {

            binding.mortgageFields.emiGhlLayout.setVisibility(value);
        }
    }

    /**
     * Turns the row for a related party into a filled row: edit icon, cleared error, the party's
     * first name and a visible delete button. The row must already exist at child position + 1,
     * and the party at position.
     */
    public void fillBorrowerRow(int position) {
        ((ImageView) binding.borrowerFieldsLayout.getChildAt(position + 1).findViewById(R.id.borrower_add)).setImageResource(R.drawable.ic_edit_24);
        ((TextInputLayout) binding.borrowerFieldsLayout.getChildAt(position + 1).findViewById(R.id.layout_borrower)).setError(null);
        ((AppEditText) binding.borrowerFieldsLayout.getChildAt(position + 1).findViewById(R.id.borrowerNameEditText)).setText(binding.lead.getRelatedParties().get(position).getFirstName());
        (binding.borrowerFieldsLayout.getChildAt(position + 1).findViewById(R.id.borrower_delete)).setVisibility(View.VISIBLE);
    }

    /**
     * Clears earlier errors, then checks each field in form order, marking every failure but
     * moving focus only to the first. Visibility, and for some fields the mandatory hint, decides
     * whether a field is checked at all. It also writes the employed and pensioner flags into the
     * lead, trims related parties to the borrower count, and runs the pensioner rule with its
     * dialog when everything else passed.
     */
    public boolean validateForm() {
        // Resetting here lets validateField and each check below give focus to the first failure
        // of this run only.
        focusRequested = false;
        boolean isValid = true;
        Lead lead = this.binding.lead;

        binding.firstNameLayout.setError(null);
        binding.lastNameLayout.setError(null);
        binding.mobileLayout.setError(null);
        binding.mobilePrefixLayout.setError(null);
        binding.incomeLayout.setError(null);
        binding.dateOfBirthLayout.setError(null);
        binding.emailLayout.setError(null);
        binding.nationalityLayout.setError(null);
        binding.productTypeLayout.setError(null);
        binding.productInterestLayout.setError(null);
        binding.philosophyLayout.setError(null);
        binding.emailLayout.setError(null);
        binding.genderLayout.setError(null);
        binding.emiratesLayout.setError(null);
        binding.employerNameLayout.setError(null);
        binding.lengthOfServiceLayout.setError(null);

        binding.passportLayout.setError(null);
        binding.emiratesIdLayout.setError(null);
        binding.subProductInterestLayout.setError(null);
        binding.tierLayout.setError(null);
        binding.loanAmountLayout.setError(null);
        binding.loanAmountField.setError(null);
        binding.loanTenureLayout.setError(null);
        binding.loanTenureField.setError(null);
        binding.loanEmiLayout.setError(null);
        binding.loanEmiField.setError(null);
        binding.employerConfirmationLayout.setError(null);
        binding.employerConfirmationField.setError(null);
        binding.pensionerLayout.setError(null);
        binding.pensionerField.setError(null);
        binding.campaignLayout.setError(null);
        binding.campaignField.setError(null);
        binding.customerTypeLayout.setError(null);
        binding.customerTypeField.setError(null);
        binding.manufactureYearLayout.setError(null);
        binding.manufactureYearField.setError(null);
        binding.assetValueLayout.setError(null);
        binding.assetValueField.setError(null);
        binding.dealerNameLayout.setError(null);
        binding.dealerNameField.setError(null);

        // First name is checked first, so when it is empty it always takes focus.
        if (TextUtils.isEmpty(lead.getFirstName())) {
            binding.firstNameLayout.setError("First name is required");

            binding.firstNameField.requestFocus();
            focusRequested = true;
            isValid = false;
        } else {
            String fn = lead.getFirstName();
        }


        if (TextUtils.isEmpty(lead.getLastName())) {
            binding.lastNameLayout.setError("Last name is required");

            if(!focusRequested) {
                binding.lastNameField.requestFocus();
                focusRequested = true;
            }

            isValid = false;
        } else {
            String lastname = lead.getLastName();
        }

        // An empty prefix also sets the mobile message, so the number is reported as required even
        // when it is filled in.
        if (TextUtils.isEmpty(String.valueOf(this.binding.mobilePrefixField.getText()))) {
            binding.mobileLayout.setError("Mobile number is required");
            binding.mobilePrefixLayout.setError("  ");

            if(!focusRequested) {
                this.binding.mobilePrefixField.requestFocus();
                focusRequested = true;
            }
            isValid = false;
        }

        if (TextUtils.isEmpty(lead.getMobileNumber())) {
            binding.mobileLayout.setError("Mobile number is required");

            if(!focusRequested) {
                this.binding.mobileField.requestFocus();
                focusRequested = true;
            }

            isValid = false;
        } else {
            // Length is counted on the widget text and must be exactly 7 characters. The prefix is
            // picked separately and is not part of this count.
            if (String.valueOf(binding.mobileField.getText()).length() != 7) {
                binding.mobileLayout.setError("Mobile number is invalid");

                if(!focusRequested) {
                    this.binding.mobileField.requestFocus();
                    focusRequested = true;
                }

                isValid = false;
            }

        }

        if (TextUtils.isEmpty(lead.getMonthlySalary())) {
            binding.incomeLayout.setError("Monthly Income is requied");

            if(!focusRequested) {
                binding.incomeField.requestFocus();
                focusRequested = true;
            }

            isValid = false;
        }

        if (TextUtils.isEmpty(lead.getDateOfBirth())) {

            binding.dateOfBirthLayout.setError("Date of Birth is required");

            if(!focusRequested) {
                binding.dateOfBirthField.requestFocus();
                focusRequested = true;
            }

            isValid = false;
        }

        // A non-empty email must match Patterns.EMAIL_ADDRESS on the widget text; an empty one is
        // reported as required.
        if (!TextUtils.isEmpty(lead.getEmail())) {
            Editable emailField = this.binding.emailField.getText();

            if (emailField == null || !Patterns.EMAIL_ADDRESS.matcher(emailField).matches()) {
                binding.emailLayout.setError("Email is not valid");

                if(!focusRequested) {
                    binding.emailField.requestFocus();
                    focusRequested = true;
                }

                isValid = false;
            }
        } else {
            binding.emailLayout.setError("Email is required");

            if(!focusRequested) {
                binding.emailField.requestFocus();
                focusRequested = true;
            }

            isValid = false;
        }

        if (TextUtils.isEmpty(String.valueOf(this.binding.nationalityField.getText()))) {

            binding.nationalityLayout.setError("Nationality is required ");

            if(!focusRequested) {
                this.binding.nationalityField.requestFocus();
                focusRequested = true;
            }

            isValid = false;
        }

        if (TextUtils.isEmpty(lead.getGender())) {
            binding.genderLayout.setError("Gender is required");

            if(!focusRequested) {
                this.binding.genderField.requestFocus();
                focusRequested = true;
            }

            isValid = false;
        }

        if (TextUtils.isEmpty(lead.getProductType())) {
            binding.productTypeLayout.setError("Product type is required");

            if(!focusRequested) {
                this.binding.productTypeField.requestFocus();
                focusRequested = true;
            }

            isValid = false;
        }

        if (TextUtils.isEmpty(lead.getProductInterest())){
            binding.productInterestLayout.setError("Product Interest is required");

            if(!focusRequested) {
                this.binding.productInterestField.requestFocus();
                focusRequested = true;
            }

            isValid = false;
        }

        if (TextUtils.isEmpty(lead.getPhilosophy())){
            binding.philosophyLayout.setError("Philosophy type is required");

            if(!focusRequested) {
                this.binding.philosophyField.requestFocus();
                focusRequested = true;
            }

            isValid = false;
        }

        // From here most checks apply only while their layout is VISIBLE, so fields that
        // onFieldSelected hid for the current product are never required.
        if (this.binding.customerTypeLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(this.binding.customerTypeField.getText())){
            binding.customerTypeLayout.setError("This field is required");

            if(!focusRequested) {
                this.binding.customerTypeField.requestFocus();
                focusRequested = true;
            }

            isValid = false;
        }

        if (this.binding.manufactureYearLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(this.binding.manufactureYearField.getText())){
            binding.manufactureYearLayout.setError("This field is required");

            if(!focusRequested) {
                this.binding.manufactureYearField.requestFocus();
                focusRequested = true;
            }

            isValid = false;
        }

        if (this.binding.assetValueLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(this.binding.assetValueField.getText())){
            binding.assetValueLayout.setError("This field is required");

            if(!focusRequested) {
                this.binding.assetValueField.requestFocus();
                focusRequested = true;
            }

            isValid = false;
        }

        if (this.binding.dealerNameLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(this.binding.dealerNameField.getText())){
            binding.dealerNameLayout.setError("This field is required");

            if(!focusRequested) {
                this.binding.dealerNameField.requestFocus();
                focusRequested = true;
            }

            isValid = false;
        }

        // loan fields

        if (this.binding.loanAmountLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(lead.getRequestedAmount())){
            binding.loanAmountLayout.setError("This field is required");

            if(!focusRequested) {
                this.binding.loanAmountField.requestFocus();
                focusRequested = true;
            }

            isValid = false;
        }

        // Tenure needs both visibility and the mandatory hint. A visible tenure with the header
        // hint, as for home products, passes empty.
        if (this.binding.loanTenureLayout.getVisibility() == View.VISIBLE && binding.loanTenureLayout.getHint().equals(host.getString(R.string.hint_loan_tenure_m))  && TextUtils.isEmpty(lead.getTenure())){
            binding.loanTenureLayout.setError("This field is required");

            if(!focusRequested) {
                this.binding.loanTenureField.requestFocus();
                focusRequested = true;
            }

            isValid = false;
        }

        if (this.binding.loanEmiLayout.getVisibility() == View.VISIBLE && this.binding.loanEmiLayout.getHint().toString().equals(host.getString(R.string.hint_loanemi_m)) && TextUtils.isEmpty(lead.getCurrentEMI())){
            binding.loanEmiLayout.setError("This field is required");

            if(!focusRequested) {
                this.binding.loanEmiField.requestFocus();
                focusRequested = true;
            }

            isValid = false;
        }

        if (this.binding.subProductInterestLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(lead.getSubProductInterest())){
            binding.subProductInterestLayout.setError("This field is required");

            if(!focusRequested) {
                this.binding.subProductInterestField.requestFocus();
                focusRequested = true;
            }

            isValid = false;
        }

        if (this.binding.tierLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(lead.getTier())){
            binding.tierLayout.setError("This field is required");

            if(!focusRequested) {
                this.binding.tierField.requestFocus();
                focusRequested = true;
            }

            isValid = false;
        }

        if (TextUtils.isEmpty(lead.getEmirate())) {
            binding.emiratesLayout.setError("Emirates is required");

            if(!focusRequested) {
                this.binding.emiratesField.requestFocus();
                focusRequested = true;
            }

            isValid = false;
        }

        if (TextUtils.isEmpty(lead.getEmployerName())) {
            if(binding.employerNameLayout.getHint().toString().equals(host.getString(R.string.hint_ename_m))) {
                binding.employerNameLayout.setError("Employer Name is required");

                if(!focusRequested) {
                    this.binding.employerNameField.requestFocus();
                    focusRequested = true;
                }

                isValid = false;
            }
        }

        // When the answer is present, or missing but optional, the lead's employed flag is set
        // true only for Yes in any case. An empty optional answer records false.
        if (binding.employerConfirmationLayout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(this.binding.employerConfirmationField.getText())
                    && this.binding.employerConfirmationLayout.getHint().toString().equals(host.getString(R.string.hint_employer_confirmation_m))) {

                binding.employerConfirmationLayout.setError("Employer Confirmation is required");

                if(!focusRequested) {
                    this.binding.employerConfirmationField.requestFocus();
                    focusRequested = true;
                }

                isValid = false;
            } else {
                boolean employed = false;
                if ("Yes".equalsIgnoreCase(String.valueOf(this.binding.employerConfirmationField.getText()))) {
                    employed = true;
                }

                lead.setEmployed(employed);
            }
        }

        // The pensioner flag follows the same rule: true only for Yes, and false for an empty
        // optional answer.
        if (binding.pensionerLayout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(this.binding.pensionerField.getText())
                    && this.binding.pensionerLayout.getHint().toString().equals(host.getString(R.string.hint_pensioner_m))) {
                binding.pensionerLayout.setError("Pensioner is required");
                if(!focusRequested) {
                    this.binding.pensionerField.requestFocus();
                    focusRequested = true;
                }
                isValid = false;
            } else {
                boolean pensioner = false;
                if ("Yes".equalsIgnoreCase(String.valueOf(this.binding.pensionerField.getText()))) {
                    pensioner = true;
                }

                lead.setPensioner(pensioner);
            }
        }

        String employerName = lead.getEmployerName();

        if (TextUtils.isEmpty(this.binding.lengthOfServiceField.getText())) {
            if(this.binding.lengthOfServiceLayout.getHint().toString().equals(host.getString(R.string.hint_lengthofservice_m))) {
                binding.lengthOfServiceLayout.setError("Length of service is required");
                if(!focusRequested) {
                    this.binding.lengthOfServiceField.requestFocus();
                    focusRequested = true;
                }
                isValid = false;
            }
        }

        String lengthOfService = String.valueOf(this.binding.lengthOfServiceField);

        if (TextUtils.isEmpty(lead.getPassportNumber())) {
            binding.passportLayout.setError("Passport is required");

            if(!focusRequested) {
                this.binding.passportField.requestFocus();
                focusRequested = true;
            }

            isValid = false;
        }



        if (TextUtils.isEmpty(lead.getEmiratesID())) {
            binding.emiratesIdLayout.setError("Emirates Id required");

            if(!focusRequested) {
                this.binding.emiratesIdField.requestFocus();
                focusRequested = true;
            }

            isValid = false;
        } else {

            // An Emirates ID must be exactly 15 characters; its content is not checked.
            if (lead.getEmiratesID().length() != 15) {

                binding.emiratesIdLayout.setError("Please enter valid Emirates Id");
                if(!focusRequested) {
                    this.binding.emiratesIdField.requestFocus();
                    focusRequested = true;
                }
                isValid = false;
            }

        }

        String comments = lead.getSalesComments();

        if(this.binding.installmentsLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(this.binding.installmentsField.getText().toString())) {
            binding.installmentsLayout.setError("This field is required");

            if(!focusRequested) {
                this.binding.installmentsField.requestFocus();
                focusRequested = true;
            }
            isValid = false;
        }

        // When no button in the radio group is checked, the error goes on its last button.
        // creditLimitLabel is made focusable first because requestFocus has no effect on a view that
        // isn't focusable.
        if(this.binding.creditLimitGroup.getVisibility() == View.VISIBLE && this.binding.creditLimitGroup.getCheckedRadioButtonId() == -1) {

            ((RadioButton) this.binding.creditLimitGroup.getChildAt(this.binding.creditLimitGroup.getChildCount()-1)).setError("This field is required");

            if(!focusRequested) {
                binding.creditLimitLabel.setFocusable(true);
                binding.creditLimitLabel.setFocusableInTouchMode(true);
                this.binding.creditLimitLabel.requestFocus();
                focusRequested = true;
            }
            isValid = false;
        }

        // The age rule runs only when everything else passed and the warning has not been accepted
        // yet. With showAlert true, a failure opens the confirm dialog, whose Continue reruns
        // validation through the validate button.
        if(!pensionerAccepted && isValid) {
            if(!validatePensionerEligibility(true)) {
                isValid = false;
            }
        }

        // isShown is true only when the details layout and all its ancestors are visible. Each
        // validateField below also skips layouts that are not VISIBLE, such as developer name
        // unless the property is under construction.
        if(binding.mortgageFields.detailsLayout.isShown()) {

            TextInputLayout purposeLoanLayout = binding.mortgageFields.purposeOfLoanLayout;
            // Each message inserts the layout's hint, with every * removed, into the
            // required-field string.
            if(validateField(purposeLoanLayout, binding.mortgageFields.purposeOfLoanInput
                    , host.getString(R.string.error_message_field_is_required, purposeLoanLayout.getHint().toString().replace("*", "")))) {
                isValid = false;
            }
            TextInputLayout propertyStatusLayout =  binding.mortgageFields.propertyStatusLayout;
            if(validateField(propertyStatusLayout,binding.mortgageFields.propertyStatusInput
                    , host.getString(R.string.error_message_field_is_required, propertyStatusLayout.getHint().toString().replace("*", "")))) {
                isValid = false;
            }

            TextInputLayout developerNameLayout =  binding.mortgageFields.developerNameLayout;
            if(validateField(developerNameLayout, binding.mortgageFields.developerNameInput
                    , host.getString(R.string.error_message_field_is_required, developerNameLayout.getHint().toString().replace("*", "")))) {
                isValid = false;
            }

            TextInputLayout existingMortgageInUAELayout =  binding.mortgageFields.existingMortgageInUAELayout;
            if(validateField(existingMortgageInUAELayout, binding.mortgageFields.existingMortgageInput
                    , host.getString(R.string.error_message_field_is_required, existingMortgageInUAELayout.getHint().toString().replace("*", "")))) {
                isValid = false;
            }

            TextInputLayout havegovtHousingLoanLayout =  binding.mortgageFields.doYouHaveGovtHousingLoanLayout;
            if(validateField(havegovtHousingLoanLayout, binding.mortgageFields.govtHousingLoanInput
                    , host.getString(R.string.error_message_field_is_required, havegovtHousingLoanLayout.getHint().toString().replace("*", "")))) {
                isValid = false;
            }

            TextInputLayout outstandingGovtHousingLoanLayout =  binding.mortgageFields.outstandingGovtHousingLoanLayout;
            if(validateField(outstandingGovtHousingLoanLayout, binding.mortgageFields.outstandingGovtHousingLoanInput
                    , host.getString(R.string.error_message_field_is_required,  outstandingGovtHousingLoanLayout.getHint().toString().replace("*", "")))) {
                isValid = false;
            }

            TextInputLayout emiGHLLayout =  binding.mortgageFields.emiGhlLayout;
            if(validateField(emiGHLLayout, binding.mortgageFields.emiGhlInput
                    , host.getString(R.string.error_message_field_is_required,  emiGHLLayout.getHint().toString().replace("*", "")))) {
                isValid = false;
            }

            if(binding.mortgageFields.buyoutEMILayout.getVisibility() == View.VISIBLE && binding.mortgageFields.buyoutEMILayout.getHint().toString().equals(host.getString(R.string.hint_buyout_emi_m)) && TextUtils.isEmpty(lead.getBuyoutEMI())) {
                binding.mortgageFields.buyoutEMILayout.setError("This field is required");

                if(!focusRequested) {
                    this.binding.mortgageFields.buyoutEmiInput.requestFocus();
                    focusRequested = true;
                }

                isValid = false;
            }

            TextInputLayout propertyLocationLayout =  binding.mortgageFields.propertyLocationEmirateLayout;
            if(validateField(propertyLocationLayout, binding.mortgageFields.propertyLocationEmirateInput
                    , host.getString(R.string.error_message_field_is_required,  propertyLocationLayout.getHint().toString().replace("*", "")))) {
                isValid = false;
            }

            TextInputLayout sourceOfIncomeLayout =  binding.mortgageFields.salariedSelfEmployedLayout;
            if(validateField(sourceOfIncomeLayout, binding.mortgageFields.salariedSelfEmployedInput
                    , host.getString(R.string.error_message_field_is_required,  sourceOfIncomeLayout.getHint().toString().replace("*", "")))) {
                isValid = false;
            }

            if(binding.mortgageFields.propertyValueLayout.getVisibility() == View.VISIBLE && binding.mortgageFields.propertyValueLayout.getHint().toString().equals(host.getString(R.string.hint_property_value_m)) && TextUtils.isEmpty(lead.getPropertyValue())) {
                binding.mortgageFields.propertyValueLayout.setError("This field is required");

                if(!focusRequested) {
                    this.binding.mortgageFields.propertyValueInput.requestFocus();
                    focusRequested = true;
                }

                isValid = false;
            }

            TextInputLayout introPeriodTenorLayout =  binding.mortgageFields.introPeriodTenorLayout;
            if(validateField(introPeriodTenorLayout, binding.mortgageFields.introPeriodTenorInput
                    , host.getString(R.string.error_message_field_is_required,  introPeriodTenorLayout.getHint().toString().replace("*", "")))) {
                isValid = false;
            }

            // Salary mandate is checked only while it carries the mandatory hint.
            if(binding.salaryMandateLayout.getHint().toString().equals(host.getString(R.string.hint_salary_mandate))) {

                if(validateField(binding.salaryMandateLayout, binding.salaryMandateField
                        , host.getString(R.string.error_message_field_is_required, binding.salaryMandateLayout.getHint().toString().replace("*", "")))) {
                    isValid = false;
                }
            }

            if(binding.jointBorrowerSwitch.isChecked()) {

                if(validateField(binding.borrowerCountLayout, binding.borrowerCountField
                        , host.getString(R.string.error_message_field_is_required, binding.borrowerCountLayout.getHint().toString().replace("*", "")))) {
                    isValid = false;
                }

                // The count comes from a picker and is parsed as an integer. Parties beyond the
                // count are dropped, so three parties with a count of 2 keep the first two; fewer
                // parties than the count are kept as they are.
                if(!TextUtils.isEmpty(binding.borrowerCountField.getText())){
                    int noOfBorrowers = Integer.parseInt(binding.borrowerCountField.getText().toString());

                    List<RelatedParty> relatedParties = binding.lead.getRelatedParties();
                    if(binding.lead.getRelatedParties() != null) {
                        List<RelatedParty> relatedPartyList = new ArrayList<>();

                        for(int i = 0; i < noOfBorrowers; i++) {

                            if(relatedParties.size() > i) {
                                relatedPartyList.add(i, relatedParties.get(i));
                            }
                        }

                        binding.lead.setRelatedParties(relatedPartyList);
                    }

                    // With fewer parties than borrowers, or none, every borrower row is checked.
                    // For example, a count of 3 with 2 parties checks all three name fields. The
                    // rows must already exist in borrowerFieldsLayout at index i + 1.
                    if(binding.lead.getRelatedParties() == null || !(noOfBorrowers == binding.lead.getRelatedParties().size())) {


                        for(int i = 0; i < noOfBorrowers; i++) {

                            TextInputLayout borrowerLayout = binding.borrowerFieldsLayout.getChildAt(i+1)
                                    .findViewById(R.id.layout_borrower);

                            if(validateField(borrowerLayout , (AppEditText) binding.borrowerFieldsLayout.getChildAt(i+1).findViewById(R.id.borrowerNameEditText)
                                    , host.getString(R.string.error_message_field_is_required, borrowerLayout.getHint().toString().replace("*", "")))) {
                                isValid = false;
                            }
                        }
                    }
                }

            }
        }

        // A passing run clears the acceptance, so the pensioner warning shows again on the next
        // validation.
        if (isValid) {
            pensionerAccepted = false;
        }

        return isValid;
    }

    /**
     * Handles Next from any registered field, and any action from the comments field, by moving
     * focus to the first empty field in a fixed order. Fields under conditional layouts count only
     * while shown. Returning true consumes the action; other actions return false and get default
     * handling.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        int focusFieldId = v.getId();

        if (actionId != EditorInfo.IME_ACTION_NEXT && focusFieldId != R.id.commentEditText) {
            return false;
        }

        View focusField;

        // Until first name has text, every Next goes back to it.
        if (!TextUtils.isEmpty(String.valueOf(this.binding.firstNameField.getText()))) {
            if (TextUtils.isEmpty(String.valueOf(this.binding.lastNameField.getText()))) {
                focusField = this.binding.lastNameField;
            }

            else if(TextUtils.isEmpty(String.valueOf(this.binding.mobilePrefixField.getText()))) {
                focusField = this.binding.mobilePrefixField;
            }
            else if (TextUtils.isEmpty(String.valueOf(this.binding.mobileField.getText()))) {
                focusField = this.binding.mobileField;
            }

            else if (TextUtils.isEmpty(String.valueOf(this.binding.incomeField.getText()))) {
                focusField = this.binding.incomeField;
            }
            else if (TextUtils.isEmpty(String.valueOf(this.binding.dateOfBirthField.getText()))) {
                focusField = this.binding.dateOfBirthField;
            }
            else if (TextUtils.isEmpty(String.valueOf(this.binding.emailField.getText()))) {
                focusField = this.binding.emailField;
            }
            else if (TextUtils.isEmpty(String.valueOf(this.binding.nationalityField.getText()))) {
                focusField = this.binding.nationalityField;
            }
            else if (TextUtils.isEmpty(String.valueOf(this.binding.genderField.getText()))) {
                focusField = this.binding.genderField;
            }
            else if (TextUtils.isEmpty(String.valueOf(this.binding.productTypeField.getText()))) {
                focusField = this.binding.productTypeField;
            }
            else if (TextUtils.isEmpty(String.valueOf(this.binding.productInterestField.getText()))) {
                focusField = this.binding.productInterestField;
            }
            else if (TextUtils.isEmpty(String.valueOf(this.binding.philosophyField.getText()))) {
                focusField = this.binding.philosophyField;
            }
            else if (binding.customerTypeLayout.getVisibility()== View.VISIBLE && TextUtils.isEmpty(String.valueOf(this.binding.customerTypeField.getText()))) {

                focusField = this.binding.customerTypeField;
            } else if (binding.manufactureYearLayout.getVisibility()== View.VISIBLE && TextUtils.isEmpty(String.valueOf(this.binding.manufactureYearField.getText()))) {

                focusField = this.binding.manufactureYearField;
            }else if (binding.assetValueLayout.getVisibility()== View.VISIBLE && TextUtils.isEmpty(String.valueOf(this.binding.assetValueField.getText()))) {

                focusField = this.binding.assetValueField;
            }else if (binding.dealerNameLayout.getVisibility()== View.VISIBLE && TextUtils.isEmpty(String.valueOf(this.binding.dealerNameField.getText()))) {

                focusField = this.binding.dealerNameField;
            } else if (TextUtils.isEmpty(String.valueOf(this.binding.subProductInterestField.getText())) && binding.subProductInterestLayout.getVisibility() == View.VISIBLE) {
                focusField = this.binding.subProductInterestField;
            } else if (binding.tierLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(String.valueOf(this.binding.tierField.getText()))) {
                focusField = this.binding.tierField;
            } else if (binding.loanAmountLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(String.valueOf(this.binding.loanAmountField.getText()))) {
                focusField = this.binding.loanAmountField;
            } else if (binding.loanTenureLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(String.valueOf(this.binding.loanTenureField.getText()))) {
                focusField = this.binding.loanTenureField;
            } else if (binding.loanEmiLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(String.valueOf(this.binding.loanEmiField.getText()))) {
                focusField = this.binding.loanEmiField;
            } else if (binding.mortgageFields.detailsLayout.isShown() && TextUtils.isEmpty(String.valueOf(this.binding.mortgageFields.propertyStatusInput.getText()))) {
                // From here the mortgage fields count only while isShown, which needs the details
                // section and its parents visible.
                focusField = this.binding.mortgageFields.propertyStatusInput;
            } else if (binding.mortgageFields.detailsLayout.isShown() && binding.mortgageFields.developerNameLayout.isShown() && TextUtils.isEmpty(String.valueOf(this.binding.mortgageFields.developerNameInput.getText()))) {
                focusField = this.binding.mortgageFields.developerNameInput;
            } else if (binding.mortgageFields.detailsLayout.isShown() && TextUtils.isEmpty(String.valueOf(this.binding.mortgageFields.propertyDetailsInput.getText()))) {
                focusField = this.binding.mortgageFields.propertyDetailsInput;
            } else if (binding.mortgageFields.detailsLayout.isShown() && TextUtils.isEmpty(String.valueOf(this.binding.mortgageFields.propertyLocationEmirateInput.getText()))) {
                focusField = this.binding.mortgageFields.propertyLocationEmirateInput;
            }  else if ( (binding.mortgageFields.detailsLayout.isShown() && TextUtils.isEmpty(String.valueOf(this.binding.mortgageFields.purposeOfLoanInput.getText()))) || (binding.mortgageFields.detailsLayout.isShown() && TextUtils.isEmpty(String.valueOf(this.binding.mortgageFields.purposeOfLoanInput.getText())))) {
                focusField = this.binding.mortgageFields.purposeOfLoanInput;
            }  else if (binding.mortgageFields.detailsLayout.isShown() && TextUtils.isEmpty(String.valueOf(this.binding.mortgageFields.propertyValueInput.getText()))) {
                focusField = this.binding.mortgageFields.propertyValueInput;
            }   else if (binding.mortgageFields.detailsLayout.isShown() && TextUtils.isEmpty(String.valueOf(this.binding.mortgageFields.introPeriodTenorInput.getText()))) {
                focusField = this.binding.mortgageFields.introPeriodTenorInput;
            } else if (binding.mortgageFields.detailsLayout.isShown() && TextUtils.isEmpty(String.valueOf(this.binding.mortgageFields.useBaseRateInput.getText()))) {
                focusField = this.binding.mortgageFields.useBaseRateInput;
            }
            else if (binding.mortgageFields.detailsLayout.isShown() && TextUtils.isEmpty(String.valueOf(this.binding.mortgageFields.existingMortgageInput.getText()))) {
                focusField = this.binding.mortgageFields.existingMortgageInput;
            }
            else if (binding.mortgageFields.detailsLayout.isShown() && binding.mortgageFields.doYouHaveGovtHousingLoanLayout.isShown() && TextUtils.isEmpty(String.valueOf(this.binding.mortgageFields.govtHousingLoanInput.getText()))) {
                focusField= binding.mortgageFields.govtHousingLoanInput;
            } else if(binding.mortgageFields.detailsLayout.isShown() && binding.mortgageFields.outstandingGovtHousingLoanLayout.isShown() && TextUtils.isEmpty(String.valueOf(this.binding.mortgageFields.outstandingGovtHousingLoanInput.getText()))) {
                focusField= binding.mortgageFields.outstandingGovtHousingLoanInput;
            } else if(binding.mortgageFields.detailsLayout.isShown() && binding.mortgageFields.emiGhlLayout.isShown() && TextUtils.isEmpty(String.valueOf(this.binding.mortgageFields.emiGhlInput.getText()))) {
                focusField= binding.mortgageFields.emiGhlInput;
            }  else if(binding.mortgageFields.detailsLayout.isShown() && binding.mortgageFields.buyoutEMILayout.isShown() && TextUtils.isEmpty(String.valueOf(this.binding.mortgageFields.buyoutEmiInput.getText()))) {
                focusField= binding.mortgageFields.buyoutEmiInput;
            } else if(binding.mortgageFields.detailsLayout.isShown() && TextUtils.isEmpty(String.valueOf(this.binding.mortgageFields.salariedSelfEmployedInput.getText()))) {
                focusField= binding.mortgageFields.salariedSelfEmployedInput;
            } else if(binding.mortgageFields.detailsLayout.isShown() && TextUtils.isEmpty(String.valueOf(this.binding.mortgageFields.mortgageNotesInput.getText()))) {
                focusField= binding.mortgageFields.mortgageNotesInput;
            } else if (binding.mortgageFields.detailsLayout.isShown() && TextUtils.isEmpty(String.valueOf(this.binding.mortgageFields.mortgageRemarksInput.getText()))) {
                focusField = this.binding.mortgageFields.mortgageRemarksInput;
            } else if (TextUtils.isEmpty(String.valueOf(this.binding.emiratesField.getText()))) {
                focusField = this.binding.emiratesField;
            } else if (TextUtils.isEmpty(String.valueOf(this.binding.emiratesIdField.getText()))) {
                focusField = this.binding.emiratesIdField;
            } else if (this.binding.employerConfirmationLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(String.valueOf(this.binding.employerConfirmationField.getText()))) {
                focusField = this.binding.employerConfirmationField;
            }else if (TextUtils.isEmpty(String.valueOf(this.binding.lengthOfServiceField.getText()))) {
                focusField = this.binding.lengthOfServiceField;
            } else if (TextUtils.isEmpty(String.valueOf(this.binding.employerNameField.getText()))) {
                focusField = this.binding.employerNameField;
            }  else if (this.binding.pensionerLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(String.valueOf(this.binding.pensionerField.getText()))) {
                focusField = this.binding.pensionerField;
            } else if(this.binding.salaryMandateLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(String.valueOf(this.binding.salaryMandateField.getText()))) {
                focusField = this.binding.salaryMandateField;
            } else if (TextUtils.isEmpty(String.valueOf(this.binding.passportField.getText()))) {
                focusField = this.binding.passportField;
            } else if (TextUtils.isEmpty(String.valueOf(this.binding.oldPassportField.getText()))) {
                focusField = this.binding.oldPassportField;
            } else {

                // Once every field before it is filled, the keyboard is hidden. Focus goes to
                // commentsField only if it is still empty; otherwise focus stays where it is.
                host.hideKeyboard();

                if (!TextUtils.isEmpty(String.valueOf(this.binding.commentsField.getText()))) {
                    return true;
                }

                focusField = this.binding.commentsField;
            }
        } else {
            focusField = this.binding.firstNameField;
        }

        // Focusing a field this way fires onFocusChange, which opens the picker for date of birth,
        // mobile prefix and nationality.
        focusField.requestFocus();

        return true;
    }

    /**
     * Makes borrowerFieldsLayout hold exactly as many rows after child 0 as the count field says.
     * Growing adds rows for missing indexes and re-tags and re-numbers existing ones; shrinking
     * removes rows from the end. The count field must hold an integer when this runs.
     */
    public void refreshBorrowerFields() {

        int recCount = Integer.parseInt(binding.borrowerCountField.getText().toString());

        LayoutInflater inflater = (LayoutInflater) host.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Growing example: a count of 3 with one row (two children) keeps row 0, re-hinting it as
        // borrower 1, and inflates rows for indexes 1 and 2.
        if (binding.borrowerFieldsLayout.getChildCount() - 1 < recCount) {

            for (int i = 0; i < recCount; i++) {
                if (binding.borrowerFieldsLayout.getChildAt(i + 1) == null) {
                    View v;
                    // Inflating without a parent drops the layout's root parameters, so full width
                    // is set on the view before it is added.
                    v = inflater.inflate(R.layout.layout_borrower_field, null);

                    v.setLayoutParams(lp);

                    ((TextInputLayout) v.findViewById(R.id.layout_borrower)).setHint(host.getString(R.string.hint_borrower_one, i + 1));

                    ((ImageView) v.findViewById(R.id.borrower_add)).setTag(i);

                    // The add and delete icons carry the party index i as their tag, and the hint
                    // numbers borrowers from 1.
                    binding.borrowerFieldsLayout.addView(v, i + 1);

                    ImageView borrowerAdd = v.findViewById(R.id.borrower_add);
                    ConstraintLayout.LayoutParams lp1;

                    // A row whose party already exists shows the edit icon, the party's name and
                    // the delete button, with a 12-pixel end margin on the add icon. Other rows
                    // show only the add icon, with no margin.
                    if(binding.lead.getRelatedParties() != null &&  i < binding.lead.getRelatedParties().size() && binding.lead.getRelatedParties().get(i) != null) {
                        borrowerAdd.setImageResource(R.drawable.ic_edit_24);

                        ((AppEditText) v.findViewById(R.id.borrowerNameEditText)).setText(binding.lead.getRelatedParties().get(i).getFirstName());

                        v.findViewById(R.id.borrower_delete).setVisibility(View.VISIBLE);
                        v.findViewById(R.id.borrower_delete).setTag(i);

                        lp1 = (ConstraintLayout.LayoutParams) borrowerAdd.getLayoutParams();

                        lp1.setMarginEnd(12);

                    } else {

                        v.findViewById(R.id.borrower_delete).setVisibility(View.GONE);
                        v.findViewById(R.id.borrower_delete).setTag(i);
                        borrowerAdd.setImageResource(R.drawable.ic_add_24);

                        lp1 = (ConstraintLayout.LayoutParams) borrowerAdd.getLayoutParams();

                        lp1.setMarginEnd(0);

                    }
                    borrowerAdd.setLayoutParams(lp1);

                } else {

                    ((ImageView) binding.borrowerFieldsLayout.getChildAt(i+1).findViewById(R.id.borrower_add)).setTag(i);
                    ((ImageView) binding.borrowerFieldsLayout.getChildAt(i+1).findViewById(R.id.borrower_delete)).setTag(i);

                    ((TextInputLayout) binding.borrowerFieldsLayout.getChildAt(i+1).findViewById(R.id.layout_borrower)).setHint(host.getString(R.string.hint_borrower_one, i + 1));

                }
            }

        } else {

            // Shrinking example: five children (four rows) and a count of 2 give distance 2. The
            // loop removes the child at index 3 twice, leaving child 0 and two rows. Equal counts
            // give distance 0 and remove nothing.
            int distance = binding.borrowerFieldsLayout.getChildCount() - (recCount + 1);

            for (int i = distance; i>0; i--) {
                if (binding.borrowerFieldsLayout.getChildAt(binding.borrowerFieldsLayout.getChildCount() - i) != null) {
                    binding.borrowerFieldsLayout.removeViewAt(binding.borrowerFieldsLayout.getChildCount() - i);
                }
            }
        }
    }

    /**
     * Starts a new lead: a fresh Lead is bound, the widgets below are cleared directly, credit
     * limit returns to radioButtonAsPerEligibility, borrowers are cleared and hidden, and a
     * pending pensioner acceptance is dropped.
     */
    public void resetForm() {

        // Focus moves before the new lead is bound, so the blur check of the previously focused
        // field still runs against the old values.
        binding.firstNameField.requestFocus();
        binding.bindLead(new Lead());
        binding.employerConfirmationField.setText(null);
        binding.pensionerField.setText(null);
        binding.creditLimitGroup.check(R.id.radioButtonAsPerEligibility);
        binding.mortgageFields.existingMortgageInput.setText(null);
        binding.mortgageFields.govtHousingLoanInput.setText(null);
        binding.salaryMandateField.setText(null);
        clearBorrowers();
        binding.borrowerCard.setVisibility(View.GONE);
        binding.jointBorrowerSwitch.setChecked(false);
        pensionerAccepted = false;
    }

    /**
     * Switches the employment-related fields between mandatory and optional. True sets the
     * mandatory hints that onFocusChange and validateForm compare against. False sets plain hints
     * and clears their errors, so a field that stops being required drops its old message.
     */
    public final void setOptionalHints(boolean value) {
        if(value) {
            binding.lengthOfServiceLayout.setHint(host.getString(R.string.hint_lengthofservice_m));
            binding.employerConfirmationLayout.setHint(host.getString(R.string.hint_employer_confirmation_m));
            binding.employerNameLayout.setHint(host.getString(R.string.hint_ename_m));
            binding.pensionerLayout.setHint(host.getString(R.string.hint_pensioner_m));
            binding.salaryMandateLayout.setHint(host.getString(R.string.hint_salary_mandate));
        }
        else {

            binding.lengthOfServiceLayout.setError(null);
            binding.lengthOfServiceLayout.setHint(host.getString(R.string.header_lengthofservice));
            binding.employerConfirmationLayout.setError(null);
            binding.employerConfirmationLayout.setHint(host.getString(R.string.header_employer_confirmation));
            binding.employerNameLayout.setError(null);
            binding.employerNameLayout.setHint(host.getString(R.string.hint_ename));
            binding.pensionerLayout.setError(null);
            binding.pensionerLayout.setHint(host.getString(R.string.header_pensioner));
            binding.salaryMandateLayout.setError(null);
            binding.salaryMandateLayout.setHint(host.getString(R.string.label_salary_mandate));
        }
    }

    /**
     * Maps a failed validate or create response onto fields. Codes and descriptions are paired by
     * position, so the i-th description belongs to the i-th code, and there must be at least as
     * many descriptions as codes. Unknown codes are ignored.
     */
    public void showLeadErrors(CreateLeadResponse leadResponse) {
        // The bar is escaped because split takes a regular expression, in which a bare bar would
        // split between every character.
        String[] errorCodes = leadResponse.getError().getCode().split("\\|");
        String[] errorDescs = leadResponse.getError().getDescription().split("\\|");

        // A local flag, separate from the focusRequested field, so only the first mapped error in
        // this response takes focus.
        boolean focusRequested = false;

        for (int i = 0; i < errorCodes.length; i ++) {
            switch (errorCodes[i]) {
                case "CRM-LDCRT-18":
                    binding.passportLayout.setError(errorDescs[i]);

                    if (!focusRequested) {
                        binding.passportField.requestFocus();
                        focusRequested = true;
                    }
                    break;

                case "CRM-LDCRT-29":
                    binding.oldPassportLayout.setError(errorDescs[i]);

                    if (!focusRequested) {
                        binding.oldPassportField.requestFocus();
                        focusRequested = true;
                    }
                    break;

                case "CRM-LDCRT-31":
                case "CRM-LDCRT-62":
                    binding.installmentsLayout.setError(errorDescs[i]);

                    if (!focusRequested) {
                        binding.installmentsField.requestFocus();
                        focusRequested = true;
                    }
                    break;

                case "CRM-LDCRT-61":
                    binding.loanTenureLayout.setError(errorDescs[i]);

                    if (!focusRequested) {
                        binding.loanTenureField.requestFocus();
                        focusRequested = true;
                    }
                    break;

                // The date of birth error never moves focus; focusing that field would open the
                // date picker through onFocusChange.
                case "CRM-LDCRT-28":
                    binding.dateOfBirthLayout.setError(errorDescs[i]);
                    break;
            }
        }
    }

    /**
     * Returns true when the field is in error, the reverse sense of validateForm's result. It
     * always clears the old error first and never flags a layout that is not VISIBLE. It shares
     * focusRequested with validateForm, so callers must reset that flag before a run.
     */
    public final boolean validateField(TextInputLayout layoutField, AppEditText inputField, String errorMessage) {
        boolean isError = false;

        layoutField.setError(null);

        if(layoutField.getVisibility() == View.VISIBLE && TextUtils.isEmpty(inputField.getText())) {

            layoutField.setError(errorMessage);

            if(!focusRequested) {
                inputField.requestFocus();
                focusRequested = true;
            }
            isError = true;
        }
        return isError;
    }

    /**
     * Sets the required message, built from the hint with asterisks removed, when value is null or
     * empty, and clears the error otherwise. The layout must have a hint.
     */
    public final void setRequiredError(TextInputLayout layout, String value) {
        String errMsg = TextUtils.isEmpty(value)?host.getString(R.string.error_message_field_is_required, layout.getHint().toString().replace("*", "")):null;
        layout.setError(errMsg);
    }

    /**
     * Shows or hides the credit limit label and radio group, gives the amount field the hint
     * resId, checks the group's first button, and resets tenure to its header hint with no error.
     * Because of that last step, tenure stays optional until a caller restores the mandatory hint,
     * as onFieldSelected does for non-home products.
     */
    public final void setLoanFieldsVisibility(int visibility, int resId) {
        (binding.creditLimitLabel).setVisibility(visibility);
        (binding.creditLimitGroup).setVisibility(visibility);
        (binding.loanAmountLayout).setHint(host.getString(resId));
        // The amount is emptied on every call, so a value typed for one product does not carry
        // over to the next.
        binding.loanAmountField.setText("");
        ((AppCompatRadioButton) binding.creditLimitGroup.getChildAt(0)).setChecked(true);
        binding.loanTenureLayout.setHint(host.getString(R.string.hint_loan_tenure_header));
        binding.loanTenureLayout.setError(null);
    }

    /**
     * Receives the choice from EmployerSelectionFragment. An employer fills name, category and
     * comments; a dealer fills the dealer name and moves focus on to the Emirates ID.
     */
    @Override
    public void onEmployerSelected(Employer employer) {
        if(employer.isEmployee()) {
            binding.employerNameLayout.setError(null);
            // The name goes in before the category because fieldWatcher clears the category
            // whenever the name changes; the reverse order would wipe it.
            binding.employerNameField.setText(employer.getName());
            binding.employerCategoryField.setText(employer.getCategory());
            binding.employerCommentsField.setText(employer.getComment());
        }
        else{
            binding.dealerNameField.setText(employer.getName());
            binding.emiratesIdField.requestFocus();
        }
    }

    /**
     * One watcher serves employer name, length of service and date of birth. Each callback picks
     * its field by comparing the changed text with that field's current text, by hash code or by
     * string.
     */
    public TextWatcher fieldWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            // Any change to the employer name drops the category, so a category only survives when
            // it is set after the name.
            if(s.hashCode() == binding.employerNameField.getText().hashCode()) {
                binding.employerCategoryField.setText(null);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.hashCode() == binding.lengthOfServiceField.getText().hashCode()) {
                    // For a personal product, a length of service above 6 fills employer
                    // confirmation with the first yes/no option and clears its error. Text that
                    // doesn't parse as a number leaves employer confirmation as it is.
                    try {
                        if (!TextUtils.isEmpty(s) && binding.productTypeField.getText().toString().equalsIgnoreCase("personal") && (binding.lengthOfServiceField.getText() != null && Double.parseDouble(binding.lengthOfServiceField.getText().toString()) > 6)) {

                            binding.employerConfirmationField.setText(AppServices.getYesNoOptions().get(0).getDescription());
                            binding.employerConfirmationLayout.setError(null);
                        }
                    } catch (NumberFormatException e) {
                        // not a number, nothing to fill
                    }
                }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // A date of birth change clears its required error and re-runs the pensioner rule
            // without the confirm dialog. The rule reads the lead, which must already hold the new
            // date.
            if(s.toString().equals(binding.dateOfBirthField.getText().toString())) {

                binding.dateOfBirthLayout.setError(null);
                validatePensionerEligibility(false);
            }


        }
    };
}

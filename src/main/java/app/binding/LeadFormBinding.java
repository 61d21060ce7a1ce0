/*
 * Declares the view holder for the lead entry form: the constructor takes every view of the layout
 * in one fixed positional order and keeps most of them in public final fields, and most input
 * fields have a matching TextInputLayout field. Alongside the views it carries the Lead being
 * edited, a LeadFormController and an observable CreateLeadResponse slot. Filling in the lead and
 * controller is left to subclasses through bindLead and setLeadViewModel; this class itself never
 * reads them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.leads.ui.LeadFormController;

import com.veltavia.digisales.customui.AppButton;
import com.veltavia.digisales.customui.AppEditText;
import com.veltavia.digisales.customui.AppTextView;
import com.veltavia.digisales.models.Lead;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LeadFormBinding extends ViewDataBinding {

    /**
     * Not assigned in this class; null until a subclass or caller sets it.
     */
    public Lead lead;
    /**
     * Also never assigned in this class.
     */
    public LeadFormController controller;
    /** The last answer to a validate/create call, for the form to show its errors. */
    public final androidx.databinding.ObservableField<com.veltavia.digisales.models.CreateLeadResponse> leadResponseData = new androidx.databinding.ObservableField<>();
    @NonNull
    public final AppEditText assetValueField;
    /**
     * The card and its inner layout arrive as cardView and cardContent; the second card argument,
     * cardView2, is not kept.
     */
    @NonNull
    public final CardView borrowerCard;
    @NonNull
    public final LinearLayout borrowerFieldsLayout;
    @NonNull
    public final AppEditText campaignField;
    @NonNull
    public final AppEditText commentsField;
    @NonNull
    public final AppButton submitButton;
    /**
     * Taken from radioGroup; the single AppCompatRadioButton argument is not stored as a field.
     */
    @NonNull
    public final RadioGroup creditLimitGroup;
    @NonNull
    public final AppEditText customerTypeField;
    @NonNull
    public final AppEditText dealerNameField;
    @NonNull
    public final AppEditText dateOfBirthField;
    @NonNull
    public final AppEditText emailField;
    @NonNull
    public final AppEditText emiratesField;
    @NonNull
    public final AppEditText emiratesIdField;
    /**
     * employerCategoryField and employerCommentsField are the two input fields with no layout
     * field of their own.
     */
    @NonNull
    public final AppEditText employerCategoryField;
    @NonNull
    public final AppEditText employerCommentsField;
    @NonNull
    public final AppEditText employerConfirmationField;
    @NonNull
    public final AppEditText employerNameField;
    @NonNull
    public final AppEditText firstNameField;
    @NonNull
    public final AppEditText genderField;
    @NonNull
    public final AppEditText incomeField;
    /**
     * From toggleSwitch, the only SwitchCompat among the fields.
     */
    @NonNull
    public final SwitchCompat jointBorrowerSwitch;
    @NonNull
    public final AppEditText lastNameField;
    @NonNull
    public final TextInputLayout assetValueLayout;
    @NonNull
    public final TextInputLayout campaignLayout;
    @NonNull
    public final TextInputLayout commentsLayout;
    @NonNull
    public final TextInputLayout loanEmiLayout;
    @NonNull
    public final TextInputLayout customerTypeLayout;
    @NonNull
    public final TextInputLayout dealerNameLayout;
    @NonNull
    public final TextInputLayout dateOfBirthLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout emiratesLayout;
    @NonNull
    public final TextInputLayout emiratesIdLayout;
    @NonNull
    public final TextInputLayout employerConfirmationLayout;
    @NonNull
    public final TextInputLayout employerNameLayout;
    @NonNull
    public final TextInputLayout firstNameLayout;
    @NonNull
    public final TextInputLayout genderLayout;
    @NonNull
    public final TextInputLayout lastNameLayout;
    @NonNull
    public final TextInputLayout lengthOfServiceLayout;
    @NonNull
    public final TextInputLayout manufactureYearLayout;
    @NonNull
    public final TextInputLayout mobileLayout;
    @NonNull
    public final TextInputLayout mobilePrefixLayout;
    @NonNull
    public final TextInputLayout incomeLayout;
    /**
     * A nested binding for an included section rather than a view, passed in as includedSection
     * between the income and nationality layouts.
     */
    @NonNull
    public final LeadFormBaseBinding mortgageFields;
    @NonNull
    public final TextInputLayout nationalityLayout;
    @NonNull
    public final TextInputLayout borrowerCountLayout;
    @NonNull
    public final TextInputLayout installmentsLayout;
    @NonNull
    public final TextInputLayout oldPassportLayout;
    @NonNull
    public final TextInputLayout passportLayout;
    @NonNull
    public final TextInputLayout pensionerLayout;
    @NonNull
    public final TextInputLayout philosophyLayout;
    @NonNull
    public final TextInputLayout productInterestLayout;
    @NonNull
    public final TextInputLayout productTypeLayout;
    @NonNull
    public final TextInputLayout loanAmountLayout;
    @NonNull
    public final TextInputLayout loanTenureLayout;
    @NonNull
    public final TextInputLayout salaryMandateLayout;
    @NonNull
    public final TextInputLayout subProductInterestLayout;
    @NonNull
    public final TextInputLayout tierLayout;
    @NonNull
    public final AppEditText lengthOfServiceField;
    @NonNull
    public final AppEditText loanAmountField;
    @NonNull
    public final AppEditText loanEmiField;
    @NonNull
    public final AppEditText loanTenureField;
    @NonNull
    public final AppEditText manufactureYearField;
    @NonNull
    public final AppEditText mobileField;
    @NonNull
    public final AppEditText mobilePrefixField;
    @NonNull
    public final AppEditText nationalityField;
    @NonNull
    public final AppEditText borrowerCountField;
    @NonNull
    public final AppEditText installmentsField;
    @NonNull
    public final AppEditText oldPassportField;
    @NonNull
    public final AppEditText passportField;
    @NonNull
    public final AppEditText pensionerField;
    @NonNull
    public final AppEditText philosophyField;
    @NonNull
    public final AppEditText productInterestField;
    @NonNull
    public final AppEditText productTypeField;
    @NonNull
    public final AppEditText salaryMandateField;
    /**
     * saveButton, submitButton and validateButton come from button2, button1 and button3; the
     * argument numbers don't follow field order, so match by position, not by name.
     */
    @NonNull
    public final AppButton saveButton;
    @NonNull
    public final AppEditText subProductInterestField;
    @NonNull
    public final AppEditText tierField;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Taken from textView, the second of the two AppTextView arguments; otherTextView just before
     * it is not kept.
     */
    @NonNull
    public final AppTextView creditLimitLabel;
    @NonNull
    public final AppButton validateButton;

    /**
     * Arguments are matched to fields purely by position, and most carry numbered placeholder
     * names, so the assignments below are the only record of which view is which; inserting or
     * reordering one argument shifts every same-typed argument after it onto the wrong field
     * without a compile error. Nine arguments are received but not stored: linearLayout,
     * linearLayout2, cardView2, linearLayout3, otherInputLayout1, otherInputLayout2, radioButton,
     * scrollView and otherTextView.
     */
    public LeadFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           AppEditText assetValueField, CardView cardView, LinearLayout cardContent,
                           LinearLayout linearLayout, LinearLayout linearLayout2, AppEditText campaignField,
                           CardView cardView2, AppEditText commentsField, AppButton button1,
                           LinearLayout linearLayout3, RadioGroup radioGroup, AppEditText customerTypeField,
                           AppEditText dealerNameField, AppEditText dateOfBirthField, AppEditText emailField,
                           AppEditText emiratesField, AppEditText editText1, AppEditText editText2,
                           AppEditText editText3, AppEditText editText4, AppEditText editText5,
                           AppEditText editText6, AppEditText editText7, AppEditText editText8,
                           SwitchCompat toggleSwitch, AppEditText editText9, TextInputLayout inputLayout1,
                           TextInputLayout inputLayout2, TextInputLayout inputLayout3,
                           TextInputLayout inputLayout4, TextInputLayout inputLayout5,
                           TextInputLayout inputLayout6, TextInputLayout inputLayout7,
                           TextInputLayout inputLayout8, TextInputLayout inputLayout9,
                           TextInputLayout inputLayout10, TextInputLayout otherInputLayout1,
                           TextInputLayout inputLayout11, TextInputLayout otherInputLayout2,
                           TextInputLayout inputLayout12, TextInputLayout inputLayout13,
                           TextInputLayout inputLayout14, TextInputLayout inputLayout15,
                           TextInputLayout inputLayout16, TextInputLayout inputLayout17,
                           TextInputLayout inputLayout18, TextInputLayout inputLayout19,
                           TextInputLayout inputLayout20, LeadFormBaseBinding includedSection,
                           TextInputLayout inputLayout21, TextInputLayout inputLayout22,
                           TextInputLayout inputLayout23, TextInputLayout inputLayout24,
                           TextInputLayout inputLayout25, TextInputLayout inputLayout26,
                           TextInputLayout inputLayout27, TextInputLayout inputLayout28,
                           TextInputLayout inputLayout29, TextInputLayout inputLayout30,
                           TextInputLayout inputLayout31, TextInputLayout inputLayout32,
                           TextInputLayout inputLayout33, TextInputLayout inputLayout34,
                           AppEditText editText10, AppEditText editText11, AppEditText editText12,
                           AppEditText editText13, AppEditText editText14, AppEditText editText15,
                           AppEditText editText16, AppEditText editText17, AppEditText editText18,
                           AppEditText editText19, AppEditText editText20, AppEditText editText21,
                           AppEditText editText22, AppEditText editText23, AppEditText editText24,
                           AppEditText editText25, AppCompatRadioButton radioButton,
                           AppEditText editText26, AppButton button2, ScrollView scrollView,
                           AppEditText editText27, AppEditText editText28, Toolbar toolbar,
                           AppTextView otherTextView, AppTextView textView, AppButton button3) {
        // Each final field below receives one argument, named for the view it holds. Unstored arguments are
        // simply skipped.
        super(_bindingComponent, _root, _localFieldCount);
        // The first stored arguments skip two unstored LinearLayouts, so borrowerCard and
        // borrowerFieldsLayout come from positions two and three while campaignField is sixth.
        this.assetValueField = assetValueField;
        this.borrowerCard = cardView;
        this.borrowerFieldsLayout = cardContent;
        this.campaignField = campaignField;
        this.commentsField = commentsField;
        // button1 is the submit button; linearLayout3, between it and radioGroup, is not kept.
        this.submitButton = button1;
        this.creditLimitGroup = radioGroup;
        this.customerTypeField = customerTypeField;
        this.dealerNameField = dealerNameField;
        this.dateOfBirthField = dateOfBirthField;
        this.emailField = emailField;
        this.emiratesField = emiratesField;
        // editText1 through editText8 map in order to emirates ID, employer category, employer
        // comments, employer confirmation, employer name, first name, gender and income;
        // editText9, after the switch, is the last name.
        this.emiratesIdField = editText1;
        this.employerCategoryField = editText2;
        this.employerCommentsField = editText3;
        this.employerConfirmationField = editText4;
        this.employerNameField = editText5;
        this.firstNameField = editText6;
        this.genderField = editText7;
        this.incomeField = editText8;
        this.jointBorrowerSwitch = toggleSwitch;
        this.lastNameField = editText9;
        // inputLayout1 to inputLayout10 fill the layouts from asset value through emirates ID in
        // one run; the numbering then continues after the skipped otherInputLayout1.
        this.assetValueLayout = inputLayout1;
        this.campaignLayout = inputLayout2;
        this.commentsLayout = inputLayout3;
        this.loanEmiLayout = inputLayout4;
        this.customerTypeLayout = inputLayout5;
        this.dealerNameLayout = inputLayout6;
        this.dateOfBirthLayout = inputLayout7;
        this.emailLayout = inputLayout8;
        this.emiratesLayout = inputLayout9;
        this.emiratesIdLayout = inputLayout10;
        // inputLayout11 and inputLayout12 each follow an unstored otherInputLayout argument, so
        // counting TextInputLayout parameters by position is off by one here and by two from
        // inputLayout12 on.
        this.employerConfirmationLayout = inputLayout11;
        this.employerNameLayout = inputLayout12;
        this.firstNameLayout = inputLayout13;
        this.genderLayout = inputLayout14;
        this.lastNameLayout = inputLayout15;
        this.lengthOfServiceLayout = inputLayout16;
        this.manufactureYearLayout = inputLayout17;
        this.mobileLayout = inputLayout18;
        this.mobilePrefixLayout = inputLayout19;
        // incomeLayout is inputLayout20 while incomeField is editText8; field and layout numbers
        // don't line up, so pair them by field name, not by number.
        this.incomeLayout = inputLayout20;
        this.mortgageFields = includedSection;
        this.nationalityLayout = inputLayout21;
        this.borrowerCountLayout = inputLayout22;
        this.installmentsLayout = inputLayout23;
        this.oldPassportLayout = inputLayout24;
        this.passportLayout = inputLayout25;
        this.pensionerLayout = inputLayout26;
        this.philosophyLayout = inputLayout27;
        this.productInterestLayout = inputLayout28;
        this.productTypeLayout = inputLayout29;
        this.loanAmountLayout = inputLayout30;
        this.loanTenureLayout = inputLayout31;
        // salaryMandateLayout is inputLayout32, but its field, editText26, arrives much later,
        // after the radio button.
        this.salaryMandateLayout = inputLayout32;
        this.subProductInterestLayout = inputLayout33;
        this.tierLayout = inputLayout34;
        // editText10 to editText25 cover length of service through product type in order,
        // following the last TextInputLayout argument.
        this.lengthOfServiceField = editText10;
        this.loanAmountField = editText11;
        this.loanEmiField = editText12;
        this.loanTenureField = editText13;
        this.manufactureYearField = editText14;
        this.mobileField = editText15;
        this.mobilePrefixField = editText16;
        this.nationalityField = editText17;
        this.borrowerCountField = editText18;
        this.installmentsField = editText19;
        this.oldPassportField = editText20;
        this.passportField = editText21;
        this.pensionerField = editText22;
        this.philosophyField = editText23;
        this.productInterestField = editText24;
        this.productTypeField = editText25;
        // editText26 comes right after the unstored radioButton, and editText27 and editText28
        // right after the unstored scrollView.
        this.salaryMandateField = editText26;
        this.saveButton = button2;
        this.subProductInterestField = editText27;
        this.tierField = editText28;
        this.toolbar = toolbar;
        this.creditLimitLabel = textView;
        this.validateButton = button3;
    }

    /**
     * Abstract: how the lead is stored and pushed into the views belongs to the subclass; null is
     * allowed.
     */
    public abstract void bindLead(@Nullable Lead lead);

    /**
     * Null is accepted here as well.
     */
    public abstract void setLeadViewModel(@Nullable LeadFormController leadViewModel);
}

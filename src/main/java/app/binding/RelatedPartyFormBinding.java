/*
 * Declares the view holder for the related-party form: the constructor takes the layout's views in
 * a fixed positional order and keeps most of them in public final fields, where most text inputs
 * sit beside a TextInputLayout field. It also carries a RelatedParty and a BorrowerFormController,
 * neither assigned nor read here. Binding them is left to the abstract bindRelatedParty and
 * setRelatedPartyViewModel, which accept null.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.leads.ui.BorrowerFormController;

import com.veltavia.digisales.customui.AppButton;
import com.veltavia.digisales.customui.AppEditText;
import com.veltavia.digisales.customui.AppTextView;
import com.veltavia.digisales.models.RelatedParty;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RelatedPartyFormBinding extends ViewDataBinding {

    /**
     * Null until a subclass or caller assigns it; nothing in this class reads it.
     */
    public RelatedParty mRelatedParty;
    /**
     * Holds a BorrowerFormController; likewise unassigned and unread here.
     */
    public BorrowerFormController mRelatedPartyViewModel;
    /**
     * The first AppEditText argument, passed before the three unstored container views.
     */
    @NonNull
    public final AppEditText additionalIncomeField;
    @NonNull
    public final AppEditText dobField;
    @NonNull
    public final AppEditText emailField;
    @NonNull
    public final AppEditText emirateField;
    @NonNull
    public final AppEditText emiratesIdField;
    /**
     * employerCategoryField, employerCommentsField and rentalIncomeField have no matching
     * TextInputLayout field.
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
    /**
     * monthlyIncomeField, additionalIncomeField and rentalIncomeField are three separate income
     * inputs, each taken from its own argument.
     */
    @NonNull
    public final AppEditText monthlyIncomeField;
    @NonNull
    public final AppEditText lastNameField;
    @NonNull
    public final TextInputLayout dobLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout emirateLayout;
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
    public final TextInputLayout mobileLayout;
    @NonNull
    public final TextInputLayout mobilePrefixLayout;
    @NonNull
    public final TextInputLayout monthlyIncomeLayout;
    @NonNull
    public final TextInputLayout nationalityLayout;
    @NonNull
    public final TextInputLayout oldPassportLayout;
    @NonNull
    public final TextInputLayout passportLayout;
    @NonNull
    public final TextInputLayout pensionerLayout;
    @NonNull
    public final TextInputLayout relationshipLayout;
    /**
     * Declared last among the layouts but passed first, before dobLayout; field order and argument
     * order differ, so the argument list is the reference.
     */
    @NonNull
    public final TextInputLayout additionalIncomeLayout;
    /**
     * The AppEditText arguments after the layouts run lengthOfService, mobile, mobilePrefix,
     * nationality, oldPassport, passport, pensioner, relationship and rentalIncome, matching these
     * field declarations one for one.
     */
    @NonNull
    public final AppEditText lengthOfServiceField;
    @NonNull
    public final AppEditText mobileField;
    @NonNull
    public final AppEditText mobilePrefixField;
    @NonNull
    public final AppEditText nationalityField;
    @NonNull
    public final AppEditText oldPassportField;
    @NonNull
    public final AppEditText passportField;
    @NonNull
    public final AppEditText pensionerField;
    @NonNull
    public final AppEditText relationshipField;
    @NonNull
    public final AppEditText rentalIncomeField;
    @NonNull
    public final AppButton saveButton;
    /**
     * toolbar and titleView are the last two arguments, after the unstored scrollView.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppTextView titleView;

    /**
     * Views arrive in a fixed positional order. Many arguments share a type, so swapping two of
     * them still compiles but binds the wrong view. These arguments keep their place but are not
     * stored: linearLayout, cardView, linearLayout2, otherInputLayout2 to otherInputLayout4, and
     * scrollView. additionalIncomeLayout comes before dobLayout, otherInputLayout2 between
     * emiratesIdLayout and employerConfirmationLayout, otherInputLayout3 between
     * employerConfirmationLayout and employerNameLayout, and otherInputLayout4 follows relationshipLayout.
     */
    public RelatedPartyFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppEditText additionalIncomeField, LinearLayout linearLayout, CardView cardView,
                                   LinearLayout linearLayout2, AppEditText dobField,
                                   AppEditText emailField, AppEditText emirateField,
                                   AppEditText emiratesIdField, AppEditText employerCategoryField,
                                   AppEditText employerCommentsField, AppEditText employerConfirmationField,
                                   AppEditText employerNameField, AppEditText firstNameField, AppEditText genderField,
                                   AppEditText monthlyIncomeField, AppEditText lastNameField,
                                   TextInputLayout additionalIncomeLayout, TextInputLayout dobLayout,
                                   TextInputLayout emailLayout, TextInputLayout emirateLayout,
                                   TextInputLayout emiratesIdLayout, TextInputLayout otherInputLayout2,
                                   TextInputLayout employerConfirmationLayout, TextInputLayout otherInputLayout3,
                                   TextInputLayout employerNameLayout, TextInputLayout firstNameLayout,
                                   TextInputLayout genderLayout, TextInputLayout lastNameLayout,
                                   TextInputLayout lengthOfServiceLayout, TextInputLayout mobileLayout,
                                   TextInputLayout mobilePrefixLayout, TextInputLayout monthlyIncomeLayout,
                                   TextInputLayout nationalityLayout, TextInputLayout oldPassportLayout,
                                   TextInputLayout passportLayout, TextInputLayout pensionerLayout,
                                   TextInputLayout relationshipLayout, TextInputLayout otherInputLayout4,
                                   AppEditText lengthOfServiceField, AppEditText mobileField, AppEditText mobilePrefixField,
                                   AppEditText nationalityField, AppEditText oldPassportField, AppEditText passportField,
                                   AppEditText pensionerField, AppEditText relationshipField, AppEditText rentalIncomeField,
                                   AppButton saveButton, ScrollView scrollView, Toolbar toolbar,
                                   AppTextView titleView) {
        // Each final field below receives one argument, named for the view it holds. Unstored arguments are
        // simply skipped.
        super(_bindingComponent, _root, _localFieldCount);
        // Argument names match field names, so a view passed in the wrong position is stored
        // silently under a right-looking name.
        this.additionalIncomeField = additionalIncomeField;
        this.dobField = dobField;
        this.emailField = emailField;
        this.emirateField = emirateField;
        this.emiratesIdField = emiratesIdField;
        this.employerCategoryField = employerCategoryField;
        this.employerCommentsField = employerCommentsField;
        this.employerConfirmationField = employerConfirmationField;
        this.employerNameField = employerNameField;
        this.firstNameField = firstNameField;
        this.genderField = genderField;
        this.monthlyIncomeField = monthlyIncomeField;
        this.lastNameField = lastNameField;
        // dobLayout is the second TextInputLayout argument; additionalIncomeLayout precedes it but
        // is assigned at the end of this block.
        this.dobLayout = dobLayout;
        this.emailLayout = emailLayout;
        this.emirateLayout = emirateLayout;
        this.emiratesIdLayout = emiratesIdLayout;
        this.employerConfirmationLayout = employerConfirmationLayout;
        this.employerNameLayout = employerNameLayout;
        this.firstNameLayout = firstNameLayout;
        this.genderLayout = genderLayout;
        this.lastNameLayout = lastNameLayout;
        this.lengthOfServiceLayout = lengthOfServiceLayout;
        this.mobileLayout = mobileLayout;
        this.mobilePrefixLayout = mobilePrefixLayout;
        this.monthlyIncomeLayout = monthlyIncomeLayout;
        this.nationalityLayout = nationalityLayout;
        this.oldPassportLayout = oldPassportLayout;
        this.passportLayout = passportLayout;
        this.pensionerLayout = pensionerLayout;
        this.relationshipLayout = relationshipLayout;
        // Assigned here although its argument comes before dobLayout; final fields may be set in
        // any order, so only the argument position matters.
        this.additionalIncomeLayout = additionalIncomeLayout;
        // From here the assignments follow the second block of text-field arguments, which comes
        // after all the layouts.
        this.lengthOfServiceField = lengthOfServiceField;
        this.mobileField = mobileField;
        this.mobilePrefixField = mobilePrefixField;
        this.nationalityField = nationalityField;
        this.oldPassportField = oldPassportField;
        this.passportField = passportField;
        this.pensionerField = pensionerField;
        this.relationshipField = relationshipField;
        this.rentalIncomeField = rentalIncomeField;
        // saveButton is the only button field; the ScrollView between it and toolbar is not kept.
        this.saveButton = saveButton;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    /**
     * Abstract; the subclass decides how the party is stored and shown, and null is accepted.
     */
    public abstract void bindRelatedParty(@Nullable RelatedParty relatedParty);

    /**
     * Supplies the BorrowerFormController; null is accepted.
     */
    public abstract void setRelatedPartyViewModel(@Nullable BorrowerFormController relatedPartyViewModel);
}

/*
 * Holds the typed view references and the two bindable variables that the lead form's binding
 * works with. A subclass maps the inflated layout into an array, casts each slot and passes it to
 * the constructor, which keeps only the text fields and the submit button as final fields. lead
 * and leadNote start null and are filled through the subclass's setVariable. The subclass's
 * executeBindings then pushes their values into these views, and its listeners write edits back
 * into them.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.leads.ui.LeadFormController;

import com.veltavia.digisales.customui.AppButton;
import com.veltavia.digisales.customui.AppEditText;
import com.veltavia.digisales.models.Lead;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for lead form bindings. It exposes the seventeen text fields, the submit button and the
 * bindable lead and leadNote. It declares no setters, so a subclass assigns the variables in
 * setVariable.
 */
public abstract class LeadFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppEditText salesCommentsField;
    /**
     * Unlike the fields around it this is a button, yet the subclass binds its text to
     * leadNote.submitLabel and watches that text like a field's.
     */
    @NonNull
    public final AppButton submitButton;
    @NonNull
    public final AppEditText dobField;
    @NonNull
    public final AppEditText emailField;
    @NonNull
    public final AppEditText emirateField;
    @NonNull
    public final AppEditText emiratesIdField;
    @NonNull
    public final AppEditText employerNameField;
    @NonNull
    public final AppEditText firstNameField;
    @NonNull
    public final AppEditText genderField;
    @NonNull
    public final AppEditText monthlySalaryField;
    @NonNull
    public final AppEditText lastNameField;
    @NonNull
    public final AppEditText mobileField;
    @NonNull
    public final AppEditText nationalityField;
    @NonNull
    public final AppEditText passportField;
    @NonNull
    public final AppEditText philosophyField;
    @NonNull
    public final AppEditText productInterestField;
    @NonNull
    public final AppEditText productTypeField;
    // variables
    @Bindable
    public Lead lead;
    /**
     * The subclass reads and writes only the submitLabel field of this controller.
     */
    @Bindable
    public LeadFormController leadNote;

    /**
     * Views are positional, so a subclass must pass all 35 in this order. The card, every
     * TextInputLayout and the scroll view are accepted but not kept. Some fields take new names:
     * commentsEditText becomes salesCommentsField, incomeEditText becomes monthlySalaryField and
     * employerEditText becomes employerNameField.
     */
    public LeadFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , CardView cardView, AppEditText commentsEditText, AppButton submitButton, AppEditText dobEditText, AppEditText emailEditText, AppEditText emirateEditText, AppEditText emiratesIdEditText, AppEditText employerEditText, AppEditText firstNameEditText, AppEditText genderEditText, AppEditText incomeEditText, AppEditText lastNameEditText, TextInputLayout layoutComments, TextInputLayout layoutDob, TextInputLayout layoutEmail, TextInputLayout layoutEmirates, TextInputLayout layoutEmiratesId, TextInputLayout layoutEmployerName, TextInputLayout layoutFirstname, TextInputLayout layoutGender, TextInputLayout layoutLastname, TextInputLayout layoutMobile, TextInputLayout layoutMonthlyIncome, TextInputLayout layoutNationality, TextInputLayout layoutPassportnum, TextInputLayout layoutPhilosophy, TextInputLayout layoutProductinterest, TextInputLayout layoutProducttype, AppEditText mobileEditText, AppEditText nationalityEditText, AppEditText passportNumberEditText, AppEditText philosophyEditText, AppEditText productInterestEditText, AppEditText productTypeEditText, ScrollView scrollView
    ) {
        // localFieldCount is passed through unchanged; the subclass passes 0, so no observable
        // fields are tracked for these variables.
        super(bindingComponent, root, localFieldCount);
        this.salesCommentsField = commentsEditText;
        this.submitButton = submitButton;
        this.dobField = dobEditText;
        this.emailField = emailEditText;
        this.emirateField = emirateEditText;
        this.emiratesIdField = emiratesIdEditText;
        this.employerNameField = employerEditText;
        this.firstNameField = firstNameEditText;
        this.genderField = genderEditText;
        this.monthlySalaryField = incomeEditText;
        this.lastNameField = lastNameEditText;
        // The mobile-to-productType parameters come after all the TextInputLayouts, so a caller
        // must keep this split order and not group the text fields together.
        this.mobileField = mobileEditText;
        this.nationalityField = nationalityEditText;
        // passportNumberEditText is kept as passportField, another renamed parameter besides the
        // three already listed.
        this.passportField = passportNumberEditText;
        this.philosophyField = philosophyEditText;
        this.productInterestField = productInterestEditText;
        this.productTypeField = productTypeEditText;
    }

}

/*
 * Holds the view references of a lead-creation screen for Android data binding, on top of
 * ViewDataBinding. A subclass maps the layout and passes each view into the constructor in
 * parameter order. The constructor hands the binding component, root and local field count to the
 * base and keeps public final handles to the text views, a card, a button row and a nested
 * LeadBaseBinding. Putting a Lead on screen is left to the subclass through setLead; nothing here
 * reads or writes view contents.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltavia.digisales.models.Lead;

/**
 * Abstract because the code that turns a Lead into view contents lives only in subclasses; this
 * type fixes just the set of view handles and the setLead contract that callers program against.
 */
public abstract class CreateLeadBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so a binding instance stays
     * tied to the views it was built with; to show a different view tree, build a new binding
     * rather than trying to repoint these.
     */
    public final com.veltavia.digisales.customui.AppTextView additionalIncomeText;
    public final com.veltavia.digisales.customui.AppTextView birthDateText;
    public final com.veltavia.digisales.customui.AppTextView emailText;
    public final com.veltavia.digisales.customui.AppTextView emirateText;
    public final com.veltavia.digisales.customui.AppTextView emiratesIdText;
    public final com.veltavia.digisales.customui.AppTextView employerCategoryText;
    public final com.veltavia.digisales.customui.AppTextView tmlCommentText;
    public final com.veltavia.digisales.customui.AppTextView employerNameText;
    public final com.veltavia.digisales.customui.AppTextView firstNameText;
    public final com.veltavia.digisales.customui.AppTextView genderText;
    public final com.veltavia.digisales.customui.AppTextView monthlyIncomeText;
    public final com.veltavia.digisales.customui.AppTextView lastNameText;
    public final com.veltavia.digisales.customui.AppTextView lengthOfServiceText;
    public final androidx.cardview.widget.CardView cardColumns;
    public final android.widget.LinearLayout buttonLayout;
    public final com.veltavia.digisales.customui.AppTextView mobileNumberText;
    public final com.veltavia.digisales.customui.AppTextView nationalityText;
    public final com.veltavia.digisales.customui.AppTextView oldPassportNumberText;
    public final com.veltavia.digisales.customui.AppTextView passportNumberText;
    /**
     * includedLayout is itself a binding for a nested layout, so its views are reached through
     * that object's own fields rather than directly on this class.
     */
    public final app.binding.LeadBaseBinding includedLayout;
    public final com.veltavia.digisales.customui.AppTextView relationshipText;
    public final com.veltavia.digisales.customui.AppTextView rentalIncomeText;
    public final com.veltavia.digisales.customui.AppTextView pensionerText;
    public final com.veltavia.digisales.customui.AppTextView employerConfirmationText;
    public final com.veltavia.digisales.customui.AppTextView mobileStartDigitText;
    public final com.veltavia.digisales.customui.AppTextView mobileFirstThreeDigitsText;
    public final com.veltavia.digisales.customui.AppTextView employerCommentsText;
    public final com.veltavia.digisales.customui.AppTextView toolbarText;
    public final com.veltavia.digisales.customui.AppTextView toolbarTitleText;
    public final com.veltavia.digisales.customui.AppTextView createLeadTitleText;
    public final com.veltavia.digisales.customui.AppTextView createLeadSubtitleText;
    public final com.veltavia.digisales.customui.AppTextView termsText;
    public final com.veltavia.digisales.customui.AppTextView confirmationText;
    public final com.veltavia.digisales.customui.AppTextView secondaryText;
    /**
     * This class never assigns lead; that is left to subclasses through setLead. Being public and
     * non-final, it can also be written directly from outside.
     */
    public Lead lead;

    /**
     * Arguments are positional and most share the type AppTextView. A subclass that swaps two of
     * them still compiles but wires each field to the other's view, so subclass call sites must
     * follow the exact order declared here. _localFieldCount is not used by this class; it goes to
     * ViewDataBinding together with the binding component and root.
     */
    public CreateLeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.veltavia.digisales.customui.AppTextView additionalIncomeText
        , com.veltavia.digisales.customui.AppTextView birthDateText
        , androidx.cardview.widget.CardView cardView
        , com.veltavia.digisales.customui.AppTextView emailText
        , com.veltavia.digisales.customui.AppTextView emirateText
        , com.veltavia.digisales.customui.AppTextView emiratesIdText
        , com.veltavia.digisales.customui.AppTextView employerCategoryText
        , com.veltavia.digisales.customui.AppTextView tmlCommentText
        , com.veltavia.digisales.customui.AppTextView employerNameText
        , com.veltavia.digisales.customui.AppTextView firstNameText
        , com.veltavia.digisales.customui.AppTextView genderText
        , com.veltavia.digisales.customui.AppTextView monthlyIncomeText
        , com.veltavia.digisales.customui.AppTextView lastNameText
        , com.veltavia.digisales.customui.AppTextView lengthOfServiceText
        , androidx.cardview.widget.CardView cardColumns
        , android.widget.LinearLayout buttonLayout
        , com.veltavia.digisales.customui.AppTextView mobileNumberText
        , com.veltavia.digisales.customui.AppTextView nationalityText
        , com.veltavia.digisales.customui.AppTextView oldPassportNumberText
        , com.veltavia.digisales.customui.AppTextView passportNumberText
        , app.binding.LeadBaseBinding includedLayout
        , com.veltavia.digisales.customui.AppTextView relationshipText
        , com.veltavia.digisales.customui.AppTextView rentalIncomeText
        , com.veltavia.digisales.customui.AppTextView pensionerText
        , com.veltavia.digisales.customui.AppTextView employerConfirmationText
        , com.veltavia.digisales.customui.AppTextView mobileStartDigitText
        , com.veltavia.digisales.customui.AppTextView mobileFirstThreeDigitsText
        , com.veltavia.digisales.customui.AppTextView employerCommentsText
        , com.veltavia.digisales.customui.AppTextView toolbarText
        , com.veltavia.digisales.customui.AppTextView toolbarTitleText
        , com.veltavia.digisales.customui.AppTextView createLeadTitleText
        , com.veltavia.digisales.customui.AppTextView createLeadSubtitleText
        , com.veltavia.digisales.customui.AppTextView termsText
        , android.widget.ScrollView scrollView
        , com.veltavia.digisales.customui.AppTextView confirmationText
        , com.veltavia.digisales.customui.AppTextView secondaryText
        , androidx.appcompat.widget.Toolbar toolbar
        , com.veltavia.digisales.customui.AppTextView textView
    ) {
        // Java requires super(...) first, so the ViewDataBinding base is set up around _root
        // before any view handle below is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalIncomeText = additionalIncomeText;
        this.birthDateText = birthDateText;
        this.emailText = emailText;
        this.emirateText = emirateText;
        this.emiratesIdText = emiratesIdText;
        this.employerCategoryText = employerCategoryText;
        this.tmlCommentText = tmlCommentText;
        this.employerNameText = employerNameText;
        this.firstNameText = firstNameText;
        this.genderText = genderText;
        this.monthlyIncomeText = monthlyIncomeText;
        this.lastNameText = lastNameText;
        this.lengthOfServiceText = lengthOfServiceText;
        this.cardColumns = cardColumns;
        this.buttonLayout = buttonLayout;
        this.mobileNumberText = mobileNumberText;
        this.nationalityText = nationalityText;
        this.oldPassportNumberText = oldPassportNumberText;
        this.passportNumberText = passportNumberText;
        this.includedLayout = includedLayout;
        this.relationshipText = relationshipText;
        this.rentalIncomeText = rentalIncomeText;
        this.pensionerText = pensionerText;
        this.employerConfirmationText = employerConfirmationText;
        this.mobileStartDigitText = mobileStartDigitText;
        this.mobileFirstThreeDigitsText = mobileFirstThreeDigitsText;
        this.employerCommentsText = employerCommentsText;
        this.toolbarText = toolbarText;
        this.toolbarTitleText = toolbarTitleText;
        this.createLeadTitleText = createLeadTitleText;
        this.createLeadSubtitleText = createLeadSubtitleText;
        this.termsText = termsText;
        this.confirmationText = confirmationText;
        this.secondaryText = secondaryText;
    }
    /**
     * Implementations receive the model to show. Nothing in this class reads the lead field or
     * updates a view, so storing the value and refreshing the screen are both the subclass's job.
     */
    public abstract void setLead(Lead Lead);


}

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

/**
 * Binding for the related-party form. It holds the bound RelatedParty and its
 * BorrowerFormController, plus the views reached by field. Every view field is final and set once
 * in the constructor.
 */
public abstract class RelatedPartyFormBinding extends ViewDataBinding {

    public RelatedParty mRelatedParty;
    public BorrowerFormController mRelatedPartyViewModel;
    @NonNull
    public final AppEditText nameField;
    @NonNull
    public final AppEditText addressField;
    @NonNull
    public final AppEditText phoneField;
    @NonNull
    public final AppEditText emailField;
    @NonNull
    public final AppEditText relationField;
    @NonNull
    public final AppEditText idNumberField;
    @NonNull
    public final AppEditText occupationField;
    @NonNull
    public final AppEditText employerField;
    @NonNull
    public final AppEditText cityField;
    @NonNull
    public final AppEditText postalCodeField;
    @NonNull
    public final AppEditText stateField;
    @NonNull
    public final AppEditText countryField;
    @NonNull
    public final AppEditText nationalityField;
    @NonNull
    public final TextInputLayout textLayoutA;
    @NonNull
    public final TextInputLayout textLayoutB;
    @NonNull
    public final TextInputLayout textLayoutC;
    @NonNull
    public final TextInputLayout textLayoutD;
    @NonNull
    public final TextInputLayout textLayoutE;
    @NonNull
    public final TextInputLayout textLayoutF;
    @NonNull
    public final TextInputLayout textLayoutG;
    @NonNull
    public final TextInputLayout textLayoutH;
    @NonNull
    public final TextInputLayout textLayoutI;
    @NonNull
    public final TextInputLayout textLayoutJ;
    @NonNull
    public final TextInputLayout textLayoutK;
    @NonNull
    public final TextInputLayout textLayoutL;
    @NonNull
    public final TextInputLayout textLayoutM;
    @NonNull
    public final TextInputLayout textLayoutN;
    @NonNull
    public final TextInputLayout inputLayout15;
    @NonNull
    public final TextInputLayout textLayoutP;
    @NonNull
    public final TextInputLayout textLayoutQ;
    @NonNull
    public final TextInputLayout textLayoutR;
    @NonNull
    public final TextInputLayout additionalInfoLayout;
    @NonNull
    public final AppEditText noteField;
    @NonNull
    public final AppEditText extraField1;
    @NonNull
    public final AppEditText extraField2;
    @NonNull
    public final AppEditText extraField3;
    @NonNull
    public final AppEditText extraField4;
    @NonNull
    public final AppEditText extraField5;
    @NonNull
    public final AppEditText extraField6;
    @NonNull
    public final AppEditText extraField7;
    @NonNull
    public final AppEditText extraField8;
    @NonNull
    public final AppButton saveButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppTextView titleView;

    /**
     * Views arrive in a fixed positional order. Many arguments share a type, so swapping two of
     * them still compiles but binds the wrong view. These arguments keep their place but are not
     * stored: linearLayout, cardView, linearLayout2, otherInputLayout2 to otherInputLayout4, and
     * scrollView (otherInputLayout1 is kept as additionalInfoLayout). otherInputLayout1 comes
     * before inputLayout1 and otherInputLayout2 between inputLayout4 and inputLayout5. otherInputLayout3 sits between inputLayout5 and inputLayout6,
     * and otherInputLayout4 follows inputLayout18.
     */
    public RelatedPartyFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppEditText addressField, LinearLayout linearLayout, CardView cardView,
                                   LinearLayout linearLayout2, AppEditText cityField,
                                   AppEditText emailField, AppEditText employerField,
                                   AppEditText idNumberField, AppEditText nameField,
                                   AppEditText phoneField, AppEditText relationField,
                                   AppEditText editText1, AppEditText editText2, AppEditText editText3,
                                   AppEditText editText4, AppEditText editText5,
                                   TextInputLayout otherInputLayout1, TextInputLayout inputLayout1,
                                   TextInputLayout inputLayout2, TextInputLayout inputLayout3,
                                   TextInputLayout inputLayout4, TextInputLayout otherInputLayout2,
                                   TextInputLayout inputLayout5, TextInputLayout otherInputLayout3,
                                   TextInputLayout inputLayout6, TextInputLayout inputLayout7,
                                   TextInputLayout inputLayout8, TextInputLayout inputLayout9,
                                   TextInputLayout inputLayout10, TextInputLayout inputLayout11,
                                   TextInputLayout inputLayout12, TextInputLayout inputLayout13,
                                   TextInputLayout inputLayout14, TextInputLayout inputLayout15,
                                   TextInputLayout inputLayout16, TextInputLayout inputLayout17,
                                   TextInputLayout inputLayout18, TextInputLayout otherInputLayout4,
                                   AppEditText editText6, AppEditText editText7, AppEditText editText8,
                                   AppEditText editText9, AppEditText editText10, AppEditText editText11,
                                   AppEditText editText12, AppEditText editText13, AppEditText editText14,
                                   AppButton button, ScrollView scrollView, Toolbar toolbar,
                                   AppTextView textView) {
        // Each final field below receives one argument, named for the view it holds. Unstored arguments are
        // simply skipped.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameField = addressField;
        this.addressField = cityField;
        this.phoneField = emailField;
        this.emailField = employerField;
        this.relationField = idNumberField;
        this.idNumberField = nameField;
        this.occupationField = phoneField;
        this.employerField = relationField;
        this.cityField = editText1;
        this.postalCodeField = editText2;
        this.stateField = editText3;
        this.countryField = editText4;
        this.nationalityField = editText5;
        this.textLayoutA = inputLayout1;
        this.textLayoutB = inputLayout2;
        this.textLayoutC = inputLayout3;
        this.textLayoutD = inputLayout4;
        this.textLayoutE = inputLayout5;
        this.textLayoutF = inputLayout6;
        this.textLayoutG = inputLayout7;
        this.textLayoutH = inputLayout8;
        this.textLayoutI = inputLayout9;
        this.textLayoutJ = inputLayout10;
        this.textLayoutK = inputLayout11;
        this.textLayoutL = inputLayout12;
        this.textLayoutM = inputLayout13;
        this.textLayoutN = inputLayout14;
        this.inputLayout15 = inputLayout15;
        this.textLayoutP = inputLayout16;
        this.textLayoutQ = inputLayout17;
        this.textLayoutR = inputLayout18;
        this.additionalInfoLayout = otherInputLayout1;
        this.noteField = editText6;
        this.extraField1 = editText7;
        this.extraField2 = editText8;
        this.extraField3 = editText9;
        this.extraField4 = editText10;
        this.extraField5 = editText11;
        this.extraField6 = editText12;
        this.extraField7 = editText13;
        this.extraField8 = editText14;
        this.saveButton = button;
        this.toolbar = toolbar;
        this.titleView = textView;
    }

    public abstract void bindRelatedParty(@Nullable RelatedParty relatedParty);

    public abstract void setRelatedPartyViewModel(@Nullable BorrowerFormController relatedPartyViewModel);
}

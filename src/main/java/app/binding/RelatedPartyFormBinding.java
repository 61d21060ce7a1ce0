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
    public final AppEditText addressField;
    @NonNull
    public final AppEditText cityField;
    @NonNull
    public final AppEditText emailField;
    @NonNull
    public final AppEditText employerField;
    @NonNull
    public final AppEditText idNumberField;
    @NonNull
    public final AppEditText nameField;
    @NonNull
    public final AppEditText phoneField;
    @NonNull
    public final AppEditText relationField;
    @NonNull
    public final AppEditText editText1;
    @NonNull
    public final AppEditText editText2;
    @NonNull
    public final AppEditText editText3;
    @NonNull
    public final AppEditText editText4;
    @NonNull
    public final AppEditText editText5;
    @NonNull
    public final TextInputLayout inputLayout1;
    @NonNull
    public final TextInputLayout inputLayout2;
    @NonNull
    public final TextInputLayout inputLayout3;
    @NonNull
    public final TextInputLayout inputLayout4;
    @NonNull
    public final TextInputLayout inputLayout5;
    @NonNull
    public final TextInputLayout inputLayout6;
    @NonNull
    public final TextInputLayout inputLayout7;
    @NonNull
    public final TextInputLayout inputLayout8;
    @NonNull
    public final TextInputLayout inputLayout9;
    @NonNull
    public final TextInputLayout inputLayout10;
    @NonNull
    public final TextInputLayout inputLayout11;
    @NonNull
    public final TextInputLayout inputLayout12;
    @NonNull
    public final TextInputLayout inputLayout13;
    @NonNull
    public final TextInputLayout inputLayout14;
    @NonNull
    public final TextInputLayout inputLayout15;
    @NonNull
    public final TextInputLayout inputLayout16;
    @NonNull
    public final TextInputLayout inputLayout17;
    @NonNull
    public final TextInputLayout inputLayout18;
    @NonNull
    public final AppEditText editText6;
    @NonNull
    public final AppEditText editText7;
    @NonNull
    public final AppEditText editText8;
    @NonNull
    public final AppEditText editText9;
    @NonNull
    public final AppEditText editText10;
    @NonNull
    public final AppEditText editText11;
    @NonNull
    public final AppEditText editText12;
    @NonNull
    public final AppEditText editText13;
    @NonNull
    public final AppEditText editText14;
    @NonNull
    public final AppButton button;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppTextView textView;

    /**
     * Views arrive in a fixed positional order. Many arguments share a type, so swapping two of
     * them still compiles but binds the wrong view. These arguments keep their place but are not
     * stored: linearLayout, cardView, linearLayout2, otherInputLayout1 to otherInputLayout4, and
     * scrollView. otherInputLayout1 comes before inputLayout1 and otherInputLayout2 between
     * inputLayout4 and inputLayout5. otherInputLayout3 sits between inputLayout5 and inputLayout6,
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
        // Each final field below receives the argument of the same name. Unstored arguments are
        // simply skipped.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressField = addressField;
        this.cityField = cityField;
        this.emailField = emailField;
        this.employerField = employerField;
        this.idNumberField = idNumberField;
        this.nameField = nameField;
        this.phoneField = phoneField;
        this.relationField = relationField;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.inputLayout5 = inputLayout5;
        this.inputLayout6 = inputLayout6;
        this.inputLayout7 = inputLayout7;
        this.inputLayout8 = inputLayout8;
        this.inputLayout9 = inputLayout9;
        this.inputLayout10 = inputLayout10;
        this.inputLayout11 = inputLayout11;
        this.inputLayout12 = inputLayout12;
        this.inputLayout13 = inputLayout13;
        this.inputLayout14 = inputLayout14;
        this.inputLayout15 = inputLayout15;
        this.inputLayout16 = inputLayout16;
        this.inputLayout17 = inputLayout17;
        this.inputLayout18 = inputLayout18;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.editText9 = editText9;
        this.editText10 = editText10;
        this.editText11 = editText11;
        this.editText12 = editText12;
        this.editText13 = editText13;
        this.editText14 = editText14;
        this.button = button;
        this.toolbar = toolbar;
        this.textView = textView;
    }

    public abstract void bindRelatedParty(@Nullable RelatedParty relatedParty);

    public abstract void setRelatedPartyViewModel(@Nullable BorrowerFormController relatedPartyViewModel);
}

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

/**
 * Binding for the lead form. It holds the bound Lead and its LeadFormController, plus the views
 * reached by field. Every view field is final and set once in the constructor.
 */
public abstract class LeadFormBinding extends ViewDataBinding {

    public Lead mLead;
    public LeadFormController mLeadViewModel;
    @NonNull
    public final AppEditText addressField;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout cardContent;
    @NonNull
    public final AppEditText cityField;
    @NonNull
    public final AppEditText emailField;
    @NonNull
    public final AppButton button1;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final AppEditText employerField;
    @NonNull
    public final AppEditText idNumberField;
    @NonNull
    public final AppEditText incomeField;
    @NonNull
    public final AppEditText leadIdField;
    @NonNull
    public final AppEditText maritalStatusField;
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
    public final AppEditText editText6;
    @NonNull
    public final AppEditText editText7;
    @NonNull
    public final AppEditText editText8;
    @NonNull
    public final SwitchCompat toggleSwitch;
    @NonNull
    public final AppEditText editText9;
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
    public final TextInputLayout inputLayout19;
    @NonNull
    public final TextInputLayout inputLayout20;
    /**
     * Exposed as its own binding, not as a view, so its views are reached through it.
     */
    @NonNull
    public final IncludedSectionBinding includedSection;
    @NonNull
    public final TextInputLayout inputLayout21;
    @NonNull
    public final TextInputLayout inputLayout22;
    @NonNull
    public final TextInputLayout inputLayout23;
    @NonNull
    public final TextInputLayout inputLayout24;
    @NonNull
    public final TextInputLayout inputLayout25;
    @NonNull
    public final TextInputLayout inputLayout26;
    @NonNull
    public final TextInputLayout inputLayout27;
    @NonNull
    public final TextInputLayout inputLayout28;
    @NonNull
    public final TextInputLayout inputLayout29;
    @NonNull
    public final TextInputLayout inputLayout30;
    @NonNull
    public final TextInputLayout inputLayout31;
    @NonNull
    public final TextInputLayout inputLayout32;
    @NonNull
    public final TextInputLayout inputLayout33;
    @NonNull
    public final TextInputLayout inputLayout34;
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
    public final AppEditText editText15;
    @NonNull
    public final AppEditText editText16;
    @NonNull
    public final AppEditText editText17;
    @NonNull
    public final AppEditText editText18;
    @NonNull
    public final AppEditText editText19;
    @NonNull
    public final AppEditText editText20;
    @NonNull
    public final AppEditText editText21;
    @NonNull
    public final AppEditText editText22;
    @NonNull
    public final AppEditText editText23;
    @NonNull
    public final AppEditText editText24;
    @NonNull
    public final AppEditText editText25;
    @NonNull
    public final AppEditText editText26;
    @NonNull
    public final AppButton button2;
    @NonNull
    public final AppEditText editText27;
    @NonNull
    public final AppEditText editText28;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppTextView textView;
    @NonNull
    public final AppButton button3;

    /**
     * Views arrive in a fixed positional order. Many arguments share a type, so swapping two of
     * them still compiles but binds the wrong view. These arguments keep their place in that order
     * but are not stored: linearLayout, linearLayout2, cardView2, linearLayout3,
     * otherInputLayout1, otherInputLayout2, radioButton, scrollView and otherTextView.
     * otherInputLayout1 sits between inputLayout10 and inputLayout11, and otherInputLayout2
     * between inputLayout11 and inputLayout12. radioButton sits between editText25 and editText26,
     * and otherTextView comes just before textView.
     */
    public LeadFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           AppEditText addressField, CardView cardView, LinearLayout cardContent,
                           LinearLayout linearLayout, LinearLayout linearLayout2, AppEditText cityField,
                           CardView cardView2, AppEditText emailField, AppButton button1,
                           LinearLayout linearLayout3, RadioGroup radioGroup, AppEditText employerField,
                           AppEditText idNumberField, AppEditText incomeField, AppEditText leadIdField,
                           AppEditText maritalStatusField, AppEditText editText1, AppEditText editText2,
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
                           TextInputLayout inputLayout20, IncludedSectionBinding includedSection,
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
        // Each final field below receives the argument of the same name. Unstored arguments are
        // simply skipped.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressField = addressField;
        this.cardView = cardView;
        this.cardContent = cardContent;
        this.cityField = cityField;
        this.emailField = emailField;
        this.button1 = button1;
        this.radioGroup = radioGroup;
        this.employerField = employerField;
        this.idNumberField = idNumberField;
        this.incomeField = incomeField;
        this.leadIdField = leadIdField;
        this.maritalStatusField = maritalStatusField;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.toggleSwitch = toggleSwitch;
        this.editText9 = editText9;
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
        this.inputLayout19 = inputLayout19;
        this.inputLayout20 = inputLayout20;
        this.includedSection = includedSection;
        this.inputLayout21 = inputLayout21;
        this.inputLayout22 = inputLayout22;
        this.inputLayout23 = inputLayout23;
        this.inputLayout24 = inputLayout24;
        this.inputLayout25 = inputLayout25;
        this.inputLayout26 = inputLayout26;
        this.inputLayout27 = inputLayout27;
        this.inputLayout28 = inputLayout28;
        this.inputLayout29 = inputLayout29;
        this.inputLayout30 = inputLayout30;
        this.inputLayout31 = inputLayout31;
        this.inputLayout32 = inputLayout32;
        this.inputLayout33 = inputLayout33;
        this.inputLayout34 = inputLayout34;
        this.editText10 = editText10;
        this.editText11 = editText11;
        this.editText12 = editText12;
        this.editText13 = editText13;
        this.editText14 = editText14;
        this.editText15 = editText15;
        this.editText16 = editText16;
        this.editText17 = editText17;
        this.editText18 = editText18;
        this.editText19 = editText19;
        this.editText20 = editText20;
        this.editText21 = editText21;
        this.editText22 = editText22;
        this.editText23 = editText23;
        this.editText24 = editText24;
        this.editText25 = editText25;
        this.editText26 = editText26;
        this.button2 = button2;
        this.editText27 = editText27;
        this.editText28 = editText28;
        this.toolbar = toolbar;
        this.textView = textView;
        this.button3 = button3;
    }

    public abstract void bindLead(@Nullable Lead lead);

    public abstract void setLeadViewModel(@Nullable LeadFormController leadViewModel);
}

/*
 * Wires the lead form's views to a Lead and a LeadFormController in both directions. Setting a
 * variable records a dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock, reads the Lead's getters and the controller's submitLabel, and writes them
 * into the text fields, the consent switch and the button. The first pass after invalidateAll also
 * attaches one InverseBindingListener per view, and from then on each edit calls the matching Lead
 * setter on whichever lead is current. mDirtyFlags is the only state shared between the setter
 * side and the binding pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.leads.ui.LeadFormController;

import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppButton;
import com.veltavia.digisales.customui.AppEditText;
import com.veltavia.digisales.models.Lead;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Two-way binding between the lead form and a Lead. Each text field and the consent switch mirror
 * one Lead property, and submitButton mirrors leadNote.submitLabel. Dirty bits follow the flag
 * mapping at the end of the class.
 */
@SuppressWarnings("unchecked")
public class LeadFragmentBindingImpl extends LeadFragmentBinding  {

    /**
     * Slot 0 is rootLayout and slots 1 to 18 are the bound views. These ids fill slots 19 to 36,
     * which is why mapBindings is asked for 37 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and shared by every instance; each put pairs a layout id
        // with the array index where the private constructor expects that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(R.id.card_view, 20);
        sViewsWithIds.put(R.id.layout_firstname, 21);
        sViewsWithIds.put(R.id.layout_lastname, 22);
        sViewsWithIds.put(R.id.layout_mobile, 23);
        sViewsWithIds.put(R.id.layout_monthlyincome, 24);
        sViewsWithIds.put(R.id.layout_dob, 25);
        sViewsWithIds.put(R.id.layout_email, 26);
        sViewsWithIds.put(R.id.layout_nationality, 27);
        sViewsWithIds.put(R.id.layout_producttype, 28);
        sViewsWithIds.put(R.id.layout_productinterest, 29);
        sViewsWithIds.put(R.id.layout_philosophy, 30);
        sViewsWithIds.put(R.id.layout_gender, 31);
        sViewsWithIds.put(R.id.layout_emirates, 32);
        sViewsWithIds.put(R.id.layout_employername, 33);
        sViewsWithIds.put(R.id.layout_passportnum, 34);
        sViewsWithIds.put(R.id.layout_emiratesid, 35);
        sViewsWithIds.put(R.id.layout_comments, 36);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * The one bound view that is not text: it is read with isChecked and written with setChecked,
     * never through TextViewBindingAdapter.
     */
    @NonNull
    public final SwitchCompat consentSwitch;
    // Inverse Binding Event Handlers
    public InverseBindingListener salesCommentsWatcher = new InverseBindingListener() {
        // Copies salesCommentsField into lead.salesComments. Like every watcher below, it reads
        // this.lead at change time, so edits go to whichever Lead is bound then. While lead is
        // null the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of lead.salesComments
            String leadSalesComments = TextViewBindingAdapter.getTextString(salesCommentsField);
            // lead != null
            boolean leadJavaLangObjectNull = false;
            // lead
            com.veltavia.digisales.models.Lead lead = LeadFragmentBindingImpl.this.lead;

            // The test is on the local copy, so the null check and the setter call below always
            // act on the same object even if lead is reassigned in between.
            leadJavaLangObjectNull = (lead) != (null);
            if (leadJavaLangObjectNull) {
























                // getTextString returns the view's text as a String, so an emptied field stores an
                // empty string rather than null.
                lead.setSalesComments(leadSalesComments);
            }
        }
    };
    /**
     * Watches submitButton's text, so any setText on the button runs this, including the one
     * executeBindings makes from submitLabel, and the label is then assigned back to leadNote.
     */
    public InverseBindingListener notesWatcher = new InverseBindingListener() {
        // Copies the button's value into leadNote.submitLabel. Nothing is stored while leadNote is
        // null.
        @Override
        public void onChange() {
            // Inverse of leadNote.submitLabel
            String leadNoteSubmitLabel = TextViewBindingAdapter.getTextString(submitButton);
            // leadNote != null
            boolean leadNoteJavaLangObjectNull = false;
            // leadNote
            LeadFormController leadNote = LeadFragmentBindingImpl.this.leadNote;

            leadNoteJavaLangObjectNull = (leadNote) != (null);
            if (leadNoteJavaLangObjectNull) {

























                // A plain field assignment, so no setter logic in LeadFormController runs and no
                // observer is told of the new label.
                leadNote.submitLabel = leadNoteSubmitLabel;
            }
        }
    };
    public InverseBindingListener dobWatcher = new InverseBindingListener() {
        // dateOfBirth is handed over as a String, with no parsing or checking in this class.
        @Override
        public void onChange() {
            // Inverse of lead.dateOfBirth
            String leadDateOfBirth = TextViewBindingAdapter.getTextString(dobField);
            // lead != null
            boolean leadJavaLangObjectNull = false;
            // lead
            com.veltavia.digisales.models.Lead lead = LeadFragmentBindingImpl.this.lead;

            leadJavaLangObjectNull = (lead) != (null);
            if (leadJavaLangObjectNull) {




















                lead.setDateOfBirth(leadDateOfBirth);
            }
        }
    };
    /**
     * Same pattern as the watchers above: read the field's text, copy this.lead once, and call the
     * matching setter only when that copy is non-null.
     */
    public InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of lead.email
            String leadEmail = TextViewBindingAdapter.getTextString(emailField);
            // lead != null
            boolean leadJavaLangObjectNull = false;
            // lead
            com.veltavia.digisales.models.Lead lead = LeadFragmentBindingImpl.this.lead;

            leadJavaLangObjectNull = (lead) != (null);
            if (leadJavaLangObjectNull) {




















                lead.setEmail(leadEmail);
            }
        }
    };
    /**
     * Feeds emirateField into setEmirate. emiratesIdWatcher below has its own field and setter
     * despite the similar name.
     */
    public InverseBindingListener emirateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of lead.emirate
            String leadEmirate = TextViewBindingAdapter.getTextString(emirateField);
            // lead != null
            boolean leadJavaLangObjectNull = false;
            // lead
            com.veltavia.digisales.models.Lead lead = LeadFragmentBindingImpl.this.lead;

            leadJavaLangObjectNull = (lead) != (null);
            if (leadJavaLangObjectNull) {




















                lead.setEmirate(leadEmirate);
            }
        }
    };
    /**
     * Reads emiratesIdField and calls setEmiratesID, the same capitalised property that
     * executeBindings reads through getEmiratesID.
     */
    public InverseBindingListener emiratesIdWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of lead.EmiratesID
            String leadEmiratesID = TextViewBindingAdapter.getTextString(emiratesIdField);
            // lead != null
            boolean leadJavaLangObjectNull = false;
            // lead
            com.veltavia.digisales.models.Lead lead = LeadFragmentBindingImpl.this.lead;

            leadJavaLangObjectNull = (lead) != (null);
            if (leadJavaLangObjectNull) {




















                lead.setEmiratesID(leadEmiratesID);
            }
        }
    };
    /**
     * Bound to employerNameField and setEmployerName; the short listener name does not match
     * either.
     */
    public InverseBindingListener employerWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of lead.employerName
            String leadEmployerName = TextViewBindingAdapter.getTextString(employerNameField);
            // lead != null
            boolean leadJavaLangObjectNull = false;
            // lead
            com.veltavia.digisales.models.Lead lead = LeadFragmentBindingImpl.this.lead;

            leadJavaLangObjectNull = (lead) != (null);
            if (leadJavaLangObjectNull) {




















                lead.setEmployerName(leadEmployerName);
            }
        }
    };
    public InverseBindingListener firstNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of lead.firstName
            String leadFirstName = TextViewBindingAdapter.getTextString(firstNameField);
            // lead != null
            boolean leadJavaLangObjectNull = false;
            // lead
            com.veltavia.digisales.models.Lead lead = LeadFragmentBindingImpl.this.lead;

            leadJavaLangObjectNull = (lead) != (null);
            if (leadJavaLangObjectNull) {




















                lead.setFirstName(leadFirstName);
            }
        }
    };
    /**
     * Gender is free text at this point; whatever the field holds reaches setGender unchanged.
     */
    public InverseBindingListener genderWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of lead.gender
            String leadGender = TextViewBindingAdapter.getTextString(genderField);
            // lead != null
            boolean leadJavaLangObjectNull = false;
            // lead
            com.veltavia.digisales.models.Lead lead = LeadFragmentBindingImpl.this.lead;

            leadJavaLangObjectNull = (lead) != (null);
            if (leadJavaLangObjectNull) {




















                lead.setGender(leadGender);
            }
        }
    };
    public InverseBindingListener salaryWatcher = new InverseBindingListener() {
        // monthlySalary is also passed through as a String, so whatever the field holds is stored
        // unconverted.
        @Override
        public void onChange() {
            // Inverse of lead.monthlySalary
            String leadMonthlySalary = TextViewBindingAdapter.getTextString(monthlySalaryField);
            // lead != null
            boolean leadJavaLangObjectNull = false;
            // lead
            com.veltavia.digisales.models.Lead lead = LeadFragmentBindingImpl.this.lead;

            leadJavaLangObjectNull = (lead) != (null);
            if (leadJavaLangObjectNull) {




















                lead.setMonthlySalary(leadMonthlySalary);
            }
        }
    };
    public InverseBindingListener lastNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of lead.lastName
            String leadLastName = TextViewBindingAdapter.getTextString(lastNameField);
            // lead != null
            boolean leadJavaLangObjectNull = false;
            // lead
            com.veltavia.digisales.models.Lead lead = LeadFragmentBindingImpl.this.lead;

            leadJavaLangObjectNull = (lead) != (null);
            if (leadJavaLangObjectNull) {




















                lead.setLastName(leadLastName);
            }
        }
    };
    /**
     * Referenced by this name in executeBindings, where it is wrapped into the switch's
     * checked-change listener.
     */
    public InverseBindingListener mbooleanLeadConsentForECBAttrChanged = new InverseBindingListener() {
        // Unlike the text watchers, this reads a boolean straight from consentSwitch.isChecked().
        @Override
        public void onChange() {
            // Inverse of lead.consentForECB
            boolean leadConsentForECB = consentSwitch.isChecked();
            // lead != null
            boolean leadJavaLangObjectNull = false;
            // lead
            com.veltavia.digisales.models.Lead lead = LeadFragmentBindingImpl.this.lead;

            // This runs from the checked-change listener, including when executeBindings itself
            // calls setChecked, so that pass writes the value lead already holds back into it.
            leadJavaLangObjectNull = (lead) != (null);
            if (leadJavaLangObjectNull) {




















                lead.setConsentForECB(leadConsentForECB);
            }
        }
    };
    /**
     * mobileField is stored through setMobileNumber, whose property name differs from the field's.
     */
    public InverseBindingListener mobileWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of lead.mobileNumber
            String leadMobileNumber = TextViewBindingAdapter.getTextString(mobileField);
            // lead != null
            boolean leadJavaLangObjectNull = false;
            // lead
            com.veltavia.digisales.models.Lead lead = LeadFragmentBindingImpl.this.lead;

            leadJavaLangObjectNull = (lead) != (null);
            if (leadJavaLangObjectNull) {




















                lead.setMobileNumber(leadMobileNumber);
            }
        }
    };
    public InverseBindingListener nationalityWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of lead.nationality
            String leadNationality = TextViewBindingAdapter.getTextString(nationalityField);
            // lead != null
            boolean leadJavaLangObjectNull = false;
            // lead
            com.veltavia.digisales.models.Lead lead = LeadFragmentBindingImpl.this.lead;

            leadJavaLangObjectNull = (lead) != (null);
            if (leadJavaLangObjectNull) {




















                lead.setNationality(leadNationality);
            }
        }
    };
    /**
     * passportField maps to setPassportNumber and passes the raw text through.
     */
    public InverseBindingListener passportWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of lead.passportNumber
            String leadPassportNumber = TextViewBindingAdapter.getTextString(passportField);
            // lead != null
            boolean leadJavaLangObjectNull = false;
            // lead
            com.veltavia.digisales.models.Lead lead = LeadFragmentBindingImpl.this.lead;

            leadJavaLangObjectNull = (lead) != (null);
            if (leadJavaLangObjectNull) {




















                lead.setPassportNumber(leadPassportNumber);
            }
        }
    };
    public InverseBindingListener philosophyWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of lead.philosophy
            String leadPhilosophy = TextViewBindingAdapter.getTextString(philosophyField);
            // lead != null
            boolean leadJavaLangObjectNull = false;
            // lead
            com.veltavia.digisales.models.Lead lead = LeadFragmentBindingImpl.this.lead;

            leadJavaLangObjectNull = (lead) != (null);
            if (leadJavaLangObjectNull) {




















                lead.setPhilosophy(leadPhilosophy);
            }
        }
    };
    /**
     * productInterest and productType are separate Lead properties; pairing this listener with
     * productTypeField would cross-write them.
     */
    public InverseBindingListener productInterestWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of lead.productInterest
            String leadProductInterest = TextViewBindingAdapter.getTextString(productInterestField);
            // lead != null
            boolean leadJavaLangObjectNull = false;
            // lead
            com.veltavia.digisales.models.Lead lead = LeadFragmentBindingImpl.this.lead;

            leadJavaLangObjectNull = (lead) != (null);
            if (leadJavaLangObjectNull) {




















                lead.setProductInterest(leadProductInterest);
            }
        }
    };
    public InverseBindingListener productTypeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of lead.productType
            String leadProductType = TextViewBindingAdapter.getTextString(productTypeField);
            // lead != null
            boolean leadJavaLangObjectNull = false;
            // lead
            com.veltavia.digisales.models.Lead lead = LeadFragmentBindingImpl.this.lead;

            leadJavaLangObjectNull = (lead) != (null);
            if (leadJavaLangObjectNull) {




















                lead.setProductType(leadProductType);
            }
        }
    };
    /**
     * The -1 is replaced by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns a 37-slot array that the private constructor casts by
     * index. bindingComponent may be null.
     */
    public LeadFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }
    /**
     * Taking the already mapped array lets the super call cast every slot before this class
     * assigns its own fields. For example slot 1 is the first name field, 11 the consent switch,
     * 17 the comments field and 18 the submit button, while 19 to 36 are the card, the layouts and
     * the scroll view, none of which is kept.
     */
    private LeadFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match sViewsWithIds and the layout. Most slots are AppEditText, so a
        // shifted index may bind the wrong field silently rather than throw ClassCastException.
        super(bindingComponent, root, 0
            , (CardView) bindings[20], (AppEditText) bindings[17], (AppButton) bindings[18], (AppEditText) bindings[5], (AppEditText) bindings[6], (AppEditText) bindings[13], (AppEditText) bindings[16], (AppEditText) bindings[14], (AppEditText) bindings[1], (AppEditText) bindings[12], (AppEditText) bindings[4], (AppEditText) bindings[2], (TextInputLayout) bindings[36], (TextInputLayout) bindings[25], (TextInputLayout) bindings[26], (TextInputLayout) bindings[32], (TextInputLayout) bindings[35], (TextInputLayout) bindings[33], (TextInputLayout) bindings[21], (TextInputLayout) bindings[31], (TextInputLayout) bindings[22], (TextInputLayout) bindings[23], (TextInputLayout) bindings[24], (TextInputLayout) bindings[27], (TextInputLayout) bindings[34], (TextInputLayout) bindings[30], (TextInputLayout) bindings[29], (TextInputLayout) bindings[28], (AppEditText) bindings[3], (AppEditText) bindings[7], (AppEditText) bindings[15], (AppEditText) bindings[10], (AppEditText) bindings[9], (AppEditText) bindings[8], (ScrollView) bindings[19]);
        // Bound views have their tags cleared once mapped.
        this.salesCommentsField.setTag(null);
        this.submitButton.setTag(null);
        this.dobField.setTag(null);
        this.emailField.setTag(null);
        this.emirateField.setTag(null);
        this.emiratesIdField.setTag(null);
        this.employerNameField.setTag(null);
        this.firstNameField.setTag(null);
        this.genderField.setTag(null);
        this.monthlySalaryField.setTag(null);
        this.lastNameField.setTag(null);
        // rootLayout and consentSwitch are not part of the base class, so they are taken here from
        // slots 0 and 11.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // A cast failure here or in the super call surfaces as ClassCastException during
        // construction, before any binding pass runs.
        this.consentSwitch = (SwitchCompat) bindings[11];
        this.consentSwitch.setTag(null);
        this.mobileField.setTag(null);
        this.nationalityField.setTag(null);
        this.passportField.setTag(null);
        this.philosophyField.setTag(null);
        this.productInterestField.setTag(null);
        this.productTypeField.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        // Must come last: it sets the first-binding bit and requests a rebind, and that pass reads
        // the fields assigned above.
        invalidateAll();
    }

    /**
     * Any nonzero bit means executeBindings still has work. The lock matches the writers in
     * setVariable and invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, which drops bits 0 and 1; nothing is lost because the mask
        // tests in executeBindings treat bit 2 as covering both.
        synchronized(this) {
            // Bit 2 belongs to both masks 5 and 6, so one invalidation reloads both variables and
            // reattaches every listener.
            mDirtyFlags = 4;
        }
        // Scheduling happens after leaving the lock, so this binding's monitor is not held while
        // the rebind is requested.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Fields are assigned directly because the base class has no setters. Id 4 sets leadNote
        // (bit 0) and id 3 sets lead (bit 1). Any other id returns false.
        switch (variableId) {
                    // A null variable is accepted and clears leadNote; a non-null object of
                    // another type fails the cast with ClassCastException.
                    case 4 :
                        this.leadNote = (LeadFormController) variable;
                        synchronized(this) {
                            mDirtyFlags |= 1L;
                        }
                        // This notifies observers of the binding object itself. The views change
                        // only when the requested rebind runs executeBindings.
                        notifyPropertyChanged(4);
                        requestRebind();
                        return true;
                    // Example: with no other pending bits, setting lead leaves mDirtyFlags at 2. 2
                    // & 6 is 2 and 2 & 5 is 0, so the next pass refreshes every Lead field and the
                    // switch but leaves submitButton alone.
                    case 3 :
                        this.lead = (com.veltavia.digisales.models.Lead) variable;
                        synchronized(this) {
                            mDirtyFlags |= 2L;
                        }
                        notifyPropertyChanged(3);
                        requestRebind();
                        return true;
                }
        // Unknown ids leave the flags untouched and schedule nothing.
        return false;
    }

    /**
     * With zero local fields passed to super, no observed field change reaches this method. A Lead
     * changed elsewhere shows in the form only after setVariable or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each block below is gated by a mask, so only the parts whose bits are set are reread and
     * rewritten on a given pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets a new
        // bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // leadNote.submitLabel
        java.lang.String leadNoteSubmitLabel = null;
        // lead.productType
        java.lang.String leadProductType = null;
        // lead.emirate
        java.lang.String leadEmirate = null;
        // lead.firstName
        java.lang.String leadFirstName = null;
        // lead.nationality
        java.lang.String leadNationality = null;
        // lead.passportNumber
        java.lang.String leadPassportNumber = null;
        // lead.employerName
        java.lang.String leadEmployerName = null;
        // lead.salesComments
        java.lang.String leadSalesComments = null;
        // lead.productInterest
        java.lang.String leadProductInterest = null;
        // lead.consentForECB
        boolean leadConsentForECB = false;
        // lead.monthlySalary
        java.lang.String leadMonthlySalary = null;
        // lead.EmiratesID
        java.lang.String leadEmiratesID = null;
        // lead.dateOfBirth
        java.lang.String leadDateOfBirth = null;
        // lead.gender
        java.lang.String leadGender = null;
        // lead.lastName
        java.lang.String leadLastName = null;
        // lead.email
        java.lang.String leadEmail = null;
        // lead.philosophy
        java.lang.String leadPhilosophy = null;
        // lead.mobileNumber
        java.lang.String leadMobileNumber = null;

        // leadNote
        LeadFormController leadNote = this.leadNote;
        // lead
        com.veltavia.digisales.models.Lead lead = this.lead;

        // Mask 5 covers the leadNote bit or the first-binding bit.
        if ((dirtyFlags & 5) != 0 ) {

                // A null leadNote leaves the label null, and the write at the end then clears the
                // button's text.
                if (leadNote != null) {
                    // read leadNote.submitLabel
                    leadNoteSubmitLabel = leadNote.submitLabel;
                }
        }
        // Mask 6 covers the lead bit or the first-binding bit. With lead null, every local keeps
        // its null or false default and is applied that way below.
        if ((dirtyFlags & 6) != 0) {



                if (lead != null) {
                    // read lead.productType
                    leadProductType = lead.getProductType();
                    // read lead.emirate
                    leadEmirate = lead.getEmirate();
                    // read lead.firstName
                    leadFirstName = lead.getFirstName();
                    // read lead.nationality
                    leadNationality = lead.getNationality();
                    // read lead.passportNumber
                    leadPassportNumber = lead.getPassportNumber();
                    // read lead.employerName
                    leadEmployerName = lead.getEmployerName();
                    // read lead.salesComments
                    leadSalesComments = lead.getSalesComments();
                    // read lead.productInterest
                    leadProductInterest = lead.getProductInterest();
                    // read lead.consentForECB
                    leadConsentForECB = lead.isConsentForECB();
                    // read lead.monthlySalary
                    leadMonthlySalary = lead.getMonthlySalary();
                    // read lead.EmiratesID
                    leadEmiratesID = lead.getEmiratesID();
                    // read lead.dateOfBirth
                    leadDateOfBirth = lead.getDateOfBirth();
                    // read lead.gender
                    leadGender = lead.getGender();
                    // read lead.lastName
                    leadLastName = lead.getLastName();
                    // read lead.email
                    leadEmail = lead.getEmail();
                    // read lead.philosophy
                    leadPhilosophy = lead.getPhilosophy();
                    // read lead.mobileNumber
                    leadMobileNumber = lead.getMobileNumber();
                }
        }
        // TextViewBindingAdapter.setText compares with the current text and skips equal content,
        // so refreshing an unchanged Lead leaves cursors alone and fires no watchers.
        if((dirtyFlags & 6) != 0) {

            // On passes after the first, the watchers are already attached, so a value that does
            // differ fires its watcher, which writes the same string back into this.lead. If lead
            // was set to null, each cleared field fires its watcher, and nothing is stored.
            TextViewBindingAdapter.setText(this.salesCommentsField, leadSalesComments);
            TextViewBindingAdapter.setText(this.dobField, leadDateOfBirth);
            TextViewBindingAdapter.setText(this.emailField, leadEmail);
            TextViewBindingAdapter.setText(this.emirateField, leadEmirate);
            TextViewBindingAdapter.setText(this.emiratesIdField, leadEmiratesID);
            TextViewBindingAdapter.setText(this.employerNameField, leadEmployerName);
            TextViewBindingAdapter.setText(this.firstNameField, leadFirstName);
            TextViewBindingAdapter.setText(this.genderField, leadGender);
            TextViewBindingAdapter.setText(this.monthlySalaryField, leadMonthlySalary);
            TextViewBindingAdapter.setText(this.lastNameField, leadLastName);
            // only touch the switch when its state differs
            if (this.consentSwitch.isChecked() != leadConsentForECB) {
                // Once the listener is attached, setChecked fires it, and the consent watcher sets
                // lead.consentForECB to the value it already has.
                this.consentSwitch.setChecked(leadConsentForECB);
            }
            TextViewBindingAdapter.setText(this.mobileField, leadMobileNumber);
            TextViewBindingAdapter.setText(this.nationalityField, leadNationality);
            TextViewBindingAdapter.setText(this.passportField, leadPassportNumber);
            TextViewBindingAdapter.setText(this.philosophyField, leadPhilosophy);
            TextViewBindingAdapter.setText(this.productInterestField, leadProductInterest);
            TextViewBindingAdapter.setText(this.productTypeField, leadProductType);
        }
        // Listeners are attached only on a pass that follows invalidateAll. They come after the
        // values above, so values applied on that pass precede any listener.
        if ((dirtyFlags & 4) != 0) {

            // The three nulls leave the before-change, on-change and after-change callbacks unset,
            // so each field gets only its inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.salesCommentsField, null, null, null, salesCommentsWatcher);
            // The button is a text view too, so its label changes are watched like a field's.
            TextViewBindingAdapter.setTextWatcher(this.submitButton, null, null, null, notesWatcher);
            TextViewBindingAdapter.setTextWatcher(this.dobField, null, null, null, dobWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emirateField, null, null, null, emirateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emiratesIdField, null, null, null, emiratesIdWatcher);
            TextViewBindingAdapter.setTextWatcher(this.employerNameField, null, null, null, employerWatcher);
            TextViewBindingAdapter.setTextWatcher(this.firstNameField, null, null, null, firstNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.genderField, null, null, null, genderWatcher);
            TextViewBindingAdapter.setTextWatcher(this.monthlySalaryField, null, null, null, salaryWatcher);
            TextViewBindingAdapter.setTextWatcher(this.lastNameField, null, null, null, lastNameWatcher);
            // The listener field is public and can be replaced. A null value removes any
            // checked-change listener from the switch.
            CompoundButtonBindingAdapter.setListeners(this.consentSwitch, null, mbooleanLeadConsentForECBAttrChanged);
            // The remaining text fields get their watchers in the same way, after the switch.
            TextViewBindingAdapter.setTextWatcher(this.mobileField, null, null, null, mobileWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nationalityField, null, null, null, nationalityWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passportField, null, null, null, passportWatcher);
            TextViewBindingAdapter.setTextWatcher(this.philosophyField, null, null, null, philosophyWatcher);
            TextViewBindingAdapter.setTextWatcher(this.productInterestField, null, null, null, productInterestWatcher);
            TextViewBindingAdapter.setTextWatcher(this.productTypeField, null, null, null, productTypeWatcher);
        }
        // On the first pass this runs after notesWatcher has been attached to submitButton.
        if ((dirtyFlags & 5) != 0) {

            // On the first pass a label that differs from the button's current text fires
            // notesWatcher, which assigns that same label back to leadNote. With leadNote null the
            // button is cleared and notesWatcher stores nothing.
            TextViewBindingAdapter.setText(this.submitButton, leadNoteSubmitLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): leadNote
        flag 1 (0x2L): lead
        flag 2 (0x4L): first binding (listeners)
    flag mapping end*/
}

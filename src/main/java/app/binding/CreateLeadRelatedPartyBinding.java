/*
 * Binds a RelatedParty model and a BorrowerFormController to a related-party form in both
 * directions, on top of the RelatedPartyFormBinding base. The constructors collect the inflated
 * views into an array by slot number and hand them to the base. The two variable setters store
 * their value, raise a dirty bit and request a rebind. executeBindings copies the party's string
 * properties into the edit fields and the controller's addTitle into the save button. On a full
 * invalidation it also attaches InverseBindingListeners whose onChange writes each field's text
 * back to the model. mDirtyFlags, guarded by synchronizing on this, decides which parts each pass
 * refreshes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import app.leads.ui.BorrowerFormController;

import com.veltavia.digisales.R;
import com.veltavia.digisales.models.RelatedParty;

/**
 * The base class declares the field and model references used here, such as additionalIncomeField
 * and mRelatedParty. This class adds the root view, the id table, dirty tracking and the
 * listeners.
 */
public class CreateLeadRelatedPartyBinding extends RelatedPartyFormBinding  {

    /**
     * Static lookup from layout view ids to slots in the bindings array, filled once in the static
     * block: slot 21 holds the toolbar, 22 the toolbar title, and so on up to 51 for the button
     * layout. Slots 0 through 20 are not listed here; the private constructor reads them as the
     * root layout, the bound edit fields and the save button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.toolbarTitle, 22);
        sViewsWithIds.put(R.id.scrollView, 23);
        sViewsWithIds.put(R.id.createLeadLayout, 24);
        sViewsWithIds.put(R.id.card_view, 25);
        sViewsWithIds.put(R.id.layout_firstname, 26);
        sViewsWithIds.put(R.id.layout_lastname, 27);
        sViewsWithIds.put(R.id.layout_mobile_start_digit, 28);
        sViewsWithIds.put(R.id.mobileFirstThrDigEditText, 29);
        sViewsWithIds.put(R.id.layout_mobile, 30);
        sViewsWithIds.put(R.id.layout_monthlyincome, 31);
        sViewsWithIds.put(R.id.layout_additionalyMontlyIncome, 32);
        sViewsWithIds.put(R.id.layout_rentalIncome, 33);
        sViewsWithIds.put(R.id.layout_dob, 34);
        sViewsWithIds.put(R.id.layout_email, 35);
        sViewsWithIds.put(R.id.layout_nationality, 36);
        sViewsWithIds.put(R.id.layout_gender, 37);
        sViewsWithIds.put(R.id.layout_emirates, 38);
        sViewsWithIds.put(R.id.layout_emiratesid, 39);
        sViewsWithIds.put(R.id.layout_lengthofservice, 40);
        sViewsWithIds.put(R.id.layout_employer_confirmation, 41);
        sViewsWithIds.put(R.id.employerConfirmationDropDown, 42);
        sViewsWithIds.put(R.id.layout_employername, 43);
        sViewsWithIds.put(R.id.layout_employercategory, 44);
        sViewsWithIds.put(R.id.layout_employer_comments, 45);
        sViewsWithIds.put(R.id.layout_pensioner, 46);
        sViewsWithIds.put(R.id.pensionerEditText, 47);
        sViewsWithIds.put(R.id.layout_passportnum, 48);
        sViewsWithIds.put(R.id.layout_oldpassportnum, 49);
        sViewsWithIds.put(R.id.layout_relationship, 50);
        sViewsWithIds.put(R.id.buttonLayout, 51);
    }
    // views
    public final CoordinatorLayout rootLayout;

    /**
     * mapBindings walks the view tree under root and returns an array of 52 slots, which the
     * private constructor unpacks. 52 is one more than the highest slot that constructor reads,
     * 51, so adding a view at a higher slot means raising this size too.
     */
    public CreateLeadRelatedPartyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, null, sViewsWithIds));
    }
    /**
     * Each argument to super is a cast of one slot, in the order the base constructor declares. A
     * slot holding a view of another class throws ClassCastException here. Slot 20 is the only one
     * cast to AppButton. Slots 42, 29 and 47 come from the id table yet are still cast to
     * AppEditText.
     */
    private CreateLeadRelatedPartyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable model fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.veltavia.digisales.customui.AppEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (com.veltavia.digisales.customui.AppEditText) bindings[7]
            , (com.veltavia.digisales.customui.AppEditText) bindings[8]
            , (com.veltavia.digisales.customui.AppEditText) bindings[11]
            , (com.veltavia.digisales.customui.AppEditText) bindings[12]
            , (com.veltavia.digisales.customui.AppEditText) bindings[15]
            , (com.veltavia.digisales.customui.AppEditText) bindings[16]
            , (com.veltavia.digisales.customui.AppEditText) bindings[42]
            , (com.veltavia.digisales.customui.AppEditText) bindings[14]
            , (com.veltavia.digisales.customui.AppEditText) bindings[1]
            , (com.veltavia.digisales.customui.AppEditText) bindings[10]
            , (com.veltavia.digisales.customui.AppEditText) bindings[4]
            , (com.veltavia.digisales.customui.AppEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[45]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[49]
            , (com.google.android.material.textfield.TextInputLayout) bindings[48]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (com.google.android.material.textfield.TextInputLayout) bindings[50]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.veltavia.digisales.customui.AppEditText) bindings[13]
            , (com.veltavia.digisales.customui.AppEditText) bindings[3]
            , (com.veltavia.digisales.customui.AppEditText) bindings[29]
            , (com.veltavia.digisales.customui.AppEditText) bindings[9]
            , (com.veltavia.digisales.customui.AppEditText) bindings[18]
            , (com.veltavia.digisales.customui.AppEditText) bindings[17]
            , (com.veltavia.digisales.customui.AppEditText) bindings[47]
            , (com.veltavia.digisales.customui.AppEditText) bindings[19]
            , (com.veltavia.digisales.customui.AppEditText) bindings[6]
            , (com.veltavia.digisales.customui.AppButton) bindings[20]
            , (android.widget.ScrollView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (com.veltavia.digisales.customui.AppTextView) bindings[22]
            );
        // Tags are cleared on the root and on exactly the views executeBindings writes text into
        // or attaches a watcher to. Views known only through the id table keep their tags.
        this.additionalIncomeField.setTag(null);
        this.dobField.setTag(null);
        this.emailField.setTag(null);
        this.emirateField.setTag(null);
        this.emiratesIdField.setTag(null);
        this.employerCategoryField.setTag(null);
        this.employerCommentsField.setTag(null);
        this.employerNameField.setTag(null);
        this.firstNameField.setTag(null);
        this.genderField.setTag(null);
        this.monthlyIncomeField.setTag(null);
        this.lastNameField.setTag(null);
        this.lengthOfServiceField.setTag(null);
        // Slot 0 is the root of the mapped tree; this class keeps it itself instead of passing it
        // to the base.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mobileField.setTag(null);
        this.nationalityField.setTag(null);
        this.oldPassportField.setTag(null);
        this.passportField.setTag(null);
        this.relationshipField.setTag(null);
        this.rentalIncomeField.setTag(null);
        this.saveButton.setTag(null);
        // Storing this binding under the root's dataBinding tag lets the library's view-to-binding
        // lookup return this instance instead of creating another for the same tree.
        root.setTag(R.id.dataBinding, this);
        // This runs last because the pass it schedules touches every view reference. By this point
        // the listener fields have also been initialised. With flag 0x4 the first pass fills the
        // texts, attaches the watchers and sets the button title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this pairs with executeBindings, which reads and clears the same word under
        // the same lock, so a bit raised by a setter is never half-applied.
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces every earlier bit,
                // including the all-ones starting value, with 0x4 alone. Nothing is lost, because
                // 0x4 passes all three tests in executeBindings: 0x4 & 0x5, 0x4 & 0x4 and 0x4 &
                // 0x6 are all 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has been recorded but not yet bound. A pass zeroes
            // the word at its start, so this turns false as soon as a pass begins.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            bindRelatedParty((RelatedParty) variable);
        }
        else if (4 == variableId) {
            setRelatedPartyViewModel((BorrowerFormController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void bindRelatedParty(RelatedParty RelatedParty) {
        this.mRelatedParty = RelatedParty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setRelatedPartyViewModel(BorrowerFormController RelatedPartyViewModel) {
        this.mRelatedPartyViewModel = RelatedPartyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and zeroes them in one locked step. A setter that runs during the rest
        // of this pass raises a fresh bit for the next pass, instead of having it wiped by a reset
        // at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String relatedPartyOldPassportNumber = null;
        java.lang.String relatedPartyEmiratesIDNumber = null;
        java.lang.String relatedPartyTmlComment = null;
        java.lang.String relatedPartyFirstName = null;
        java.lang.String relatedPartyViewModelAddTitle = null;
        java.lang.String relatedPartyNationality = null;
        java.lang.String relatedPartyPassportNumber = null;
        java.lang.String relatedPartyLengthofService = null;
        java.lang.String relatedPartyRelationship = null;
        java.lang.String relatedPartyAdditionalMonthlyIncome = null;
        java.lang.String relatedPartyEmployerCategory = null;
        java.lang.String relatedPartyEmployerName = null;
        // Both model references are read once into locals, so every value below comes from the
        // same objects even if a setter swaps mRelatedParty or mRelatedPartyViewModel during the
        // pass.
        RelatedParty relatedParty = mRelatedParty;
        java.lang.String relatedPartyEmail = null;
        java.lang.String relatedPartyEmirate = null;
        java.lang.String relatedPartyMonthlyIncome = null;
        java.lang.String relatedPartyBirthDate = null;
        java.lang.String relatedPartyRentalIncome = null;
        java.lang.String relatedPartyGender = null;
        java.lang.String relatedPartyLastName = null;
        java.lang.String relatedPartyMobileNumber = null;
        BorrowerFormController relatedPartyViewModel = mRelatedPartyViewModel;

        // 0x5 covers bit 0x1 (new party) and bit 0x4 (full invalidation). For example, dirtyFlags
        // 0x2 gives 0x2 & 0x5 = 0 and skips these reads, while 0x1 or 0x4 gives a nonzero result.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no party bound every local stays null, and the text block below still runs
                // and passes those nulls to the fields.
                if (relatedParty != null) {
                    // read relatedParty.oldPassportNumber
                    relatedPartyOldPassportNumber = relatedParty.getOldPassportNumber();
                    // read relatedParty.emiratesIDNumber
                    relatedPartyEmiratesIDNumber = relatedParty.getEmiratesIDNumber();
                    // read relatedParty.tmlComment
                    relatedPartyTmlComment = relatedParty.getTmlComment();
                    // read relatedParty.firstName
                    relatedPartyFirstName = relatedParty.getFirstName();
                    // read relatedParty.nationality
                    relatedPartyNationality = relatedParty.getNationality();
                    // read relatedParty.passportNumber
                    relatedPartyPassportNumber = relatedParty.getPassportNumber();
                    // read relatedParty.lengthofService
                    relatedPartyLengthofService = relatedParty.getLengthofService();
                    // read relatedParty.relationship
                    relatedPartyRelationship = relatedParty.getRelationship();
                    // read relatedParty.additionalMonthlyIncome
                    relatedPartyAdditionalMonthlyIncome = relatedParty.getAdditionalMonthlyIncome();
                    // read relatedParty.employerCategory
                    relatedPartyEmployerCategory = relatedParty.getEmployerCategory();
                    // read relatedParty.employerName
                    relatedPartyEmployerName = relatedParty.getEmployerName();
                    // read relatedParty.email
                    relatedPartyEmail = relatedParty.getEmail();
                    // read relatedParty.emirate
                    relatedPartyEmirate = relatedParty.getEmirate();
                    // read relatedParty.monthlyIncome
                    relatedPartyMonthlyIncome = relatedParty.getMonthlyIncome();
                    // read relatedParty.birthDate
                    relatedPartyBirthDate = relatedParty.getBirthDate();
                    // read relatedParty.rentalIncome
                    relatedPartyRentalIncome = relatedParty.getRentalIncome();
                    // read relatedParty.gender
                    relatedPartyGender = relatedParty.getGender();
                    // read relatedParty.lastName
                    relatedPartyLastName = relatedParty.getLastName();
                    // read relatedParty.mobileNumber
                    relatedPartyMobileNumber = relatedParty.getMobileNumber();
                }
        }
        // 0x6 covers bit 0x2 (new controller) and bit 0x4. addTitle is read as a plain field, not
        // through a getter, so the value is whatever the controller holds at this moment.
        if ((dirtyFlags & 0x6L) != 0) {



                if (relatedPartyViewModel != null) {
                    // read relatedPartyViewModel.addTitle
                    relatedPartyViewModelAddTitle = relatedPartyViewModel.addTitle;
                }
        }
        // Each field is paired with the property beside it: additionalIncomeField
        // carries additionalMonthlyIncome, dobField birthDate, and so on down to rentalIncomeField
        // with rentalIncome. The listeners below read back from the same fields, so a pairing
        // changed here must be changed there too.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.additionalIncomeField, relatedPartyAdditionalMonthlyIncome);
            TextViewBindingAdapter.setText(this.dobField, relatedPartyBirthDate);
            TextViewBindingAdapter.setText(this.emailField, relatedPartyEmail);
            TextViewBindingAdapter.setText(this.emirateField, relatedPartyEmirate);
            TextViewBindingAdapter.setText(this.emiratesIdField, relatedPartyEmiratesIDNumber);
            TextViewBindingAdapter.setText(this.employerCategoryField, relatedPartyEmployerCategory);
            TextViewBindingAdapter.setText(this.employerCommentsField, relatedPartyTmlComment);
            TextViewBindingAdapter.setText(this.employerNameField, relatedPartyEmployerName);
            TextViewBindingAdapter.setText(this.firstNameField, relatedPartyFirstName);
            TextViewBindingAdapter.setText(this.genderField, relatedPartyGender);
            TextViewBindingAdapter.setText(this.monthlyIncomeField, relatedPartyMonthlyIncome);
            TextViewBindingAdapter.setText(this.lastNameField, relatedPartyLastName);
            TextViewBindingAdapter.setText(this.lengthOfServiceField, relatedPartyLengthofService);
            TextViewBindingAdapter.setText(this.mobileField, relatedPartyMobileNumber);
            TextViewBindingAdapter.setText(this.nationalityField, relatedPartyNationality);
            TextViewBindingAdapter.setText(this.oldPassportField, relatedPartyOldPassportNumber);
            TextViewBindingAdapter.setText(this.passportField, relatedPartyPassportNumber);
            TextViewBindingAdapter.setText(this.relationshipField, relatedPartyRelationship);
            TextViewBindingAdapter.setText(this.rentalIncomeField, relatedPartyRentalIncome);
        }
        // Watchers are attached only when bit 0x4 is set, which happens through invalidateAll,
        // including the call in the constructor. A new party or controller alone does not reattach
        // them. They still serve the new object because each listener reads mRelatedParty or
        // mRelatedPartyViewModel when it fires. On the pass that attaches them, the texts above
        // were already written, so that fill does not run through them.
        if ((dirtyFlags & 0x4L) != 0) {

            // The three nulls leave the before, on and after text callbacks unset. Only the fifth
            // argument, the InverseBindingListener, is called when the text changes.
            TextViewBindingAdapter.setTextWatcher(this.additionalIncomeField, null, null, null, additionalIncomeListener);
            TextViewBindingAdapter.setTextWatcher(this.dobField, null, null, null, birthDateListener);
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, emailListener);
            TextViewBindingAdapter.setTextWatcher(this.emirateField, null, null, null, emirateListener);
            TextViewBindingAdapter.setTextWatcher(this.emiratesIdField, null, null, null, emiratesIdListener);
            TextViewBindingAdapter.setTextWatcher(this.employerCategoryField, null, null, null, employerCategoryListener);
            TextViewBindingAdapter.setTextWatcher(this.employerCommentsField, null, null, null, tmlCommentListener);
            TextViewBindingAdapter.setTextWatcher(this.employerNameField, null, null, null, employerNameListener);
            TextViewBindingAdapter.setTextWatcher(this.firstNameField, null, null, null, firstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.genderField, null, null, null, genderListener);
            TextViewBindingAdapter.setTextWatcher(this.monthlyIncomeField, null, null, null, monthlyIncomeListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameField, null, null, null, lastNameListener);
            TextViewBindingAdapter.setTextWatcher(this.lengthOfServiceField, null, null, null, lengthOfServiceListener);
            TextViewBindingAdapter.setTextWatcher(this.mobileField, null, null, null, mobileNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.nationalityField, null, null, null, nationalityListener);
            TextViewBindingAdapter.setTextWatcher(this.oldPassportField, null, null, null, oldPassportNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.passportField, null, null, null, passportNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.relationshipField, null, null, null, relationshipListener);
            TextViewBindingAdapter.setTextWatcher(this.rentalIncomeField, null, null, null, rentalIncomeListener);
            // The save button gets a watcher too, wired to viewModelTextListener, which copies the
            // button's text back into the controller's addTitle.
            TextViewBindingAdapter.setTextWatcher(this.saveButton, null, null, null, viewModelTextListener);
        }
        // This block comes after the watcher block. On a pass with bit 0x4 the watcher is already
        // on the button when its text is set here, so a change of text reaches
        // viewModelTextListener, which writes the shown text back into addTitle.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.saveButton, relatedPartyViewModelAddTitle);
        }
    }
    // callback impls
    public InverseBindingListener additionalIncomeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRelatedParty.additionalMonthlyIncome
            java.lang.String additionalIncome = TextViewBindingAdapter.getTextString(additionalIncomeField);
            // Reading mRelatedParty once into a local keeps the null check and the setter call on
            // the same object. With no party bound, the edit is dropped, not kept for later.
            RelatedParty RelatedPartyObj = mRelatedParty;

            if (RelatedPartyObj != null) {
                RelatedPartyObj.setAdditionalMonthlyIncome(((java.lang.String) additionalIncome));
            }
       }
    };
    public InverseBindingListener birthDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRelatedParty.birthDate
            java.lang.String birthDate = TextViewBindingAdapter.getTextString(dobField);
            RelatedParty RelatedPartyObj = mRelatedParty;

            if (RelatedPartyObj != null) {
                RelatedPartyObj.setBirthDate(((java.lang.String) birthDate));
            }
       }
    };
    public InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRelatedParty.email
            java.lang.String emailAddress = TextViewBindingAdapter.getTextString(emailField);
            RelatedParty RelatedPartyObj = mRelatedParty;

            if (RelatedPartyObj != null) {
                RelatedPartyObj.setEmail(((java.lang.String) emailAddress));
            }
       }
    };
    public InverseBindingListener emirateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRelatedParty.emirate
            java.lang.String emirateName = TextViewBindingAdapter.getTextString(emirateField);
            RelatedParty RelatedPartyObj = mRelatedParty;

            if (RelatedPartyObj != null) {
                RelatedPartyObj.setEmirate(((java.lang.String) emirateName));
            }
       }
    };
    public InverseBindingListener emiratesIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRelatedParty.emiratesIDNumber
            java.lang.String emiratesId = TextViewBindingAdapter.getTextString(emiratesIdField);
            RelatedParty RelatedPartyObj = mRelatedParty;

            if (RelatedPartyObj != null) {
                RelatedPartyObj.setEmiratesIDNumber(((java.lang.String) emiratesId));
            }
       }
    };
    public InverseBindingListener employerCategoryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRelatedParty.employerCategory
            java.lang.String employerCategory = TextViewBindingAdapter.getTextString(employerCategoryField);
            RelatedParty RelatedPartyObj = mRelatedParty;

            if (RelatedPartyObj != null) {
                RelatedPartyObj.setEmployerCategory(((java.lang.String) employerCategory));
            }
       }
    };
    /**
     * This listener reads employerCommentsField but writes tmlComment, matching executeBindings,
     * which fills employerCommentsField from getTmlComment; both ends must change together.
     */
    public InverseBindingListener tmlCommentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRelatedParty.tmlComment
            java.lang.String empcom = TextViewBindingAdapter.getTextString(employerCommentsField);
            RelatedParty RelatedPartyObj = mRelatedParty;

            if (RelatedPartyObj != null) {
                RelatedPartyObj.setTmlComment(((java.lang.String) empcom));
            }
       }
    };
    public InverseBindingListener employerNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRelatedParty.employerName
            java.lang.String employerName = TextViewBindingAdapter.getTextString(employerNameField);
            RelatedParty RelatedPartyObj = mRelatedParty;

            if (RelatedPartyObj != null) {
                RelatedPartyObj.setEmployerName(((java.lang.String) employerName));
            }
       }
    };
    public InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRelatedParty.firstName
            java.lang.String fname = TextViewBindingAdapter.getTextString(firstNameField);
            RelatedParty RelatedPartyObj = mRelatedParty;

            if (RelatedPartyObj != null) {
                RelatedPartyObj.setFirstName(((java.lang.String) fname));
            }
       }
    };
    public InverseBindingListener genderListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRelatedParty.gender
            java.lang.String gender = TextViewBindingAdapter.getTextString(genderField);
            RelatedParty RelatedPartyObj = mRelatedParty;

            if (RelatedPartyObj != null) {
                RelatedPartyObj.setGender(((java.lang.String) gender));
            }
       }
    };
    public InverseBindingListener monthlyIncomeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRelatedParty.monthlyIncome
            java.lang.String monthlyIncome = TextViewBindingAdapter.getTextString(monthlyIncomeField);
            RelatedParty RelatedPartyObj = mRelatedParty;

            if (RelatedPartyObj != null) {
                RelatedPartyObj.setMonthlyIncome(((java.lang.String) monthlyIncome));
            }
       }
    };
    public InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRelatedParty.lastName
            java.lang.String lastName = TextViewBindingAdapter.getTextString(lastNameField);
            RelatedParty RelatedPartyObj = mRelatedParty;

            if (RelatedPartyObj != null) {
                RelatedPartyObj.setLastName(((java.lang.String) lastName));
            }
       }
    };
    /**
     * The model's accessor pair is spelled getLengthofService and setLengthofService; this
     * listener and the read in executeBindings both depend on that spelling.
     */
    public InverseBindingListener lengthOfServiceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRelatedParty.lengthofService
            java.lang.String lengthOfService = TextViewBindingAdapter.getTextString(lengthOfServiceField);
            RelatedParty RelatedPartyObj = mRelatedParty;

            if (RelatedPartyObj != null) {
                RelatedPartyObj.setLengthofService(((java.lang.String) lengthOfService));
            }
       }
    };
    public InverseBindingListener mobileNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRelatedParty.mobileNumber
            java.lang.String mobile = TextViewBindingAdapter.getTextString(mobileField);
            RelatedParty RelatedPartyObj = mRelatedParty;

            if (RelatedPartyObj != null) {
                RelatedPartyObj.setMobileNumber(((java.lang.String) mobile));
            }
       }
    };
    public InverseBindingListener nationalityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRelatedParty.nationality
            java.lang.String nationality = TextViewBindingAdapter.getTextString(nationalityField);
            RelatedParty RelatedPartyObj = mRelatedParty;

            if (RelatedPartyObj != null) {
                RelatedPartyObj.setNationality(((java.lang.String) nationality));
            }
       }
    };
    public InverseBindingListener oldPassportNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRelatedParty.oldPassportNumber
            java.lang.String oldPassportNumber = TextViewBindingAdapter.getTextString(oldPassportField);
            RelatedParty RelatedPartyObj = mRelatedParty;

            if (RelatedPartyObj != null) {
                RelatedPartyObj.setOldPassportNumber(((java.lang.String) oldPassportNumber));
            }
       }
    };
    public InverseBindingListener passportNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRelatedParty.passportNumber
            java.lang.String passortNumber = TextViewBindingAdapter.getTextString(passportField);
            RelatedParty RelatedPartyObj = mRelatedParty;

            if (RelatedPartyObj != null) {
                RelatedPartyObj.setPassportNumber(((java.lang.String) passortNumber));
            }
       }
    };
    public InverseBindingListener relationshipListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRelatedParty.relationship
            java.lang.String relationship = TextViewBindingAdapter.getTextString(relationshipField);
            RelatedParty RelatedPartyObj = mRelatedParty;

            if (RelatedPartyObj != null) {
                RelatedPartyObj.setRelationship(((java.lang.String) relationship));
            }
       }
    };
    /**
     * Like the other party listeners, it sends every change straight to the setter as a String,
     * with no parsing or checking here, even though the field holds an income.
     */
    public InverseBindingListener rentalIncomeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRelatedParty.rentalIncome
            java.lang.String rentalIncome = TextViewBindingAdapter.getTextString(rentalIncomeField);
            RelatedParty RelatedPartyObj = mRelatedParty;

            if (RelatedPartyObj != null) {
                RelatedPartyObj.setRentalIncome(((java.lang.String) rentalIncome));
            }
       }
    };
    /**
     * Unlike the others, this listener writes the controller's public addTitle field directly
     * rather than calling a setter, and its null check is on mRelatedPartyViewModel.
     */
    public InverseBindingListener viewModelTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRelatedPartyViewModel.addTitle
            java.lang.String addTitle = TextViewBindingAdapter.getTextString(saveButton);
            BorrowerFormController RelatedPartyViewModelObj = mRelatedPartyViewModel;

            if (RelatedPartyViewModelObj != null) {
                // No setter is called, so nothing here raises bit 0x2 or requests a rebind;
                // afterwards the button text and addTitle simply hold the same string.
                RelatedPartyViewModelObj.addTitle = addTitle;
            }
       }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): relatedParty
        flag 1 (0x2L): relatedPartyViewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

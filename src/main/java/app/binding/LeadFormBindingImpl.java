/*
 * Connects one Lead and one LeadFormController to a large form, and passes an included mortgage
 * section to a LeadFormBaseBinding. bindLead and setLeadViewModel each store their object, set
 * their own dirty bit and request a rebind. invalidateAll sets the bit that reruns everything,
 * listener attachment included, and also invalidates the included binding. executeBindings takes a
 * snapshot of the flags and clears them, reads the Lead getters and the controller's three label
 * fields, and writes them into the views. It then hands the same Lead to the included binding and
 * runs that binding's pass, while edits flow back through listener fields that read the current
 * lead or controller at the moment text changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.leads.ui.LeadFormController;

import com.veltavia.digisales.models.Lead;

/**
 * Binds a Lead and a LeadFormController to the lead form in both directions. Lead getters supply
 * the text-field values, and the listeners write edits back through Lead setters. The controller
 * supplies and receives the three button texts.
 */
public class LeadFormBindingImpl extends LeadFormBinding {

  /**
   * Describes the one included layout: which host slot holds it and which index in the bindings
   * array receives its binding. The static block fills it, and mapBindings reads it in the public
   * constructor.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps resource ids to slots for the 54 views found by id, slots 37 to 90. Lower slots hold the
   * views found by layout tag, and slot 36 holds the included binding.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * The CoordinatorLayout root at slot 0. bindings[0] is not among the arguments passed to the
   * super constructor, so this class keeps it itself.
   */
  public final CoordinatorLayout mboundView0;
  /**
   * The LinearLayout at slot 9 that hosts the included mortgage layout. Like slot 0, it is not
   * passed to the super constructor.
   */
  public final LinearLayout mboundView9;
  /**
   * Each listener below copies one view's text back into one property. The inline notes give the
   * pairing: firstNameField feeds lead.firstName, dateOfBirthField
   * feeds lead.dateOfBirth, and so on. These objects reach the views only when bit 0x8 is processed in
   * executeBindings.
   */
  public InverseBindingListener assetValueFieldandroidTextAttrChanged = new InverseBindingListener() {
    // Fires on every text change of assetValueField, whether typed or written by a rebind. Each
    // call stores into whatever Lead the field holds at that instant.
    @Override
    public void onChange() {
      // Inverse of lead.cost
      String costInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(assetValueField);
      // The field is read once into a local, so the null check and the setter act on the same Lead
      // even if bindLead replaces it meanwhile.
      Lead leadLead = lead;
      // This local shadows the lead field for the rest of the method; only leadLead is used after
      // it.
      boolean lead = (leadLead) != (null);
      // With no Lead bound, the edit is not stored anywhere; the view keeps its text.
      if (lead) {
        // Stores the view's whole text unparsed, so an emptied field sets an empty string, not
        // null.
        leadLead.setCost(costInLead);
      }
    }
  };
  /**
   * Like every listener here, it sets no dirty flag and requests no rebind, so an edit changes the
   * Lead without a pass of this binding.
   */
  public InverseBindingListener campaignFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.campaignCode
      String campaignCodeInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(campaignField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setCampaignCode(campaignCodeInLead);
      }
    }
  };
  /**
   * salesComments receives the full text on every keystroke, so a long comment triggers many
   * setter calls while it is typed.
   */
  public InverseBindingListener commentsFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.salesComments
      String salesCommentsInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentsField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setSalesComments(salesCommentsInLead);
      }
    }
  };
  /**
   * Same pattern as the Lead listeners, but the target is the controller's submitLabel field.
   * It is assigned directly, not through a setter, so this line notifies no other observer.
   */
  public InverseBindingListener submitButtonandroidTextAttrChanged = new InverseBindingListener() {
    // Each full pass writes the button texts after attaching this listener. So a label that
    // changes the button's text is assigned straight back into submitLabel.
    @Override
    public void onChange() {
      // Inverse of leadViewModel.submitLabel
      String submitButtonTextInLeadViewModel = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(submitButton);
      LeadFormController leadViewModelLeadViewModel = controller;
      boolean leadViewModel = (leadViewModelLeadViewModel) != (null);
      // With no controller bound, the button text change is not stored.
      if (leadViewModel) {
        leadViewModelLeadViewModel.submitLabel = submitButtonTextInLeadViewModel;
      }
    }
  };
  /**
   * customerTypeField writes whatever string it shows; nothing here limits it to a fixed list of
   * types.
   */
  public InverseBindingListener customerTypeFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.employmentType
      String employmentTypeInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(customerTypeField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setEmploymentType(employmentTypeInLead);
      }
    }
  };
  /**
   * Maps dealerNameField to setDealerName. The edit reaches only the Lead, and other views showing
   * Lead values are not refreshed by it.
   */
  public InverseBindingListener dealerNameFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.dealerName
      String dealerNameInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dealerNameField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setDealerName(dealerNameInLead);
      }
    }
  };
  /**
   * Dates are kept as the displayed string; no parsing or format check happens in either
   * direction.
   */
  public InverseBindingListener dateOfBirthFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.dateOfBirth
      String dateOfBirthInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dateOfBirthField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setDateOfBirth(dateOfBirthInLead);
      }
    }
  };
  /**
   * The email is stored as typed, with no format check in this listener.
   */
  public InverseBindingListener emailFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.email
      String emailInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setEmail(emailInLead);
      }
    }
  };
  /**
   * emiratesField and emiratesIdField write separate properties, emirate and emiratesID.
   */
  public InverseBindingListener emiratesFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.emirate
      String emirateInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emiratesField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setEmirate(emirateInLead);
      }
    }
  };
  /**
   * The ID is stored exactly as shown, with nothing stripped or reformatted.
   */
  public InverseBindingListener emiratesIdFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.emiratesID
      String emiratesIDInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emiratesIdField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setEmiratesID(emiratesIDInLead);
      }
    }
  };
  /**
   * Each listener reads lead afresh. After bindLead swaps the Lead, edits in employerCategoryField
   * go to the new one without any listener being reattached.
   */
  public InverseBindingListener employerCategoryFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.employerCategory
      String employerCategoryInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(employerCategoryField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setEmployerCategory(employerCategoryInLead);
      }
    }
  };
  /**
   * employerCommentsField edits go to tmlComment only. They do not touch salesComments, which
   * commentsField writes.
   */
  public InverseBindingListener employerCommentsFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.tmlComment
      String tmlCommentInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(employerCommentsField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setTmlComment(tmlCommentInLead);
      }
    }
  };
  /**
   * If the user types while lead is null, the view keeps the text. The pass after the next
   * bindLead overwrites it with the new Lead's value, so that edit never reaches a Lead.
   */
  public InverseBindingListener employerNameFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.employerName
      String employerNameInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(employerNameField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setEmployerName(employerNameInLead);
      }
    }
  };
  /**
   * Typing one character fires onChange once, so setFirstName is called on every keystroke with
   * the whole current text, not just the change.
   */
  public InverseBindingListener firstNameFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.firstName
      String firstNameInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setFirstName(firstNameInLead);
      }
    }
  };
  /**
   * genderField is an edit text, so the gender is whatever string it shows; nothing here maps it
   * to a fixed set.
   */
  public InverseBindingListener genderFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.gender
      String genderInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(genderField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setGender(genderInLead);
      }
    }
  };
  /**
   * Amounts are passed on as text, so 5,000 and 5000 reach setMonthlySalary as different strings.
   */
  public InverseBindingListener incomeFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.monthlySalary
      String monthlySalaryInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(incomeField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setMonthlySalary(monthlySalaryInLead);
      }
    }
  };
  /**
   * Mirrors firstNameField's listener. The two names are stored separately, and no combined name
   * is built here.
   */
  public InverseBindingListener lastNameFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.lastName
      String lastNameInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setLastName(lastNameInLead);
      }
    }
  };
  /**
   * Maps lengthOfServiceField to setLengthOfService, read at fire time like the others.
   */
  public InverseBindingListener lengthOfServiceFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.lengthOfService
      String lengthOfServiceInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lengthOfServiceField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setLengthOfService(lengthOfServiceInLead);
      }
    }
  };
  /**
   * The requested amount is stored as typed; it is not converted to a number in this class.
   */
  public InverseBindingListener loanAmountFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.requestedAmount
      String requestedAmountInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loanAmountField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setRequestedAmount(requestedAmountInLead);
      }
    }
  };
  /**
   * A cleared loanEmiField stores an empty currentEMI rather than keeping the old value.
   */
  public InverseBindingListener loanEmiFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.currentEMI
      String currentEMIInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loanEmiField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setCurrentEMI(currentEMIInLead);
      }
    }
  };
  /**
   * loanTenureField writes back to tenure, the same property that leadTenureString reads for it in
   * executeBindings.
   */
  public InverseBindingListener loanTenureFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.tenure
      String tenureInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loanTenureField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setTenure(tenureInLead);
      }
    }
  };
  /**
   * The year is kept as the shown string, so while typing 2019 the Lead holds 2, then 20, 201 and
   * 2019 in turn.
   */
  public InverseBindingListener manufactureYearFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.yearOfManufacture
      String yearOfManufactureInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(manufactureYearField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setYearOfManufacture(yearOfManufactureInLead);
      }
    }
  };
  /**
   * Each keystroke in mobileField stores the partial number, so during entry the Lead holds an
   * incomplete mobileNumber.
   */
  public InverseBindingListener mobileFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.mobileNumber
      String mobileNumberInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setMobileNumber(mobileNumberInLead);
      }
    }
  };
  /**
   * nationalityField carries nationality both ways, with the same null-lead guard as the fields
   * above.
   */
  public InverseBindingListener nationalityFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.nationality
      String nationalityInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nationalityField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setNationality(nationalityInLead);
      }
    }
  };
  /**
   * A count is kept as text, so twelve installments are stored as the string 12.
   */
  public InverseBindingListener installmentsFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.numberOfInstallments
      String numberOfInstallmentsInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(installmentsField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setNumberOfInstallments(numberOfInstallmentsInLead);
      }
    }
  };
  /**
   * Like passportField below, the old passport number is copied as shown.
   */
  public InverseBindingListener oldPassportFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.oldPassportnumber
      String oldPassportnumberInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPassportField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setOldPassportnumber(oldPassportnumberInLead);
      }
    }
  };
  /**
   * passportField and oldPassportField write to two separate properties; neither listener reads
   * the other's view.
   */
  public InverseBindingListener passportFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.passportNumber
      String passportNumberInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passportField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setPassportNumber(passportNumberInLead);
      }
    }
  };
  /**
   * Maps philosophyField to setPhilosophy, read at fire time like the rest.
   */
  public InverseBindingListener philosophyFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.philosophy
      String philosophyInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(philosophyField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setPhilosophy(philosophyInLead);
      }
    }
  };
  /**
   * productInterestField and subProductInterestField feed separate properties; nothing here links
   * the two values.
   */
  public InverseBindingListener productInterestFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.productInterest
      String productInterestInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(productInterestField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setProductInterest(productInterestInLead);
      }
    }
  };
  /**
   * When productTypeField changes, no other view is refreshed, since no dirty flag is set.
   */
  public InverseBindingListener productTypeFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.productType
      String productTypeInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(productTypeField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setProductType(productTypeInLead);
      }
    }
  };
  /**
   * Maps saveButton to controller.saveLabel, by direct field assignment like submitButton's
   * listener.
   */
  public InverseBindingListener saveButtonandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of leadViewModel.saveLabel
      String saveButtonTextInLeadViewModel = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(saveButton);
      LeadFormController leadViewModelLeadViewModel = controller;
      boolean leadViewModel = (leadViewModelLeadViewModel) != (null);
      if (leadViewModel) {
        leadViewModelLeadViewModel.saveLabel = saveButtonTextInLeadViewModel;
      }
    }
  };
  /**
   * Maps subProductInterestField to setSubProductInterest, independently of productInterestField.
   */
  public InverseBindingListener subProductInterestFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.subProductInterest
      String subProductInterestInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subProductInterestField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setSubProductInterest(subProductInterestInLead);
      }
    }
  };
  /**
   * As everywhere here, text typed into tierField while lead is null is kept only in the view.
   */
  public InverseBindingListener tierFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.tier
      String tierInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tierField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setTier(tierInLead);
      }
    }
  };
  /**
   * Maps validateButton to controller.validateLabel. Together with submit and save, it is one of
   * three listeners whose target is the controller, not the Lead.
   */
  public InverseBindingListener validateButtonandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of leadViewModel.validateLabel
      String validateButtonTextInLeadViewModel = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(validateButton);
      LeadFormController leadViewModelLeadViewModel = controller;
      boolean leadViewModel = (leadViewModelLeadViewModel) != (null);
      if (leadViewModel) {
        leadViewModelLeadViewModel.validateLabel = validateButtonTextInLeadViewModel;
      }
    }
  };
  // Dirty bits: 0x2 lead, 0x4 leadViewModel, 0x8 everything (listeners included)
  public long mDirtyFlags = -1L;

  static {
    // The size 91 must equal the count passed to mapBindings in the public constructor; indices 0
    // to 90 address the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(91);
    // layout_mortgage_fields is included in view 9 as binding 36
    String[] includeLayouts = new String[]{ "layout_mortgage_fields" };
    // The three include arrays run in parallel: entry 0 gives the layout name, the index for its
    // binding and its resource id.
    int[] includeIndexes = new int[]{ 36 };
    int[] includeLayoutIds = new int[]{ com.veltavia.digisales.R.layout.layout_mortgage_fields };
    // Slot 9 is the view that hosts the include. Index 36 is where the included binding lands in
    // the bindings array, and the private constructor casts it to LeadFormBaseBinding.
    sIncludes.layouts[9] = includeLayouts;
    // Indexed by host slot 9, which later becomes mboundView9; every other host slot is left
    // unset.
    sIncludes.indexes[9] = includeIndexes;
    sIncludes.layoutIds[9] = includeLayoutIds;
    // Views 37 to 90 are located by resource id. Each index must be unique, below 91, and match
    // the cast at that index in the private constructor. A mismatched type fails with
    // ClassCastException when the binding is built.
    sViewsWithIds = new SparseIntArray();
    // The toolbar and title at 37 and 38 are cast to Toolbar and AppTextView, and this binding
    // writes nothing to them.
    sViewsWithIds.put(com.veltavia.digisales.R.id.toolbar, 37);
    sViewsWithIds.put(com.veltavia.digisales.R.id.toolbarTitle, 38);
    // scrollView at 39 and createLeadLayout at 40 are containers that this binding only stores in
    // fields.
    sViewsWithIds.put(com.veltavia.digisales.R.id.scrollView, 39);
    sViewsWithIds.put(com.veltavia.digisales.R.id.createLeadLayout, 40);
    sViewsWithIds.put(com.veltavia.digisales.R.id.card_view, 41);
    // Each layout_ entry is cast to TextInputLayout in the private constructor and exposed with no
    // binding on it.
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_firstname, 42);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_lastname, 43);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_mobile_start_digit, 44);
    // mobileFirstThrDigEditText is an edit text found by id only, so it gets neither a value nor a
    // listener from this binding.
    sViewsWithIds.put(com.veltavia.digisales.R.id.mobileFirstThrDigEditText, 45);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_mobile, 46);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_monthlyincome, 47);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_dob, 48);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_email, 49);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_nationality, 50);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_gender, 51);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_producttype, 52);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_productinterest, 53);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_philosophy, 54);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_subproductinterest, 55);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_campaigncode, 56);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_customertype, 57);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_manufacture_year, 58);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_asset_value, 59);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_dealer_name, 60);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_tier, 61);
    // tv_credit_limit at 62 is an AppTextView with no bound text.
    sViewsWithIds.put(com.veltavia.digisales.R.id.tv_credit_limit, 62);
    // The credit-limit radio group at 63, its radio button at 64 and the joint borrower switch at
    // 86 are exposed as fields only; executeBindings never reads or sets them.
    sViewsWithIds.put(com.veltavia.digisales.R.id.credit_limit_radio_group, 63);
    sViewsWithIds.put(com.veltavia.digisales.R.id.radioButtonAsPerEligibility, 64);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_requested_loan_amt, 65);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_requested_tenure, 66);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_current_emi, 67);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_no_of_installments, 68);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_emirates, 69);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_emiratesid, 70);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_lengthofservice, 71);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_employer_confirmation, 72);
    // The edit texts at 73, 78, 80 and 89 are likewise found by id only and left unbound.
    sViewsWithIds.put(com.veltavia.digisales.R.id.employerConfirmationDropDown, 73);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_employername, 74);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_employercategory, 75);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_employer_comments, 76);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_pensioner, 77);
    sViewsWithIds.put(com.veltavia.digisales.R.id.pensionerEditText, 78);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_salary_mandate, 79);
    sViewsWithIds.put(com.veltavia.digisales.R.id.salaryMandateEditText, 80);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_passportnum, 81);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_oldpassportnum, 82);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_comments, 83);
    // The borrower card, its layouts, switch and drop-down at 84 to 89 are found by id only, so
    // the borrower section gets no value or listener here.
    sViewsWithIds.put(com.veltavia.digisales.R.id.borrower_card_view, 84);
    sViewsWithIds.put(com.veltavia.digisales.R.id.borrower_root_layout, 85);
    sViewsWithIds.put(com.veltavia.digisales.R.id.joint_borrower_switch, 86);
    sViewsWithIds.put(com.veltavia.digisales.R.id.borrower_fields_layout, 87);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_no_of_borrowers, 88);
    sViewsWithIds.put(com.veltavia.digisales.R.id.noOfBorrowerDropDown, 89);
    // Slot 90, the button container, is the highest, so 91 entries are needed in all.
    sViewsWithIds.put(com.veltavia.digisales.R.id.buttonLayout, 90);
  }

  /**
   * Walks the inflated tree once, collects the 91 views plus the included binding into one array,
   * and hands it to the private constructor.
   */
  public LeadFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    // sIncludes makes mapBindings create the included layout's binding and store it at index 36,
    // and sViewsWithIds supplies the views found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 91, sIncludes, sViewsWithIds));
  }

  /**
   * After super stores the views in their named fields, the body clears layout tags and keeps
   * slots 0 and 9 in fields of its own. It then links the included binding, registers on the root
   * and schedules the first full pass.
   */
  private LeadFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are positional. Their order must match the parameter order of LeadFormBinding's
    // constructor, and each index must point at a view of the cast type.
    super(bindingComponent, root, 1

,(com.veltavia.digisales.customui.AppEditText) bindings[17]
,(androidx.cardview.widget.CardView) bindings[84]
,(android.widget.LinearLayout) bindings[87]
,(android.widget.LinearLayout) bindings[85]
,(android.widget.LinearLayout) bindings[90]
,(com.veltavia.digisales.customui.AppEditText) bindings[14]
,(androidx.cardview.widget.CardView) bindings[41]
,(com.veltavia.digisales.customui.AppEditText) bindings[32]
,(com.veltavia.digisales.customui.AppButton) bindings[34]
,(android.widget.LinearLayout) bindings[40]
,(android.widget.RadioGroup) bindings[63]
,(com.veltavia.digisales.customui.AppEditText) bindings[15]
,(com.veltavia.digisales.customui.AppEditText) bindings[18]
,(com.veltavia.digisales.customui.AppEditText) bindings[5]
,(com.veltavia.digisales.customui.AppEditText) bindings[6]
,(com.veltavia.digisales.customui.AppEditText) bindings[24]
,(com.veltavia.digisales.customui.AppEditText) bindings[25]
,(com.veltavia.digisales.customui.AppEditText) bindings[28]
,(com.veltavia.digisales.customui.AppEditText) bindings[29]
,(com.veltavia.digisales.customui.AppEditText) bindings[73]
,(com.veltavia.digisales.customui.AppEditText) bindings[27]
,(com.veltavia.digisales.customui.AppEditText) bindings[1]
,(com.veltavia.digisales.customui.AppEditText) bindings[8]
,(com.veltavia.digisales.customui.AppEditText) bindings[4]
,(androidx.appcompat.widget.SwitchCompat) bindings[86]
,(com.veltavia.digisales.customui.AppEditText) bindings[2]
,(com.google.android.material.textfield.TextInputLayout) bindings[59]
,(com.google.android.material.textfield.TextInputLayout) bindings[56]
,(com.google.android.material.textfield.TextInputLayout) bindings[83]
,(com.google.android.material.textfield.TextInputLayout) bindings[67]
,(com.google.android.material.textfield.TextInputLayout) bindings[57]
,(com.google.android.material.textfield.TextInputLayout) bindings[60]
,(com.google.android.material.textfield.TextInputLayout) bindings[48]
,(com.google.android.material.textfield.TextInputLayout) bindings[49]
,(com.google.android.material.textfield.TextInputLayout) bindings[69]
,(com.google.android.material.textfield.TextInputLayout) bindings[70]
,(com.google.android.material.textfield.TextInputLayout) bindings[76]
,(com.google.android.material.textfield.TextInputLayout) bindings[72]
,(com.google.android.material.textfield.TextInputLayout) bindings[75]
,(com.google.android.material.textfield.TextInputLayout) bindings[74]
,(com.google.android.material.textfield.TextInputLayout) bindings[42]
,(com.google.android.material.textfield.TextInputLayout) bindings[51]
,(com.google.android.material.textfield.TextInputLayout) bindings[43]
,(com.google.android.material.textfield.TextInputLayout) bindings[71]
,(com.google.android.material.textfield.TextInputLayout) bindings[58]
,(com.google.android.material.textfield.TextInputLayout) bindings[46]
,(com.google.android.material.textfield.TextInputLayout) bindings[44]
,(com.google.android.material.textfield.TextInputLayout) bindings[47]
,(LeadFormBaseBinding) bindings[36]
,(com.google.android.material.textfield.TextInputLayout) bindings[50]
,(com.google.android.material.textfield.TextInputLayout) bindings[88]
,(com.google.android.material.textfield.TextInputLayout) bindings[68]
,(com.google.android.material.textfield.TextInputLayout) bindings[82]
,(com.google.android.material.textfield.TextInputLayout) bindings[81]
,(com.google.android.material.textfield.TextInputLayout) bindings[77]
,(com.google.android.material.textfield.TextInputLayout) bindings[54]
,(com.google.android.material.textfield.TextInputLayout) bindings[53]
,(com.google.android.material.textfield.TextInputLayout) bindings[52]
,(com.google.android.material.textfield.TextInputLayout) bindings[65]
,(com.google.android.material.textfield.TextInputLayout) bindings[66]
,(com.google.android.material.textfield.TextInputLayout) bindings[79]
,(com.google.android.material.textfield.TextInputLayout) bindings[55]
,(com.google.android.material.textfield.TextInputLayout) bindings[61]
,(com.veltavia.digisales.customui.AppEditText) bindings[26]
,(com.veltavia.digisales.customui.AppEditText) bindings[20]
,(com.veltavia.digisales.customui.AppEditText) bindings[22]
,(com.veltavia.digisales.customui.AppEditText) bindings[21]
,(com.veltavia.digisales.customui.AppEditText) bindings[16]
,(com.veltavia.digisales.customui.AppEditText) bindings[3]
,(com.veltavia.digisales.customui.AppEditText) bindings[45]
,(com.veltavia.digisales.customui.AppEditText) bindings[7]
,(com.veltavia.digisales.customui.AppEditText) bindings[89]
,(com.veltavia.digisales.customui.AppEditText) bindings[23]
,(com.veltavia.digisales.customui.AppEditText) bindings[31]
,(com.veltavia.digisales.customui.AppEditText) bindings[30]
,(com.veltavia.digisales.customui.AppEditText) bindings[78]
,(com.veltavia.digisales.customui.AppEditText) bindings[12]
,(com.veltavia.digisales.customui.AppEditText) bindings[11]
,(com.veltavia.digisales.customui.AppEditText) bindings[10]
,(androidx.appcompat.widget.AppCompatRadioButton) bindings[64]
,(com.veltavia.digisales.customui.AppEditText) bindings[80]
,(com.veltavia.digisales.customui.AppButton) bindings[33]
,(android.widget.ScrollView) bindings[39]
,(com.veltavia.digisales.customui.AppEditText) bindings[13]
,(com.veltavia.digisales.customui.AppEditText) bindings[19]
,(androidx.appcompat.widget.Toolbar) bindings[37]
,(com.veltavia.digisales.customui.AppTextView) bindings[38]
,(com.veltavia.digisales.customui.AppTextView) bindings[62]
,(com.veltavia.digisales.customui.AppButton) bindings[35]);
    // The layout tags that mapBindings used to locate views 0 to 36 are cleared once they have
    // served that purpose.
    this.assetValueField.setTag(null);
    this.campaignField.setTag(null);
    this.commentsField.setTag(null);
    // The three buttons are located by tag as well, since they carry bound text and text watchers.
    this.submitButton.setTag(null);
    this.customerTypeField.setTag(null);
    this.dealerNameField.setTag(null);
    this.dateOfBirthField.setTag(null);
    this.emailField.setTag(null);
    this.emiratesField.setTag(null);
    this.emiratesIdField.setTag(null);
    this.employerCategoryField.setTag(null);
    this.employerCommentsField.setTag(null);
    this.employerNameField.setTag(null);
    this.firstNameField.setTag(null);
    this.genderField.setTag(null);
    this.incomeField.setTag(null);
    this.lastNameField.setTag(null);
    // Links the included binding to this one as its container. It still needs its own
    // invalidateAll and executeBindingsOn calls, made below.
    setContainedBinding(this.mortgageFields);
    this.lengthOfServiceField.setTag(null);
    this.loanAmountField.setTag(null);
    this.loanEmiField.setTag(null);
    this.loanTenureField.setTag(null);
    this.manufactureYearField.setTag(null);
    // Index 0 is the root view.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Index 9 is the view that hosts the included layout.
    this.mboundView9 = (android.widget.LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.mobileField.setTag(null);
    this.nationalityField.setTag(null);
    this.installmentsField.setTag(null);
    this.oldPassportField.setTag(null);
    this.passportField.setTag(null);
    this.philosophyField.setTag(null);
    this.productInterestField.setTag(null);
    this.productTypeField.setTag(null);
    this.saveButton.setTag(null);
    this.subProductInterestField.setTag(null);
    this.tierField.setTag(null);
    // Views found by id are not touched here; their tags stay as inflated.
    this.validateButton.setTag(null);
    // Lets DataBindingUtil.getBinding recover this object from the root view.
    root.setTag(com.veltavia.digisales.R.id.dataBinding, this);
    // Marks everything dirty, so the first pass fills every view and attaches every listener.
    invalidateAll();
  }

  /**
   * Forces the next pass to rewrite every lead and controller value and reattach every listener.
   * The included binding gets the same through its own invalidateAll.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so any pending 0x2 or 0x4 bit is dropped. Nothing is lost,
        // because 0x8 is part of both masks 0xa and 0xc, so the next pass reruns every block.
        mDirtyFlags = 0x8L;
    }
    // The included binding keeps its own flags and must be invalidated separately.
    mortgageFields.invalidateAll();
    // Requested after both bindings are marked, so the single scheduled pass finds both dirty.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Work is pending if this binding has any dirty bit or the included binding has pending work
    // of its own.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // This covers the case where only the included binding was changed, for example by a direct
    // setLead on it.
    if (mortgageFields.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Ids 3 and 4 are the variable ids for lead and leadViewModel, matching the ids the two
    // setters pass to notifyPropertyChanged. Any other id returns false and changes nothing.
    boolean variableSet = true;
    if (3 == variableId) {
      // A null passes the cast and unbinds the Lead; an object of another type throws
      // ClassCastException.
      bindLead((Lead) variable);
    }
    else if (4 == variableId) {
      setLeadViewModel((LeadFormController) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void bindLead(Lead Lead) {
    // The reference is stored before the dirty bit is set, so a pass that sees 0x2 also sees the
    // new Lead. Null is accepted: the next pass then passes null for every lead-backed field and
    // to mortgageFields.setLead.
    this.lead = Lead;
    synchronized(this) {
        // OR keeps a pending 0x4 or 0x8, so a controller change or full rebind queued earlier is
        // not dropped.
        mDirtyFlags |= 0x2L;
    }
    // Same id 3 as the lead branch of setVariable, so observers registered on this binding hear
    // that the lead variable changed.
    notifyPropertyChanged(3);
    // Only schedules a pass; no view is updated inside this call.
    super.requestRebind();
  }

  @Override
  public void setLeadViewModel(LeadFormController leadFormController) {
    // Bit 0x4 refreshes only the three button texts; the Lead fields are left alone.
    this.controller = leadFormController;
    synchronized(this) {
        // OR keeps a pending 0x2 or 0x8, so a lead queued just before still gets its pass.
        mDirtyFlags |= 0x4L;
    }
    // Id 4 matches the leadViewModel branch of setVariable.
    notifyPropertyChanged(4);
    // Several calls before the pass collapse into one that uses the last controller stored.
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the same lock the setters use. A bit set during this pass
    // is therefore not lost; it waits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        // Worked case: right after construction the flags are 0x8, so every block below runs. The
        // listeners are attached between the text writes and the button writes, and the included
        // binding runs its own pass last.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Each local takes one getter and feeds one view. Pair them by the assignments, not the names,
    // since several names do not match the property they hold.
    java.lang.String leadCostPhoneString = null;
    java.lang.String leadEmploymentTypeFullNameString = null;
    java.lang.String leadEmployerCategoryBirthPlaceString = null;
    java.lang.String leadCampaignCodeString = null;
    java.lang.String leadRequestedAmountString = null;
    java.lang.String leadMobileNumberAddressLine1String = null;
    java.lang.String leadNationalityString = null;
    java.lang.String leadSubProductInterestString = null;
    java.lang.String leadEmiratesIDEmirateString = null;
    java.lang.String leadTenureString = null;
    java.lang.String leadRequestedTenureDealerNameString = null;
    java.lang.String leadCurrentEMIStateString = null;
    java.lang.String leadEmailString = null;
    java.lang.String leadCampaignCodeAddressLine2String = null;
    java.lang.String leadFirstNameString = null;
    java.lang.String leadSalesCommentsString = null;
    java.lang.String leadCountryString = null;
    java.lang.String leadNumberOfInstallmentsString = null;
    java.lang.String leadProductTypeString = null;
    java.lang.String leadProductInterestString = null;
    java.lang.String leadDateOfBirthString = null;
    java.lang.String leadEmployerNameString = null;
    java.lang.String leadPhilosophyString = null;
    // callbacksDString, callbacksEString and callbacksFString hold submitLabel, saveLabel and
    // validateLabel, and go to submitButton, saveButton and validateButton.
    java.lang.String callbacksFString = null;
    java.lang.String callbacksEString = null;
    java.lang.String leadLastNameString = null;
    java.lang.String leadYearOfManufactureString = null;
    java.lang.String leadOldPassportnumberString = null;
    java.lang.String leadPassportNumberString = null;
    java.lang.String callbacksDString = null;
    java.lang.String leadTierString = null;
    java.lang.String leadTmlCommentString = null;
    java.lang.String leadGenderString = null;
    java.lang.String leadMonthlySalaryString = null;

    // Both variables are read once, so every view in this pass sees the same pair even if a setter
    // runs meanwhile.
    Lead lead = this.lead;
    LeadFormController leadViewModel = this.controller;

    // 0xa is 0x2 | 0x8, so this runs when lead changed or after invalidateAll. Example: bindLead
    // then setLeadViewModel before a pass leaves 0x6. Then 0x6 & 0xa = 0x2 and 0x6 & 0xc = 0x4, so
    // both text blocks run. But 0x6 & 0x8 = 0, so the listeners are not reattached.
    if ((dirtyFlags & 0xaL) != 0) {



        // With a null Lead every string stays null, and those nulls are still written to the views
        // below.
        if (lead != null) {
          // read lead.cost
          leadCostPhoneString = lead.getCost();
          // read lead.campaignCode
          leadCampaignCodeString = lead.getCampaignCode();
          // read lead.employmentType
          leadEmploymentTypeFullNameString = lead.getEmploymentType();
          // read lead.employerCategory
          leadEmployerCategoryBirthPlaceString = lead.getEmployerCategory();
          // read lead.requestedAmount
          leadRequestedAmountString = lead.getRequestedAmount();
          // read lead.mobileNumber
          leadMobileNumberAddressLine1String = lead.getMobileNumber();
          // read lead.nationality
          leadNationalityString = lead.getNationality();
          // read lead.subProductInterest
          leadSubProductInterestString = lead.getSubProductInterest();
          // read lead.emiratesID
          leadEmiratesIDEmirateString = lead.getEmiratesID();
          // read lead.tenure
          leadTenureString = lead.getTenure();
          // read lead.dealerName
          leadRequestedTenureDealerNameString = lead.getDealerName();
          // read lead.currentEMI
          leadCurrentEMIStateString = lead.getCurrentEMI();
          // read lead.email
          leadEmailString = lead.getEmail();
          // read lead.lengthOfService
          leadCampaignCodeAddressLine2String = lead.getLengthOfService();
          // read lead.firstName
          leadFirstNameString = lead.getFirstName();
          // read lead.salesComments
          leadSalesCommentsString = lead.getSalesComments();
          // read lead.emirate
          leadCountryString = lead.getEmirate();
          // read lead.numberOfInstallments
          leadNumberOfInstallmentsString = lead.getNumberOfInstallments();
          // read lead.productInterest
          leadProductInterestString = lead.getProductInterest();
          // read lead.dateOfBirth
          leadDateOfBirthString = lead.getDateOfBirth();
          // read lead.employerName
          leadEmployerNameString = lead.getEmployerName();
          // read lead.philosophy
          leadPhilosophyString = lead.getPhilosophy();
          // read lead.yearOfManufacture
          leadYearOfManufactureString = lead.getYearOfManufacture();
          // read lead.oldPassportnumber
          leadOldPassportnumberString = lead.getOldPassportnumber();
          // read lead.passportNumber
          leadPassportNumberString = lead.getPassportNumber();
          // read lead.tmlComment
          leadTmlCommentString = lead.getTmlComment();
          // read lead.productType
          leadProductTypeString = lead.getProductType();
          // read lead.gender
          leadGenderString = lead.getGender();
          // read lead.monthlySalary
          leadMonthlySalaryString = lead.getMonthlySalary();
          // read lead.lastName
          leadLastNameString = lead.getLastName();
          // read lead.tier
          leadTierString = lead.getTier();
        }
    }
    // 0xc is 0x4 | 0x8, so this runs when the controller changed or after invalidateAll.
    if ((dirtyFlags & 0xcL) != 0) {



        // A null controller leaves the three button texts null.
        if (leadViewModel != null) {
          // read leadViewModel.validateLabel
          callbacksFString = leadViewModel.validateLabel;
          // read leadViewModel.saveLabel
          callbacksEString = leadViewModel.saveLabel;
          // read leadViewModel.submitLabel
          callbacksDString = leadViewModel.submitLabel;
        }
    }
    // Uses the same 0xa test as the read block, so each string is written only in a pass where it
    // was just read.
    if ((dirtyFlags & 0xaL) != 0) {

        // Example: after bindLead alone the flags are 0x2, so this block and the read block run,
        // while the button and listener blocks are skipped and the buttons keep their text. Once
        // listeners are attached, each write here that changes a view's text fires its listener,
        // which copies the same string back into lead. A null over non-empty text clears the view
        // and reaches the lead as an empty string. assetValueField shows getCost through
        // leadCostPhoneString.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetValueField, leadCostPhoneString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.campaignField, leadCampaignCodeString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentsField, leadSalesCommentsString);
        // customerTypeField shows employmentType, held in leadEmploymentTypeFullNameString.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerTypeField, leadEmploymentTypeFullNameString);
        // dealerNameField shows getDealerName through leadRequestedTenureDealerNameString;
        // loanTenureField below gets leadTenureString.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealerNameField, leadRequestedTenureDealerNameString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfBirthField, leadDateOfBirthString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, leadEmailString);
        // emiratesField shows getEmirate, held in leadCountryString, and the next line gives
        // emiratesIdField getEmiratesID.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emiratesField, leadCountryString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emiratesIdField, leadEmiratesIDEmirateString);
        // employerCategoryField shows getEmployerCategory through
        // leadEmployerCategoryBirthPlaceString.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employerCategoryField, leadEmployerCategoryBirthPlaceString);
        // employerCommentsField shows tmlComment, the property its listener writes.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employerCommentsField, leadTmlCommentString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employerNameField, leadEmployerNameString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameField, leadFirstNameString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderField, leadGenderString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeField, leadMonthlySalaryString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameField, leadLastNameString);
        // The included binding receives the Lead object itself, null included, rather than a
        // single string.
        this.mortgageFields.setLead(lead);
        // lengthOfServiceField gets leadCampaignCodeAddressLine2String, which holds
        // getLengthOfService. The included views themselves only change in executeBindingsOn at
        // the end of this method.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lengthOfServiceField, leadCampaignCodeAddressLine2String);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loanAmountField, leadRequestedAmountString);
        // loanEmiField shows getCurrentEMI through leadCurrentEMIStateString.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loanEmiField, leadCurrentEMIStateString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loanTenureField, leadTenureString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manufactureYearField, leadYearOfManufactureString);
        // mobileField shows getMobileNumber through leadMobileNumberAddressLine1String; the prefix
        // edit text found by id is not written.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileField, leadMobileNumberAddressLine1String);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationalityField, leadNationalityString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installmentsField, leadNumberOfInstallmentsString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPassportField, leadOldPassportnumberString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passportField, leadPassportNumberString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.philosophyField, leadPhilosophyString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productInterestField, leadProductInterestString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTypeField, leadProductTypeString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subProductInterestField, leadSubProductInterestString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tierField, leadTierString);
    }
    // Only a full invalidation reaches here, so listeners are attached once per invalidateAll, not
    // on every variable change. They read the lead and leadViewModel fields when a change fires,
    // so later setter calls need no reattachment.
    if ((dirtyFlags & 0x8L) != 0) {

        // setTextWatcher with null before, on and after callbacks attaches only the inverse
        // listener. It removes the watcher it attached to the same view earlier, so repeated full
        // passes never stack listeners.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.assetValueField, null, null, null, assetValueFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.campaignField, null, null, null, campaignFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentsField, null, null, null, commentsFieldandroidTextAttrChanged);
        // Buttons get watchers too, so text set on submitButton, saveButton or validateButton
        // flows into the controller's label fields.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.submitButton, null, null, null, submitButtonandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customerTypeField, null, null, null, customerTypeFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dealerNameField, null, null, null, dealerNameFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateOfBirthField, null, null, null, dateOfBirthFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, emailFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emiratesField, null, null, null, emiratesFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emiratesIdField, null, null, null, emiratesIdFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.employerCategoryField, null, null, null, employerCategoryFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.employerCommentsField, null, null, null, employerCommentsFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.employerNameField, null, null, null, employerNameFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameField, null, null, null, firstNameFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.genderField, null, null, null, genderFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.incomeField, null, null, null, incomeFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameField, null, null, null, lastNameFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lengthOfServiceField, null, null, null, lengthOfServiceFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loanAmountField, null, null, null, loanAmountFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loanEmiField, null, null, null, loanEmiFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loanTenureField, null, null, null, loanTenureFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.manufactureYearField, null, null, null, manufactureYearFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileField, null, null, null, mobileFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nationalityField, null, null, null, nationalityFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.installmentsField, null, null, null, installmentsFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPassportField, null, null, null, oldPassportFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passportField, null, null, null, passportFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.philosophyField, null, null, null, philosophyFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productInterestField, null, null, null, productInterestFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productTypeField, null, null, null, productTypeFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.saveButton, null, null, null, saveButtonandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subProductInterestField, null, null, null, subProductInterestFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tierField, null, null, null, tierFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.validateButton, null, null, null, validateButtonandroidTextAttrChanged);
    }
    // The button texts written here were read in the 0xc block above.
    if ((dirtyFlags & 0xcL) != 0) {

        // These writes come after the listener block, so on a full pass the button watchers are
        // already attached. Each label that changes a button's text is assigned straight back into
        // the controller field it came from, while a null label over an empty button changes
        // nothing.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, callbacksDString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, callbacksEString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validateButton, callbacksFString);
    }
    // Runs after setLead above, so the included binding's pass sees the Lead chosen in this pass.
    executeBindingsOn(mortgageFields);
  }
}

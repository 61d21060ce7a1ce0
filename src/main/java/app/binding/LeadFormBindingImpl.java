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

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public final CoordinatorLayout mboundView0;
  public final LinearLayout mboundView9;
  /**
   * Each listener below copies one view's text back into one property. The inline notes give the
   * pairing, which does not follow the view names: idNumberField feeds lead.firstName, postalCodeField
   * feeds lead.dateOfBirth, and so on. These objects reach the views only when bit 0x8 is processed in
   * executeBindings.
   */
  public InverseBindingListener leadIdFieldandroidTextAttrChanged = new InverseBindingListener() {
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
        leadLead.setCost(costInLead);
      }
    }
  };
  public InverseBindingListener emailFieldandroidTextAttrChanged = new InverseBindingListener() {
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
  public InverseBindingListener phoneFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.salesComments
      String salesCommentsInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneField);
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
  public InverseBindingListener addressFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.employmentType
      String employmentTypeInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setEmploymentType(employmentTypeInLead);
      }
    }
  };
  public InverseBindingListener cityFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.dealerName
      String dealerNameInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setDealerName(dealerNameInLead);
      }
    }
  };
  public InverseBindingListener postalCodeFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.dateOfBirth
      String dateOfBirthInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postalCodeField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setDateOfBirth(dateOfBirthInLead);
      }
    }
  };
  public InverseBindingListener stateFieldandroidTextAttrChanged = new InverseBindingListener() {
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
  public InverseBindingListener countryFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.emirate
      String emirateInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setEmirate(emirateInLead);
      }
    }
  };
  public InverseBindingListener occupationFieldandroidTextAttrChanged = new InverseBindingListener() {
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
  public InverseBindingListener incomeFieldandroidTextAttrChanged = new InverseBindingListener() {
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
  public InverseBindingListener employerFieldandroidTextAttrChanged = new InverseBindingListener() {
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
  public InverseBindingListener nationalityFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.employerName
      String employerNameInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(employerField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setEmployerName(employerNameInLead);
      }
    }
  };
  public InverseBindingListener idNumberFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.firstName
      String firstNameInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idNumberField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setFirstName(firstNameInLead);
      }
    }
  };
  public InverseBindingListener birthPlaceFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.gender
      String genderInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(birthPlaceField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setGender(genderInLead);
      }
    }
  };
  public InverseBindingListener maritalStatusFieldandroidTextAttrChanged = new InverseBindingListener() {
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
  public InverseBindingListener referralFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.lastName
      String lastNameInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(referralField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setLastName(lastNameInLead);
      }
    }
  };
  public InverseBindingListener remarksFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.lengthOfService
      String lengthOfServiceInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarksField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setLengthOfService(lengthOfServiceInLead);
      }
    }
  };
  public InverseBindingListener notesFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.requestedAmount
      String requestedAmountInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notesField);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setRequestedAmount(requestedAmountInLead);
      }
    }
  };
  public InverseBindingListener extraField1androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.currentEMI
      String currentEMIInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(extraField1);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setCurrentEMI(currentEMIInLead);
      }
    }
  };
  public InverseBindingListener extraField2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.tenure
      String tenureInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(extraField2);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setTenure(tenureInLead);
      }
    }
  };
  public InverseBindingListener extraField3androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.yearOfManufacture
      String yearOfManufactureInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(extraField3);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setYearOfManufacture(yearOfManufactureInLead);
      }
    }
  };
  public InverseBindingListener extraField4androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.mobileNumber
      String mobileNumberInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(extraField4);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setMobileNumber(mobileNumberInLead);
      }
    }
  };
  public InverseBindingListener extraField6androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.nationality
      String nationalityInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(extraField6);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setNationality(nationalityInLead);
      }
    }
  };
  public InverseBindingListener extraField8androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.numberOfInstallments
      String numberOfInstallmentsInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(extraField8);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setNumberOfInstallments(numberOfInstallmentsInLead);
      }
    }
  };
  public InverseBindingListener extraField9androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.oldPassportnumber
      String oldPassportnumberInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(extraField9);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setOldPassportnumber(oldPassportnumberInLead);
      }
    }
  };
  public InverseBindingListener extraField10androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.passportNumber
      String passportNumberInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(extraField10);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setPassportNumber(passportNumberInLead);
      }
    }
  };
  public InverseBindingListener extraField12androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.philosophy
      String philosophyInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(extraField12);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setPhilosophy(philosophyInLead);
      }
    }
  };
  public InverseBindingListener extraField13androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.productInterest
      String productInterestInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(extraField13);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setProductInterest(productInterestInLead);
      }
    }
  };
  public InverseBindingListener extraField14androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.productType
      String productTypeInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(extraField14);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setProductType(productTypeInLead);
      }
    }
  };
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
  public InverseBindingListener extraField16androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.subProductInterest
      String subProductInterestInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(extraField16);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setSubProductInterest(subProductInterestInLead);
      }
    }
  };
  public InverseBindingListener extraField17androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of lead.tier
      String tierInLead = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(extraField17);
      Lead leadLead = lead;
      boolean lead = (leadLead) != (null);
      if (lead) {
        leadLead.setTier(tierInLead);
      }
    }
  };
  public InverseBindingListener cancelButtonandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of leadViewModel.validateLabel
      String cancelButtonTextInLeadViewModel = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cancelButton);
      LeadFormController leadViewModelLeadViewModel = controller;
      boolean leadViewModel = (leadViewModelLeadViewModel) != (null);
      if (leadViewModel) {
        leadViewModelLeadViewModel.validateLabel = cancelButtonTextInLeadViewModel;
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
    int[] includeIndexes = new int[]{ 36 };
    int[] includeLayoutIds = new int[]{ com.veltavia.digisales.R.layout.layout_mortgage_fields };
    // Slot 9 is the view that hosts the include. Index 36 is where the included binding lands in
    // the bindings array, and the private constructor casts it to LeadFormBaseBinding.
    sIncludes.layouts[9] = includeLayouts;
    sIncludes.indexes[9] = includeIndexes;
    sIncludes.layoutIds[9] = includeLayoutIds;
    // Views 37 to 90 are located by resource id. Each index must be unique, below 91, and match
    // the cast at that index in the private constructor. A mismatched type fails with
    // ClassCastException when the binding is built.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.veltavia.digisales.R.id.toolbar, 37);
    sViewsWithIds.put(com.veltavia.digisales.R.id.toolbarTitle, 38);
    sViewsWithIds.put(com.veltavia.digisales.R.id.scrollView, 39);
    sViewsWithIds.put(com.veltavia.digisales.R.id.createLeadLayout, 40);
    sViewsWithIds.put(com.veltavia.digisales.R.id.card_view, 41);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_firstname, 42);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_lastname, 43);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_mobile_start_digit, 44);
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
    sViewsWithIds.put(com.veltavia.digisales.R.id.tv_credit_limit, 62);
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
    sViewsWithIds.put(com.veltavia.digisales.R.id.borrower_card_view, 84);
    sViewsWithIds.put(com.veltavia.digisales.R.id.borrower_root_layout, 85);
    sViewsWithIds.put(com.veltavia.digisales.R.id.joint_borrower_switch, 86);
    sViewsWithIds.put(com.veltavia.digisales.R.id.borrower_fields_layout, 87);
    sViewsWithIds.put(com.veltavia.digisales.R.id.layout_no_of_borrowers, 88);
    sViewsWithIds.put(com.veltavia.digisales.R.id.noOfBorrowerDropDown, 89);
    sViewsWithIds.put(com.veltavia.digisales.R.id.buttonLayout, 90);
  }

  /**
   * Walks the inflated tree once, collects the 91 views plus the included binding into one array,
   * and hands it to the private constructor.
   */
  public LeadFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 91, sIncludes, sViewsWithIds));
  }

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
    this.phoneField.setTag(null);
    this.submitButton.setTag(null);
    this.addressField.setTag(null);
    this.cityField.setTag(null);
    this.postalCodeField.setTag(null);
    this.emailField.setTag(null);
    this.countryField.setTag(null);
    this.emiratesIdField.setTag(null);
    this.employerCategoryField.setTag(null);
    this.employerCommentsField.setTag(null);
    this.employerField.setTag(null);
    this.idNumberField.setTag(null);
    this.birthPlaceField.setTag(null);
    this.incomeField.setTag(null);
    this.referralField.setTag(null);
    // Links the included binding to this one as its container. It still needs its own
    // invalidateAll and executeBindingsOn calls, made below.
    setContainedBinding(this.dropdownField);
    this.remarksField.setTag(null);
    this.notesField.setTag(null);
    this.extraField1.setTag(null);
    this.extraField2.setTag(null);
    this.extraField3.setTag(null);
    // Index 0 is the root view.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Index 9 is the view that hosts the included layout.
    this.mboundView9 = (android.widget.LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.extraField4.setTag(null);
    this.extraField6.setTag(null);
    this.extraField8.setTag(null);
    this.extraField9.setTag(null);
    this.extraField10.setTag(null);
    this.extraField12.setTag(null);
    this.extraField13.setTag(null);
    this.extraField14.setTag(null);
    this.saveButton.setTag(null);
    this.extraField16.setTag(null);
    this.extraField17.setTag(null);
    this.cancelButton.setTag(null);
    // Lets DataBindingUtil.getBinding recover this object from the root view.
    root.setTag(com.veltavia.digisales.R.id.dataBinding, this);
    // Marks everything dirty, so the first pass fills every view and attaches every listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so any pending 0x2 or 0x4 bit is dropped. Nothing is lost,
        // because 0x8 is part of both masks 0xa and 0xc, so the next pass reruns every block.
        mDirtyFlags = 0x8L;
    }
    // The included binding keeps its own flags and must be invalidated separately.
    dropdownField.invalidateAll();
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
    if (dropdownField.hasPendingBindings()) {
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
    // to dropdownField.setLead.
    this.lead = Lead;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    // Only schedules a pass; no view is updated inside this call.
    super.requestRebind();
  }

  @Override
  public void setLeadViewModel(LeadFormController leadFormController) {
    // Bit 0x4 refreshes only the three button texts; the Lead fields are left alone.
    this.controller = leadFormController;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the same lock the setters use. A bit set during this pass
    // is therefore not lost; it waits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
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

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetValueField, leadCostPhoneString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.campaignField, leadCampaignCodeString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneField, leadSalesCommentsString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressField, leadEmploymentTypeFullNameString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityField, leadRequestedTenureDealerNameString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalCodeField, leadDateOfBirthString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, leadEmailString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryField, leadCountryString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emiratesIdField, leadEmiratesIDEmirateString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employerCategoryField, leadEmployerCategoryBirthPlaceString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employerCommentsField, leadTmlCommentString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employerField, leadEmployerNameString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumberField, leadFirstNameString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthPlaceField, leadGenderString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeField, leadMonthlySalaryString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referralField, leadLastNameString);
        // The included binding receives the Lead object itself, null included, rather than a
        // single string.
        this.dropdownField.setLead(lead);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksField, leadCampaignCodeAddressLine2String);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesField, leadRequestedAmountString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraField1, leadCurrentEMIStateString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraField2, leadTenureString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraField3, leadYearOfManufactureString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraField4, leadMobileNumberAddressLine1String);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraField6, leadNationalityString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraField8, leadNumberOfInstallmentsString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraField9, leadOldPassportnumberString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraField10, leadPassportNumberString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraField12, leadPhilosophyString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraField13, leadProductInterestString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraField14, leadProductTypeString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraField16, leadSubProductInterestString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraField17, leadTierString);
    }
    // Only a full invalidation reaches here, so listeners are attached once per invalidateAll, not
    // on every variable change. They read the lead and leadViewModel fields when a change fires,
    // so later setter calls need no reattachment.
    if ((dirtyFlags & 0x8L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.assetValueField, null, null, null, leadIdFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.campaignField, null, null, null, emailFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneField, null, null, null, phoneFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.submitButton, null, null, null, submitButtonandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressField, null, null, null, addressFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityField, null, null, null, cityFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postalCodeField, null, null, null, postalCodeFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, stateFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryField, null, null, null, countryFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emiratesIdField, null, null, null, occupationFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.employerCategoryField, null, null, null, incomeFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.employerCommentsField, null, null, null, employerFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.employerField, null, null, null, nationalityFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idNumberField, null, null, null, idNumberFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthPlaceField, null, null, null, birthPlaceFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.incomeField, null, null, null, maritalStatusFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.referralField, null, null, null, referralFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarksField, null, null, null, remarksFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notesField, null, null, null, notesFieldandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.extraField1, null, null, null, extraField1androidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.extraField2, null, null, null, extraField2androidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.extraField3, null, null, null, extraField3androidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.extraField4, null, null, null, extraField4androidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.extraField6, null, null, null, extraField6androidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.extraField8, null, null, null, extraField8androidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.extraField9, null, null, null, extraField9androidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.extraField10, null, null, null, extraField10androidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.extraField12, null, null, null, extraField12androidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.extraField13, null, null, null, extraField13androidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.extraField14, null, null, null, extraField14androidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.saveButton, null, null, null, saveButtonandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.extraField16, null, null, null, extraField16androidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.extraField17, null, null, null, extraField17androidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cancelButton, null, null, null, cancelButtonandroidTextAttrChanged);
    }
    // The button texts written here were read in the 0xc block above.
    if ((dirtyFlags & 0xcL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, callbacksDString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, callbacksEString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, callbacksFString);
    }
    // Runs after setLead above, so the included binding's pass sees the Lead chosen in this pass.
    executeBindingsOn(dropdownField);
  }
}

/*
 * Abstract data-binding base for a lead edit form. A subclass constructor passes in the form's
 * AppEditText inputs, their TextInputLayout wrappers and a details LinearLayout, and this class
 * keeps them as typed fields alongside the Lead being edited. Each view field is final, so the
 * view references are fixed once the binding is built, and callers read them directly instead of
 * looking views up. The subclass implements setLead, which is the only thing here that fills
 * mLead; until it runs, mLead keeps Java's default of null.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.veltavia.digisales.customui.AppEditText;
import com.veltavia.digisales.models.Lead;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Field names differ from the constructor parameter names, so the assignment block in the
 * constructor is the only place that shows which view backs which field.
 */
public abstract class LeadFormBaseBinding extends ViewDataBinding {
  /**
   * Holds the view passed as additionalMonthlyIncome, not a view named for notes; check the
   * constructor before relying on a field name.
   */
  public final AppEditText mortgageNotesInput;
  public final AppEditText buyoutEmiInput;
  public final AppEditText developerNameInput;
  public final AppEditText govtHousingLoanInput;
  public final AppEditText emiGhlInput;
  public final AppEditText existingMortgageInput;
  public final AppEditText introPeriodTenorInput;
  public final TextInputLayout buyoutEMILayout;
  public final TextInputLayout developerNameLayout;
  public final TextInputLayout doYouHaveGovtHousingLoanLayout;
  public final TextInputLayout emiGhlLayout;
  public final TextInputLayout existingMortgageInUAELayout;
  public final TextInputLayout introPeriodTenorLayout;
  public final TextInputLayout outstandingGovtHousingLoanLayout;
  public final TextInputLayout propertyLocationEmirateLayout;
  public final TextInputLayout propertyStatusLayout;
  public final TextInputLayout propertyValueLayout;
  public final TextInputLayout purposeOfLoanLayout;
  public final TextInputLayout salariedSelfEmployedLayout;
  public final AppEditText outstandingGovtHousingLoanInput;
  public final AppEditText propertyDetailsInput;
  public final AppEditText propertyLocationEmirateInput;
  public final AppEditText propertyStatusInput;
  public final AppEditText propertyValueInput;
  public final AppEditText purposeOfLoanInput;
  /**
   * Holds the view passed as rentalIncome.
   */
  public final AppEditText mortgageRemarksInput;
  /**
   * Holds the view passed as rootLayout.
   */
  public final LinearLayout detailsLayout;
  public final AppEditText salariedSelfEmployedInput;
  public final AppEditText useBaseRateInput;

  /**
   * Set by the subclass's setLead and may be null. In LeadFormBaseBindingImpl the inverse listeners drop
   * edits while it is null.
   */
  public Lead mLead;

  // Some layouts are passed in but not kept as fields.
  public LeadFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppEditText additionalMonthlyIncome, AppEditText buyoutEMI, AppEditText developerName,
      AppEditText doYouHaveGovtHousingLoanDropDownEditText, AppEditText emiGhl,
      AppEditText existingMortgageInUAEDropDownEditText, AppEditText introPeriodTenor,
      TextInputLayout layoutAdditionalyMontlyIncome, TextInputLayout layoutBuyoutEmi,
      TextInputLayout layoutDeveloperName, TextInputLayout layoutDoYouHaveGovtHousingLoan,
      TextInputLayout layoutEmiGhl, TextInputLayout layoutExistingMortgageInUae,
      TextInputLayout layoutIntroPeriodTenor, TextInputLayout layoutOutStandingGovtHousingLoan,
      TextInputLayout layoutPropertyAddress, TextInputLayout layoutPropertyLocationEmirate,
      TextInputLayout layoutPropertyStatus, TextInputLayout layoutPropertyValue,
      TextInputLayout layoutPurposeOfLoan, TextInputLayout layoutRentalIncome,
      TextInputLayout layoutSalariedSelfEmployed, TextInputLayout layoutUseBaseRate,
      AppEditText outStandingGovtHousingLoanDropDownEditText, AppEditText propertyAddress,
      AppEditText propertyLocationEmirate, AppEditText propertyStatus, AppEditText propertyValue,
      AppEditText purposeOfLoan, AppEditText rentalIncome, LinearLayout rootLayout,
      AppEditText sourceOfIncome, AppEditText useBaseRate) {
    // Hands the binding component, root view and local field count straight to ViewDataBinding.
    // The views below are only stored: no tags are cleared and no listeners are set here.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are matched to fields by position. A caller that swaps two AppEditText or two
    // TextInputLayout arguments gets no compile error, only the wrong view in a field.
    this.mortgageNotesInput = additionalMonthlyIncome;
    this.buyoutEmiInput = buyoutEMI;
    this.developerNameInput = developerName;
    this.govtHousingLoanInput = doYouHaveGovtHousingLoanDropDownEditText;
    this.emiGhlInput = emiGhl;
    this.existingMortgageInput = existingMortgageInUAEDropDownEditText;
    this.introPeriodTenorInput = introPeriodTenor;
    this.buyoutEMILayout = layoutBuyoutEmi;
    this.developerNameLayout = layoutDeveloperName;
    this.doYouHaveGovtHousingLoanLayout = layoutDoYouHaveGovtHousingLoan;
    this.emiGhlLayout = layoutEmiGhl;
    this.existingMortgageInUAELayout = layoutExistingMortgageInUae;
    this.introPeriodTenorLayout = layoutIntroPeriodTenor;
    this.outstandingGovtHousingLoanLayout = layoutOutStandingGovtHousingLoan;
    this.propertyLocationEmirateLayout = layoutPropertyLocationEmirate;
    this.propertyStatusLayout = layoutPropertyStatus;
    this.propertyValueLayout = layoutPropertyValue;
    this.purposeOfLoanLayout = layoutPurposeOfLoan;
    this.salariedSelfEmployedLayout = layoutSalariedSelfEmployed;
    this.outstandingGovtHousingLoanInput = outStandingGovtHousingLoanDropDownEditText;
    // The propertyAddress view is stored as propertyDetailsInput.
    this.propertyDetailsInput = propertyAddress;
    this.propertyLocationEmirateInput = propertyLocationEmirate;
    this.propertyStatusInput = propertyStatus;
    this.propertyValueInput = propertyValue;
    this.purposeOfLoanInput = purposeOfLoan;
    this.mortgageRemarksInput = rentalIncome;
    this.detailsLayout = rootLayout;
    // The sourceOfIncome view is stored as salariedSelfEmployedInput.
    this.salariedSelfEmployedInput = sourceOfIncome;
    this.useBaseRateInput = useBaseRate;
  }

  /**
   * LeadFormBaseBindingImpl stores the lead in mLead, marks itself dirty and requests a rebind.
   */
  public abstract void setLead(Lead lead);
}

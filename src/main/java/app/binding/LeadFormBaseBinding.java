package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.veltavia.digisales.customui.AppEditText;
import com.veltavia.digisales.models.Lead;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the lead form bindings. It holds the edit texts and TextInputLayouts that callers reach
 * directly, plus the Lead being edited.
 */
public abstract class LeadFormBaseBinding extends ViewDataBinding {
  public final AppEditText additionalMonthlyIncome;
  public final AppEditText buyoutEMI;
  public final AppEditText developerName;
  public final AppEditText doYouHaveGovtHousingLoanDropDownEditText;
  public final AppEditText emiGhl;
  public final AppEditText existingMortgageInUAEDropDownEditText;
  public final AppEditText introPeriodTenor;
  public final TextInputLayout layoutBuyoutEmi;
  public final TextInputLayout layoutDeveloperName;
  public final TextInputLayout layoutDoYouHaveGovtHousingLoan;
  public final TextInputLayout layoutEmiGhl;
  public final TextInputLayout layoutExistingMortgageInUae;
  public final TextInputLayout layoutIntroPeriodTenor;
  public final TextInputLayout layoutOutStandingGovtHousingLoan;
  public final TextInputLayout layoutPropertyLocationEmirate;
  public final TextInputLayout layoutPropertyStatus;
  public final TextInputLayout layoutPropertyValue;
  public final TextInputLayout layoutPurposeOfLoan;
  public final TextInputLayout layoutSalariedSelfEmployed;
  public final AppEditText outStandingGovtHousingLoanDropDownEditText;
  public final AppEditText propertyAddress;
  public final AppEditText propertyLocationEmirate;
  public final AppEditText propertyStatus;
  public final AppEditText propertyValue;
  public final AppEditText purposeOfLoan;
  public final AppEditText rentalIncome;
  public final LinearLayout rootLayout;
  public final AppEditText sourceOfIncome;
  public final AppEditText useBaseRate;

  /**
   * Set by the subclass's setLead and may be null. In LeadFormBinding4 the inverse listeners drop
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
    // The dropped ones are layoutAdditionalyMontlyIncome, layoutPropertyAddress,
    // layoutRentalIncome and layoutUseBaseRate. Arguments are matched only by position, and most
    // share a type, so a subclass that swaps two still compiles but wires the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalMonthlyIncome = additionalMonthlyIncome;
    this.buyoutEMI = buyoutEMI;
    this.developerName = developerName;
    this.doYouHaveGovtHousingLoanDropDownEditText = doYouHaveGovtHousingLoanDropDownEditText;
    this.emiGhl = emiGhl;
    this.existingMortgageInUAEDropDownEditText = existingMortgageInUAEDropDownEditText;
    this.introPeriodTenor = introPeriodTenor;
    this.layoutBuyoutEmi = layoutBuyoutEmi;
    this.layoutDeveloperName = layoutDeveloperName;
    this.layoutDoYouHaveGovtHousingLoan = layoutDoYouHaveGovtHousingLoan;
    this.layoutEmiGhl = layoutEmiGhl;
    this.layoutExistingMortgageInUae = layoutExistingMortgageInUae;
    this.layoutIntroPeriodTenor = layoutIntroPeriodTenor;
    this.layoutOutStandingGovtHousingLoan = layoutOutStandingGovtHousingLoan;
    this.layoutPropertyLocationEmirate = layoutPropertyLocationEmirate;
    this.layoutPropertyStatus = layoutPropertyStatus;
    this.layoutPropertyValue = layoutPropertyValue;
    this.layoutPurposeOfLoan = layoutPurposeOfLoan;
    this.layoutSalariedSelfEmployed = layoutSalariedSelfEmployed;
    this.outStandingGovtHousingLoanDropDownEditText = outStandingGovtHousingLoanDropDownEditText;
    this.propertyAddress = propertyAddress;
    this.propertyLocationEmirate = propertyLocationEmirate;
    this.propertyStatus = propertyStatus;
    this.propertyValue = propertyValue;
    this.purposeOfLoan = purposeOfLoan;
    this.rentalIncome = rentalIncome;
    this.rootLayout = rootLayout;
    this.sourceOfIncome = sourceOfIncome;
    this.useBaseRate = useBaseRate;
  }

  /**
   * LeadFormBinding4 stores the lead in mLead, marks itself dirty and requests a rebind.
   */
  public abstract void setLead(Lead lead);
}

/*
 * Binds a Lead to seventeen read-only text views in a summary layout. The public constructor has
 * ViewDataBinding.mapBindings collect the root and these views into an 18-slot array, and the
 * private constructor casts that array into fields before marking everything dirty. setLead and
 * setVariable record a change in dirtyFlags and request a rebind. executeBindings later takes and
 * clears the flags under the lock, reads each lead property once, turns the three boolean
 * properties into Yes or No, and pushes every value to its view. With a null lead every string
 * stays null and every boolean stays false, so the text views get null text and the yes/no views
 * read No.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppTextView;
import com.veltavia.digisales.models.Lead;

/**
 * Binding runs one way only: nothing here reads text back from a view into the lead.
 */
public class LeadSummaryBinding extends LeadBaseBinding  {

  // views
  public final AppTextView propertyStatusText;
  /**
   * The field order here differs from the slot order in the bindings array, so the constructor
   * casts are the only reliable map from slot to view.
   */
  public final AppTextView doYouHaveGovtHousingLoanText;
  public final AppTextView outstandingGovtHousingLoanText;
  public final AppTextView emiGhlText;
  public final AppTextView buyoutEmiText;
  public final AppTextView sourceOfIncomeText;
  public final AppTextView additionalMonthlyIncomeText;
  public final AppTextView rentalIncomeText;
  public final AppTextView salaryMandatedText;
  public final AppTextView developerNameText;
  public final AppTextView propertyAddressText;
  public final AppTextView propertyLocationEmirateText;
  public final AppTextView purposeOfLoanText;
  public final AppTextView propertyValueText;
  public final AppTextView introPeriodTenorText;
  public final AppTextView useBaseRateText;
  public final AppTextView existingMortgageText;

  // 0x1: lead changed, 0x2: everything must be rebound
  public long dirtyFlags = -1;

  /**
   * mapBindings walks root and fills an array of 18 slots, passing no included layouts and no
   * id-only views. The private constructor then unpacks that array.
   */
  public LeadSummaryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, null));
  }

  private LeadSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root LinearLayout, which goes to LeadBaseBinding. A view of the wrong type in
    // any slot fails its cast with a ClassCastException during construction.
    super(bindingComponent, root, 0, (LinearLayout) bindings[0]);

    // Each tag is cleared once its view is picked up, because mapBindings found these views
    // through their tags and the tags serve no further purpose.
    this.rootLayout.setTag(null);
    propertyStatusText = (AppTextView) bindings[1];
    propertyStatusText.setTag(null);
    // Slots 10 to 17 hold the housing loan, EMI, income and salary views, and slots 2 to 9 hold
    // the property, tenor, rate and mortgage views.
    doYouHaveGovtHousingLoanText = (AppTextView) bindings[10];
    doYouHaveGovtHousingLoanText.setTag(null);
    outstandingGovtHousingLoanText = (AppTextView) bindings[11];
    outstandingGovtHousingLoanText.setTag(null);
    emiGhlText = (AppTextView) bindings[12];
    emiGhlText.setTag(null);
    buyoutEmiText = (AppTextView) bindings[13];
    buyoutEmiText.setTag(null);
    sourceOfIncomeText = (AppTextView) bindings[14];
    sourceOfIncomeText.setTag(null);
    additionalMonthlyIncomeText = (AppTextView) bindings[15];
    additionalMonthlyIncomeText.setTag(null);
    rentalIncomeText = (AppTextView) bindings[16];
    rentalIncomeText.setTag(null);
    salaryMandatedText = (AppTextView) bindings[17];
    salaryMandatedText.setTag(null);
    developerNameText = (AppTextView) bindings[2];
    developerNameText.setTag(null);
    propertyAddressText = (AppTextView) bindings[3];
    propertyAddressText.setTag(null);
    propertyLocationEmirateText = (AppTextView) bindings[4];
    propertyLocationEmirateText.setTag(null);
    purposeOfLoanText = (AppTextView) bindings[5];
    purposeOfLoanText.setTag(null);
    propertyValueText = (AppTextView) bindings[6];
    propertyValueText.setTag(null);
    introPeriodTenorText = (AppTextView) bindings[7];
    introPeriodTenorText.setTag(null);
    useBaseRateText = (AppTextView) bindings[8];
    useBaseRateText.setTag(null);
    existingMortgageText = (AppTextView) bindings[9];
    existingMortgageText.setTag(null);
    // Storing the binding under R.id.dataBinding on the root lets DataBindingUtil.getBinding(root)
    // return this object later.
    root.setTag(R.id.dataBinding, this);
    // Sets the full-rebind flag, so the first pass fills every view even if setLead is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR: a pending 0x1 is absorbed because 0x2 already makes
      // executeBindings rebind every view.
      dirtyFlags = 0x2L;
    }
    // Schedules a binding pass instead of binding at once, so several calls in a row lead to one
    // executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial -1 left before the constructor
      // reaches invalidateAll.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns false for any other id, so the caller can tell that this layout has no such
    // variable.
    boolean variableSet = true;
    // 3 is the variable id of the lead
    if (3 == variableId) {
      // A non-Lead object throws ClassCastException here, while null passes through to setLead
      // unchanged.
      setLead((Lead) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLead(Lead Lead) {
    // There is no null check: a null lead is stored and later renders the null and No values
    // described for executeBindings.
    this.mLead = Lead;
    synchronized(this) {
      // OR keeps any pending 0x2 from an earlier invalidateAll.
      dirtyFlags |= 0x1L;
    }
    // Notifies property-change callbacks on this binding with id 3, the same id setVariable
    // accepts.
    notifyPropertyChanged(3);
    requestRebind();
  }

  /**
   * Runs from the pass scheduled by requestRebind, or when executePendingBindings is called.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setLead that arrives during this
      // pass sets fresh flags and triggers another pass, so the change is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String emiGhlLead = null;
    java.lang.String useBaseRateLead = null;
    boolean existingMortgageLead = false;
    java.lang.String rentalIncomeLead = null;
    java.lang.String developerNameLead = null;
    java.lang.String doYouHaveGovtHousingLoanYes = null;
    java.lang.String salaryMandatedYes = null;
    java.lang.String introPeriodTenorLead = null;
    java.lang.String sourceOfIncomeLead = null;
    java.lang.String propertyValueLead = null;
    java.lang.String existingMortgageYes = null;
    java.lang.String additionalMonthlyIncomeLead = null;
    java.lang.String propertyStatusLead = null;
    java.lang.String outstandingGovtHousingLoanLead = null;
    java.lang.String buyoutEMILead = null;
    java.lang.String propertyAddressLead = null;
    boolean doYouHaveGovtHousingLoanLead = false;
    java.lang.String propertyLocationEmirateLead = null;
    java.lang.String purposeOfLoanLead = null;
    boolean salaryMandatedLead = false;
    // Reads mLead once into a local, so every view in this pass comes from the same lead even if
    // setLead runs meanwhile.
    com.veltavia.digisales.models.Lead Lead = mLead;

    // A lead change (0x1) and a full invalidate (0x2) both lead to the same full read, so masking
    // with 0x3 treats them alike.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null lead the getters are skipped, so the strings stay null and the three
        // booleans stay false.
        if (Lead != null) {
          // read Lead.emiGhl
          emiGhlLead = Lead.getEmiGhl();
          // read Lead.useBaseRate
          useBaseRateLead = Lead.getUseBaseRate();
          // read Lead.existingMortgage
          existingMortgageLead = Lead.isExistingMortgage();
          // read Lead.rentalIncome
          rentalIncomeLead = Lead.getRentalIncome();
          // read Lead.developerName
          developerNameLead = Lead.getDeveloperName();
          // read Lead.doYouHaveGovtHousingLoan
          doYouHaveGovtHousingLoanLead = Lead.getDoYouHaveGovtHousingLoan();
          // read Lead.introPeriodTenor
          introPeriodTenorLead = Lead.getIntroPeriodTenor();
          // read Lead.sourceOfIncome
          sourceOfIncomeLead = Lead.getSourceOfIncome();
          // read Lead.propertyValue
          propertyValueLead = Lead.getPropertyValue();
          // read Lead.additionalMonthlyIncome
          additionalMonthlyIncomeLead = Lead.getAdditionalMonthlyIncome();
          // read Lead.propertyStatus
          propertyStatusLead = Lead.getPropertyStatus();
          // read Lead.outstandingGovtHousingLoan
          outstandingGovtHousingLoanLead = Lead.getOutstandingGovtHousingLoan();
          // read Lead.buyoutEMI
          buyoutEMILead = Lead.getBuyoutEMI();
          // read Lead.propertyAddress
          propertyAddressLead = Lead.getPropertyAddress();
          // read Lead.propertyLocationEmirate
          propertyLocationEmirateLead = Lead.getPropertyLocationEmirate();
          // read Lead.purposeOfLoan
          purposeOfLoanLead = Lead.getPurposeOfLoan();
          // read Lead.salaryMandated
          salaryMandatedLead = Lead.isSalaryMandated();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(existingMortgageLead) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(doYouHaveGovtHousingLoanLead) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(salaryMandatedLead) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
        // For example, a lead whose getDoYouHaveGovtHousingLoan returns true shows Yes, while a
        // null lead shows No in all three yes/no views.
        doYouHaveGovtHousingLoanYes = ((doYouHaveGovtHousingLoanLead) ? ("Yes") : ("No"));
        salaryMandatedYes = ((salaryMandatedLead) ? ("Yes") : ("No"));
        existingMortgageYes = ((existingMortgageLead) ? ("Yes") : ("No"));
    }
    // The same mask as above: the views are written only when some flag was set, and then all
    // seventeen are written together.
    if ((dirtyFlags & 0x3L) != 0) {

      // TextViewBindingAdapter.setText returns early when the new text matches what the view
      // already shows, so unchanged fields are not set again.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyStatusText, propertyStatusLead);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doYouHaveGovtHousingLoanText, doYouHaveGovtHousingLoanYes);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outstandingGovtHousingLoanText, outstandingGovtHousingLoanLead);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emiGhlText, emiGhlLead);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyoutEmiText, buyoutEMILead);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceOfIncomeText, sourceOfIncomeLead);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalMonthlyIncomeText, additionalMonthlyIncomeLead);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rentalIncomeText, rentalIncomeLead);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salaryMandatedText, salaryMandatedYes);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.developerNameText, developerNameLead);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyAddressText, propertyAddressLead);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyLocationEmirateText, propertyLocationEmirateLead);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purposeOfLoanText, purposeOfLoanLead);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyValueText, propertyValueLead);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introPeriodTenorText, introPeriodTenorLead);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useBaseRateText, useBaseRateLead);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.existingMortgageText, existingMortgageYes);
    }
  }
}

/*
 * Keeps fourteen edit texts of an included form section in step with one Lead, in both directions.
 * setLead stores the Lead and sets bit 0x2, and invalidateAll sets bit 0x4; both then ask for a
 * rebind. executeBindings takes the flags under the lock and copies fourteen Lead strings into the
 * views. On a full rebind it also attaches one InverseBindingListener per view, and each listener
 * copies its view's text back through the matching Lead setter whenever the text changes. The
 * views and the listeners share state only through mLead and the flag word, and only a pass with
 * 0x4 attaches the listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.leads.ui.LeadFormController;

import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppEditText;
import com.veltavia.digisales.models.Lead;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Two-way data binding between the lead's property and income fields and their edit texts.
 */
public class LeadFormBaseBindingImpl extends LeadFormBaseBinding  {


  /**
   * Maps the ids of views with no binding expression to their slots in bindings, 15 to 32. Slots 0
   * to 14 hold the bound views.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    // Keys are view ids and values are slots. Each slot must be unique and below 33, and the view
    // found there must have the type the private constructor casts that slot to, or construction
    // fails.
    sViewsWithIds = new SparseIntArray();
    // Slots 15 to 23, 25 and 27 to 32 hold TextInputLayout wrappers, which this binding only
    // exposes as fields and never writes to.
    sViewsWithIds.put(R.id.layout_propertyStatus, 15);
    sViewsWithIds.put(R.id.layout_developerName, 16);
    sViewsWithIds.put(R.id.layout_propertyAddress, 17);
    sViewsWithIds.put(R.id.layout_propertyLocationEmirate, 18);
    sViewsWithIds.put(R.id.layout_purposeOfLoan, 19);
    sViewsWithIds.put(R.id.layout_propertyValue, 20);
    sViewsWithIds.put(R.id.layout_introPeriodTenor, 21);
    sViewsWithIds.put(R.id.layout_useBaseRate, 22);
    sViewsWithIds.put(R.id.layout_existingMortgageInUAE, 23);
    // The two drop-down edit texts in slots 24 and 26 are found by id only, so this binding gives
    // them no value and no inverse listener.
    sViewsWithIds.put(R.id.existingMortgageInUAEDropDownEditText, 24);
    sViewsWithIds.put(R.id.layout_doYouHaveGovtHousingLoan, 25);
    sViewsWithIds.put(R.id.doYouHaveGovtHousingLoanDropDownEditText, 26);
    sViewsWithIds.put(R.id.layout_outStandingGovtHousingLoan, 27);
    sViewsWithIds.put(R.id.layout_emiGHL, 28);
    sViewsWithIds.put(R.id.layout_buyout_emi, 29);
    sViewsWithIds.put(R.id.layout_salariedSelfEmployed, 30);
    sViewsWithIds.put(R.id.layout_additionalyMontlyIncome, 31);
    // Slot 32 is the highest, which is why the public constructor asks mapBindings for 33 entries.
    sViewsWithIds.put(R.id.layout_rentalIncome, 32);
  }

  // 0x2: lead changed, 0x4: everything must be rebound
  public long dirtyFlags = -1;

  /**
   * Walks the inflated root once, with no included layouts, to fill the slot array, and hands it
   * to the private constructor, which does the rest.
   */
  public LeadFormBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 33 slots in all, bindings[0] to bindings[32].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
  }

  /**
   * After the super call stores each view in its named field, this body clears layout tags,
   * registers the binding on the root and schedules the first full pass.
   */
  private LeadFormBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow LeadFormBaseBinding's parameter order. For example, bindings[13] is
    // additionalMonthlyIncome and bindings[0] is the root layout. A wrong index either throws
    // ClassCastException or wires the wrong view.
    super(bindingComponent, root, 0, (AppEditText) bindings[13]
        , (AppEditText) bindings[11]
        , (AppEditText) bindings[2]
        , (AppEditText) bindings[26]
        , (AppEditText) bindings[10]
        , (AppEditText) bindings[24]
        , (AppEditText) bindings[7]
        , (TextInputLayout) bindings[31]
        , (TextInputLayout) bindings[29]
        , (TextInputLayout) bindings[16]
        , (TextInputLayout) bindings[25]
        , (TextInputLayout) bindings[28]
        , (TextInputLayout) bindings[23]
        , (TextInputLayout) bindings[21]
        , (TextInputLayout) bindings[27]
        , (TextInputLayout) bindings[17]
        , (TextInputLayout) bindings[18]
        , (TextInputLayout) bindings[15]
        , (TextInputLayout) bindings[20]
        , (TextInputLayout) bindings[19]
        , (TextInputLayout) bindings[32]
        , (TextInputLayout) bindings[30]
        , (TextInputLayout) bindings[22]
        , (AppEditText) bindings[9]
        , (AppEditText) bindings[3]
        , (AppEditText) bindings[4]
        , (AppEditText) bindings[1]
        , (AppEditText) bindings[6]
        , (AppEditText) bindings[5]
        , (AppEditText) bindings[14]
        , (LinearLayout) bindings[0]
        , (AppEditText) bindings[12]
        , (AppEditText) bindings[8]
    );

    // Only the bound views in slots 0 to 14 have their tag cleared. Views found by id keep theirs.
    mortgageNotesInput.setTag(null);
    buyoutEmiInput.setTag(null);
    developerNameInput.setTag(null);
    emiGhlInput.setTag(null);
    introPeriodTenorInput.setTag(null);
    outstandingGovtHousingLoanInput.setTag(null);
    propertyDetailsInput.setTag(null);
    propertyLocationEmirateInput.setTag(null);
    propertyStatusInput.setTag(null);
    propertyValueInput.setTag(null);
    purposeOfLoanInput.setTag(null);
    mortgageRemarksInput.setTag(null);
    // detailsLayout is slot 0, the root itself. Clearing its plain tag leaves the keyed tag set
    // just below untouched.
    detailsLayout.setTag(null);
    salariedSelfEmployedInput.setTag(null);
    useBaseRateInput.setTag(null);
    // Stored under the R.id.dataBinding key, apart from the plain tag, so the binding can later be
    // looked up from its root view.
    root.setTag(R.id.dataBinding, this);
    // First full bind (0x4), which also attaches the inverse listeners. Field initializers run
    // before this constructor body, so the listeners already exist.
    invalidateAll();
  }

  /**
   * Forces the next pass to push all fourteen values and reattach all fourteen listeners, whatever
   * lead or flags were pending.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment drops a pending 0x2, since a full rebind covers it.
      dirtyFlags = 0x4L;
    }
    // requestRebind only schedules that pass; no view changes inside this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Read under the lock because setLead may change the flags from another thread.
    synchronized (this) {
      // Any set bit counts, including the initial -1 that stands until the constructor's
      // invalidateAll replaces it with 0x4.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // No included binding is consulted here, so zero flags alone mean nothing is pending.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for ids other than 4 and 5. A non-null value of the wrong type throws
    // ClassCastException.
    boolean variableSet = true;
    // 4 is the variable id of the form controller, 5 the one of the lead
    if (4 == variableId) {
      // the form controller is accepted but not used by this layout
      LeadFormController formController = (LeadFormController) variable;
    } else if (5 == variableId) {
      // Going through setLead keeps the dirty bit, the property notification and the rebind
      // request the same as in a direct call.
      setLead((Lead) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Called directly, through setVariable with id 5, and by LeadFormBindingImpl, which hands its
   * own Lead, null included, to its included binding in every pass where its lead changed.
   */
  @Override
  public void setLead(Lead Lead) {
    // The reference is written before the flag, so a pass that sees 0x2 also sees this Lead. A
    // null is stored too, and it empties every bound view on the next pass.
    this.mLead = Lead;
    synchronized (this) {
      // OR keeps a pending 0x4, so a lead set before the first pass still gets its listeners
      // attached.
      dirtyFlags |= 0x2L;
    }
    // Same variable id 5 as in setVariable.
    notifyPropertyChanged(5);
    // The pass runs later, so several setLead calls before it collapse into one pass with the last
    // Lead.
    requestRebind();
  }

  /**
   * Worked cases: flags 0x4 run both the value block and the listener block, 0x2 runs only the
   * value block, 0x6 runs both, and 0 runs neither and leaves the views untouched.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear in one locked step, so flags set during this pass start another pass rather
    // than being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Each local is filled from one getter and written to one view below. Pair them by the
    // assignments, since several view names do not match the property they show.
    java.lang.String emiGhlLead = null;
    java.lang.String useBaseRateLead = null;
    java.lang.String rentalIncomeLead = null;
    java.lang.String developerNameLead = null;
    java.lang.String introPeriodTenorLead = null;
    java.lang.String additionalMonthlyIncomeLead = null;
    java.lang.String propertyStatusLead = null;
    java.lang.String outstandingGovtHousingLoanLead = null;
    java.lang.String propertyAddressLead = null;
    java.lang.String buyoutEMILead = null;
    java.lang.String propertyLocationEmirateLead = null;
    java.lang.String purposeOfLoanLead = null;
    java.lang.String propertyValueLead = null;
    java.lang.String sourceOfIncomeLead = null;
    // mLead is read once, so all values in the pass come from one Lead.
    com.veltavia.digisales.models.Lead Lead = mLead;

    // 0x6 matches either bit: a new lead (0x2) or a full rebind (0x4).
    if ((dirtyFlags & 0x6L) != 0) {

      // With a null lead every bound edit text gets null.
      if (Lead != null) {
        // read Lead.emiGhl
        emiGhlLead = Lead.getEmiGhl();
        // read Lead.useBaseRate
        useBaseRateLead = Lead.getUseBaseRate();
        // read Lead.rentalIncome
        rentalIncomeLead = Lead.getRentalIncome();
        // read Lead.developerName
        developerNameLead = Lead.getDeveloperName();
        // read Lead.introPeriodTenor
        introPeriodTenorLead = Lead.getIntroPeriodTenor();
        // read Lead.additionalMonthlyIncome
        additionalMonthlyIncomeLead = Lead.getAdditionalMonthlyIncome();
        // read Lead.propertyStatus
        propertyStatusLead = Lead.getPropertyStatus();
        // read Lead.outstandingGovtHousingLoan
        outstandingGovtHousingLoanLead = Lead.getOutstandingGovtHousingLoan();
        // read Lead.propertyAddress
        propertyAddressLead = Lead.getPropertyAddress();
        // read Lead.buyoutEMI
        buyoutEMILead = Lead.getBuyoutEMI();
        // read Lead.propertyLocationEmirate
        propertyLocationEmirateLead = Lead.getPropertyLocationEmirate();
        // read Lead.purposeOfLoan
        purposeOfLoanLead = Lead.getPurposeOfLoan();
        // read Lead.propertyValue
        propertyValueLead = Lead.getPropertyValue();
        // read Lead.sourceOfIncome
        sourceOfIncomeLead = Lead.getSourceOfIncome();
      }
    }
    // Values are pushed before the listener block further down, so on the first full pass none of
    // these writes reaches a listener. On later passes, each write that changes a view's text
    // fires that view's listener, which copies the string back into mLead. A null over non-empty
    // text clears the view and comes back to the lead as an empty string.
    if ((dirtyFlags & 0x6L) != 0) {

      // mortgageNotesInput shows additionalMonthlyIncome, propertyDetailsInput shows
      // propertyAddress, mortgageRemarksInput shows rentalIncome and salariedSelfEmployedInput
      // shows sourceOfIncome. Their listeners write back to the same properties.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mortgageNotesInput, additionalMonthlyIncomeLead);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyoutEmiInput, buyoutEMILead);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.developerNameInput, developerNameLead);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emiGhlInput, emiGhlLead);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introPeriodTenorInput, introPeriodTenorLead);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outstandingGovtHousingLoanInput, outstandingGovtHousingLoanLead);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyDetailsInput, propertyAddressLead);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyLocationEmirateInput, propertyLocationEmirateLead);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyStatusInput, propertyStatusLead);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyValueInput, propertyValueLead);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purposeOfLoanInput, purposeOfLoanLead);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mortgageRemarksInput, rentalIncomeLead);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salariedSelfEmployedInput, sourceOfIncomeLead);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useBaseRateInput, useBaseRateLead);
    }
    // Only a full rebind attaches listeners. At construction the flags are 0x4, so both blocks
    // run. A later setLead leaves 0x2, so values are pushed again but the listeners are not
    // re-attached.
    if ((dirtyFlags & 0x4L) != 0) {
      // attach the listeners that write edits back to the lead

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mortgageNotesInput, null, null, null, additionalMonthlyIncomeWatcher);
      // setTextWatcher with null before, on and after callbacks attaches only the inverse
      // listener. It also removes the watcher it attached to the same view before, so repeated
      // full passes never stack listeners.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.buyoutEmiInput, null, null, null, buyoutEMIWatcher);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.developerNameInput, null, null, null, developerNameWatcher);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emiGhlInput, null, null, null, emiGhlWatcher);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.introPeriodTenorInput, null, null, null, introPeriodTenorWatcher);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.outstandingGovtHousingLoanInput, null, null, null, outstandingGovtHousingLoanWatcher);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.propertyDetailsInput, null, null, null, propertyAddressWatcher);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.propertyLocationEmirateInput, null, null, null, propertyLocationEmirateWatcher);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.propertyStatusInput, null, null, null, propertyStatusWatcher);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.propertyValueInput, null, null, null, propertyValueWatcher);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.purposeOfLoanInput, null, null, null, purposeOfLoanWatcher);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mortgageRemarksInput, null, null, null, rentalIncomeWatcher);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.salariedSelfEmployedInput, null, null, null, sourceOfIncomeWatcher);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.useBaseRateInput, null, null, null, useBaseRateWatcher);
    }
  }

  /**
   * Reads the edit text and writes the value into the current lead. It touches no dirty flag
   * itself.
   */
  public InverseBindingListener additionalMonthlyIncomeWatcher = new InverseBindingListener() {
    // Fires on every text change of mortgageNotesInput, whether typed or written by a later pass.
    // mLead is read at that moment, so the text always goes to the lead that is current when it
    // fires.
    @Override
    public void onChange() {
      // Inverse of mLead.additionalMonthlyIncome
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LeadFormBaseBindingImpl.this.mortgageNotesInput);
      // Lead
      com.veltavia.digisales.models.Lead Lead = mLead;
      // Lead != null
      boolean LeadJavaLangObjectNull = (Lead) != (null);
      // While no lead is set, the edit is dropped rather than kept for a later lead.
      if (LeadJavaLangObjectNull) {
        // The view's whole text is stored unparsed, so an emptied field sets an empty string, not
        // null.
        Lead.setAdditionalMonthlyIncome(callbackArg_0);
      }
    }
  };
  /**
   * Maps buyoutEmiInput to setBuyoutEMI, with the same fire-time read and null-lead rule as above.
   */
  public InverseBindingListener buyoutEMIWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of mLead.buyoutEMI
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LeadFormBaseBindingImpl.this.buyoutEmiInput);
      // Lead
      com.veltavia.digisales.models.Lead Lead = mLead;
      // Lead != null
      boolean LeadJavaLangObjectNull = (Lead) != (null);
      // While mLead is null the typed text stays only in the view. The pass after the next setLead
      // overwrites that view with the new lead's value, so such an edit never reaches a lead.
      if (LeadJavaLangObjectNull) {
        Lead.setBuyoutEMI(callbackArg_0);
      }
    }
  };
  /**
   * Maps developerNameInput to setDeveloperName.
   */
  public InverseBindingListener developerNameWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of mLead.developerName
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LeadFormBaseBindingImpl.this.developerNameInput);
      // Lead
      com.veltavia.digisales.models.Lead Lead = mLead;
      // Lead != null
      boolean LeadJavaLangObjectNull = (Lead) != (null);
      if (LeadJavaLangObjectNull) {
        Lead.setDeveloperName(callbackArg_0);
      }
    }
  };
  /**
   * Maps emiGhlInput to setEmiGhl. Like every listener here it sets no dirty flag, so an edit
   * never schedules a pass of this binding.
   */
  public InverseBindingListener emiGhlWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of mLead.emiGhl
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LeadFormBaseBindingImpl.this.emiGhlInput);
      // Lead
      com.veltavia.digisales.models.Lead Lead = mLead;
      // Lead != null
      boolean LeadJavaLangObjectNull = (Lead) != (null);
      if (LeadJavaLangObjectNull) {
        Lead.setEmiGhl(callbackArg_0);
      }
    }
  };
  /**
   * Maps introPeriodTenorInput to setIntroPeriodTenor; the tenor stays a string end to end.
   */
  public InverseBindingListener introPeriodTenorWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of mLead.introPeriodTenor
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LeadFormBaseBindingImpl.this.introPeriodTenorInput);
      // Lead
      com.veltavia.digisales.models.Lead Lead = mLead;
      // Lead != null
      boolean LeadJavaLangObjectNull = (Lead) != (null);
      if (LeadJavaLangObjectNull) {
        Lead.setIntroPeriodTenor(callbackArg_0);
      }
    }
  };
  public InverseBindingListener outstandingGovtHousingLoanWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of mLead.outstandingGovtHousingLoan
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LeadFormBaseBindingImpl.this.outstandingGovtHousingLoanInput);
      // Lead
      com.veltavia.digisales.models.Lead Lead = mLead;
      // Lead != null
      boolean LeadJavaLangObjectNull = (Lead) != (null);
      if (LeadJavaLangObjectNull) {
        Lead.setOutstandingGovtHousingLoan(callbackArg_0);
      }
    }
  };
  /**
   * propertyDetailsInput feeds setPropertyAddress, matching the view that the value block fills
   * from getPropertyAddress.
   */
  public InverseBindingListener propertyAddressWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of mLead.propertyAddress
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LeadFormBaseBindingImpl.this.propertyDetailsInput);
      // Lead
      com.veltavia.digisales.models.Lead Lead = mLead;
      // Lead != null
      boolean LeadJavaLangObjectNull = (Lead) != (null);
      if (LeadJavaLangObjectNull) {
        Lead.setPropertyAddress(callbackArg_0);
      }
    }
  };
  /**
   * Maps propertyLocationEmirateInput to setPropertyLocationEmirate, the same view the value block
   * fills from getPropertyLocationEmirate.
   */
  public InverseBindingListener propertyLocationEmirateWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of mLead.propertyLocationEmirate
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LeadFormBaseBindingImpl.this.propertyLocationEmirateInput);
      // Lead
      com.veltavia.digisales.models.Lead Lead = mLead;
      // Lead != null
      boolean LeadJavaLangObjectNull = (Lead) != (null);
      if (LeadJavaLangObjectNull) {
        Lead.setPropertyLocationEmirate(callbackArg_0);
      }
    }
  };
  /**
   * Maps propertyStatusInput to setPropertyStatus. The mLead read and the null check happen on
   * every change, not once when the listener is attached.
   */
  public InverseBindingListener propertyStatusWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of mLead.propertyStatus
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LeadFormBaseBindingImpl.this.propertyStatusInput);
      // Lead
      com.veltavia.digisales.models.Lead Lead = mLead;
      // Lead != null
      boolean LeadJavaLangObjectNull = (Lead) != (null);
      if (LeadJavaLangObjectNull) {
        Lead.setPropertyStatus(callbackArg_0);
      }
    }
  };
  /**
   * propertyValueInput text is passed on as typed, with no numeric conversion here.
   */
  public InverseBindingListener propertyValueWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of mLead.propertyValue
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LeadFormBaseBindingImpl.this.propertyValueInput);
      // Lead
      com.veltavia.digisales.models.Lead Lead = mLead;
      // Lead != null
      boolean LeadJavaLangObjectNull = (Lead) != (null);
      if (LeadJavaLangObjectNull) {
        Lead.setPropertyValue(callbackArg_0);
      }
    }
  };
  /**
   * Maps purposeOfLoanInput to setPurposeOfLoan.
   */
  public InverseBindingListener purposeOfLoanWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of mLead.purposeOfLoan
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LeadFormBaseBindingImpl.this.purposeOfLoanInput);
      // Lead
      com.veltavia.digisales.models.Lead Lead = mLead;
      // Lead != null
      boolean LeadJavaLangObjectNull = (Lead) != (null);
      if (LeadJavaLangObjectNull) {
        Lead.setPurposeOfLoan(callbackArg_0);
      }
    }
  };
  /**
   * rentalIncomeWatcher reads mortgageRemarksInput, the view that the value block fills from
   * getRentalIncome.
   */
  public InverseBindingListener rentalIncomeWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of mLead.rentalIncome
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LeadFormBaseBindingImpl.this.mortgageRemarksInput);
      // Lead
      com.veltavia.digisales.models.Lead Lead = mLead;
      // Lead != null
      boolean LeadJavaLangObjectNull = (Lead) != (null);
      if (LeadJavaLangObjectNull) {
        Lead.setRentalIncome(callbackArg_0);
      }
    }
  };
  /**
   * sourceOfIncomeWatcher reads salariedSelfEmployedInput, the view that the value block fills
   * from getSourceOfIncome.
   */
  public InverseBindingListener sourceOfIncomeWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of mLead.sourceOfIncome
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LeadFormBaseBindingImpl.this.salariedSelfEmployedInput);
      // Lead
      com.veltavia.digisales.models.Lead Lead = mLead;
      // Lead != null
      boolean LeadJavaLangObjectNull = (Lead) != (null);
      if (LeadJavaLangObjectNull) {
        Lead.setSourceOfIncome(callbackArg_0);
      }
    }
  };
  /**
   * This is the last of the fourteen listeners. Each one is attached to exactly one edit text in
   * the full-rebind block of executeBindings.
   */
  public InverseBindingListener useBaseRateWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of mLead.useBaseRate
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LeadFormBaseBindingImpl.this.useBaseRateInput);

      // Lead
      com.veltavia.digisales.models.Lead Lead = mLead;
      // Lead != null
      boolean LeadJavaLangObjectNull = (Lead) != (null);
      if (LeadJavaLangObjectNull) {
        Lead.setUseBaseRate(callbackArg_0);
      }
    }
  };
}

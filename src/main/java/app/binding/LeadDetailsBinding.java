/*
 * Binds a Lead to a read-only details screen: the constructor resolves 50 view slots from the
 * inflated layout, clears their binding tags and forces a first full rebind. setLead, or
 * setVariable with id 3, stores the lead, marks bit 2 dirty and schedules a rebind.
 * executeBindings then copies the lead's string getters into text views and hands the same lead to
 * the included summary binding. The dirty bits are guarded by the instance lock, and the included
 * binding is invalidated, checked for pending work and executed together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppTextView;
import com.veltavia.digisales.models.Lead;

/**
 * Most text views written here are fields inherited from CreateLeadBinding and filled through the
 * long super constructor call; the fields declared below are the views this layout adds.
 */
public class LeadDetailsBinding extends CreateLeadBinding {

    /**
     * Static, so the include map and the id map are built once per class and shared by every
     * instance.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps layout view ids to binding slots 36 to 49, the views that mapBindings finds by id
     * rather than by binding tag.
     */
    public static final SparseIntArray viewIds;
    public final CoordinatorLayout rootLayout;
    public final AppTextView genderView;
    public final LinearLayout contentLayout;
    public final AppTextView emirateView;
    public final AppTextView emiratesIdView;
    public final AppTextView employerNameView;
    public final AppTextView lengthOfServiceView;
    public final AppTextView passportNumberView;
    public final AppTextView oldPassportNumberView;
    public final AppTextView salesCommentsView;
    public final AppTextView rejectedCommentsView;
    public final AppTextView creditCommentsView;
    // bit 2: lead changed, bit 4: full rebind
    public long dirtyFlags;

    static {
        // Sized 50 to match the slot count passed to mapBindings; only index 11 receives entries.
        includedLayouts = new ViewDataBinding.IncludedLayouts(50);
        String[] layouts = new String[]{"layout_lead_details_ml_fields"};
        int[] indexes = new int[]{35};
        int[] layoutIds = new int[]{R.layout.layout_lead_details_ml_fields};
        // the layout at binding index 11 includes layout_lead_details_ml_fields at index 35
        includedLayouts.layouts[11] = layouts;
        includedLayouts.indexes[11] = indexes;
        includedLayouts.layoutIds[11] = layoutIds;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 36);
        viewIds.put(R.id.toolbarTitle, 37);
        viewIds.put(R.id.scrollView, 38);
        viewIds.put(R.id.card_view, 39);
        viewIds.put(R.id.isEmployed, 40);
        viewIds.put(R.id.employer_category_label, 41);
        viewIds.put(R.id.pensionerTextView, 42);
        viewIds.put(R.id.joint_borrower_cardview, 43);
        viewIds.put(R.id.joint_borrower, 44);
        viewIds.put(R.id.joint_borrower_details, 45);
        viewIds.put(R.id.no_of_borrowers, 46);
        viewIds.put(R.id.joint_borrower_one_name, 47);
        viewIds.put(R.id.joint_borrower_two_label, 48);
        viewIds.put(R.id.joint_borrower_two_name, 49);
    }

    public LeadDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns a 50-entry array indexed by slot; the
        // private constructor then casts each entry to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, includedLayouts, viewIds));
    }

    private LeadDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered to match CreateLeadBinding's constructor, not by slot number, so a
        // wrong slot here binds the wrong view or fails with a ClassCastException. Slot 35 is cast
        // to LeadSummaryBinding, the binding of the layout that the static include map places at
        // that index.
        super(bindingComponent, root, 1, (AppTextView) bindings[23], (AppTextView) bindings[20], (CardView) bindings[39], (AppTextView) bindings[19], (AppTextView) bindings[21], (AppTextView) bindings[24], (AppTextView) bindings[7], (AppTextView) bindings[8], (AppTextView) bindings[28], (AppTextView) bindings[41], (AppTextView) bindings[3], (AppTextView) bindings[6], (AppTextView) bindings[40], (AppTextView) bindings[44], (CardView) bindings[43], (LinearLayout) bindings[45], (AppTextView) bindings[47], (AppTextView) bindings[48], (AppTextView) bindings[49], (AppTextView) bindings[4], (LeadSummaryBinding) bindings[35], (AppTextView) bindings[1], (AppTextView) bindings[2], (AppTextView) bindings[18], (AppTextView) bindings[22], (AppTextView) bindings[5], (AppTextView) bindings[9], (AppTextView) bindings[46], (AppTextView) bindings[42], (AppTextView) bindings[14], (AppTextView) bindings[13], (AppTextView) bindings[12], (AppTextView) bindings[17], (ScrollView) bindings[38], (AppTextView) bindings[15], (AppTextView) bindings[16], (Toolbar) bindings[36], (AppTextView) bindings[37]);
        // All bits are set until invalidateAll() at the end replaces them with the full-rebind bit 4.
        dirtyFlags = -1L;
        // Clearing each tag removes the binding-slot tag that mapBindings used to find the view.
        additionalIncomeText.setTag(null);
        birthDateText.setTag(null);
        emailText.setTag(null);
        emirateText.setTag(null);
        emiratesIdText.setTag(null);
        employerCategoryText.setTag(null);
        tmlCommentText.setTag(null);
        employerNameText.setTag(null);
        genderText.setTag(null);
        monthlyIncomeText.setTag(null);
        passportNumberText.setTag(null);
        ViewDataBinding included = includedLayout;
        // The included binding is made part of this one (it rebinds with it). The step is skipped when
        // slot 35 produced no binding.
        if (included != null) {
            setContainedBinding(included);
        }

        relationshipText.setTag(null);
        rentalIncomeText.setTag(null);
        pensionerText.setTag(null);
        employerConfirmationText.setTag(null);
        // Slot 0 is the layout root.
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        genderView = (AppTextView) bindings[10];
        genderView.setTag(null);
        // Slot 11 is the view that hosts the included summary layout, per the static include map.
        contentLayout = (LinearLayout) bindings[11];
        contentLayout.setTag(null);
        emirateView = (AppTextView) bindings[25];
        emirateView.setTag(null);
        emiratesIdView = (AppTextView) bindings[26];
        emiratesIdView.setTag(null);
        employerNameView = (AppTextView) bindings[27];
        employerNameView.setTag(null);
        lengthOfServiceView = (AppTextView) bindings[29];
        lengthOfServiceView.setTag(null);
        passportNumberView = (AppTextView) bindings[30];
        passportNumberView.setTag(null);
        oldPassportNumberView = (AppTextView) bindings[31];
        oldPassportNumberView.setTag(null);
        salesCommentsView = (AppTextView) bindings[32];
        salesCommentsView.setTag(null);
        rejectedCommentsView = (AppTextView) bindings[33];
        rejectedCommentsView.setTag(null);
        creditCommentsView = (AppTextView) bindings[34];
        creditCommentsView.setTag(null);
        mobileStartDigitText.setTag(null);
        mobileFirstThreeDigitsText.setTag(null);
        toolbarTitleText.setTag(null);
        createLeadTitleText.setTag(null);
        createLeadSubtitleText.setTag(null);
        termsText.setTag(null);
        confirmationText.setTag(null);
        secondaryText.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding, so the binding can be
        // looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        // Must run last. It replaces the all-ones mask with bit 4 and requests the first rebind,
        // and it can only do that safely once every view field and the included binding are
        // assigned.
        invalidateAll();
    }

    /**
     * Reads and clears the dirty bits under the lock, so a setLead that arrives mid-pass sets
     * fresh bits and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        Lead lead = this.lead;
        String cost = null;
        String productInterest = null;
        String productType = null;
        String leadApplicationStatus = null;
        String gender = null;
        String tier = null;
        String monthlySalary = null;
        String emiratesID = null;
        String requestedAmount = null;
        String creditComments = null;
        String emirate = null;
        String dateOfBirth = null;
        String currentEMI = null;
        String firstName = null;
        String nationality = null;
        String subProductInterest = null;
        String philosophy = null;
        String passportNumber = null;
        String email = null;
        String rejectedComments = null;
        String employerName = null;
        String yearOfManufacture = null;
        String employmentType = null;
        String employerCategory = null;
        String campaignCode = null;
        String leadRef = null;
        String salesComments = null;
        String dealerName = null;
        String mobileNumber = null;
        String lastName = null;
        String oldPassportnumber = null;
        String lengthOfService = null;
        String tenure = null;
        // Mask 6 is bit 2 (lead changed) or bit 4 (full rebind). For example, after setLead the
        // flags are 2, and 2 & 6 = 2, so the getters run. With a null lead every string stays
        // null.
        if ((dirty & 6L) != 0L && lead != null) {
            productType = lead.getProductType();
            tier = lead.getTier();
            emirate = lead.getEmirate();
            currentEMI = lead.getCurrentEMI();
            firstName = lead.getFirstName();
            nationality = lead.getNationality();
            subProductInterest = lead.getSubProductInterest();
            passportNumber = lead.getPassportNumber();
            rejectedComments = lead.getRejectedComments();
            yearOfManufacture = lead.getYearOfManufacture();
            employmentType = lead.getEmploymentType();
            employerCategory = lead.getEmployerCategory();
            campaignCode = lead.getCampaignCode();
            employerName = lead.getEmployerName();
            salesComments = lead.getSalesComments();
            productInterest = lead.getProductInterest();
            leadApplicationStatus = lead.getLeadApplicationStatus();
            monthlySalary = lead.getMonthlySalary();
            emiratesID = lead.getEmiratesID();
            creditComments = lead.getCreditComments();
            dateOfBirth = lead.getDateOfBirth();
            dealerName = lead.getDealerName();
            cost = lead.getCost();
            requestedAmount = lead.getRequestedAmount();
            tenure = lead.getTenure();
            gender = lead.getGender();
            lastName = lead.getLastName();
            email = lead.getEmail();
            philosophy = lead.getPhilosophy();
            mobileNumber = lead.getMobileNumber();
            lengthOfService = lead.getLengthOfService();
            leadRef = lead.getLeadRef();
            oldPassportnumber = lead.getOldPassportnumber();
        }

        // Uses the same mask even when the lead is null, so clearing the lead writes null text to
        // every view and passes null to the included binding.
        if ((dirty & 6L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(additionalIncomeText, cost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(birthDateText, campaignCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emailText, currentEMI);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emirateText, employmentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emiratesIdText, dealerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(employerCategoryText, dateOfBirth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tmlCommentText, email);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(employerNameText, employerCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(genderText, firstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(monthlyIncomeText, monthlySalary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(passportNumberText, lastName);
            // The included summary binding receives the same Lead object and binds its own fields
            // from it.
            includedLayout.setLead(lead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(relationshipText, leadRef);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(rentalIncomeText, leadApplicationStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(pensionerText, tenure);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(employerConfirmationText, yearOfManufacture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(genderView, gender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emirateView, emirate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emiratesIdView, emiratesID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(employerNameView, employerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(lengthOfServiceView, lengthOfService);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(passportNumberView, passportNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(oldPassportNumberView, oldPassportnumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(salesCommentsView, salesComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(rejectedCommentsView, rejectedComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(creditCommentsView, creditComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mobileStartDigitText, mobileNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mobileFirstThreeDigitsText, nationality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(toolbarTitleText, philosophy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(createLeadTitleText, productInterest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(createLeadSubtitleText, productType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(termsText, requestedAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(confirmationText, subProductInterest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondaryText, tier);
        }

        // Runs the included binding's pending work on every pass, whether or not this binding's
        // own bits were set.
        executeBindingsOn(includedLayout);
    }

    /**
     * Returns true when either this binding or the included one has changes not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return includedLayout.hasPendingBindings();
    }

    /**
     * Overwrites the flags rather than ORing into them: any pending bit 2 is replaced by bit 4,
     * which covers everything mask 6 tests. It also invalidates the included binding, so the whole
     * tree rebinds.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }

        includedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Variable id 3 is the lead; any other id returns false so the caller knows it was not
     * handled. A value of another type fails with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.setLead((Lead) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * The field is written before the lock is taken, so only the flag update is guarded. The
     * notification for property 3 goes out before the scheduled rebind runs.
     */
    @Override
    public void setLead(Lead value) {
        lead = value;
        synchronized (this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(3);
        requestRebind();
    }
}

/*
 * Binds one Lead to a lead card with a product type view, using inherited text views: days created
 * goes to titleText, lead ref to subtitleText, mobile number to amountText and the comma-joined
 * name to statusText. setVariable sets dirty bit 1 and invalidateAll sets bit 2. executeBindings
 * snapshots and clears the bits, sets the texts for either bit and attaches watchers only for bit
 * 2. Three inverse listeners copy the title, subtitle and amount text back into the current lead.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppTextView;
import com.veltavia.digisales.models.Lead;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.Strings;

public class LeadItemWithProductTypeBinding extends LeadHeaderBaseBinding  {

    // views with ids
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 8 of the nine-slot bindings array are filled by view id, and slots 0 to 4
        // come from the layout's binding tags.
        sViewsWithIds.put(R.id.leadItemLayout, 5);
        sViewsWithIds.put(R.id.imageView3, 6);
        sViewsWithIds.put(R.id.productTypeTextView, 7);
        sViewsWithIds.put(R.id.statusImageView, 8);
    }

    public final CardView cardView;

    public long mDirtyFlags;



    public LeadItemWithProductTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LeadItemWithProductTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot order: 3 days created, 6 image, 4 lead ref, 5 item layout, 2 mobile number, 1 full
        // name, 7 product type, 8 status image; the arguments must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0,
                    (AppTextView) bindings[3],
                    (ImageView) bindings[6],
                    (AppTextView) bindings[4],
                    (RelativeLayout) bindings[5],
                    (AppTextView) bindings[2],
                    (AppTextView) bindings[1],
                    (AppTextView) bindings[7],
                    (ImageView) bindings[8]
                );

        // invalidateAll at the end of the constructor overwrites this with 2, so the first pass
        // sets the texts and attaches the watchers.
        this.mDirtyFlags = -1L;


        // Clears the binding tags on the four text views and the card that the layout marked for
        // binding.
        titleText.setTag(null);
        subtitleText.setTag(null);

        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);

        // Tagging the root lets the runtime look this binding up from the inflated view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            this.lead = (Lead) variable;
            synchronized (this) {
                // Bit 1 marks a new lead, and the OR keeps any pending bit 2 from invalidateAll.
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(3);
            this.requestRebind();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long flag = 0L;
        String value = null;
        String value1 = null;
        String value2 = null;
        String message = null;
        // Snapshot and reset happen together under the lock, so bits set during binding wait for
        // the next pass.
        synchronized (this) {
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Lead lead = this.lead;
        if ((3 & flag) != 0) {
            String firstName = null;
            String lastName = null;
            // With a null lead every value stays null, so the four views receive null text rather
            // than keeping their old text.
            if (lead != null) {
                value = lead.getDaysCreatedBefore();
                lastName = lead.getLastName();
                value1 = lead.getMobileNumber();
                value2 = lead.getLeadRef();
                firstName = lead.getFirstName();
            }
            message = Strings.concatStrings(Strings.concatStrings(firstName, ","), lastName);
        }
        if ((3 & flag) != 0) {
            TextViewBindingAdapter.setText(titleText, value);
            TextViewBindingAdapter.setText(subtitleText, value2);
            TextViewBindingAdapter.setText(amountText, value1);
            TextViewBindingAdapter.setText(statusText, message);
        }
        // Watchers are attached only on bit 2. A new lead alone reuses the watchers already
        // attached, which works because the listeners read the lead field when they fire.
        if ((2 & flag) != 0) {
            TextViewBindingAdapter.setTextWatcher(titleText, null, null, null, this.daysCreatedBeforeListener);
            TextViewBindingAdapter.setTextWatcher(subtitleText, null, null, null, this.leadRefListener);
            TextViewBindingAdapter.setTextWatcher(amountText, null, null, null, this.mobileNumberListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 outright, dropping any pending bit 1; mask 3 still rebinds the texts.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }


    public InverseBindingListener daysCreatedBeforeListener = new InverseBindingListener() {


        @Override
        public void onChange() {
            // titleText shows days created, so its edited text goes back into that field of the
            // current lead; this is skipped while the lead is null.
            String value = TextViewBindingAdapter.getTextString(LeadItemWithProductTypeBinding.this.titleText);
            Lead lead = LeadItemWithProductTypeBinding.this.lead;
            boolean objNotNull = lead != null;
            if (objNotNull) {
                lead.setDaysCreatedBefore(value);
            }
        }
    };

    // Ref
    public InverseBindingListener leadRefListener = new InverseBindingListener() {


        @Override
        public void onChange() {
            // subtitleText is filled from the lead ref, so its text is written back there.
            String value = TextViewBindingAdapter.getTextString(LeadItemWithProductTypeBinding.this.subtitleText);
            Lead lead = LeadItemWithProductTypeBinding.this.lead;
            boolean objNotNull = lead != null;
            if (objNotNull) {
                lead.setLeadRef(value);
            }
        }
    };

    // mobile number
    public InverseBindingListener mobileNumberListener = new InverseBindingListener() {


        @Override
        public void onChange() {
            // amountText is filled from the mobile number, so its edited text is written back into
            // the mobile number.
            String value = TextViewBindingAdapter.getTextString(LeadItemWithProductTypeBinding.this.amountText);
            Lead lead = LeadItemWithProductTypeBinding.this.lead;
            boolean objNotNull = lead != null;
            if (objNotNull) {
                lead.setMobileNumber(value);
            }
        }
    };
}

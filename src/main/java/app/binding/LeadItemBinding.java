/*
 * Binds one Lead to a lead list card and copies edits back into it. The constructor gathers the
 * layout's views with mapBindings and starts with a full invalidation. setVariable stores the lead
 * and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings takes and clears the bits
 * under the lock, writes the texts for either bit, and attaches text watchers only for bit 2.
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

public class LeadItemBinding extends AbstractLeadItemBinding {

    // views with ids
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.leadItemLayout, 5);
        sViewsWithIds.put(R.id.imageView3, 6);
        sViewsWithIds.put(R.id.statusImageView, 7);
    }

    public final CardView cardView;
    public long mDirtyFlags;

    public LeadItemBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the bindings array length, covering slots 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LeadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

       // Slot order matters: 3 is days created, 4 lead ref, 2 mobile number and 1 full name, and
       // slots 5 to 7 hold the id-mapped views.
       super(bindingComponent, root, 0,
                (AppTextView) bindings[3],
                (ImageView) bindings[6],
                (AppTextView) bindings[4],
                (RelativeLayout) bindings[5],
                (AppTextView) bindings[2],
                (AppTextView) bindings[1],
                (ImageView) bindings[7]
        );

        // invalidateAll at the end of the constructor replaces this with 2, so the first
        // executeBindings sees flag 2, which passes both the 3 and the 2 masks and sets texts and
        // watchers.
        this.mDirtyFlags = -1L;

        // Clears the tags the layout used to mark these views for binding.
        this.daysCreatedBeforeView.setTag(null);
        this.leadRefView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.mobileNumberView.setTag(null);
        this.fullNameView.setTag(null);

        // The root tag lets the data binding runtime find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            this.lead = (Lead) variable;
            synchronized (this) {
                // The OR keeps a still pending bit 2, so a lead set before the first pass still
                // gets its watchers attached.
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
        // Reading and clearing together under the lock means a setVariable that runs during this
        // pass sets bits for the next pass instead of being lost.
        synchronized (this) {
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Lead lead = this.lead;
        // Mask 3 covers both bits: flag 1 (new lead) rebinds texts only, while flag 2
        // (invalidateAll) rebinds texts and watchers.
        if ((3 & flag) != 0) {
            String firstName = null;
            String lastName = null;
            if (lead != null) {
                value = lead.getDaysCreatedBefore();
                lastName = lead.getLastName();
                value1 = lead.getMobileNumber();
                value2 = lead.getLeadRef();
                firstName = lead.getFirstName();
            }
            // The full name is first name, a comma, then last name, joined through two nested
            // concatStrings calls.
            message = Strings.concatStrings(Strings.concatStrings(firstName, ","), lastName);
        }
        if ((3 & flag) != 0) {
            TextViewBindingAdapter.setText(this.daysCreatedBeforeView, value);
            TextViewBindingAdapter.setText(this.leadRefView, value2);
            TextViewBindingAdapter.setText(this.mobileNumberView, value1);
            TextViewBindingAdapter.setText(this.fullNameView, message);
        }
        // setVariable never sets bit 2, so watchers are attached only per invalidateAll.
        // fullNameView gets no watcher, so edits to it are not written back.
        if ((2 & flag) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.daysCreatedBeforeView, null, null, null, this.daysCreatedBeforeListener);
            TextViewBindingAdapter.setTextWatcher(this.leadRefView, null, null, null, this.leadRefListener);
            TextViewBindingAdapter.setTextWatcher(this.mobileNumberView, null, null, null, this.mobileNumberListener);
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
            // Assigns rather than ORs, dropping a pending bit 1; the texts still rebind because
            // mask 3 includes bit 2.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }


    /**
     * Reads the lead field at change time, so it writes into whichever lead is current, and it
     * does nothing while no lead is set.
     */
    public InverseBindingListener daysCreatedBeforeListener = new InverseBindingListener() {


        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(LeadItemBinding.this.daysCreatedBeforeView);
            Lead lead = LeadItemBinding.this.lead;
            boolean objNotNull = lead != null;
            if (objNotNull) {
                lead.setDaysCreatedBefore(value);
            }
        }
    };

    public InverseBindingListener leadRefListener = new InverseBindingListener() {


        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(LeadItemBinding.this.leadRefView);
            Lead lead = LeadItemBinding.this.lead;
            boolean objNotNull = lead != null;
            if (objNotNull) {
                lead.setLeadRef(value);
            }
        }
    };

    public InverseBindingListener mobileNumberListener = new InverseBindingListener() {


        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(LeadItemBinding.this.mobileNumberView);
            Lead lead = LeadItemBinding.this.lead;
            if (lead != null) {
                lead.setMobileNumber(value);
            }
        }
    };
}

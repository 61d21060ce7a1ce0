/*
 * Binds a ProductSelection to a form card two-way. The constructor maps eight views and triggers a
 * full invalidation, and setVariable stores the selection and marks bit 1. executeBindings takes
 * and clears the dirty bits under the lock and copies the action, philosophy, product interest and
 * product type strings into the button and the edit texts when either bit is set. It attaches the
 * four inverse listeners only on bit 2, and each listener writes its view's text into the
 * selection held at that moment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppButton;
import com.veltavia.digisales.customui.AppEditText;
import com.veltavia.digisales.models.ProductSelection;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductSelectionBinding extends AbstractProductSelectionBinding {

    // views with ids
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The three TextInputLayouts take slots 5 to 7 by view id; the card, the three edit texts
        // and the button in slots 0 to 4 come from binding tags.
        sViewsWithIds.put(R.id.layout_producttype_a, 5);
        sViewsWithIds.put(R.id.layout_productinterest_a, 6);
        sViewsWithIds.put(R.id.layout_philosophy_a, 7);
    }

    public long mDirtyFlags;

    public ProductSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the bindings array length, covering slots 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ProductSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Order follows the base constructor: card 0, button 4, layouts 7, 6, 5, then edit texts
        // 3, 2, 1 for philosophy, interest and type.
        super(bindingComponent, root, 0,
                (CardView) bindings[0],
                (AppButton) bindings[4],
                (TextInputLayout) bindings[7],
                (TextInputLayout) bindings[6],
                (TextInputLayout) bindings[5],
                (AppEditText) bindings[3],
                (AppEditText) bindings[2],
                (AppEditText) bindings[1]);

        // invalidateAll at the end replaces this with 2, which passes both masks in
        // executeBindings.
        this.mDirtyFlags = -1L;

        // Only the tagged views are cleared; the three layouts, found by id, are left alone.
        this.cardView.setTag(null);
        this.actionButton.setTag(null);
        this.philosophyEditText.setTag(null);
        this.productInterestEditText.setTag(null);
        this.productTypeEditText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 8 is the one variable this binding accepts; any other id returns false and changes
        // nothing.
        if (8 == variableId) {
            this.productSelection = (ProductSelection) variable;
            synchronized (this) {
                // The OR keeps a pending bit 2, so watchers are still attached on the next pass.
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(8);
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
        String value3 = null;

        // Snapshot and reset under the lock, so a setVariable during binding schedules another
        // pass instead of being lost.
        synchronized (this) {
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProductSelection productSelectionObj = this.productSelection;
        // When the selection is null, all four values stay null, so a dirty pass hands null text
        // to the views rather than keeping their old text.
        if ((3L & flag) != 0L && productSelectionObj != null) {
            value = productSelectionObj.getProductInterest();
            value1 = productSelectionObj.getProductType();
            value2 = productSelectionObj.getAction();
            value3 = productSelectionObj.getPhilosophy();
        }

        if ((3 & flag) != 0) {
            // value2 is the action, value3 the philosophy, value the product interest and value1
            // the product type.
            TextViewBindingAdapter.setText(this.actionButton, value2);
            TextViewBindingAdapter.setText(this.philosophyEditText, value3);
            TextViewBindingAdapter.setText(this.productInterestEditText, value);
            TextViewBindingAdapter.setText(this.productTypeEditText, value1);
        }

        // Bit 2 comes only from invalidateAll, so a new selection reuses the watchers already
        // attached; this works because the listeners read the field when they fire.
        if ((2 & flag) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.actionButton, null, null, null, this.actionListener);
            TextViewBindingAdapter.setTextWatcher(this.philosophyEditText, null, null, null, this.philosophyListener);
            TextViewBindingAdapter.setTextWatcher(this.productInterestEditText, null, null, null, this.productInterestListener);
            TextViewBindingAdapter.setTextWatcher(this.productTypeEditText, null, null, null, this.productTypeListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, 1 or 2, means executeBindings still has work to do.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2, discarding a pending bit 1; the 3 mask still rebinds the texts.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }


    public InverseBindingListener actionListener = new InverseBindingListener() {


        @Override
        public void onChange() {
            // Writes the button's text into the selection's action, with no effect while the
            // selection is null.
            String value = TextViewBindingAdapter.getTextString(ProductSelectionBinding.this.actionButton);
            ProductSelection productSelectionObj = productSelection;
            if (productSelectionObj != null) {
                productSelectionObj.setAction(value);
            }
        }
    };

    public InverseBindingListener philosophyListener = new InverseBindingListener() {


        @Override
        public void onChange() {
            // Philosophy edits go into the selection that is current when the text changes.
            String value = TextViewBindingAdapter.getTextString(ProductSelectionBinding.this.philosophyEditText);
            ProductSelection productSelectionObj = productSelection;
            if (productSelectionObj != null) {
                productSelectionObj.setPhilosophy(value);
            }
        }
    };

    public InverseBindingListener productInterestListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Product interest edits are copied into the current selection, if any.
            String value = TextViewBindingAdapter.getTextString(ProductSelectionBinding.this.productInterestEditText);
            ProductSelection productSelectionObj = productSelection;
            if (productSelectionObj != null) {
                productSelectionObj.setProductInterest(value);
            }
        }
    };

    public InverseBindingListener productTypeListener = new InverseBindingListener() {


        @Override
        public void onChange() {
            // Product type edits are copied into the current selection; this is skipped when none
            // is set.
            String value = TextViewBindingAdapter.getTextString(ProductSelectionBinding.this.productTypeEditText);
            ProductSelection productSelectionObj = productSelection;
            boolean objNotNull = productSelectionObj != null;
            if (objNotNull) {
                productSelectionObj.setProductType(value);
            }
        }
    };
}

/*
 * Binds one document row: mapBindings finds the row's views, setVariable stores a Document and
 * marks it dirty, and executeBindings later copies its file name and type into the two text views.
 * A dirty-bit mask, changed under a lock on the binding, records what must be refreshed. Two
 * inverse listeners carry text edited in those views back into the same Document, so data flows
 * both ways.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppTextView;
import com.veltavia.digisales.models.Document;

public class DocumentItemBindingImpl extends DocumentItemBinding {

    /**
     * Slots in the array mapBindings fills for the two image views: viewDoc goes to 3 and
     * deleteDoc to 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDoc, 3);
        sViewsWithIds.put(R.id.deleteDoc, 4);
    }

    /**
     * Bit 0x1 marks a new document and bit 0x2 a full rebind; -1 sets every bit until the
     * constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final CardView mboundView0;

    public DocumentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: 0 card, 1 file name, 2 type, 3 viewDoc, 4 deleteDoc.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // the views are mapped once and handed to the constructor doing the actual setup
    private DocumentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (AppTextView) bindings[1], (AppTextView) bindings[2], (ImageView) bindings[3]);
        this.fileName.setTag(null);
        this.type.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 2 falls inside the 0x3 mask, so the text is reread from the
            // document anyway and the watchers are attached again.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is this binding's id for the document variable; other ids return false so the caller
        // knows nothing was consumed.
        if (2 == variableId) {
            this.mDocument = (Document) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change made during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String documentFileName = null;
        java.lang.String documentType = null;
        com.veltavia.digisales.models.Document document = mDocument;
        // Either bit rereads the document; with no document both strings stay null and the views
        // are given null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (document != null) {
                    // read document.fileName
                    documentFileName = document.getFileName();
                    // read document.type
                    documentType = document.getType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileName, documentFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, documentType);
        }
        // Watchers are attached only on a full rebind, not on each document change.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fileName, null, null, null, fileNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.type, null, null, null, typeListener);
        }
    }

    /**
     * Writes the file-name view's new text into the current document; with no document bound the
     * edit is dropped. typeListener does the same for the type.
     */
    public androidx.databinding.InverseBindingListener fileNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fileName);
            Document topDocument = DocumentItemBindingImpl.this.mDocument;
            if ((topDocument != null ? 1 : 0) != 0) {
                topDocument.setFileName(newValue);
            }
        }
    };

    public androidx.databinding.InverseBindingListener typeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(type);
            Document topDocument = DocumentItemBindingImpl.this.mDocument;
            if ((topDocument != null ? 1 : 0) != 0) {
                topDocument.setType(newValue);
            }
        }
    };
}

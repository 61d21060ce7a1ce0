/*
 * Two-way binds the OTP consent screen: the OTP edit text mirrors CreateLeadRequest's otp value,
 * and the submit button's text mirrors OtpContext.purpose. setAccount sets dirty bit 1 and
 * setRequest sets bit 2, and each schedules a rebind. executeBindings refreshes the button under
 * mask 5 and the edit text under mask 6. On the constructor's full rebind (bit 4) it attaches
 * watchers whose listeners copy view text back into the current model, discarding the text when
 * that model is null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.leads.ui.OtpContext;
import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AnimatingProgressBar;
import com.veltavia.digisales.customui.AppButton;
import com.veltavia.digisales.customui.AppEditText;
import com.veltavia.digisales.customui.AppTextView;
import com.veltavia.digisales.models.CreateLeadRequest;
import com.google.android.material.textfield.TextInputLayout;

public class OtpConsentBinding extends OtpConsentBindingBase {
    public static final SparseIntArray viewIds;
    public androidx.databinding.InverseBindingListener otpEditTextandroidTextAttrChanged;
    public androidx.databinding.InverseBindingListener submitButtonandroidTextAttrChanged;
    /**
     * Slot 0, the layout root; kept in this class rather than in the base class.
     */
    public final CoordinatorLayout rootLayout;
    // bit 1: account changed, bit 2: request changed, bit 4: full rebind
    public long dirtyFlags;

    static {
        // Slots 3 to 14 come from view ids; slots 0 to 2 come from binding tags.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.toolbar_title, 4);
        viewIds.put(R.id.activity_otp, 5);
        viewIds.put(R.id.consentLayout, 6);
        viewIds.put(R.id.consentCheckBox, 7);
        viewIds.put(R.id.consentTextViewMsg, 8);
        viewIds.put(R.id.otpLayout, 9);
        viewIds.put(R.id.secondsTextView, 10);
        viewIds.put(R.id.otpTextViewMsg, 11);
        viewIds.put(R.id.textView5, 12);
        viewIds.put(R.id.progressBar, 13);
        viewIds.put(R.id.layout_otp, 14);
    }

    public OtpConsentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    private OtpConsentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows OtpConsentBindingBase's constructor: slot 2 is the OTP edit text
        // and slot 1 the submit button.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[5], (AppCompatCheckBox) bindings[7], (LinearLayout) bindings[6], (AppTextView) bindings[8], (TextInputLayout) bindings[14], (AppEditText) bindings[2], (RelativeLayout) bindings[9], (AppTextView) bindings[11], (AnimatingProgressBar) bindings[13], (AppTextView) bindings[10], (AppTextView) bindings[12], (Toolbar) bindings[3], (ImageView) bindings[4], (AppButton) bindings[1]);
        // All bits stay set until invalidateAll at the end replaces them with bit 4.
        dirtyFlags = -1L;
        // Each change in the OTP field is written to whichever request is bound at that moment.
        otpEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String textReceived = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpEditText);
                CreateLeadRequest request = OtpConsentBinding.this.request;
                if (request != null) {
                    request.setOtp(textReceived);
                }
            }
        };
        // Copies the button's displayed text into account.purpose, including text that this
        // binding set itself.
        submitButtonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String account_bean_purposeGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(submitButton);
                OtpContext account = OtpConsentBinding.this.account;
                if (account != null) {
                    account.purpose = account_bean_purposeGet;
                }
            }
        };
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        otpEditText.setTag(null);
        submitButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The flags are read and cleared together under the lock, so setter calls made during the pass
     * survive for the next one.
     */
    @Override
    public void executeBindings() {
        String account_bean_purpose = null;
        String request_bean_otp = null;

        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        OtpContext account = this.account;
        CreateLeadRequest request = this.request;
        // Mask 5 is bit 1 (account) or bit 4. For example, setRequest alone leaves the flags at 2,
        // and 2 & 5 = 0, so purpose is not re-read and the button keeps its text.
        if ((dirty & 5L) != 0L) {
            if (account != null) {
                account_bean_purpose = account.purpose;
            }
        }

        if ((dirty & 6L) != 0L && request != null) {
            request_bean_otp = request.getOtp();
        }

        if ((dirty & 6L) != 0L) {
            // On the first pass this text is set before the watcher is attached, so the initial
            // OTP does not echo back into the request.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(otpEditText, request_bean_otp);
        }

        // The write-back listeners are attached only on a full rebind, which invalidateAll() triggers once
        // from the constructor.
        if ((dirty & 4L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(otpEditText, null, null, null, otpEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(submitButton, null, null, null, submitButtonandroidTextAttrChanged);
        }

        if ((dirty & 5L) != 0L) {
            // This text is set after the watcher is attached, so a full rebind can route the
            // purpose text through the listener back into account.purpose.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(submitButton, account_bean_purpose);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Replaces the flags rather than ORing into them; bit 4 alone satisfies every mask used in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }

        requestRebind();
    }

    /**
     * Id 7 is the account and id 1 the request; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (7 == variableId) {
            setAccount((OtpContext) value);
        } else if (1 == variableId) {
            setRequest((CreateLeadRequest) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setAccount(OtpContext value) {
        account = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Setting bit 2 refreshes only the OTP field; the button text is untouched.
     */
    @Override
    public void setRequest(CreateLeadRequest value) {
        request = value;
        synchronized (this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(1);
        requestRebind();
    }
}

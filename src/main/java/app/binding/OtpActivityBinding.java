/*
 * Binds the OTP entry screen two ways. The OTP edit text mirrors VerifyOTPRequest through getOtp
 * and setOtp, and the submit button text mirrors OtpFieldController.buttonLabel. Each setter marks
 * a dirty bit and requests a rebind. executeBindings then takes a snapshot of the bits, clears
 * them and pushes only the affected values to the views. The first pass also attaches two text
 * watchers, and their listeners copy changed text back into whichever model object is currently
 * set, skipping it when that object is null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.login.OtpFieldController;

import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppButton;
import com.veltavia.digisales.customui.AppEditText;
import com.veltavia.digisales.customui.AppTextView;
import com.veltavia.digisales.customui.CircleProgressBar;
import com.veltavia.digisales.models.VerifyOTPRequest;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public class OtpActivityBinding extends OtpFormBinding   {

    /**
     * Slots 3 to 12 come from view ids. Slots 0 to 2 are the root coordinator layout, the OTP edit
     * text and the submit button, which are not in this map.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.activity_otp, 6);
        sViewsWithIds.put(R.id.otpTextViewMsg, 7);
        sViewsWithIds.put(R.id.otpLayout, 8);
        sViewsWithIds.put(R.id.circleProgressBar, 9);
        sViewsWithIds.put(R.id.secondsTextView, 10);
        sViewsWithIds.put(R.id.textView5, 11);
        sViewsWithIds.put(R.id.layout_otp, 12);
    }
    // views
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener otpWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of otpRequest.otp
            String otpRequestOtp = TextViewBindingAdapter.getTextString(otpEditText);
            // otpRequest != null
            boolean otpRequestJavaLangObjectNull = false;
            // otpRequest
            VerifyOTPRequest otpRequest = OtpActivityBinding.this.otpRequest;

            otpRequestJavaLangObjectNull = (otpRequest) != (null);
            if (otpRequestJavaLangObjectNull) {




                otpRequest.setOtp(otpRequestOtp);
            }
        }
    };
    /**
     * Follows the same pattern for the submit button. Any change to its text, including one made
     * by executeBindings, is copied into otpData.buttonLabel as a plain field write.
     */
    public InverseBindingListener dataWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of otpData.buttonLabel
            String otpDataButtonLabel = TextViewBindingAdapter.getTextString(submitButton);
            // otpData != null
            boolean otpDataJavaLangObjectNull = false;
            // otpData
            OtpFieldController otpData = OtpActivityBinding.this.otpData;

            otpDataJavaLangObjectNull = (otpData) != (null);
            if (otpDataJavaLangObjectNull) {



                otpData.buttonLabel = otpDataButtonLabel;
            }
        }
    };
    /**
     * Bit 0 is otpData, bit 1 is otpRequest and bit 2 is the first binding. The value -1 marks
     * everything pending until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public OtpActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots hold the root and the two unmapped views at 0 to 2 plus the ten mapped
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private OtpActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow sViewsWithIds, so slot 12 (layout_otp) becomes the TextInputLayout and
        // slot 4 (toolbar_title) an ImageView.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6], (CircleProgressBar) bindings[9], (TextInputLayout) bindings[12], (AppEditText) bindings[1], (FrameLayout) bindings[8], (AppTextView) bindings[7], (ScrollView) bindings[5], (AppTextView) bindings[10], (AppTextView) bindings[11], (Toolbar) bindings[3], (ImageView) bindings[4], (AppButton) bindings[2]);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the tags that mapBindings used to find these three views.
        this.coordinatorLayout.setTag(null);
        this.otpEditText.setTag(null);
        this.submitButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 2, but the masks 5, 6 and 4 in executeBindings all include it. So one
            // pass sets both texts and attaches the watchers.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 7 and 10 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false to report that it was not handled.
        switch (variableId) {
                    case 7 :
                        setOtpData((OtpFieldController) variable);
                        return true;
                    case 10 :
                        setOtpRequest((com.veltavia.digisales.models.VerifyOTPRequest) variable);
                        return true;
                }
        return false;
    }


    @Override
    public void setOtpData(@Nullable OtpFieldController otpData) {
        this.otpData = otpData;
        synchronized(this) {
            // Bit 0 alone means the next pass updates the button label (1 & 5 = 1) but skips the
            // edit text (1 & 6 = 0) and the watchers (1 & 4 = 0).
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setOtpRequest(@Nullable com.veltavia.digisales.models.VerifyOTPRequest otpRequest) {
        this.otpRequest = otpRequest;
        synchronized(this) {
            // Bit 1 means the next pass refreshes the edit text from getOtp (2 & 6 = 2) and leaves
            // the button label alone (2 & 5 = 0).
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    /**
     * No observable fields are registered, since the local field count is 0, so there is never a
     * field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // a fresh bit and gets its own rebind instead of having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // otpData.buttonLabel
        java.lang.String otpDataButtonLabel = null;
        // otpRequest
        com.veltavia.digisales.models.VerifyOTPRequest otpRequest = this.otpRequest;
        // otpRequest.getOtp()
        String otpRequestOtp = null;

        // otpData
        OtpFieldController otpData = this.otpData;

        // If a model is null, its value stays null and the matching view text is set to null,
        // which empties it.
        if ((dirtyFlags & 5) != 0 ) {

                if (otpData != null) {
                    // read otpData.buttonLabel
                    otpDataButtonLabel = otpData.buttonLabel;
                }
        }
        if ((dirtyFlags & 6) != 0) {

                if (otpRequest != null) {
                    // read otpRequest.getOtp()
                    otpRequestOtp = otpRequest.getOtp();
                }
        }
        if((dirtyFlags & 6) != 0) {

            TextViewBindingAdapter.setText(this.otpEditText, otpRequestOtp);
        }
        // Only a pass that carries bit 2 attaches the watchers, and only invalidateAll sets that
        // bit.
        if ((dirtyFlags & 4) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.otpEditText, null, null, null, otpWatcher);
            TextViewBindingAdapter.setTextWatcher(this.submitButton, null, null, null, dataWatcher);
        }
        if ((dirtyFlags & 5) != 0) {

            TextViewBindingAdapter.setText(this.submitButton, otpDataButtonLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): otpData
        flag 1 (0x2L): otpRequest
        flag 2 (0x4L): first binding (text watchers)
    flag mapping end*/
}

/*
 * Declares the OTP consent screen's view references and its two bindable variables, account and
 * request, while the subclass supplies the dirty-bit handling and the view updates.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.leads.ui.OtpContext;
import com.veltavia.digisales.customui.AnimatingProgressBar;
import com.veltavia.digisales.customui.AppButton;
import com.veltavia.digisales.customui.AppEditText;
import com.veltavia.digisales.customui.AppTextView;
import com.veltavia.digisales.models.CreateLeadRequest;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because the setters below and ViewDataBinding's binding methods are left to the
 * subclass.
 */
public abstract class OtpConsentBindingBase extends ViewDataBinding {
    public final AppCompatCheckBox consentCheckBox;
    public final AppTextView consentTextView;
    public final TextInputLayout otpInputLayout;
    public final AppEditText otpEditText;
    public final AnimatingProgressBar progressBar;
    public final AppTextView secondsTextView;
    public final Toolbar toolbar;
    public final AppButton submitButton;
    /**
     * Read by the subclass when it binds and by the submit button's listener. A direct assignment
     * sets no dirty bit, so the button refreshes only through setAccount.
     */
    public OtpContext account;
    /**
     * The OTP field's listener writes typed text into the object held here, and does nothing while
     * the field is null.
     */
    public CreateLeadRequest request;

    /**
     * Parameters arrive in this order from the subclass, already cast from its slot array; eight
     * of them are kept as fields.
     */
    public OtpConsentBindingBase(Object bindingComponent, View root, int localFieldCount, RelativeLayout activity_otp, AppCompatCheckBox consentCheckBox, LinearLayout consentLayout, AppTextView consentTextView, TextInputLayout layout_otp, AppEditText otpEditText, RelativeLayout otpLayout, AppTextView otpTextViewMsg, AnimatingProgressBar progressBar, AppTextView secondsTextView, AppTextView textView5, Toolbar toolbar, ImageView toolbar_title, AppButton submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.consentCheckBox = consentCheckBox;
        this.consentTextView = consentTextView;
        this.otpInputLayout = layout_otp;
        this.otpEditText = otpEditText;
        this.progressBar = progressBar;
        this.secondsTextView = secondsTextView;
        this.toolbar = toolbar;
        this.submitButton = submitButton;
    }

    /**
     * Implementations store the value and mark it changed. The subclass sets bit 1 and then calls
     * notifyPropertyChanged(7) and requestRebind().
     */
    public abstract void setAccount(OtpContext account);

    /**
     * Same contract for the request; the subclass sets bit 2 and calls notifyPropertyChanged(1).
     */
    public abstract void setRequest(CreateLeadRequest request);
}

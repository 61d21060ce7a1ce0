/*
 * Declares the abstract binding for the OTP screen. It holds the view references a subclass passes
 * in and the two @Bindable variables that the subclass setters fill.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.login.OtpFieldController;

import com.veltavia.digisales.customui.AppButton;
import com.veltavia.digisales.customui.AppEditText;
import com.veltavia.digisales.customui.AppTextView;
import com.veltavia.digisales.customui.CircleProgressBar;
import com.veltavia.digisales.models.VerifyOTPRequest;
import com.google.android.material.textfield.TextInputLayout;

public abstract class OtpFormBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppButton submitButton;
    @NonNull
    public final AppEditText otpEditText;
    @NonNull
    public final FrameLayout otpFrame;
    @NonNull
    public final AppTextView messageTextView;
    @NonNull
    public final AppTextView secondsTextView;
    // variables
    @Bindable
    public VerifyOTPRequest otpRequest;
    @NonNull
    public final TextInputLayout otpInputLayout;
    /**
     * Its buttonLabel is shown on the submit button and is overwritten whenever that button's text
     * changes.
     */
    @Bindable
    public OtpFieldController otpData;

    /**
     * Receives twelve views in a fixed order from the subclass. It keeps six of them, storing
     * layoutOtp as otpInputLayout and otpTextViewMsg as messageTextView.
     */
    public OtpFormBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout activityOtp, CircleProgressBar circleProgressBar, TextInputLayout layoutOtp, AppEditText otpEditText, FrameLayout otpFrame, AppTextView otpTextViewMsg, ScrollView scrollView, AppTextView secondsTextView, AppTextView textView5, Toolbar toolbar, ImageView toolbarTitle, AppButton submitButton
    ) {
        // The shown subclass passes a localFieldCount of 0, so no observable fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.otpInputLayout = layoutOtp;
        this.otpEditText = otpEditText;
        this.otpFrame = otpFrame;
        this.messageTextView = otpTextViewMsg;
        this.secondsTextView = secondsTextView;
        this.submitButton = submitButton;
    }
    /**
     * OtpActivityBinding stores the value, sets dirty bit 0, notifies id 7 and requests a rebind.
     * Null is allowed and empties the button text on the next pass.
     */
    public abstract void setOtpData(@Nullable OtpFieldController data);

    /**
     * The override in OtpActivityBinding sets dirty bit 1 and notifies id 10. A null value empties
     * the OTP field.
     */
    public abstract void setOtpRequest(@Nullable VerifyOTPRequest otpRequest);

}

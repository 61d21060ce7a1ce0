/*
 * Declares the login screen's view references and its two bindable variables, and leaves the
 * dirty-bit bookkeeping and the actual view updates to a subclass such as LoginBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import app.login.LoginFocusHandler;
import com.veltavia.digisales.customui.AppButton;
import com.veltavia.digisales.customui.AppEditText;
import com.veltavia.digisales.models.VerifyUserRequest;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because the setters below and ViewDataBinding's binding methods are supplied by the
 * subclass.
 */
public abstract class LoginBindingBase extends ViewDataBinding {
    public final AppEditText passwordEditText;
    public final AppEditText userNameEditText;
    public final TextInputLayout emailLayout;
    public final RelativeLayout rootLayout;
    public final TextInputLayout passwordLayout;
    public final AppButton loginButton;
    public final ScrollView scrollView;
    /**
     * Public and mutable, yet the subclass reads it in executeBindings and in its button listener.
     * Assigning it directly sets no dirty bit, so views refresh only through setLoginState.
     */
    public LoginFocusHandler loginState;
    /**
     * The same rule applies to the request: the edit-text listeners write user name and password
     * into whichever object this field holds, and do nothing while it is null.
     */
    public VerifyUserRequest verifyRequest;

    /**
     * The subclass passes views in this parameter order, already cast from its slot array;
     * afterwards only the views kept as fields are reachable.
     */
    public LoginBindingBase(Object bindingComponent, View root, int localFieldCount, RelativeLayout LoginLayout, ImageButton diagoniseButton, AppEditText passwordEditText, AppEditText userNameEditText, ImageView fgb_logo, TextInputLayout layout_email, RelativeLayout rootLayout, TextInputLayout layout_password, AppButton loginButton, ScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.passwordEditText = passwordEditText;
        this.userNameEditText = userNameEditText;
        this.emailLayout = layout_email;
        this.rootLayout = rootLayout;
        this.passwordLayout = layout_password;
        this.loginButton = loginButton;
        this.scrollView = scrollView;
    }

    /**
     * Implementations store the value and mark it changed; the subclass sets bit 2 and calls notifyPropertyChanged(6).
     */
    public abstract void setLoginState(LoginFocusHandler loginState);

    /**
     * Same contract for the request; the subclass sets bit 1 and calls notifyPropertyChanged(9).
     */
    public abstract void setVerifyRequest(VerifyUserRequest verifyRequest);
}

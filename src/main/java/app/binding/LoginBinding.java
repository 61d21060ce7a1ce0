/*
 * Two-way binds the login screen: the user-name and password edit texts mirror a
 * VerifyUserRequest, and the login button's text mirrors LoginFocusHandler.screenName. Setters
 * mark dirty bit 1 (request) or bit 2 (login state) and schedule a rebind. executeBindings pushes
 * model values into the views. On the full rebind (bit 4) that the constructor triggers, it also
 * attaches text watchers whose listeners write view text back into whichever model object is
 * current at that moment. A null model makes those listeners do nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import app.login.LoginFocusHandler;
import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppButton;
import com.veltavia.digisales.customui.AppEditText;
import com.veltavia.digisales.models.VerifyUserRequest;
import com.google.android.material.textfield.TextInputLayout;

public class LoginBinding extends LoginBindingBase {
    public static final SparseIntArray viewIds;
    /**
     * The listener objects are created once in the constructor and read the current model through
     * LoginBinding.this, so replacing verifyRequest or loginState later needs no new watcher.
     */
    public androidx.databinding.InverseBindingListener passwordEditTextandroidTextAttrChanged;
    public androidx.databinding.InverseBindingListener userNameEditTextandroidTextAttrChanged;
    public androidx.databinding.InverseBindingListener loginButtonandroidTextAttrChanged;
    // bit 1: verify request changed, bit 2: login state changed, bit 4: full rebind
    public long dirtyFlags;

    static {
        // Maps view ids to slots 4 to 9; slots 0 to 3 are found by binding tag.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.scrollView, 4);
        viewIds.put(R.id.LoginLayout, 5);
        viewIds.put(R.id.fgb_logo, 6);
        viewIds.put(R.id.layout_email, 7);
        viewIds.put(R.id.layout_password, 8);
        viewIds.put(R.id.diagoniseButton, 9);
    }

    public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows LoginBindingBase's constructor: slots 2 and 1 are the password
        // and user-name edit texts, and slot 3 is the login button.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[5], (ImageButton) bindings[9], (AppEditText) bindings[2], (AppEditText) bindings[1], (ImageView) bindings[6], (TextInputLayout) bindings[7], (RelativeLayout) bindings[0], (TextInputLayout) bindings[8], (AppButton) bindings[3], (ScrollView) bindings[4]);
        // All bits stay set until invalidateAll at the end of the constructor replaces them with
        // bit 4.
        dirtyFlags = -1L;
        // Text typed into the password field is copied into the current request on every change;
        // with no request bound, the input is dropped.
        passwordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String pwdString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
                VerifyUserRequest verifyRequest = LoginBinding.this.verifyRequest;
                if (verifyRequest != null) {
                    verifyRequest.setPwd(pwdString);
                }
            }
        };
        userNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String userNameString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNameEditText);
                VerifyUserRequest verifyRequest = LoginBinding.this.verifyRequest;
                if (verifyRequest != null) {
                    verifyRequest.setUserName(userNameString);
                }
            }
        };
        // Keeps screenName in step with whatever text the button shows, including text set by this
        // binding itself.
        loginButtonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String buttonTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginButton);
                LoginFocusHandler loginState = LoginBinding.this.loginState;
                if (loginState != null) {
                    loginState.screenName = buttonTextString;
                }
            }
        };
        passwordEditText.setTag(null);
        userNameEditText.setTag(null);
        rootLayout.setTag(null);
        loginButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the listeners exist, because the full rebind it requests attaches them.
        invalidateAll();
    }

    /**
     * Snapshots and clears the flags under the lock, so setter calls made during the pass are kept
     * for the next one.
     */
    @Override
    public void executeBindings() {
        String verifyRequestUserName = null;
        String loginStateScreenName = null;
        String verifyRequestPwd = null;

        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        VerifyUserRequest verifyRequest = this.verifyRequest;
        LoginFocusHandler loginState = this.loginState;
        // Mask 5 is bit 1 or bit 4. For example, after only setVerifyRequest the flags are 1: 1 &
        // 5 = 1 and 1 & 6 = 0, so the edit texts refresh and the button does not.
        if ((dirty & 5L) != 0L && verifyRequest != null) {
            verifyRequestUserName = verifyRequest.getUserName();
            verifyRequestPwd = verifyRequest.getPwd();
        }

        if ((dirty & 6L) != 0L && loginState != null) {
            loginStateScreenName = loginState.screenName;
        }

        if ((dirty & 5L) != 0L) {
            // On the first pass this text is set before the watchers are attached, so the initial
            // values do not flow back through the listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(passwordEditText, verifyRequestPwd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(userNameEditText, verifyRequestUserName);
        }

        // Listeners are attached only on a full rebind, which invalidateAll() triggers once from the
        // constructor.
        if ((dirty & 4L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(passwordEditText, null, null, null, passwordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(userNameEditText, null, null, null, userNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(loginButton, null, null, null, loginButtonandroidTextAttrChanged);
        }

        // Here the watcher is attached before the text is set, so on a full rebind the button's
        // new text can pass through its listener back into loginState.screenName.
        if ((dirty & 6L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(loginButton, loginStateScreenName);
        }

    }

    /**
     * There are no included bindings, so only this binding's own flags count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Assigns bit 4 outright, dropping any pending bits 1 and 2; this loses nothing because masks
     * 5 and 6 both contain bit 4.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }

        requestRebind();
    }

    /**
     * Id 9 is the request and id 6 the login state; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (9 == variableId) {
            setVerifyRequest((VerifyUserRequest) value);
        } else {
            if (6 != variableId) {
                return false;
            }

            setLoginState((LoginFocusHandler) value);
        }

        return true;
    }

    /**
     * Writing the public field directly skips the dirty bit and the rebind; only this setter
     * refreshes the button.
     */
    @Override
    public void setLoginState(LoginFocusHandler value) {
        loginState = value;
        synchronized (this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(6);
        requestRebind();
    }

    /**
     * Setting bit 1 refreshes only the two edit texts; the button text is left as it was.
     */
    @Override
    public void setVerifyRequest(VerifyUserRequest value) {
        verifyRequest = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(9);
        requestRebind();
    }
}

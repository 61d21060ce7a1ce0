/*
 * Plain holder without logic: the constructor keeps the binding, and the label starts as "Login"
 * until something assigns screenName.
 */
package app.login;

import app.binding.LoginBindingBase;

/**
 * State of the login form (the binding's loginState): the binding it belongs to and the login
 * button's label, which the binding shows on the button and keeps in step with it.
 */
public class LoginFocusHandler {

    public LoginBindingBase binding;
    public String screenName = "Login";

    public LoginFocusHandler(LoginBindingBase binding) {
        this.binding = binding;
    }
}

package app.login;

import app.base.ProgressHelper;

/**
 * Progress dialog and activity of the login and OTP screens.
 */
public class LoginPresenter extends ProgressHelper {
}

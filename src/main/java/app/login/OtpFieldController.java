/*
 * Plain holder without logic: the constructor keeps the binding, and the label starts as "Verify"
 * until something assigns buttonLabel.
 */
package app.login;

import app.binding.OtpFormBinding;

/**
 * State of the login OTP form (the binding's otpData): the binding it belongs to and the submit
 * button's label, which the binding shows on the button and keeps in step with it.
 */
public class OtpFieldController {

    public OtpFormBinding binding;
    public String buttonLabel = "Verify";

    public OtpFieldController(OtpFormBinding binding) {
        this.binding = binding;
    }
}

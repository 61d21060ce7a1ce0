/*
 * Groups the OTP screen, its binding-based presenter and a purpose string that is "verify" unless
 * changed.
 */
package app.leads.ui;

import app.binding.OtpConsentBindingBase;

import com.veltavia.digisales.lead.LeadOtpActivity;

public class OtpContext {

    public final LeadOtpActivity activity;
    public OtpConsentBindingBase presenter;
    public String purpose = "verify";

    public OtpContext(OtpConsentBindingBase presenter, LeadOtpActivity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

}

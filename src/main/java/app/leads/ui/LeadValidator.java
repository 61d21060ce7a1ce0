package app.leads.ui;

import com.veltavia.digisales.models.CreateLeadResponse;
import com.veltavia.digisales.models.ResponseListener;

/**
 * Server-side validation of a lead before its OTP step.
 */
public interface LeadValidator {

    /**
     * Receives the answer to validating a lead.
     */
    interface ValidateLeadListener extends ResponseListener<CreateLeadResponse> {
    }
}

/*
 * Adds no behaviour: the constructor passes presenter, navigator and request straight to
 * CreateLeadCallback, which handles every outcome.
 */
package app.leads.ui;

import com.veltavia.digisales.models.CreateLeadRequest;

/**
 * Receives the answer to updating a lead once its OTP is entered; handled like a saved lead.
 */
public class LeadUpdateListener extends CreateLeadCallback {

    public LeadUpdateListener(LeadPresenter presenter, LeadActivityNavigator view, CreateLeadRequest request) {
        super(presenter, view, request);
    }
}

package app.leads.ui;

import com.veltavia.digisales.models.CreateLeadResponse;
import com.veltavia.digisales.models.ResponseListener;

/**
 * Receives the answer to saving a lead as a draft.
 */
public interface LeadSaveListener extends ResponseListener<CreateLeadResponse> {
}

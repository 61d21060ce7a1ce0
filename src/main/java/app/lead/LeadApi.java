/*
 * Declares the lead-related calls as void methods. Each takes a request object and a
 * ResponseListener typed to the matching response, so results reach the caller through the
 * listener rather than as a return value.
 */
package app.lead;

import com.veltavia.digisales.models.CreateLeadRequest;
import com.veltavia.digisales.models.CreateLeadResponse;
import com.veltavia.digisales.models.DeleteLeadRequest;
import com.veltavia.digisales.models.FetchLeadRequest;
import com.veltavia.digisales.models.FetchLeadResponse;
import com.veltavia.digisales.models.ResponseListener;
import com.veltavia.digisales.models.SearchEmployerRequest;
import com.veltavia.digisales.models.SearchEmployerResponse;
import com.veltavia.digisales.models.VerifyOTPRequest;
import com.veltavia.digisales.models.VerifyOTPResponse;

/**
 * Lead related service calls.
 */
public interface LeadApi {

    void verifyOtp(VerifyOTPRequest request, ResponseListener<VerifyOTPResponse> listener);

    void fetchLead(FetchLeadRequest request, ResponseListener<FetchLeadResponse> listener);

    void searchEmployer(SearchEmployerRequest request,
            ResponseListener<SearchEmployerResponse> listener);

    /**
     * Save, create, update and validate all accept the same CreateLeadRequest type.
     */
    void saveLead(CreateLeadRequest request, ResponseListener<CreateLeadResponse> listener);

    void createLead(CreateLeadRequest request, ResponseListener<CreateLeadResponse> listener);

    void updateLead(CreateLeadRequest request, ResponseListener<CreateLeadResponse> listener);

    void validateLead(CreateLeadRequest request, ResponseListener<CreateLeadResponse> listener);

    /**
     * Deletion takes its own request type but reports through the same CreateLeadResponse listener
     * as the write calls.
     */
    void deleteLead(DeleteLeadRequest request, ResponseListener<CreateLeadResponse> listener);

}

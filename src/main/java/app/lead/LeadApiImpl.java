/*
 * Implements the lead calls as a single enum instance. Each call passes the request to the shared
 * ServiceClient along with a fixed endpoint path and the class to read the response into, and
 * hands on the caller's listener unchanged. No method does any work beyond choosing the path and
 * the response type.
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
 * Sends lead related requests to their endpoints through the service client.
 */
public enum LeadApiImpl implements LeadApi {

    /**
     * This is the only enum constant, so every caller gets the same instance and therefore the
     * same client.
     */
    INSTANCE;

    public ServiceClient client;

    /**
     * Runs once, when INSTANCE is first initialised, so ServiceClient.INSTANCE is read at that
     * moment; because the field is public and non-final, later calls use whatever client it holds
     * at the time.
     */
    LeadApiImpl() {
        this.client = ServiceClient.INSTANCE;
    }

    @Override
    public void verifyOtp(VerifyOTPRequest request, ResponseListener<VerifyOTPResponse> listener) {
        client.sendRequest("/user/otp/verify", request, listener, VerifyOTPResponse.class);
    }

    @Override
    public void fetchLead(FetchLeadRequest request, ResponseListener<FetchLeadResponse> listener) {
        client.sendRequest("/leads/fetch", request, listener, FetchLeadResponse.class);
    }

    @Override
    public void searchEmployer(SearchEmployerRequest request,
            ResponseListener<SearchEmployerResponse> listener) {
        client.sendRequest("/employer/search", request, listener, SearchEmployerResponse.class);
    }

    @Override
    public void saveLead(CreateLeadRequest request,
            ResponseListener<CreateLeadResponse> listener) {
        // Save, create, update and validate share CreateLeadRequest and CreateLeadResponse and
        // differ only in the endpoint path.
        client.sendRequest("/lead/save", request, listener, CreateLeadResponse.class);
    }

    @Override
    public void createLead(CreateLeadRequest request,
            ResponseListener<CreateLeadResponse> listener) {
        client.sendRequest("/lead/create", request, listener, CreateLeadResponse.class);
    }

    @Override
    public void updateLead(CreateLeadRequest request,
            ResponseListener<CreateLeadResponse> listener) {
        client.sendRequest("/lead/update", request, listener, CreateLeadResponse.class);
    }


    @Override
    public void validateLead(CreateLeadRequest request,
            ResponseListener<CreateLeadResponse> listener) {
        client.sendRequest("/lead/validate", request, listener, CreateLeadResponse.class);
    }

    @Override
    public void deleteLead(DeleteLeadRequest request,
            ResponseListener<CreateLeadResponse> listener) {
        // Delete takes its own request type, but its reply is still read as a CreateLeadResponse.
        client.sendRequest("/lead/delete", request, listener, CreateLeadResponse.class);
    }
}

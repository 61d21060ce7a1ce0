/*
 * Response to a lead creation, adding the new lead's reference to the fields of AbstractResponse.
 */
package com.veltavia.digisales.models;

public class CreateLeadResponse extends AbstractResponse {

    private String leadRef;

    public String getLeadRef() {
        return leadRef;
    }

    public void setLeadRef(String leadRef) {
        this.leadRef = leadRef;
    }
}

/*
 * Request body naming the lead to delete by its reference, fixed at construction.
 */
package com.veltavia.digisales.models;

public class DeleteLeadRequest {

    private String leadRef;

    public DeleteLeadRequest(String leadRef) {
        this.leadRef = leadRef;
    }

    public String getLeadRef() {
        return leadRef;
    }
}

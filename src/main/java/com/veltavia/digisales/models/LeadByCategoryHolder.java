/*
 * Groups leads under one category together with a lead count and a percentage, with a helper that
 * appends leads to a lazily created list. The stored count and percentage are set separately and
 * are not derived from the list, so they can differ from leads.size().
 */
package com.veltavia.digisales.models;

import java.util.ArrayList;
import java.util.List;

public final class LeadByCategoryHolder {

    private Float percentageTotal;

    private Integer noOfLeads;

    private String category;

    private List<Lead> leads;

    public Float getPercentageTotal() {
        return percentageTotal;
    }

    /**
     * Returns the same noOfLeads field as getNoOfLeads; it is not the size of the leads list.
     * After three addLead calls with noOfLeads never set, this still returns null.
     */
    public Integer getNumberOfLeads() {
        return noOfLeads;
    }

    public String getCategory() {
        return category;
    }

    public List<Lead> getLeads() {
        return leads;
    }

    public void setPercentageTotal(Float percentageTotal) {
        this.percentageTotal = percentageTotal;
    }

    public void setNoOfLeads(Integer noOfLeads) {
        this.noOfLeads = noOfLeads;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setLeads(List<Lead> leads) {
        this.leads = leads;
    }

    public Integer getNoOfLeads() {
        return noOfLeads;
    }

    /**
     * Creates the list on the first call, so a holder that never received a lead returns null from
     * getLeads. The count and percentage are not updated here.
     */
    public void addLead(Lead lead) {
        if (leads == null) {
            leads = new ArrayList<>();
        }
        leads.add(lead);
    }
}

/*
 * Response to a lead fetch: the leads of the requested page plus three breakdowns, by status, by
 * product and by assignee status, each a list of LeadByCategoryHolder. All four lists are plain
 * fields with a getter and setter each, and any list that is never set stays null, so readers must
 * allow for a missing breakdown.
 */
package com.veltavia.digisales.models;

import java.util.List;

/**
 * One page of leads with the aggregates over all the leads the filter matched.
 */
public class FetchLeadResponse extends AbstractResponse {

    private List<Lead> leads;

    private List<LeadByCategoryHolder> leadsByStatus;

    private List<LeadByCategoryHolder> leadsByProduct;

    private List<LeadByCategoryHolder> leadsByAssigneeStatus;

    public List<Lead> getLeads() {
        return leads;
    }

    public void setLeads(List<Lead> leads) {
        this.leads = leads;
    }

    public List<LeadByCategoryHolder> getLeadsByStatus() {
        return leadsByStatus;
    }

    public void setLeadsByStatus(List<LeadByCategoryHolder> leadsByStatus) {
        this.leadsByStatus = leadsByStatus;
    }

    public List<LeadByCategoryHolder> getLeadsByProduct() {
        return leadsByProduct;
    }

    public void setLeadsByProduct(List<LeadByCategoryHolder> leadsByProduct) {
        this.leadsByProduct = leadsByProduct;
    }

    public List<LeadByCategoryHolder> getLeadsByAssigneeStatus() {
        return leadsByAssigneeStatus;
    }

    public void setLeadsByAssigneeStatus(List<LeadByCategoryHolder> leadsByAssigneeStatus) {
        this.leadsByAssigneeStatus = leadsByAssigneeStatus;
    }
}

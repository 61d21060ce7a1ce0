/*
 * Response to an employer search, adding the list of matching Employer entries to the
 * AbstractResponse fields.
 */
package com.veltavia.digisales.models;

import java.util.List;

public class SearchEmployerResponse extends AbstractResponse {

    private List<Employer> employers;

    public List<Employer> getEmployers() {
        return employers;
    }

    public void setEmployers(List<Employer> employers) {
        this.employers = employers;
    }
}

/*
 * Request body holding the employer name to search for, set through its setter.
 */
package com.veltavia.digisales.models;

public class SearchEmployerRequest {

    private String employerName;

    public String getEmployerName() {
        return employerName;
    }

    public void setEmployerName(String employerName) {
        this.employerName = employerName;
    }
}

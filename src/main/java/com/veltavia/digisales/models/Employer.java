/*
 * Value object for an employer or dealer. Every constructor sets name and code, while category and
 * comment are set only by the four-argument one and stay null otherwise. The employee flag is the
 * only field that can change after construction, and it starts as false.
 */
package com.veltavia.digisales.models;

/**
 * An employer from the directory, or a dealer picked from static data (name and code only).
 */
public class Employer {

    private String name;

    private String code;

    private String category;

    private String comment;

    private boolean employee;

    public Employer(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public Employer(String name, String code, String category, String comment) {
        // Chains to the two-argument constructor so name and code are assigned in one place.
        this(name, code);
        this.category = category;
        this.comment = comment;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getCategory() {
        return category;
    }

    public String getComment() {
        return comment;
    }

    public boolean isEmployee() {
        return employee;
    }

    public void setEmployee(boolean employee) {
        this.employee = employee;
    }
}

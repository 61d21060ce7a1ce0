/*
 * Filled through setters and sent inside a FetchLeadRequest; pageNumber is the only field with a
 * getter, so it is the only one code can read back.
 */
package com.veltavia.digisales.models;

/**
 * What a lead fetch asks for: a keyword, a date range (dd/MM/yyyy) and a 1-based page of a given size.
 */
public class SearchFilter {

    private String keyword;

    /**
     * Integer rather than int, so a page number or page size that was never set stays null instead
     * of 0.
     */
    private Integer pageNumber;

    private Integer numberOfLeadsPerPage;

    private String startDate;

    private String endDate;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setNumberOfLeadsPerPage(Integer numberOfLeadsPerPage) {
        this.numberOfLeadsPerPage = numberOfLeadsPerPage;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}

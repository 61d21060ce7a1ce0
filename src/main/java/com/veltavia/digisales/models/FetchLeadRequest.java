/*
 * Request body wrapping the SearchFilter that decides which leads, and which page of them, a fetch
 * returns.
 */
package com.veltavia.digisales.models;

public class FetchLeadRequest {

    private SearchFilter searchFilter;

    public SearchFilter getSearchFilter() {
        return searchFilter;
    }

    public void setSearchFilter(SearchFilter searchFilter) {
        this.searchFilter = searchFilter;
    }
}

package com.microblink.results.date;

/**
 * Stand-in for the document-scanning SDK's date result: the date read from a document, or null
 * when none was read.
 */
public final class DateResult {
    private final Date date;

    public DateResult(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }
}

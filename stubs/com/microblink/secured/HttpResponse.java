package com.microblink.secured;

/**
 * Stand-in for the document-scanning SDK's HTTP response status.
 */
public class HttpResponse {

    private final int status;

    public HttpResponse(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}

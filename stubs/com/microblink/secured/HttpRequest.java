package com.microblink.secured;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Stand-in for the document-scanning SDK's HTTP call to the licence server. No licence server
 * exists here: it opens no connection, and the server always refuses (403 Forbidden).
 */
public class HttpRequest {

    /** A request that could not be made. */
    public static class RequestException extends IOException {
        public RequestException(Exception cause) {
            super(cause);
        }
    }

    public HttpRequest(URL url, String method) {
    }

    public void setConnectTimeout(int connectTimeout) {
    }

    public void sendParams(Map<String, String> params) {
    }

    public int getResponseCode() {
        return HttpURLConnection.HTTP_FORBIDDEN;
    }
}

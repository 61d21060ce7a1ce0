/*
 * Ping callback that holds only the request runnable that created it.
 */
package com.microblink.secured;

public class RequestCallback implements PingTask.PingCallback {
    public final RequestRunnable requestRunnable;

    public RequestCallback(RequestRunnable requestRunnable) {
        this.requestRunnable = requestRunnable;
    }

}

/*
 * Carries a license request together with its manager, context and result listener. When run, it
 * executes a ping task with the request and a callback that refers back to this runnable.
 */
package com.microblink.secured;

import android.content.Context;

public class RequestRunnable implements Runnable {
    public final LicenseManager licenseManager;
    public final Context context;
    public final ResultListener listener;
    public final LicenseRequest request;

    public RequestRunnable(LicenseManager licenseManager, Context context, ResultListener listener, LicenseRequest request) {
        this.licenseManager = licenseManager;
        this.context = context;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void run() {
        // Each run builds a fresh task and callback, so running it twice sends the request twice.
        new PingTask(new RequestCallback(this)).execute(request);
    }

}

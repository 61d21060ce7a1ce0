/*
 * Posts license usage data to a remote endpoint on a background thread and, back on the main
 * thread, updates the owning request when the server answers with status 201. doInBackground never
 * throws: every failure is wrapped in a PingResult, which carries either a response or an
 * exception. onPostExecute then casts the callback to PingCallbackHandler to reach the owner's
 * request and the controller's scan tracker.
 */
package com.microblink.secured;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import java.net.URL;
import java.util.Map;
import java.util.TreeMap;

public class PingTask extends AsyncTask {

    private PingCallback mCallback = null;

    public interface PingCallback { }

    public class PingResult {

        private HttpResponse response = null;
        private Exception exception = null;

        public PingResult(HttpResponse response) {
            this.response = response;
        }

        public PingResult(Exception exception) {
            this.exception = exception;
        }

        public Exception getException() {
            return this.exception;
        }

        public HttpResponse getResponse() {
            return this.response;
        }
    }

    public PingTask(PingCallback callback) {
        mCallback = callback;
    }

    /**
     * Product, productVersion, device and osVersion are added only when non-null; licensee,
     * userId, scans, packageName and platform are always put, even if their getters return null.
     */
    private void addParams(Map<String, String> params, LicenseRequest request) {
        if (request.getProduct() != null) {
            params.put("product", request.getProduct());
        }

        if (request.getProductVersion() != null) {
            params.put("productVersion", request.getProductVersion());
        }

        params.put("licensee", request.getLicensee());
        params.put("userId", request.getUserId());
        params.put("scans", String.valueOf(request.getScans()));
        params.put("packageName", request.getPackageName());

        if (request.getDevice() != null) {
            params.put("device", request.getDevice());
        }

        if (request.getOsVersion() != null) {
            params.put("osVersion", request.getOsVersion());
        }

        params.put("platform", request.getPlatform());

        // The key is sent only when the flag is set, so its value is always "true".
        if (request.isRefreshKey()) {
            params.put("refreshKey", String.valueOf(request.isRefreshKey()));
        }
    }

    @Override
    @SuppressLint("ObsoleteSdkInt")
    public Object doInBackground(Object[] parameters) {
        PingResult result = null;

        try {
            LicenseRequest request = (LicenseRequest) parameters[0];
            // TreeMap keeps the parameters ordered by key name.
            Map<String, String> params = new TreeMap<>();
            addParams(params, request);

            HttpRequest call;

            try {
                call = new HttpRequest(new URL("https://ping.example/ping"), "POST");
            } catch (Exception e) {
                // Failures while building the URL or the request are wrapped as RequestException,
                // and the outer handler below then catches that exception.
                throw new HttpRequest.RequestException(e);
            }

            call.setConnectTimeout(2000);
            call.sendParams(params);
            int response = call.getResponseCode();

            result = new PingResult(new HttpResponse(response));
        } catch (Exception e) {
            result = new PingResult(e);
        }

        return result;
    }

    @Override
    public void onPostExecute(Object parameter) {
        PingResult result = (PingResult) parameter;

        if ((result != null) && (mCallback != null)) {
            // The callback must be a PingCallbackHandler, or this cast throws.
            PingCallbackHandler handler = (PingCallbackHandler) mCallback;

            if (result.getException() == null) {
                HttpResponse response = result.getResponse();

                if ((response != null) && (handler.owner.context != null)) {
                    switch (response.getStatus()) {
                        // Only 201 counts as success; any other status, or an exception, leaves
                        // lastPing and scans unchanged.
                        case 201: {
                            // save last time the ping took place
                            handler.owner.request.setLastPing(System.currentTimeMillis());
                            // reset changed data indicator during ping call
                            handler.owner.request.setScans(0L);
                        } break;

                        default:
                            break;
                    }
                }
            }

            // The tracker is reset after every completed ping that has a callback, whether or not
            // the ping succeeded.
            ScanTracker.getTracker(handler.owner.controller).reset();
        }
    }
}

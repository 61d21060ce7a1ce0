/*
 * Runnable that hands its stored bundle and load request to the wrapper's static
 * setRecognizerBundle when run, so the bundle change happens on whichever thread runs the task.
 */
package com.microblink.recognition;

import com.microblink.entities.recognizers.RecognizerBundle;

public class BundleSetTask implements Runnable {

    public final RecognizerBundle bundle;

    public final NativeRecognizerWrapper.RecognizerLoadRequest loadRequest;

    public final NativeRecognizerWrapper wrapper;

    /**
     * All three references are kept in final fields and read only in run.
     */
    public BundleSetTask(NativeRecognizerWrapper wrapper, RecognizerBundle bundle, NativeRecognizerWrapper.RecognizerLoadRequest loadRequest) {
        this.wrapper = wrapper;
        this.bundle = bundle;
        this.loadRequest = loadRequest;
    }

    @Override
    public void run() {
        NativeRecognizerWrapper.setRecognizerBundle(wrapper, bundle, loadRequest);
    }
}

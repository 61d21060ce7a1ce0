/*
 * Runnable that calls the wrapper's performReset and only then counts the latch down, so a thread
 * awaiting the latch resumes after the reset call has returned.
 */
package com.microblink.recognition;

import java.util.concurrent.CountDownLatch;

public class ResetAndCountDownTask implements Runnable {

    public final NativeRecognizerWrapper wrapper;
    public final CountDownLatch latch;

    public ResetAndCountDownTask(NativeRecognizerWrapper wrapper, CountDownLatch latch) {
        this.wrapper = wrapper;
        this.latch = latch;
    }

    @Override
    public void run() {
        NativeRecognizerWrapper.performReset(wrapper);
        latch.countDown();
    }
}

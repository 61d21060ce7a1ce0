/*
 * Runnable that counts its latch down by one when run, so a thread awaiting the latch proceeds
 * once the count reaches zero.
 */
package com.microblink.recognition;

import java.util.concurrent.CountDownLatch;

public class LatchCountDownTask implements Runnable {

    public final CountDownLatch latch;

    public LatchCountDownTask(NativeRecognizerWrapper wrapper, CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}

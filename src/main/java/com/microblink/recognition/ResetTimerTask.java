/*
 * TimerTask that, when the timer fires, marks the wrapper's timeout as reached and then clears the
 * wrapper's timer reference by setting it to null.
 */
package com.microblink.recognition;

import java.util.Timer;
import java.util.TimerTask;

public class ResetTimerTask extends TimerTask {

    public final NativeRecognizerWrapper wrapper;

    public ResetTimerTask(NativeRecognizerWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        NativeRecognizerWrapper.setTimeoutReached(wrapper, true);
        NativeRecognizerWrapper.setTimer(wrapper, (Timer)null);
    }
}

/*
 * After a reset, the task notifies the wrapper through onRecognizersReset; when the terminated
 * flag is already set as the task runs, both the reset and the notification are skipped.
 */
package com.microblink.recognition;

import com.microblink.util.Log;

/**
 * Resets the native recognizers unless the terminated flag of the wrapper is set.
 */
public class RecognizerResetTask implements Runnable {

    public final NativeRecognizerWrapper wrapper;
    /**
     * Passed unchanged as the second argument of resetNativeRecognizers.
     */
    public final boolean reloadOnReset;

    public RecognizerResetTask(NativeRecognizerWrapper wrapper, boolean reloadOnReset) {
        this.wrapper = wrapper;
        this.reloadOnReset = reloadOnReset;
    }

    @Override
    public void run() {
        if (NativeRecognizerWrapper.getTerminatedFlag(wrapper).get()) {
            return;
        }
        Log.d(NativeRecognizerWrapper.class, "RESETTING RECOGNIZERS");
        NativeRecognizerWrapper.resetNativeRecognizers(NativeRecognizerWrapper.getNativeContext(wrapper), reloadOnReset);
        wrapper.onRecognizersReset();
    }
}

/*
 * Runnable that calls the wrapper's onRecognitionDone only if the wrapper's state reads DONE at
 * the moment it runs; in any other state it does nothing.
 */
package com.microblink.recognition;

public class DoneStateCheckTask implements Runnable {

    public final NativeRecognizerWrapper wrapper;

    public DoneStateCheckTask(NativeRecognizerWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        if (NativeRecognizerWrapper.getState(wrapper).get() == RecognizerState.DONE) {
            NativeRecognizerWrapper.onRecognitionDone(wrapper);
        }
    }
}

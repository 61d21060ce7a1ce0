/*
 * Runnable that runs recognition on a string instead of a camera frame. If the wrapper is READY,
 * DISPATCH_READY or DONE, it switches the wrapper to this task's bundle when the bundle differs.
 * It then stores the string in the wrapper's string input and starts recognition on that input
 * with the stored callback and result handler. In any other state the task does nothing.
 */
package com.microblink.recognition;

import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.recognition.callback.RecognitionProcessCallback;

public class StringDataRecognitionTask implements Runnable {
    public final NativeRecognizerWrapper wrapper;

    public final String stringData;

    public final NativeRecognizerWrapper.ResultHandler resultHandler;

    public final RecognitionProcessCallback callback;

    public final RecognizerBundle bundle;

    public final NativeRecognizerWrapper.RecognizerLoadRequest loadRequest;


    public StringDataRecognitionTask(NativeRecognizerWrapper wrapper, RecognizerBundle bundle, NativeRecognizerWrapper.RecognizerLoadRequest loadRequest, String data, RecognitionProcessCallback callback, NativeRecognizerWrapper.ResultHandler resultHandler) {
        this.wrapper = wrapper;
        this.bundle = bundle;
        this.loadRequest = loadRequest;
        this.stringData = data;
        this.callback = callback;
        this.resultHandler = resultHandler;
    }

    @Override
    public void run() {
        RecognizerState recognizerState = NativeRecognizerWrapper.getState(wrapper).get();
        // Unlike frame dispatch, DONE is always accepted here, without any flag.
        if(recognizerState == RecognizerState.READY || recognizerState == RecognizerState.DISPATCH_READY || recognizerState == RecognizerState.DONE) {
            if(!bundle.equals(NativeRecognizerWrapper.getRecognizerBundle(wrapper))) {
                NativeRecognizerWrapper.setRecognizerBundle(wrapper, bundle, loadRequest);
                // A changed bundle is always followed by a reset with reload set to true; an
                // unchanged bundle gets no reset before recognition.
                NativeRecognizerWrapper.resetNativeRecognizers(NativeRecognizerWrapper.getNativeContext(wrapper), true);
            }
            NativeRecognizerWrapper.getStringInput(wrapper).setStringData(stringData);
            NativeRecognizerWrapper.performRecognition(wrapper, NativeRecognizerWrapper.getStringInput(wrapper), callback, resultHandler);
        }
    }
}

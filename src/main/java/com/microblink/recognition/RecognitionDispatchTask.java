/*
 * Runnable that feeds one camera frame to a wrapper's recognizers. When run, it checks the wrapper
 * state and switches the wrapper to this task's bundle if the bundle differs. It resets the native
 * recognizers as the frame session requires. It then puts the frame into the wrapper's frame input
 * and starts recognition with the stored callback and result handler. The bundle and reset steps
 * come before the frame is set, so recognition runs on the intended recognizers.
 */
package com.microblink.recognition;

import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.recognition.callback.RecognitionProcessCallback;
import com.microblink.secured.Camera2FrameCallback;

public class RecognitionDispatchTask implements Runnable {

    public final NativeRecognizerWrapper.ResultHandler resultHandler;

    public final RecognitionProcessCallback callback;

    public final Camera2FrameCallback session;

    public final RecognizerBundle bundle;

    public final NativeRecognizerWrapper.RecognizerLoadRequest loadRequest;

    /**
     * When true, a wrapper in the DONE state still accepts this frame; otherwise only READY and
     * DISPATCH_READY do.
     */
    public final boolean allowDone;

    public final NativeRecognizerWrapper wrapper;

    public RecognitionDispatchTask(NativeRecognizerWrapper wrapper, boolean allowDone, RecognizerBundle bundle, NativeRecognizerWrapper.RecognizerLoadRequest loadRequest, Camera2FrameCallback session, RecognitionProcessCallback callback, NativeRecognizerWrapper.ResultHandler resultHandler) {
        this.wrapper = wrapper;
        this.allowDone = allowDone;
        this.bundle = bundle;
        this.loadRequest = loadRequest;
        this.session = session;
        this.callback = callback;
        this.resultHandler = resultHandler;
    }

    @Override
    public void run() {
        // READY and DISPATCH_READY always pass, and DONE passes only with allowDone; any other
        // state returns early without touching the bundle, the frame or the callback.
        RecognizerState recognizerState = NativeRecognizerWrapper.getState(wrapper).get();
        if(recognizerState != RecognizerState.READY && recognizerState != RecognizerState.DISPATCH_READY) {
            if(allowDone) {
                if(recognizerState != RecognizerState.DONE) {
                    return;
                }
            } else {
                return;
            }
        }

        if(!bundle.equals(NativeRecognizerWrapper.getRecognizerBundle(wrapper))) {
            NativeRecognizerWrapper.setRecognizerBundle(wrapper, bundle, loadRequest);
            // A session that resets on each dispatch is reset by the block below anyway, so
            // skipping here avoids a second reset for the same frame.
            if(!session.requiresResetOnEachDispatch()) {
                NativeRecognizerWrapper.resetNativeRecognizers(NativeRecognizerWrapper.getNativeContext(wrapper), true);
            }
        }
        if(session.requiresResetOnEachDispatch()) {
            // recognizers are reset on every dispatch of such a frame
            NativeRecognizerWrapper.resetNativeRecognizers(NativeRecognizerWrapper.getNativeContext(wrapper), true);
        }

        // The same frame input object is filled and then passed to performRecognition.
        NativeRecognizerWrapper.getFrameInput(wrapper).setFrame(session);
        NativeRecognizerWrapper.performRecognition(wrapper, NativeRecognizerWrapper.getFrameInput(wrapper), callback, resultHandler);
    }
}

package com.microblink.recognition;

import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.recognition.callback.RecognitionProcessCallback;
import com.microblink.secured.Camera2FrameCallback;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the document-scanning SDK's bridge to the native recognition engine. Plain stand-
 * in: it keeps its state, bundle, inputs and terminated flag in Java for the tasks that reach them
 * through the static accessors; with no engine here, recognition and reset do nothing, and the
 * inputs' data, the timeout and the timer are not kept.
 */
public class NativeRecognizerWrapper {

    /** Request to load the recognizers of a bundle. */
    public interface RecognizerLoadRequest {
    }

    /** Receiver of a recognition pass's outcome. */
    public interface ResultHandler {
    }

    /** Input of one recognition pass. */
    public static class RecognitionInput {
    }

    /** A camera frame as input. */
    public static class FrameInput extends RecognitionInput {
        public void setFrame(Camera2FrameCallback frame) {
        }
    }

    /** A string as input. */
    public static class StringInput extends RecognitionInput {
        public void setStringData(String stringData) {
        }
    }

    private final AtomicReference<RecognizerState> state = new AtomicReference<>(RecognizerState.READY);
    private final AtomicBoolean terminated = new AtomicBoolean(false);
    private final FrameInput frameInput = new FrameInput();
    private final StringInput stringInput = new StringInput();
    private RecognizerBundle recognizerBundle;
    private long nativeContext;

    public static AtomicReference<RecognizerState> getState(NativeRecognizerWrapper wrapper) {
        return wrapper.state;
    }

    public static AtomicBoolean getTerminatedFlag(NativeRecognizerWrapper wrapper) {
        return wrapper.terminated;
    }

    public static FrameInput getFrameInput(NativeRecognizerWrapper wrapper) {
        return wrapper.frameInput;
    }

    public static StringInput getStringInput(NativeRecognizerWrapper wrapper) {
        return wrapper.stringInput;
    }

    public static RecognizerBundle getRecognizerBundle(NativeRecognizerWrapper wrapper) {
        return wrapper.recognizerBundle;
    }

    public static void setRecognizerBundle(NativeRecognizerWrapper wrapper, RecognizerBundle bundle, RecognizerLoadRequest loadRequest) {
        wrapper.recognizerBundle = bundle;
    }

    public static long getNativeContext(NativeRecognizerWrapper wrapper) {
        return wrapper.nativeContext;
    }

    public static void setTimeoutReached(NativeRecognizerWrapper wrapper, boolean timeoutReached) {
    }

    public static void setTimer(NativeRecognizerWrapper wrapper, Timer timer) {
    }

    /** No engine exists here to reset. */
    public static void resetNativeRecognizers(long nativeContext, boolean reload) {
    }

    /** No engine exists here to recognize anything. */
    public static void performRecognition(NativeRecognizerWrapper wrapper, RecognitionInput input, RecognitionProcessCallback callback, ResultHandler resultHandler) {
    }

    public static void performReset(NativeRecognizerWrapper wrapper) {
        resetNativeRecognizers(wrapper.nativeContext, false);
    }

    /** No engine exists here, so there is no result to report. */
    public static void onRecognitionDone(NativeRecognizerWrapper wrapper) {
    }

    public void onRecognizersReset() {
        state.set(RecognizerState.READY);
    }
}

package com.microblink.entities.recognizers.framegrabber;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.CurrentImageListener;

/**
 * Stand-in for the document-scanning SDK's recognizer that hands each camera frame to a listener.
 * Plain stand-in: no camera frames exist here.
 */
public class FrameGrabberRecognizer extends Recognizer<FrameGrabberRecognizer.Result> {

    /**
     * The listener is dropped and never called; the SDK hands it every camera frame.
     */
    public FrameGrabberRecognizer(CurrentImageListener currentImageListener) {
        super(0L, new Result());
    }

    @Override
    public void consumeResultFrom(Entity other) {
        if (this != other && !(other instanceof FrameGrabberRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be FrameGrabberRecognizer");
        }
    }

    public static final class Result extends Recognizer.Result {
        public Result() {
            super(0L);
        }
    }
}

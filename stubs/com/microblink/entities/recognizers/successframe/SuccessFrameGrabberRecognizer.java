package com.microblink.entities.recognizers.successframe;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;

/**
 * Stand-in for the document-scanning SDK's recognizer that wraps another one (its slave) to keep
 * the frame it succeeded on. Plain stand-in: no frames exist here.
 */
public class SuccessFrameGrabberRecognizer extends Recognizer<SuccessFrameGrabberRecognizer.Result> {

    private final Recognizer<?> slaveRecognizer;

    public SuccessFrameGrabberRecognizer(Recognizer<?> slaveRecognizer) {
        super(0L, new Result());
        this.slaveRecognizer = slaveRecognizer;
    }

    public Recognizer<?> getSlaveRecognizer() {
        return slaveRecognizer;
    }

    @Override
    public void consumeResultFrom(Entity other) {
        if (this != other) {
            if (other instanceof SuccessFrameGrabberRecognizer) {
                slaveRecognizer.consumeResultFrom(((SuccessFrameGrabberRecognizer) other).slaveRecognizer);
            } else {
                throw new IllegalArgumentException("Parameter type has to be SuccessFrameGrabberRecognizer");
            }
        }
    }

    /**
     * This result holds no frame, whereas the SDK's result gives the image of the frame the slave
     * recognizer succeeded on.
     */
    public static final class Result extends Recognizer.Result {
        public Result() {
            super(0L);
        }
    }
}

package com.microblink.metadata;

import com.microblink.image.DebugImageListener;
import com.microblink.metadata.detection.FailedDetectionCallback;
import com.microblink.metadata.detection.points.PointsDetectionCallback;
import com.microblink.metadata.glare.GlareCallback;
import com.microblink.metadata.recognition.FirstSideRecognitionCallback;

/**
 * Stand-in for the document-scanning SDK's set of callbacks for what the engine reports while
 * scanning. The engine is absent here, so none is ever called.
 */
public class MetadataCallbacks {

    private FailedDetectionCallback failedDetectionCallback;
    private PointsDetectionCallback pointsDetectionCallback;
    private FirstSideRecognitionCallback firstSideRecognitionCallback;
    private GlareCallback glareCallback;
    private DebugImageListener debugImageCallback;

    public MetadataCallbacks() {
    }

    public void setFailedDetectionCallback(FailedDetectionCallback callback) {
        this.failedDetectionCallback = callback;
    }

    public void setPointsDetectionCallback(PointsDetectionCallback callback) {
        this.pointsDetectionCallback = callback;
    }

    public void setFirstSideRecognitionCallback(FirstSideRecognitionCallback callback) {
        this.firstSideRecognitionCallback = callback;
    }

    public void setGlareCallback(GlareCallback callback) {
        this.glareCallback = callback;
    }

    public void setDebugImageCallback(DebugImageListener callback) {
        this.debugImageCallback = callback;
    }
}

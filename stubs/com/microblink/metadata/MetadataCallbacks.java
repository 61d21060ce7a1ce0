package com.microblink.metadata;

import com.microblink.image.DebugImageListener;
import com.microblink.metadata.detection.FailedDetectionCallback;
import com.microblink.metadata.detection.points.PointsDetectionCallback;
import com.microblink.metadata.glare.GlareCallback;
import com.microblink.metadata.recognition.FirstSideRecognitionCallback;

/**
 * Stand-in for the document-scanning SDK's set of callbacks for what the engine reports while
 * scanning. The engine is absent here, so none is ever called or kept.
 */
public class MetadataCallbacks {

    public void setFailedDetectionCallback(FailedDetectionCallback callback) {
    }

    public void setPointsDetectionCallback(PointsDetectionCallback callback) {
    }

    public void setFirstSideRecognitionCallback(FirstSideRecognitionCallback callback) {
    }

    public void setGlareCallback(GlareCallback callback) {
    }

    public void setDebugImageCallback(DebugImageListener callback) {
    }
}

package com.microblink.metadata.detection.points;

/**
 * Stand-in for the document-scanning SDK's callback told of detected points.
 */
public interface PointsDetectionCallback {
    void onPointsDetection(DisplayablePointsDetection displayablePointsDetection);
}

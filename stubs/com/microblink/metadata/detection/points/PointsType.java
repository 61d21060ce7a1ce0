package com.microblink.metadata.detection.points;

/**
 * Stand-in for the document-scanning SDK's kind of detected points.
 */
public enum PointsType {
    MRTD_DETECTION
}

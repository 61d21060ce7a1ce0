package com.microblink.metadata.detection.points;

/**
 * Stand-in for the document-scanning SDK's detected points ready to be shown.
 */
public class DisplayablePointsDetection {
}

package com.microblink.fragment.overlay.components.settings;

/**
 * Stand-in for the document-scanning SDK's region of the camera frame that is scanned.
 */
public class ScanRegionOfInterestSettings {
}

package com.microblink.hardware.camera;

/**
 * Stand-in for the document-scanning SDK's camera choice; the callers name none.
 */
public enum CameraType {
}

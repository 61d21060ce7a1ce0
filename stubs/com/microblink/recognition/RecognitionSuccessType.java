package com.microblink.recognition;

/**
 * Stand-in for the document-scanning SDK's outcome of a scan.
 */
public enum RecognitionSuccessType {
    SUCCESSFUL,
    PARTIAL,
    UNSUCCESSFUL
}

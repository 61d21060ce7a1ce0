package com.microblink.secured;

/**
 * Stand-in for the document-scanning SDK's counter of scans since the last licence ping. Plain
 * stand-in: no scans are counted here.
 */
public class ScanTracker {

    private static final ScanTracker TRACKER = new ScanTracker();

    public static ScanTracker getTracker(Object controller) {
        return TRACKER;
    }

    public void reset() {
    }
}

package com.microblink.secured;

/**
 * Stand-in for the document-scanning SDK's counter of scans since the last licence ping.
 */
public class ScanTracker {

    private static final ScanTracker TRACKER = new ScanTracker();

    private long scans;

    public static ScanTracker getTracker(Object controller) {
        return TRACKER;
    }

    public void reset() {
        scans = 0;
    }
}

package com.microblink.secured;

import android.content.Context;

/**
 * Stand-in for the document-scanning SDK's receiver of a licence ping: the owner whose request
 * records the last accepted ping and the scan count. Plain stand-in: no ping is accepted here.
 */
public class PingCallbackHandler implements PingTask.PingCallback {

    /** What the ping result is recorded into. */
    public static class Owner {
        public Context context;
        public PingRecord request;
        public Object controller;
    }

    /** The record of the last accepted ping and of the scans since. */
    public static class PingRecord {
        public void setLastPing(long lastPing) {
        }

        public void setScans(long scans) {
        }
    }

    public Owner owner;
}

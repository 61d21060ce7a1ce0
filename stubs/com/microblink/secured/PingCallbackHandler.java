package com.microblink.secured;

import android.content.Context;

/**
 * Stand-in for the document-scanning SDK's receiver of a licence ping: the owner whose request
 * records the last accepted ping and the scan count.
 */
public class PingCallbackHandler implements PingTask.PingCallback {

    /** What the ping result is recorded into. */
    public static class Owner {
        public Context context;
        public PingRecord request;
        public Object controller;
    }

    /** Time of the last accepted ping and scans counted since. */
    public static class PingRecord {
        private long lastPing;
        private long scans;

        public void setLastPing(long lastPing) {
            this.lastPing = lastPing;
        }

        public void setScans(long scans) {
            this.scans = scans;
        }
    }

    public final Owner owner;

    public PingCallbackHandler(Owner owner) {
        this.owner = owner;
    }
}

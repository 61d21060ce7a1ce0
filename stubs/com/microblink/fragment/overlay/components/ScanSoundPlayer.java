package com.microblink.fragment.overlay.components;

import android.app.Activity;

/**
 * Stand-in for the document-scanning SDK's player of the scan beep. Plain stand-in: no scan
 * succeeds here, so no beep is ever played.
 */
public class ScanSoundPlayer {

    public void initialize(Activity activity, int beepResourceId) {
    }

    public void play() {
    }

    public void clear() {
    }
}

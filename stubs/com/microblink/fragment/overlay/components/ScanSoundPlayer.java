package com.microblink.fragment.overlay.components;

import android.app.Activity;
import android.media.MediaPlayer;

/**
 * Stand-in for the document-scanning SDK's player of the scan beep, from the raw resource it is
 * initialized with (none when 0).
 */
public class ScanSoundPlayer {

    private MediaPlayer mediaPlayer;

    public ScanSoundPlayer() {
    }

    public void initialize(Activity activity, int beepResourceId) {
        clear();
        if (beepResourceId != 0) {
            mediaPlayer = MediaPlayer.create(activity, beepResourceId);
        }
    }

    public void play() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void clear() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}

package com.crashlytics.android;

import android.util.Log;

import c.a.a.a.l;

/**
 * Stand-in for the crash-reporting SDK's crash-report kit. log(String) writes the message to
 * android.util.Log; nothing is sent anywhere.
 */
public class Crashlytics extends l {
    public static void log(String msg) {
        Log.i("CrashReport", msg);
    }
}

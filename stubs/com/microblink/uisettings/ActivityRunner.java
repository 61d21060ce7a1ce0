package com.microblink.uisettings;

import android.app.Activity;
import android.content.Intent;

import com.microblink.activity.DocumentScanActivity;

/**
 * Stand-in for the document-scanning SDK's activity runner: starts the scan activity for a
 * result, with the settings saved in its Intent.
 */
public final class ActivityRunner {

    public static void startActivityForResult(Activity activity, int requestCode, DocumentUISettings settings) {
        Intent intent = new Intent(activity, DocumentScanActivity.class);
        settings.saveToIntent(intent);
        activity.startActivityForResult(intent, requestCode);
    }
}

package com.microblink.uisettings;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the document-scanning SDK's activity runner: starts the settings' scan activity
 * for a result, with the settings saved in its Intent.
 */
public final class ActivityRunner {

    public static void startActivityForResult(Activity activity, int requestCode, UISettings settings) {
        Intent intent = new Intent(activity, settings.getTargetActivity());
        settings.saveToIntent(intent);
        activity.startActivityForResult(intent, requestCode);
    }
}

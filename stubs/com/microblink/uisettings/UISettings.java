package com.microblink.uisettings;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the document-scanning SDK's scan-screen settings: which activity scans and what
 * it is handed in its Intent.
 */
public abstract class UISettings {

    public abstract Class<? extends Activity> getTargetActivity();

    public abstract void saveToIntent(Intent intent);
}

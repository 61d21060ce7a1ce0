package com.microblink.uisettings;

import android.app.Activity;
import android.content.Intent;

import com.microblink.activity.DocumentScanActivity;
import com.microblink.entities.recognizers.RecognizerBundle;

/**
 * Stand-in for the document-scanning SDK's document scan settings: the scan activity gets the
 * recognizer bundle in its Intent.
 */
public class DocumentUISettings extends UISettings {

    private final RecognizerBundle recognizerBundle;

    public DocumentUISettings(RecognizerBundle recognizerBundle) {
        this.recognizerBundle = recognizerBundle;
    }

    @Override
    public Class<? extends Activity> getTargetActivity() {
        return DocumentScanActivity.class;
    }

    @Override
    public void saveToIntent(Intent intent) {
        recognizerBundle.saveToIntent(intent);
    }
}

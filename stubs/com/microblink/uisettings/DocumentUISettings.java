package com.microblink.uisettings;

import android.content.Intent;

import com.microblink.entities.recognizers.RecognizerBundle;

/**
 * Stand-in for the document-scanning SDK's document scan settings: the scan activity gets the
 * recognizer bundle in its Intent.
 */
public class DocumentUISettings {

    private final RecognizerBundle recognizerBundle;

    public DocumentUISettings(RecognizerBundle recognizerBundle) {
        this.recognizerBundle = recognizerBundle;
    }

    public void saveToIntent(Intent intent) {
        recognizerBundle.saveToIntent(intent);
    }
}

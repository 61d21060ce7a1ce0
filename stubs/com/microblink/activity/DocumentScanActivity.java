package com.microblink.activity;

import android.app.Activity;
import android.os.Bundle;

import com.microblink.MicroblinkSDK;
import com.microblink.view.recognition.RecognizerRunnerView;

/**
 * Stand-in for the document-scanning SDK's scan activity. Behind the licence check it would show
 * the camera view (a plain stand-in: no camera, no engine, so no result comes and leaving it
 * cancels). The licence is refused here, so it finishes at once with RESULT_CANCELED and no data.
 */
public class DocumentScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!MicroblinkSDK.isLicenseValid()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setContentView(new RecognizerRunnerView(this));
    }
}

package com.microblink.fragment.overlay;

import android.app.Activity;

import com.microblink.fragment.RecognizerRunnerFragment;
import com.microblink.recognition.RecognitionSuccessType;

/**
 * Stand-in for the document-scanning SDK's scanning overlay drawn over the camera view.
 */
public interface ScanningOverlay {
    void onRecognizerRunnerFragmentAttached(RecognizerRunnerFragment recognizerRunnerFragment, Activity activity);

    void onRecognizerRunnerViewCreated(RecognizerRunnerFragment recognizerRunnerFragment);

    void onScanningDone(RecognitionSuccessType recognitionSuccessType);
}

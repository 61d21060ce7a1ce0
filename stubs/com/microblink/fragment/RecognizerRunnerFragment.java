package com.microblink.fragment;

import androidx.fragment.app.Fragment;

import com.microblink.view.BaseCameraEventsListener;
import com.microblink.view.recognition.RecognizerRunnerView;

/**
 * Stand-in for the document-scanning SDK's fragment hosting the camera view that runs the
 * recognizers. Plain stand-in: it only keeps its view; no lifecycle or camera event reaches the
 * observers and listeners it is given, so they are not kept.
 */
public class RecognizerRunnerFragment extends Fragment {

    private RecognizerRunnerView recognizerRunnerView;

    public RecognizerRunnerView getRecognizerRunnerView() {
        return recognizerRunnerView;
    }

    public void recreateRecognizerRunnerView() {
        recognizerRunnerView = new RecognizerRunnerView(getActivity());
    }

    public void registerLifecycleObserver(LifecycleObserver observer) {
    }

    public void setCameraEventsListener(BaseCameraEventsListener listener) {
    }

    /**
     * Ignored here; the SDK's fragment shows this layout while its camera starts.
     */
    public void setSplashScreenResourceId(int splashScreenResourceId) {
    }
}

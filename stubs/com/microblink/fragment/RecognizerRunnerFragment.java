package com.microblink.fragment;

import androidx.fragment.app.Fragment;

import com.microblink.view.BaseCameraEventsListener;
import com.microblink.view.recognition.RecognizerRunnerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the document-scanning SDK's fragment hosting the camera view that runs the
 * recognizers. Plain stand-in: it keeps the view, the observers and listeners it is given.
 */
public class RecognizerRunnerFragment extends Fragment {

    private final List<LifecycleObserver> lifecycleObservers = new ArrayList<>();
    private RecognizerRunnerView recognizerRunnerView;
    private BaseCameraEventsListener cameraEventsListener;
    private int splashScreenResourceId;

    public RecognizerRunnerView getRecognizerRunnerView() {
        return recognizerRunnerView;
    }

    public void recreateRecognizerRunnerView() {
        recognizerRunnerView = new RecognizerRunnerView(getActivity());
    }

    public void registerLifecycleObserver(LifecycleObserver observer) {
        lifecycleObservers.add(observer);
    }

    public void setCameraEventsListener(BaseCameraEventsListener listener) {
        this.cameraEventsListener = listener;
    }

    public void setSplashScreenResourceId(int splashScreenResourceId) {
        this.splashScreenResourceId = splashScreenResourceId;
    }
}

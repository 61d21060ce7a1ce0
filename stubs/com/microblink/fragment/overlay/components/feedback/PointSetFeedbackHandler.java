package com.microblink.fragment.overlay.components.feedback;

import android.view.View;

import com.microblink.metadata.MetadataCallbacks;
import com.microblink.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.metadata.detection.points.PointsType;
import com.microblink.view.recognition.RecognizerRunnerView;

/**
 * Stand-in for the document-scanning SDK's feedback of detected points. Plain stand-in: no
 * detection happens here, so its view stays empty.
 */
public class PointSetFeedbackHandler implements RecognitionFeedbackHandler {

    public PointSetFeedbackHandler(PointsType pointsType) {
    }

    public View createView(RecognizerRunnerView recognizerRunnerView, MetadataCallbacks metadataCallbacks) {
        return new View(recognizerRunnerView.getContext());
    }

    public void clear() {
    }

    public void onOrientationChange(int screenOrientation) {
    }

    public void onPointsDetection(DisplayablePointsDetection pointsDetection) {
    }
}

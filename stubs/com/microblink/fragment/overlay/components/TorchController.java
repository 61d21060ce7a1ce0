package com.microblink.fragment.overlay.components;

import android.view.View;
import android.widget.ImageView;

import com.microblink.fragment.overlay.verification.OverlayTorchStateListener;
import com.microblink.view.recognition.RecognizerRunnerView;

/**
 * Stand-in for the document-scanning SDK's torch button controller. Plain stand-in: no camera
 * torch exists here, so the button stays hidden.
 */
public class TorchController {

    public void setup(ImageView torchButton, RecognizerRunnerView recognizerRunnerView, int torchOffDrawableId, int torchOnDrawableId) {
        if (torchButton != null) {
            torchButton.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing here; the SDK's controller switches the camera torch on or off.
     */
    public void updateTorchState(boolean torchOn) {
    }

    public void setTorchStateListener(OverlayTorchStateListener torchStateListener) {
    }

    public void onTorchSupportStatusAvailable() {
    }
}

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

    private ImageView torchButton;
    private int torchOffDrawableId;
    private int torchOnDrawableId;
    private OverlayTorchStateListener torchStateListener;

    public TorchController() {
    }

    public void setup(ImageView torchButton, RecognizerRunnerView recognizerRunnerView, int torchOffDrawableId, int torchOnDrawableId) {
        this.torchButton = torchButton;
        this.torchOffDrawableId = torchOffDrawableId;
        this.torchOnDrawableId = torchOnDrawableId;
        if (torchButton != null) {
            torchButton.setVisibility(View.GONE);
        }
    }

    public void updateTorchState(boolean torchOn) {
        if (torchButton != null) {
            torchButton.setImageResource(torchOn ? torchOnDrawableId : torchOffDrawableId);
        }
    }

    public void setTorchStateListener(OverlayTorchStateListener torchStateListener) {
        this.torchStateListener = torchStateListener;
    }

    public void onTorchSupportStatusAvailable() {
    }
}

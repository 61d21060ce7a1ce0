package com.microblink.fragment.overlay.verification;

/**
 * Stand-in for the document-scanning SDK's listener of the torch state.
 */
public interface OverlayTorchStateListener {
}

package com.microblink.fragment.overlay.verification;

/**
 * Stand-in for the document-scanning SDK's listener told when the overlay title changes.
 */
public interface OverlayTitleUpdateListener {
    void onOverlayTitleUpdated(String title);
}

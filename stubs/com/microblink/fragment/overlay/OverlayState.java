package com.microblink.fragment.overlay;

/**
 * Stand-in for the document-scanning SDK's lifecycle state of a scanning overlay.
 */
public enum OverlayState {
    DESTROYED,
    CREATED,
    STARTED,
    RESUMED
}

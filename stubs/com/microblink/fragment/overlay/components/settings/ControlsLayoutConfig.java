package com.microblink.fragment.overlay.components.settings;

/**
 * Stand-in for the document-scanning SDK's layout of the controls of an overlay.
 */
public class ControlsLayoutConfig {
}

package com.microblink.uisettings.options;

/**
 * Stand-in for the document-scanning SDK's forced orientation of a scanning overlay; the callers
 * name none.
 */
public enum OverlayOrientation {
}

package com.microblink.recognition;

/**
 * Stand-in for the document-scanning SDK's right granted by a licence.
 */
public enum Right {
    ALLOW_REMOVE_BLINK_CARD_OVERLAY
}

package com.microblink.view;

/**
 * Stand-in for the document-scanning SDK's listener told when the host activity turns upside down.
 */
public interface OnActivityFlipListener {
    void onActivityFlip();
}

package com.microblink.entities.recognizers;

import com.microblink.image.highres.HighResImageWrapper;

/**
 * Stand-in for the document-scanning SDK's bundle of high-resolution images taken during a scan.
 * Plain stand-in: no camera takes such images here, so none is kept.
 */
public class HighResImagesBundle {

    public void addImage(HighResImageWrapper image) {
    }

    public void clearImages() {
    }

    /** Nothing outlives the process here, so there is no state to keep aside. */
    public void saveState() {
    }

    public void clearSavedState() {
    }
}

package com.microblink.entities.recognizers;

import com.microblink.image.highres.HighResImageWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the document-scanning SDK's bundle of high-resolution images taken during a scan.
 */
public class HighResImagesBundle {

    private final List<HighResImageWrapper> images = new ArrayList<>();

    public HighResImagesBundle() {
    }

    public void addImage(HighResImageWrapper image) {
        images.add(image);
    }

    public void clearImages() {
        images.clear();
    }

    /** Nothing outlives the process here, so there is no state to keep aside. */
    public void saveState() {
    }

    public void clearSavedState() {
    }
}

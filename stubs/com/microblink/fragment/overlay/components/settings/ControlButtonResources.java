package com.microblink.fragment.overlay.components.settings;

/**
 * Stand-in for the document-scanning SDK's drawables of the back and torch buttons of an overlay.
 */
public class ControlButtonResources {

    private final int backButtonDrawableId;
    private final int torchOnButtonDrawableId;
    private final int torchOffButtonDrawableId;

    public ControlButtonResources(int backButtonDrawableId, int torchOnButtonDrawableId, int torchOffButtonDrawableId) {
        this.backButtonDrawableId = backButtonDrawableId;
        this.torchOnButtonDrawableId = torchOnButtonDrawableId;
        this.torchOffButtonDrawableId = torchOffButtonDrawableId;
    }

    public int getBackButtonDrawableId() {
        return backButtonDrawableId;
    }

    public int getTorchOnButtonDrawableId() {
        return torchOnButtonDrawableId;
    }

    public int getTorchOffButtonDrawableId() {
        return torchOffButtonDrawableId;
    }
}

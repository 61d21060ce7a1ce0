package com.microblink.secured;

import android.util.Size;

/**
 * Stand-in for the document-scanning SDK's default and alternate camera stream size and format.
 */
public class StreamConfiguration {

    private Size defaultSize;
    private int defaultFormat;
    private Size alternateSize;
    private int alternateFormat;

    public Size getDefaultSize() {
        return defaultSize;
    }

    public int getDefaultFormat() {
        return defaultFormat;
    }

    public Size getAlternateSize() {
        return alternateSize;
    }

    public int getAlternateFormat() {
        return alternateFormat;
    }
}

package com.microblink.secured;

import android.util.Size;

/**
 * Stand-in for the document-scanning SDK's default and alternate camera stream size and format.
 */
public class StreamConfiguration {

    private final Size defaultSize;
    private final int defaultFormat;
    private final Size alternateSize;
    private final int alternateFormat;

    public StreamConfiguration(Size defaultSize, int defaultFormat, Size alternateSize, int alternateFormat) {
        this.defaultSize = defaultSize;
        this.defaultFormat = defaultFormat;
        this.alternateSize = alternateSize;
        this.alternateFormat = alternateFormat;
    }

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

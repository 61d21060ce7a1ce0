package com.github.mikephil.charting.utils;

import android.content.res.Resources;

/**
 * Stand-in for the chart library's Utils: unit conversion for the sizes the charts take in dp.
 */
public class Utils {
    public static float convertDpToPixel(float dp) {
        // Needs no Utils.init here; uninitialised, the library returns dp unchanged.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}

/*
 * Holds a plain Result whose toString returns the same front-side label as the recognizer's
 * Result.
 */
package com.microblink.entities.recognizers.blinkid.unitedArabEmirates;

public class UnitedArabEmiratesIdFrontRecognizerTemplate {

    public static class Result {

        /* misc methods */
        @Override
        public String toString() {
            return "United Arab Emirates ID front side";
        }
    }
}

package com.microblink.entities.recognizers.blinkid.germany;

/**
 * Plain Java holder with no native state or library loading.
 */
public class GermanyIdOldRecognizerTemplate {

    /**
     * Result of old German ID recognition.
     */
    public static class Result {

        @Override
        public String toString() {
            // Same fixed label as the native-backed Result.
            return "Germany Id Old Recognizer";
        }
    }
}

package com.microblink.entities.recognizers.blinkid.cyprus;

import androidx.annotation.NonNull;

/**
 * Recognizer object for Cyprus Id back side.
 * The result of recognition is stored in {@link CyprusIdBackRecognizerTemplate.Result} class.
 */
public class CyprusIdBackRecognizerTemplate {
    /**
     * Class which stores information about data extracted from Cyprus ID back side.
     */
    public static class Result {
        /**
         * String representation of the result.
         */
        @Override
        @NonNull
        public String toString() {
            // This returns the same text as the toString of CyprusIdBackRecognizer.Result.
            return "Cyprus Id Back Recognizer";
        }
    }
}

package com.microblink.entities.recognizers.blinkid.cyprus;

import androidx.annotation.NonNull;

/**
 * Recognizer object for Cyprus ID front side.
 * The result of recognition is stored in {@link CyprusIdFrontRecognizerTemplate.Result} class.
 */
public class CyprusIdFrontRecognizerTemplate {
    /**
     * Class which stores information about data extracted from Cyprus ID front side.
     */
    public static class Result {
        /**
         * String representation of the result.
         */
        @Override
        @NonNull
        public String toString() {
            // This returns the same text as the toString of CyprusIdFrontRecognizer.Result.
            return "Cyprus Id Front Recognizer";
        }
    }
}

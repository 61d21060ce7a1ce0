package com.microblink.entities.recognizers.blinkid.colombia;

/**
 * Template for the Colombian ID back side recognizer.
 */
public class ColombiaIdBackRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            // Matches the label printed by ColombiaIdBackRecognizer.Result.
            return "Colombian ID back side";
        }
    }
}

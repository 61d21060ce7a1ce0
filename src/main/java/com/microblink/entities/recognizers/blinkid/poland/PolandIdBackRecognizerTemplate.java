/*
 * Declares a plain Result type whose toString gives the same label as the back recognizer's
 * Result.
 */
package com.microblink.entities.recognizers.blinkid.poland;

public class PolandIdBackRecognizerTemplate {
    /**
     * Represents result of the PolandIdBackRecognizer
     */
    public static class Result {
        @Override
        public String toString() {
            return "Poland Id Back Recognizer";
        }
    }
}

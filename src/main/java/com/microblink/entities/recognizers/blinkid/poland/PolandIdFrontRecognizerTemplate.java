/*
 * Declares a plain Result type whose toString gives the same label as the front recognizer's
 * Result.
 */
package com.microblink.entities.recognizers.blinkid.poland;

public class PolandIdFrontRecognizerTemplate {
    /**
     * Represents result of the PolandIdFrontRecognizer
     */
    public static class Result {
        @Override
        public String toString() {
            return "Poland Id Front Recognizer";
        }
    }
}

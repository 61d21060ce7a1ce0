/*
 * Holds only a result type whose toString returns the same label as the recognizer's Result.
 */
package com.microblink.entities.recognizers.blinkid.sweden;

public class SwedenDlFrontRecognizerTemplate {
    public static class Result {

        @Override
        public String toString() {
            return "Sweden Dl Front Recognizer";
        }

    }
}

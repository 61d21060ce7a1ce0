/*
 * Supplies a nested Result whose toString returns the same fixed label as
 * AustraliaDlBackRecognizer.Result.
 */
package com.microblink.entities.recognizers.blinkid.australia;

public class AustraliaDlBackRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            return "Australia Dl Back Recognizer";
        }
    }
}

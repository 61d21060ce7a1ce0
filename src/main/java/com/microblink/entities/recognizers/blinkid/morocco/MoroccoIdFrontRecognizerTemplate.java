/*
 * Declares only a nested Result whose toString returns a fixed label.
 */
package com.microblink.entities.recognizers.blinkid.morocco;

public class MoroccoIdFrontRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            return "Morocco Id Front Recognizer";
        }
    }
}

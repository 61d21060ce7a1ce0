/*
 * Holds a nested Result type whose only behavior is a fixed toString label.
 */
package com.microblink.entities.recognizers.blinkid.egypt;

public class EgyptIdFrontRecognizerTemplate {

    public static class Result {
        @Override
        public String toString() {
            return "Egypt Id Front Recognizer";
        }

    }
}

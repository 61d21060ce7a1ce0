/*
 * Holds only a Result type whose toString returns the front recognizer's label.
 */
package com.microblink.entities.recognizers.blinkid.kuwait;

public class KuwaitIdFrontRecognizerTemplate {
    public static class Result {

        @Override
        public String toString() {
            return "Kuwait Id Front Recognizer";
        }
    }
}

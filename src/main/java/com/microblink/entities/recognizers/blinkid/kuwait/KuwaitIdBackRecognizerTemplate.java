/*
 * Holds only a Result type whose toString returns the back recognizer's label.
 */
package com.microblink.entities.recognizers.blinkid.kuwait;

public class KuwaitIdBackRecognizerTemplate {
    public static class Result {

        @Override
        public String toString() {
            return "Kuwait Id Back Recognizer";
        }
    }
}

/*
 * Holds only a nested Result whose toString gives the back label.
 */
package com.microblink.entities.recognizers.blinkid.jordan;

public class JordanIdBackRecognizerTemplate {

    public static class Result {

        public String toString() {
            return "Jordan Id Back Recognizer";
        }
    }
}

/*
 * Holds only a nested Result whose toString gives the front label.
 */
package com.microblink.entities.recognizers.blinkid.jordan;

public class JordanIdFrontRecognizerTemplate {
    public static class Result {
        public String toString() {
            return "Jordan Id Front Recognizer";
        }
    }
}

/*
 * Gives the nested Result a fixed display label for the Singapore ID back side.
 */
package com.microblink.entities.recognizers.blinkid.singapore;

public class SingaporeIdBackRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            return "Singapore Id Back Recognizer";
        }
    }
}

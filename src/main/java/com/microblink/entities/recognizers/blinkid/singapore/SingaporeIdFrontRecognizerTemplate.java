/*
 * Gives the nested Result a fixed display label for the Singapore ID front side.
 */
package com.microblink.entities.recognizers.blinkid.singapore;

public class SingaporeIdFrontRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            return "Singapore Id Front Recognizer";
        }
    }
}

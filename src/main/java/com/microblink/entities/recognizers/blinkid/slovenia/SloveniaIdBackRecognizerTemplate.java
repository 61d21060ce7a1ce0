/*
 * Defines a nested Result type whose only behavior is returning a fixed display label from
 * toString.
 */
package com.microblink.entities.recognizers.blinkid.slovenia;

public class SloveniaIdBackRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            return "Slovenia Id Back Recognizer";
        }
    }
}

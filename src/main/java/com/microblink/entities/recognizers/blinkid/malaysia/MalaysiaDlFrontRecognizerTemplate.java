/*
 * Holds a nested Result type whose toString returns a fixed recognizer label.
 */
package com.microblink.entities.recognizers.blinkid.malaysia;

public class MalaysiaDlFrontRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            return "Malaysia Dl Front Recognizer";
        }
    }

}

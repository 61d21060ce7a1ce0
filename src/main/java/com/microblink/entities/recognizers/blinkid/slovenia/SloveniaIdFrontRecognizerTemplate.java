package com.microblink.entities.recognizers.blinkid.slovenia;

/**
 * Template class for SloveniaIdFrontRecognizer.
 */
public class SloveniaIdFrontRecognizerTemplate {

    /**
     * Result of SloveniaIdFrontRecognizer recognition.
     */
    public static class Result {
        @Override
        public String toString() {
            // Same label as SloveniaIdFrontRecognizer.Result returns.
            return "Slovenia Id Front Recognizer";
        }
    }
}

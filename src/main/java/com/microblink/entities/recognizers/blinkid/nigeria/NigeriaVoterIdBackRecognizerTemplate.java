package com.microblink.entities.recognizers.blinkid.nigeria;

/**
 * Holds only a Result whose toString text is the same as that of
 * NigeriaVoterIdBackRecognizer.Result.
 */
public class NigeriaVoterIdBackRecognizerTemplate {

    /**
     * Result container holding the results of a NigeriaVoterIdBackRecognizer.
     */
    public static class Result {

        @Override
        public String toString() {
            // Same text as NigeriaVoterIdBackRecognizer.Result.toString.
            return "Nigeria Voter Id Back Recognizer";
        }
    }
}

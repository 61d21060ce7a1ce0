package com.microblink.entities.recognizers.blinkid.singapore;

/**
 * Template class for {@link SingaporeDlFrontRecognizer}'s result.
 */
public class SingaporeDlFrontRecognizerTemplate {

    /**
     * Template class for {@link SingaporeDlFrontRecognizer}'s result.
     */
    public static class Result {

        @Override
        public String toString() {
            // Matches the string from SingaporeDlFrontRecognizer.Result.toString.
            return "Singapore Dl Front Recognizer";
        }
    }
}

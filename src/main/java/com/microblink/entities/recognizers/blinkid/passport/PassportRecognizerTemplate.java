package com.microblink.entities.recognizers.blinkid.passport;

public class PassportRecognizerTemplate {

    /**
     * Result container holding the results of a PassportRecognizer.
     */
    public static class Result {

        @Override
        public String toString() {
            // Fixed type name; no field values are included.
            return "Passport Recognizer";
        }
    }
}

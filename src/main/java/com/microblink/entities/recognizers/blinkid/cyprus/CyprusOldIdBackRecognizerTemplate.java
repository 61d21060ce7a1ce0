/*
 * Holds only a Result whose toString returns the back recognizer's fixed label.
 */
package com.microblink.entities.recognizers.blinkid.cyprus;

public class CyprusOldIdBackRecognizerTemplate {

    public static class Result {

        @Override
        public String toString() {
            return "Cyprus Old Id Back Recognizer";
        }
    }

}

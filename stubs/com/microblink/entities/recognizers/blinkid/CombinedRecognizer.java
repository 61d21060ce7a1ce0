package com.microblink.entities.recognizers.blinkid;

/**
 * Stand-in for the document-scanning SDK's recognizer that reads both sides of a document.
 */
public interface CombinedRecognizer {
    CombinedResult getCombinedResult();
}

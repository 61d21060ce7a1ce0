package com.microblink.entities.recognizers.blinkid;

/**
 * Stand-in for the document-scanning SDK's result of a recognizer that reads both sides of a
 * document.
 */
public interface CombinedResult {
    boolean isDocumentDataMatch();

    boolean isScanningFirstSideDone();
}

package com.microblink.recognition.callback;

/**
 * Stand-in for the document-scanning SDK's callback of one recognition pass.
 */
public interface RecognitionProcessCallback {
}

package com.microblink.fragment.overlay.components.feedback;

/**
 * Stand-in for the document-scanning SDK's handler showing recognition feedback.
 */
public interface RecognitionFeedbackHandler {
}

package com.microblink.fragment.overlay.components.statusmsg;

/**
 * Stand-in for the document-scanning SDK's translator of status messages.
 */
public interface StatusMessageTranslator {
}

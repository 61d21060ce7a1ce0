package com.microblink.secured;

/**
 * Stand-in for the document-scanning SDK's listener of a licence request result; the callers only
 * hold it.
 */
public interface ResultListener {
}

package com.microblink.secured;

/**
 * Stand-in for the document-scanning SDK's licence manager; the callers only hold it.
 */
public class LicenseManager {
}

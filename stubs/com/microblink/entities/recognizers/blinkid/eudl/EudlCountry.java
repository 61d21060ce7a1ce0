package com.microblink.entities.recognizers.blinkid.eudl;

/**
 * Stand-in for the document-scanning SDK's country of a European driving licence; the callers name
 * no country.
 */
public enum EudlCountry {
}

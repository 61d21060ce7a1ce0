package com.microblink.secured;

/**
 * Stand-in for the document-scanning SDK's string builder factory.
 */
public final class StringBuilderFactory {

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }
}

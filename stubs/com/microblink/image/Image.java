package com.microblink.image;

/**
 * Stand-in for the document-scanning SDK's image held by the native engine. Plain stand-in: no
 * engine holds any image here.
 */
public class Image {
}

package com.microblink.image.highres;

/**
 * Stand-in for the document-scanning SDK's high-resolution camera image. Plain stand-in: no camera
 * exists here.
 */
public class HighResImageWrapper {
}

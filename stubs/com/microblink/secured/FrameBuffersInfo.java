package com.microblink.secured;

/**
 * Stand-in for the document-scanning SDK's description of the frame buffers.
 */
public class FrameBuffersInfo {
}

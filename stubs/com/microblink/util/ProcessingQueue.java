package com.microblink.util;

/**
 * Stand-in for the document-scanning SDK's queue of processing work on its own thread.
 */
public interface ProcessingQueue extends TaskQueue {
}

package com.microblink.util;

/**
 * Stand-in for the document-scanning SDK's queue that runs posted tasks.
 */
public interface TaskQueue {
    void post(Runnable task);
}

package com.microblink.util;

import android.os.Handler;

/**
 * Stand-in for the document-scanning SDK's provider of the handler that work is posted to.
 */
public interface HandlerProvider {
    Handler getHandler();

    void post(Runnable task);
}

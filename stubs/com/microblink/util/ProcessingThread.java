package com.microblink.util;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Stand-in for the document-scanning SDK's processing thread with its own looper; posted tasks run
 * on it.
 */
public class ProcessingThread extends HandlerThread implements ProcessingQueue, HandlerProvider {

    private Handler handler;

    public ProcessingThread(String name) {
        super(name);
    }

    @Override
    public synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(getLooper());
        }
        return handler;
    }

    @Override
    public void post(Runnable task) {
        getHandler().post(task);
    }
}

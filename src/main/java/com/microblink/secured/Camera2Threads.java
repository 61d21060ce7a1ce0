/*
 * Process-wide singleton that starts two named processing threads the first time the enum is used,
 * one for regular frames and one for full-resolution frames, and hands them out as queues.
 */
package com.microblink.secured;

public enum Camera2Threads {
    INSTANCE;

    private com.microblink.util.ProcessingQueue frameThread;
    private com.microblink.util.ProcessingQueue fullResFrameThread;

    private Camera2Threads() {
        // Both threads are started in the constructor and nothing here stops them, so they live as
        // long as INSTANCE does.
        com.microblink.util.ProcessingThread thread = new com.microblink.util.ProcessingThread("Camera2Frame");
        thread.start();
        this.frameThread = thread;
        com.microblink.util.ProcessingThread fullResThread = new com.microblink.util.ProcessingThread("Camera2FullResFrame");
        fullResThread.start();
        this.fullResFrameThread = fullResThread;
    }

    public com.microblink.util.ProcessingQueue getFullResFrameThread() {
        return this.fullResFrameThread;
    }

    public com.microblink.util.ProcessingQueue getFrameThread() {
        return this.frameThread;
    }
}

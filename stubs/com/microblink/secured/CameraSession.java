package com.microblink.secured;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;

import com.microblink.hardware.accelerometer.AccelerometerMonitor;

/**
 * Stand-in for the document-scanning SDK's camera session of the camera2 API. Plain stand-in: no
 * camera device is opened here.
 */
public class CameraSession {

    /** Whether the frame reader is ready. */
    public interface ReaderHolder {
        boolean isReady();
    }

    /** Whether the session state is open. */
    public interface StateHolder {
        boolean isStateOpen();
    }

    public com.microblink.hardware.camera.CameraManager camera;
    public AccelerometerMonitor accelerometer;
    private ReaderHolder readerHolder;
    private StateHolder stateHolder;
    private int pendingState;
    private CameraDevice device;
    private PreviewController previewController;

    public static ReaderHolder getReaderHolder(CameraSession session) {
        return session.readerHolder;
    }

    public static StateHolder getStateHolder(CameraSession session) {
        return session.stateHolder;
    }

    public static int getPendingState(CameraSession session) {
        return session.pendingState;
    }

    public static void setState(CameraSession session, int state) {
    }

    public static CameraDevice getDevice(CameraSession session) {
        return session.device;
    }

    public static PreviewController getPreviewController(CameraSession session) {
        return session.previewController;
    }

    /** No capture session exists here to retry. */
    public static void retryCapture(CameraSession session) throws CameraAccessException {
    }
}

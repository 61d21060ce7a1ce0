/*
 * Answers a frame producer's questions about a camera session and passes finished frames on to it.
 * "Started" means a camera exists and is active. "Paused" follows accelerometer stability. Frames
 * reach the camera manager only while one is set.
 */
package com.microblink.secured;

public class CameraEventListener implements Camera2ReaderHolder.FrameCallback {
    public final CameraSession cameraSession;

    public CameraEventListener(CameraSession cameraSession) {
        this.cameraSession = cameraSession;
    }

    @Override
    public boolean isReady() {
        return CameraSession.getReaderHolder(cameraSession).isReady();
    }

    @Override
    public boolean isStarted() {
        com.microblink.hardware.camera.CameraManager camera = this.cameraSession.camera;
        return camera != null && camera.isCameraActive();
    }

    @Override
    public void release() {
        // Copies the session's pending state into its current state, except when the state holder
        // reports the state as open.
        if (!CameraSession.getStateHolder(cameraSession).isStateOpen()) {
            CameraSession.setState(cameraSession, CameraSession.getPendingState(cameraSession));
        }
    }

    @Override
    public boolean isPaused() {
        com.microblink.hardware.accelerometer.AccelerometerMonitor accelerometer = this.cameraSession.accelerometer;
        // Returns true when there is no accelerometer or when it reports the device as stable.
        return accelerometer == null || accelerometer.isDeviceStable();
    }

    @Override
    public void onFrame(ImageFrame camera2FrameCallback) {
        com.microblink.hardware.camera.CameraManager camera = this.cameraSession.camera;
        // With no camera set, the frame is dropped without notice.
        if (camera != null) {
            camera.processFrame(camera2FrameCallback);
        }
    }

}

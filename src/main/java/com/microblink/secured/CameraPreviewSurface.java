/*
 * Tracks the drawing target for a camera preview, which arrives either as a SurfaceHolder through
 * the holder callback or as a SurfaceTexture through the texture listener, and turns it into a
 * Surface for the camera. The static accessors let helper classes, such as the holder callback and
 * queued runnables, read and replace this instance's private state. configure must supply the
 * camera before getSurface takes the texture path, because that path reads the camera's width and
 * height.
 */
package com.microblink.secured;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import com.microblink.hardware.camera.CameraHandle;
import com.microblink.hardware.camera.CameraSurfaceProvider;
import com.microblink.util.TaskQueue;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class CameraPreviewSurface implements CameraSurfaceProvider {

    private CameraHandle camera;
    private SurfaceHolder surfaceHolder = null;
    /**
     * Only matters for the holder path: hasSurface counts a holder as usable only once this is
     * true, while a texture counts as soon as it is set.
     */
    private boolean surfaceReady = false;
    private SurfaceTexture surfaceTexture = null;
    private SurfaceHolder.Callback holderCallback = new HolderCallback(this);
    private TextureView.SurfaceTextureListener textureListener = new TextureListener(this);
    private TaskQueue executor;
    private SurfaceListener listener;

    public CameraPreviewSurface(TaskQueue executor, SurfaceListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public static CameraHandle getCamera(CameraPreviewSurface surface) {
        return surface.camera;
    }

    public static SurfaceTexture getSurfaceTexture(CameraPreviewSurface surface) {
        return surface.surfaceTexture;
    }

    public static SurfaceListener getListener(CameraPreviewSurface surface) {
        return surface.listener;
    }

    public static TaskQueue getExecutor(CameraPreviewSurface surface) {
        return surface.executor;
    }

    /**
     * The setters return the value they assign, so callers can use the assignment inline.
     */
    public static SurfaceTexture setSurfaceTexture(CameraPreviewSurface surface, SurfaceTexture surfaceTexture) {
        surface.surfaceTexture = surfaceTexture;
        return surfaceTexture;
    }

    public static SurfaceHolder getSurfaceHolder(CameraPreviewSurface surface) {
        return surface.surfaceHolder;
    }

    public static SurfaceHolder setSurfaceHolder(CameraPreviewSurface surface, SurfaceHolder surfaceHolder) {
        surface.surfaceHolder = surfaceHolder;
        return surfaceHolder;
    }

    public static boolean setSurfaceReady(CameraPreviewSurface surface, boolean surfaceReady) {
        surface.surfaceReady = surfaceReady;
        return surfaceReady;
    }

    @Override
    public SurfaceHolder.Callback getSurfaceHolderCallback() {
        return holderCallback;
    }

    @Override
    public TextureView.SurfaceTextureListener getSurfaceTextureListener() {
        return textureListener;
    }

    public void configure(CameraHandle camera, TaskQueue executor) {
        this.camera = camera;

        if (surfaceHolder != null) {
            // Posts to the executor passed in here, not the one stored by the constructor; with a
            // texture and no holder, nothing is queued.
            executor.post(new SurfaceSizeRunnable(this));
        }
    }

    public Surface getSurface() {
        if (surfaceHolder != null) {
            return surfaceHolder.getSurface();
        } else {
            // Texture path: the buffer is resized to the camera size and a new Surface is wrapped
            // around it on every call, so camera and surfaceTexture must both be set; a 1280x720
            // camera gives a 1280x720 buffer.
            surfaceTexture.setDefaultBufferSize(camera.getWidth(), camera.getHeight());
            return new Surface(surfaceTexture);
        }
    }

    public boolean hasSurface() {
        return ((surfaceHolder != null) && surfaceReady) || (surfaceTexture != null);
    }

    public interface SurfaceListener {}
}

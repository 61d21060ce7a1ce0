package com.microblink.view.viewfinder.managers;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.microblink.view.viewfinder.ViewfinderShapeView;

/**
 * Stand-in for the document-scanning SDK's manager of the document viewfinder: its inner frame,
 * message and icon. The splash message is shown and faded out by the runnables of this package.
 */
public class DocumentViewfinderManager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ViewfinderShapeView innerView;
    private final TextView messageView;
    private final ImageView iconView;

    public DocumentViewfinderManager(ViewfinderShapeView innerView, TextView messageView, ImageView iconView) {
        this.innerView = innerView;
        this.messageView = messageView;
        this.iconView = iconView;
    }

    public static ViewfinderShapeView getInnerView(DocumentViewfinderManager manager) {
        return manager.innerView;
    }

    public static TextView getMessageView(DocumentViewfinderManager manager) {
        return manager.messageView;
    }

    public static ImageView getIconView(DocumentViewfinderManager manager) {
        return manager.iconView;
    }

    public void showSplashScreen(String text, int imageResId, int colorResId) {
        handler.post(new ShowDocumentMessageRunnable(this, imageResId, text, colorResId));
    }

    public void clearSplashScreen(int delayMs, int durationMs, Runnable endAction) {
        handler.postDelayed(new SplashAnimationRunnable(this, durationMs, endAction), delayMs);
    }
}

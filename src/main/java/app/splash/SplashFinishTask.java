/*
 * Runnable that calls finish on the SplashActivity it was constructed with whenever it runs.
 */
package app.splash;

import com.veltavia.digisales.SplashActivity;

public class SplashFinishTask implements Runnable {
    public final SplashActivity activity;

    public SplashFinishTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}

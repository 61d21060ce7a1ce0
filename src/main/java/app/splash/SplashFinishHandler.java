/*
 * Runnable that finishes the SplashActivity given at construction each time it is run.
 */
package app.splash;

import com.veltavia.digisales.SplashActivity;

public class SplashFinishHandler implements Runnable {
    public final SplashActivity target;

    public SplashFinishHandler(SplashActivity target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.finish();
    }
}

/*
 * Runnable under Robolectric that follows the app screen by screen from SplashActivity. run waits
 * on the current activity for the intent it starts and builds that activity, until none starts
 * within 3 s or the intent is implicit. It then prints the final screen's texts, the pending
 * action and any dialog still showing. print walks the view tree depth first.
 */
package com.veltavia.digisales;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.config.AppConfig;

import com.google.android.material.textfield.TextInputLayout;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * Starts the app the way the host does (not a test; surefire does not pick it up): the stand-in
 * server at service.default.url of config.properties, the application and the launcher from the
 * manifest, then each screen the current one opens; prints the screen reached and its texts.
 * Run with JUnitCore (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    /** The app logs each HTTP exchange; kept to warnings here (held, so the level stays). */
    static final Logger HTTP_LOG = Logger.getLogger("okhttp3.OkHttpClient");

    @Test
    public void run() throws Exception {
        HTTP_LOG.setLevel(Level.WARNING);
        StandInServer server = new StandInServer(
                AppConfig.INSTANCE.properties.getProperty("service.default.url"));
        try {
            Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next;
            // The loop ends when nothing starts (null) or the intent has no component, such as an
            // action meant for another app.
            while ((next = waitForNext(screen)) != null && next.getComponent() != null) {
                // The intent names its activity only as a string, so the class is loaded through
                // the application's class loader and checked to be an Activity.
                screen = Robolectric.buildActivity(
                        RuntimeEnvironment.getApplication().getClassLoader()
                                .loadClass(next.getComponent().getClassName()).asSubclass(Activity.class),
                        next).setup().get();
            }
            System.out.println("Screen reached: " + screen.getClass().getName());
            print(screen.getWindow().getDecorView());
            // Non-null here means the loop stopped on an implicit intent, and its action shows
            // what the app asked the system for.
            if (next != null) {
                System.out.println("It asks the system: " + next.getAction());
            }
            // The latest dialog may already have been dismissed, so it is printed only while it is
            // showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog:");
                print(dialog.getWindow().getDecorView());
            }
        } finally {
            // In finally, so the server stops even when building a screen throws.
            server.stop();
        }
    }

    /** Idles the main looper for 3 s (the network answers meanwhile): the first activity started. */
    static Intent waitForNext(Activity screen) throws InterruptedException {
        Intent next = null;
        // Always runs the whole 3 s, even after an intent arrives, so the screen has settled
        // before it is printed or replaced.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (next == null) {
                // Only the first started activity is kept; each call removes the intent it
                // returns, so any started later are dropped.
                next = shadowOf(screen).getNextStartedActivity();
            }
            Thread.sleep(10);
        }
        return next;
    }

    static void print(View view) {
        // isShown is false under any hidden ancestor, and returning here also skips every child of
        // a hidden view.
        if (!view.isShown()) {
            return;
        }
        // TextView is tested first, so an EditText prints its content; a TextInputLayout
        // contributes its hint, and any other view its content description.
        CharSequence text = view instanceof TextView ? ((TextView) view).getText()
                : view instanceof TextInputLayout ? ((TextInputLayout) view).getHint()
                : view.getContentDescription();
        if (text != null && text.length() > 0) {
            System.out.println("  " + text);
        }
        // Children are visited in order, so the output follows the layout depth first.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

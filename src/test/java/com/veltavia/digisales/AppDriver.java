/*
 * JUnit rule that, before each test, starts a StandInServer on a free loopback port, reloads
 * AppConfig, redirects service.default.url to that server and resets the static session, timer and
 * dialog state. Tests then chain launch, signIn and verify, or use login and openCreateLead. These
 * fill in screens through their bindings, click, and call next to wait for each following activity
 * and create it. await pumps the main looper while network threads answer, and after stops the
 * server.
 */
package com.veltavia.digisales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import app.base.BaseActivity;
import app.config.AppConfig;
import app.leads.ui.BorrowerFormController;
import app.leads.ui.LeadFormController;

import com.veltavia.digisales.dashboard.NavigationActivity;
import com.veltavia.digisales.lead.CreateLeadActivity;
import com.veltavia.digisales.login.LoginActivity;
import com.veltavia.digisales.login.OtpActivity;
import com.veltavia.digisales.models.SessionContext;

import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/**
 * Drives the app the way a user does, against the stand-in server running in-process on loopback.
 * A test class holds one as its rule: {@code @Rule public final AppDriver app = new AppDriver();}
 */
public final class AppDriver extends ExternalResource {

    public static final String USER = "test";
    public static final String PASSWORD = "Test@1234";

    public StandInServer server;

    /**
     * Starts the server on a free port, points the app's config (loaded from assets) at it and
     * puts back the static state a test before may have left.
     */
    @Override
    protected void before() throws Exception {
        // Port 0 asks for any free port; server.url() then returns the real address used below.
        server = new StandInServer("http://127.0.0.1:0/api/");
        AppConfig.INSTANCE.properties = null;
        // Clearing and then reloading gives each test a fresh copy of the asset properties.
        AppConfig.INSTANCE.load(RuntimeEnvironment.getApplication());
        Properties properties = AppConfig.INSTANCE.properties;
        // Must come after load, otherwise the reload would put the packaged URL back.
        properties.setProperty("service.default.url", server.url());
        // the user has granted the location permission the login screen asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // SessionContext, BaseActivity and the form controllers keep static fields across tests in
        // the same process, so each is put back to its starting value here.
        SessionContext.INSTANCE.clear();
        SessionContext.INSTANCE.setAppUpdateIgnored(false);
        // the event counter the requests are signed with starts again, as in a new process
        SessionContext.INSTANCE.setEc(0);
        BaseActivity.sessionExpired = false;
        BaseActivity.idleTimer = null;
        LeadFormController.staticDataDialogOpen = false;
        BorrowerFormController.dropDownOpen = false;
    }

    @Override
    protected void after() {
        stop();
    }

    public void stop() {
        server.stop();
    }

    /** Runs the main looper (and lets network threads answer) until the condition holds. */
    public static void await(BooleanSupplier condition) {
        // A 20 s limit, so a condition that never holds fails the test with "timed out" instead of
        // hanging it.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            // Each pass runs the pending main-thread work, then sleeps 5 ms so background HTTP
            // threads can post their results for the next pass.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt during the wait becomes a test failure.
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the activity `from` to start another one and creates that one as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        // A one-element array lets the lambda keep the intent it found; getNextStartedActivity
        // removes each intent it returns, so the value must come from that same call.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        // An intent without a component, such as an implicit action, fails here with the intent's
        // text as the message.
        assertNotNull(started[0].toString(), started[0].getComponent());
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        // setup drives the new activity through create, start, postCreate, resume and visible, as
        // a launched activity would go.
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    /** From the launcher to the login screen. */
    public LoginActivity launch() {
        // Starts at the splash screen, which is expected to move on to login by itself.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return next(splash, LoginActivity.class);
    }

    /** Logs in with user name and password and returns the OTP screen. */
    public OtpActivity signIn(LoginActivity login, String user, String password) {
        // Fills the fields through the view binding and clicks, so the app's own click handler and
        // its checks run.
        login.binding.userNameEditText.setText(user);
        login.binding.passwordEditText.setText(password);
        login.binding.loginButton.performClick();
        return next(login, OtpActivity.class);
    }

    /** Enters the OTP the server sent and returns the dashboard. */
    public NavigationActivity verify(OtpActivity otp) {
        // The server's outbox records each OTP it sends; the last one for LOGIN is the one the
        // sign-in just asked for.
        String code = server.outbox.lastOtp("LOGIN");
        assertNotNull(code);
        otp.binding.otpEditText.setText(code);
        otp.binding.submitButton.performClick();
        return next(otp, NavigationActivity.class);
    }

    /** From the launcher through login and OTP to the dashboard. */
    public NavigationActivity login() {
        return verify(signIn(launch(), USER, PASSWORD));
    }

    /** Logs in and opens Create Lead with the dashboard's fourth tab. */
    public CreateLeadActivity openCreateLead() {
        NavigationActivity dashboard = login();
        // Tab indexes start at 0, so 3 is the fourth tab.
        dashboard.binding.tabLayout.getTabAt(3).select();
        return next(dashboard, CreateLeadActivity.class);
    }

    /** Picks the drawer item with this title, as the menu dispatches it. */
    public static void drawer(NavigationActivity dashboard, String title) {
        Menu menu = dashboard.binding.navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // contentEquals compares the String with the item's CharSequence title, which need not
            // be a String.
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                // performIdentifierAction runs the item's handler as a real selection would, and
                // idle then runs what the handler posted.
                menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no item's title matched.
        throw new AssertionError("no drawer item " + title);
    }

    /** The message an alert dialog shows. */
    public static String message(Dialog dialog) {
        // android.R.id.message is the TextView that shows an AlertDialog's message.
        return String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
    }
}

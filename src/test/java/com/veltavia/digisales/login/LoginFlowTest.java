/*
 * Walks the login flow end to end against the server AppDriver runs: splash to login, loading
 * settings and asking for the location, user name and password then an OTP up to the dashboard,
 * the mock back end chosen in the config, error messages, OTP expiry and resend, and the update
 * prompt. SettingsConfig, SessionContext and AppConfig are singletons that live across tests, so
 * tests read them directly and tearDown puts the version settings back. Dialogs and countdowns
 * move by idling Robolectric's main looper, and server replies are waited for with
 * AppDriver.await.
 */
package com.veltavia.digisales.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.base.BaseActivity;
import app.config.AppConfig;
import app.config.AppConstants;
import app.dashboard.leads.LeadPieChartFragment;

import com.veltavia.digisales.AppApplication;
import com.veltavia.digisales.AppDriver;
import com.veltavia.digisales.R;
import com.veltavia.digisales.SplashActivity;
import com.veltavia.digisales.dashboard.NavigationActivity;
import com.veltavia.digisales.models.SessionContext;
import com.veltavia.digisales.models.Setting;
import com.veltavia.digisales.models.SettingsConfig;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    @Rule
    public final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        // the settings outlive the test: back to what the server's data file publishes
        SettingsConfig.INSTANCE.populate(Arrays.asList(new Setting("LATEST_VERSION_ANDROID", "26"),
                new Setting("FORCE_UPDATE_ANDROID", "N")));
    }

    /** The alert showing now (the progress dialog aside), or null. */
    static AlertDialog shownDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest dialog back, so the latest alert still showing wins; dismissed
        // ones and other dialog kinds are skipped.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) {
                return (AlertDialog) shown.get(i);
            }
        }
        return null;
    }

    @Test
    public void launcherOpensLoginWhichLoadsSettingsAndAsksForTheLocation() {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // A network fix at 25.2, 55.3 is ready, but fine location starts denied, so the login
        // screen has to ask for it.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(25.2);
        fix.setLongitude(55.3);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        // the application Robolectric made from the manifest
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        assertTrue(((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).getObserverCount() > 0);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LoginActivity login = AppDriver.next(splash, LoginActivity.class);
        // The splash screen finishes itself after starting login.
        assertTrue(splash.isFinishing());
        // The service URL setting matching the running server shows the settings were fetched from
        // it; the wait covers that asynchronous load.
        AppDriver.await(() -> app.server.url().equals(
                SettingsConfig.getValue(AppConstants.ConfigKey.SERVICE_URL)));
        assertEquals("10", SettingsConfig.getValue(AppConstants.ConfigKey.NUMBER_OF_LEADS_PER_PAGE));
        // the app is up to date: no prompt
        assertNull(shownDialog());

        // the user grants the location permission asked for: the last fix goes into the session
        ShadowActivity.PermissionsRequest asked = shadowOf(login).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Robolectric shows no permission dialog, so the grant is made on the shadow application
        // and the result handed to the activity by hand.
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(25.2, SessionContext.INSTANCE.getLatitude(), 1e-9);
        assertEquals(55.3, SessionContext.INSTANCE.getLongitude(), 1e-9);
    }

    @Test
    public void loginWithServerOtpReachesDashboardWithSession() {
        NavigationActivity dashboard = app.login();
        assertNotNull(dashboard);
        SessionContext session = SessionContext.INSTANCE;
        assertEquals("Test User", session.getUserName());
        assertEquals("5488", session.getUserID());
        assertEquals("test@mail.example", session.getUserEmail());
        // These values differ from session to session, so only their presence is checked.
        assertNotNull(session.getConvID());
        assertNotNull(session.getEncKey());
        assertNotNull(session.getEncIv());
        assertNotNull(session.getMacKey());
        assertEquals("DASHBOARD", session.getMenuItems().get(0).getName());
        assertEquals(10, session.getLeadsPerPage());
        assertTrue(session.getUserConsent().startsWith("I authorise the bank"));
        assertFalse(session.getStaticDataHolder().getStaticDataList().isEmpty());
        assertNotNull(BaseActivity.idleTimer);
    }

    /** With mock.enabled=y in the config the in-app mock back end answers, with its own user and OTP. */
    @Test
    public void mockBackEndChosenInTheConfigRunsTheApp() {
        // Set before launch so the app picks the mock back end when it starts; the real server
        // stays untouched, as the empty outbox at the end shows.
        AppConfig.INSTANCE.properties.setProperty("mock.enabled", "y");
        OtpActivity otp = app.signIn(app.launch(), "test", "test");
        // A fixed code, where the server-backed tests read theirs from the outbox.
        otp.binding.otpEditText.setText("123456");
        otp.binding.submitButton.performClick();
        NavigationActivity dashboard = AppDriver.next(otp, NavigationActivity.class);
        AppApplication application = (AppApplication) dashboard.getApplication();
        // The dashboard's lead response lands on the application object; the wait holds until it
        // is set.
        AppDriver.await(() -> application.dashboardLeadResponse != null);
        assertFalse(application.dashboardLeadResponse.getLeads().isEmpty());
        // the mock answers at once; its leads' chart follows the placeholder, not the other way round
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof LeadPieChartFragment);
        assertEquals("test", SessionContext.INSTANCE.getUserName());
        assertEquals("MY_LEADS", SessionContext.INSTANCE.getMenuItems().get(1).getName());
        assertTrue(app.server.outbox.messages().isEmpty());
    }

    @Test
    public void emptyFieldsAndWrongPasswordShowTheirErrors() {
        LoginActivity login = app.launch();
        // Both empty fields fail local checks before anything is sent, as the absent LOGIN OTP
        // shows.
        login.binding.loginButton.performClick();
        assertEquals("User name is required.", String.valueOf(login.binding.emailLayout.getError()));
        assertEquals("Password is required.", String.valueOf(login.binding.passwordLayout.getError()));
        assertNull(app.server.outbox.lastOtp("LOGIN"));

        login.binding.userNameEditText.setText(AppDriver.USER);
        login.binding.passwordEditText.setText("wrong");
        login.binding.loginButton.performClick();
        AppDriver.await(() -> shownDialog() != null);
        assertEquals("Invalid username or password", AppDriver.message(shownDialog()));
        // Once a user name is given its error is cleared; the wrong password is reported only
        // through the server's reply.
        assertNull(login.binding.emailLayout.getError());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(app.server.outbox.lastOtp("LOGIN"));
    }

    @Test
    public void wrongOtpShowsTheServersMessage() {
        OtpActivity otp = app.signIn(app.launch(), AppDriver.USER, AppDriver.PASSWORD);
        String sent = app.server.outbox.lastOtp("LOGIN");
        // Picks a code sure to differ from the one sent: 111111 if the server happened to send
        // 000000, else 000000.
        otp.binding.otpEditText.setText("000000".equals(sent) ? "111111" : "000000");
        otp.binding.submitButton.performClick();
        AppDriver.await(() -> shownDialog() != null);
        assertEquals("Invalid OTP", AppDriver.message(shownDialog()));
        assertNull(shadowOf(otp).getNextStartedActivity());
        // No MAC key means the failed check left the session without its keys.
        assertNull(SessionContext.INSTANCE.getMacKey());
    }

    @Test
    public void afterExpiryResendIssuesANewOtpAndRestartsTheCountdown() {
        OtpActivity otp = app.signIn(app.launch(), AppDriver.USER, AppDriver.PASSWORD);
        String first = app.server.outbox.lastOtp("LOGIN");
        // Trace: the countdown shows about 90 (±1) after 30 s, so it starts near 120 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(90, Integer.parseInt(String.valueOf(otp.binding.secondsTextView.getText())), 1);
        assertTrue(otp.progressBar.progress > 20);

        // Both clocks move past the countdown: the server's by 121000 ms, the screen's by 30 + 91
        // = 121 s, so the code is stale and the button turns to Resend OTP.
        app.server.backend.advanceClock(121000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
        assertEquals("Resend OTP", String.valueOf(otp.binding.submitButton.getText()));
        assertEquals(View.GONE, otp.binding.otpInputLayout.getVisibility());

        otp.binding.submitButton.performClick();
        // Waits for the resend to reach the server, seen as a new LOGIN code, and for the input to
        // come back.
        AppDriver.await(() -> !first.equals(app.server.outbox.lastOtp("LOGIN")));
        AppDriver.await(() -> otp.binding.otpInputLayout.getVisibility() == View.VISIBLE);
        assertEquals("Verify", String.valueOf(otp.binding.submitButton.getText()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Ten seconds after the resend the count reads about 110, so the countdown restarted from
        // 120.
        assertEquals(110, Integer.parseInt(String.valueOf(otp.binding.secondsTextView.getText())), 1);

        assertNotNull(app.verify(otp));
    }

    @Test
    public void updatePromptOptionalOncePerSessionForcedWithOneButtonEveryTime() {
        // The first published pair makes the prompt optional, with a visible negative button; the
        // second, further down, makes it forced.
        app.server.backend.publishVersion(27, 26);
        ActivityController<LoginActivity> optional = Robolectric.buildActivity(LoginActivity.class).setup();
        AppDriver.await(() -> shownDialog() != null);
        assertEquals(View.VISIBLE, shownDialog().getButton(Dialog.BUTTON_NEGATIVE).getVisibility());
        shownDialog().getButton(Dialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing and resuming the same activity does not ask again after the user declined: the
        // optional prompt comes once per session.
        optional.pause().resume();
        assertNull(shownDialog());

        app.server.backend.publishVersion(27, 27);
        ActivityController<LoginActivity> forced = Robolectric.buildActivity(LoginActivity.class).setup();
        AppDriver.await(() -> shownDialog() != null);
        AlertDialog prompt = shownDialog();
        assertEquals("A new version of DigiSales is available. Please update the app.", AppDriver.message(prompt));
        assertEquals(View.GONE, prompt.getButton(Dialog.BUTTON_NEGATIVE).getVisibility());
        // The update button closes the prompt and starts a view intent, checked just below.
        prompt.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        assertEquals(Intent.ACTION_VIEW, shadowOf(forced.get()).getNextStartedActivity().getAction());
        // back from the store: asked again
        forced.pause().resume();
        assertNotNull(shownDialog());
    }
}

/*
 * Checks what the diagnosis screen, opened from the login screen's button, reports about the
 * server the app is configured for: reachable over plain transport, reachable over HTTPS when the
 * certificate the app carries is trusted, and unreachable once the server is stopped. The screen
 * fills its fields later, so each test waits until the service field shows text before reading any
 * field.
 */
package com.veltavia.digisales.login;

import static org.junit.Assert.assertEquals;

import android.os.Build;
import android.widget.TextView;

import app.config.AppConfig;

import com.veltavia.digisales.AppDriver;
import com.veltavia.digisales.R;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

import okhttp3.internal.tls.OkHostnameVerifier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DiagnosisTest {

    @Rule
    public final AppDriver app = new AppDriver();

    /** The login screen's diagnosis button opens the screen. */
    DiagnosisActivity open() {
        LoginActivity login = app.launch();
        login.findViewById(R.id.diagoniseButton).performClick();
        return AppDriver.next(login, DiagnosisActivity.class);
    }

    static String text(DiagnosisActivity screen, int id) {
        // String.valueOf turns the CharSequence into a String that assertEquals can compare.
        return String.valueOf(((TextView) screen.findViewById(id)).getText());
    }

    @Test
    public void runningServerIsReachableWithItsQuality() {
        DiagnosisActivity screen = open();
        AppDriver.await(() -> text(screen, R.id.serviceAvlTextView).length() > 0);
        assertEquals("Yes", text(screen, R.id.serviceAvlTextView));
        assertEquals("Very good", text(screen, R.id.networkQualTextView));
        assertEquals("Yes", text(screen, R.id.networkAvlTextView));
        assertEquals(Build.VERSION.RELEASE, text(screen, R.id.androidVerTextView));
    }

    /** With ssl.enabled=y the app trusts only the certificate it carries (res/raw), as the server's. */
    @Test
    public void serverOverHttpsIsReachedWithThePinnedCertificate() throws Exception {
        // The address asks for port 0, so the app is pointed at whatever https.url() reports.
        StandInServer https = new StandInServer("https://127.0.0.1:0/api/");
        AppConfig.INSTANCE.properties.setProperty("service.default.url", https.url());
        // Set before open(), so the screen's check runs with both settings.
        AppConfig.INSTANCE.properties.setProperty("ssl.enabled", "y");
        // On a device the platform's default host name verifier is OkHttp's; the JDK's refuses all.
        HostnameVerifier platformDefault = HttpsURLConnection.getDefaultHostnameVerifier();
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
        try {
            DiagnosisActivity screen = open();
            AppDriver.await(() -> text(screen, R.id.serviceAvlTextView).length() > 0);
            assertEquals("Yes", text(screen, R.id.serviceAvlTextView));
        } finally {
            // The default verifier is JVM-wide; restoring it in finally keeps it from reaching
            // later tests even when the assertion fails.
            HttpsURLConnection.setDefaultHostnameVerifier(platformDefault);
            https.stop();
        }
    }

    @Test
    public void stoppedServerShowsAsUnreachable() {
        LoginActivity login = app.launch();
        // Stopped after the login screen has loaded, so only the diagnosis check finds the server
        // gone.
        app.stop();
        login.findViewById(R.id.diagoniseButton).performClick();
        DiagnosisActivity screen = AppDriver.next(login, DiagnosisActivity.class);
        AppDriver.await(() -> text(screen, R.id.serviceAvlTextView).length() > 0);
        assertEquals("No", text(screen, R.id.serviceAvlTextView));
        assertEquals("Please check your internet connection.", AppDriver.message(screen.dialog));
    }
}

package com.veltavia.digisales.login;

import static org.junit.Assert.assertEquals;

import android.os.Build;
import android.widget.TextView;

import com.veltavia.digisales.AppDriver;
import com.veltavia.digisales.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiagnosisTest {

    AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The login screen's diagnosis button opens the screen. */
    DiagnosisActivity open() {
        LoginActivity login = app.launch();
        login.findViewById(R.id.diagoniseButton).performClick();
        return AppDriver.next(login, DiagnosisActivity.class);
    }

    static String text(DiagnosisActivity screen, int id) {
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

    @Test
    public void stoppedServerShowsAsUnreachable() {
        LoginActivity login = app.launch();
        app.stop();
        login.findViewById(R.id.diagoniseButton).performClick();
        DiagnosisActivity screen = AppDriver.next(login, DiagnosisActivity.class);
        AppDriver.await(() -> text(screen, R.id.serviceAvlTextView).length() > 0);
        assertEquals("No", text(screen, R.id.serviceAvlTextView));
        assertEquals("Please check your internet connection.",
                String.valueOf(((TextView) screen.dialog.findViewById(android.R.id.message)).getText()));
    }
}

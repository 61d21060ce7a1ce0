package com.veltavia.digisales.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.veltavia.digisales.AppDriver;
import com.veltavia.digisales.dashboard.NavigationActivity;
import com.veltavia.digisales.models.SessionContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void loginWithServerOtpReachesDashboardWithSession() {
        NavigationActivity dashboard = app.login();
        assertNotNull(dashboard);
        SessionContext session = SessionContext.INSTANCE;
        assertEquals("Test User", session.getUserName());
        assertNotNull(session.getMacKey());
    }
}

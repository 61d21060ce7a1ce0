package app.lead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.base.BaseActivity;
import app.config.AppConfig;

import com.veltavia.digisales.models.FetchLeadRequest;
import com.veltavia.digisales.models.FetchLeadResponse;
import com.veltavia.digisales.models.RegisterDeviceRequest;
import com.veltavia.digisales.models.RegisterDeviceResponse;
import com.veltavia.digisales.models.ResponseListener;
import com.veltavia.digisales.models.SearchFilter;
import com.veltavia.digisales.models.SessionContext;
import com.veltavia.digisales.models.SettingsResponse;
import com.veltavia.digisales.models.VerifyOTPRequest;
import com.veltavia.digisales.models.VerifyOTPResponse;
import com.veltavia.digisales.models.VerifyUserRequest;
import com.veltavia.digisales.models.VerifyUserResponse;

import java.net.ServerSocket;
import java.util.Properties;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

import okhttp3.internal.tls.OkHostnameVerifier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The app's network client (DefaultEndpoints, LeadApiImpl, ServiceClient) against the stand-in
 * server running in-process on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class BackEndClientTest {

    /** Records the first callback and whether it came on the main thread. */
    static class Answer<T> implements ResponseListener<T> {
        T success;
        T failure;
        boolean onMainThread;

        @Override
        public void onSuccess(T response) {
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            success = response;
        }

        @Override
        public void onFailure(T response) {
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            failure = response;
        }

        Answer<T> await() throws InterruptedException {
            long deadline = System.currentTimeMillis() + 20000;
            while (success == null && failure == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            assertTrue("no callback", success != null || failure != null);
            return this;
        }
    }

    public static class HostActivity extends BaseActivity { }

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer("http://127.0.0.1:0/api/");
        useServer(server.url(), "n");
        SessionContext.INSTANCE.clear();
        SessionContext.INSTANCE.setEc(0);
        SessionContext.INSTANCE.setContext(Robolectric.buildActivity(HostActivity.class).get());
        BaseActivity.sessionExpired = false;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void useServer(String url, String sslEnabled) {
        Properties properties = new Properties();
        properties.setProperty("service.default.url", url);
        properties.setProperty("ssl.enabled", sslEnabled);
        properties.setProperty("cer.name", "root_sales_app_prod");
        properties.setProperty("cer.hostname", "127.0.0.1");
        AppConfig.INSTANCE.properties = properties;
    }

    /** Registers the device: the conversation and its first keys go into the session. */
    void register() throws Exception {
        SessionContext session = SessionContext.INSTANCE;
        session.setDeviceID("device-1");
        Answer<RegisterDeviceResponse> registered = new Answer<>();
        DefaultEndpoints.INSTANCE.registerDevice(new RegisterDeviceRequest("device-1"), registered);
        RegisterDeviceResponse device = registered.await().success;
        session.setConvID(device.getConvID());
        session.setEncKey(device.getEncKey());
        session.setEncIv(device.getEncIV());
    }

    /** The login order the app follows: register the device, verify the user, verify the OTP. */
    void login() throws Exception {
        register();
        assertEquals("success", verifyUser("test", "Test@1234").getResult());
        VerifyOTPResponse login = verifyOtp(server.outbox.lastOtp("LOGIN"));
        assertEquals("success", login.getResult());
        SessionContext session = SessionContext.INSTANCE;
        session.set(login.getEncIV(), login.getEncKey(), login.getUserName(), login.getUserId(),
                session.getConvID(), login.getMacKey(), login.getUserEmail());
    }

    VerifyUserResponse verifyUser(String userName, String pwd) throws Exception {
        VerifyUserRequest request = new VerifyUserRequest();
        request.setUserName(userName);
        request.setPwd(pwd);
        Answer<VerifyUserResponse> answer = new Answer<>();
        DefaultEndpoints.INSTANCE.verifyUser(request, answer);
        return answer.await().success;
    }

    VerifyOTPResponse verifyOtp(String otp) throws Exception {
        VerifyOTPRequest request = new VerifyOTPRequest();
        request.setOtp(otp);
        request.setTxnCode("LOGIN");
        Answer<VerifyOTPResponse> answer = new Answer<>();
        DefaultEndpoints.INSTANCE.verifyOtp(request, answer);
        return answer.await().success;
    }

    Answer<FetchLeadResponse> fetchFirstPage() throws Exception {
        SearchFilter filter = new SearchFilter();
        filter.setPageNumber(1);
        FetchLeadRequest request = new FetchLeadRequest();
        request.setSearchFilter(filter);
        Answer<FetchLeadResponse> answer = new Answer<>();
        LeadApiImpl.INSTANCE.fetchLead(request, answer);
        return answer.await();
    }

    @Test
    public void plainSettingsReachTheMainThread() throws Exception {
        Answer<SettingsResponse> answer = new Answer<>();
        DefaultEndpoints.INSTANCE.getSettings(answer);
        answer.await();
        assertTrue(answer.onMainThread);
        assertEquals("success", answer.success.getResult());
        assertFalse(answer.success.getSettings().isEmpty());
    }

    @Test
    public void encryptedLeadFetchWithTheKeysFromLogin() throws Exception {
        login();
        Answer<FetchLeadResponse> answer = fetchFirstPage();
        assertTrue(answer.onMainThread);
        assertEquals("success", answer.success.getResult());
        assertFalse(answer.success.getLeads().isEmpty());
        assertEquals(3, answer.success.getLeadsByAssigneeStatus().size());
    }

    @Test
    public void wrongCredentialsAreRefused() throws Exception {
        register();
        VerifyUserResponse response = verifyUser("test", "wrong");
        assertEquals("failure", response.getResult());
        assertEquals("INV", response.getError().getCode());
    }

    @Test
    public void wrongOtpIsRefused() throws Exception {
        register();
        verifyUser("test", "Test@1234");
        String otp = server.outbox.lastOtp("LOGIN");
        VerifyOTPResponse response = verifyOtp(otp.equals("000000") ? "111111" : "000000");
        assertEquals("OTP003", response.getError().getCode());
    }

    @Test
    public void expiredSessionIsMarked() throws Exception {
        login();
        server.backend.advanceClock(16 * 60 * 1000L);
        Answer<FetchLeadResponse> answer = fetchFirstPage();
        assertEquals("SESSION_EXPIRED", answer.success.getError().getCode());
        assertTrue(BaseActivity.sessionExpired);
    }

    @Test
    public void serverDownReachesOnFailure() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        useServer("http://127.0.0.1:" + port + "/api/", "n");
        Answer<SettingsResponse> answer = new Answer<>();
        DefaultEndpoints.INSTANCE.getSettings(answer);
        answer.await();
        assertNotNull(answer.failure);
        assertEquals("NET001", answer.failure.getError().getCode());
    }

    @Test
    public void pinnedCertificateOverHttps() throws Exception {
        server.stop();
        server = new StandInServer("https://127.0.0.1:0/api/");
        useServer(server.url(), "y");
        // On a device the platform's default host name verifier is OkHttp's; the JDK's refuses all.
        HostnameVerifier platformDefault = HttpsURLConnection.getDefaultHostnameVerifier();
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
        try {
            Answer<SettingsResponse> answer = new Answer<>();
            DefaultEndpoints.INSTANCE.getSettings(answer);
            answer.await();
            assertEquals("success", answer.success.getResult());
        } finally {
            HttpsURLConnection.setDefaultHostnameVerifier(platformDefault);
        }
    }
}

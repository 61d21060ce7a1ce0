package app.lead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;


import app.config.AppConfig;
import app.util.AppServices;

import com.veltavia.digisales.models.ResponseListener;
import com.veltavia.digisales.models.VerifyOTPRequest;
import com.veltavia.digisales.models.VerifyOTPResponse;
import com.veltavia.digisales.models.VerifyUserRequest;
import com.veltavia.digisales.models.VerifyUserResponse;

import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With config.properties selecting the mock back end, AppServices' AuthApi answers a login. */
@RunWith(RobolectricTestRunner.class)
public class MockBackEndTest {

    static class Answer<T> implements ResponseListener<T> {
        T success;

        @Override
        public void onSuccess(T response) {
            success = response;
        }

        @Override
        public void onFailure(T response) { }
    }

    @Test
    public void mockBackEndAnswersALogin() {
        Properties properties = new Properties();
        properties.setProperty("mock.enabled", "y");
        AppConfig.INSTANCE.properties = properties;
        AuthApi authApi = AppServices.getInstance().getAuthApi();

        VerifyUserRequest user = new VerifyUserRequest();
        user.setUserName("test");
        user.setPwd("test");
        Answer<VerifyUserResponse> verified = new Answer<>();
        authApi.verifyUser(user, verified);
        assertEquals("success", verified.success.getResult());

        VerifyOTPRequest otp = new VerifyOTPRequest();
        otp.setOtp("123456");
        otp.setTxnCode("LOGIN");
        Answer<VerifyOTPResponse> loggedIn = new Answer<>();
        authApi.verifyOtp(otp, loggedIn);
        assertEquals("success", loggedIn.success.getResult());
        assertFalse(loggedIn.success.getStaticDataHolder().getStaticData("GENDER").isEmpty());
    }
}

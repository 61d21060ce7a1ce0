/*
 * Declares the authentication calls the app makes, from sending and checking an OTP through device
 * registration, settings, logout and ping. Every method returns void and reports its outcome
 * through a ResponseListener typed to the matching response class, so callers read results only
 * inside that listener.
 */
package app.lead;

import com.veltavia.digisales.models.LogoutResponse;
import com.veltavia.digisales.models.PingResponse;
import com.veltavia.digisales.models.RegisterDeviceRequest;
import com.veltavia.digisales.models.RegisterDeviceResponse;
import com.veltavia.digisales.models.ResponseListener;
import com.veltavia.digisales.models.SendOTPRequest;
import com.veltavia.digisales.models.SendOTPResponse;
import com.veltavia.digisales.models.SettingsResponse;
import com.veltavia.digisales.models.VerifyOTPRequest;
import com.veltavia.digisales.models.VerifyOTPResponse;
import com.veltavia.digisales.models.VerifyUserRequest;
import com.veltavia.digisales.models.VerifyUserResponse;

/**
 * Auth API calls
 */
public interface AuthApi {
    void verifyOtp(VerifyOTPRequest verifyOTPRequest, ResponseListener<VerifyOTPResponse> listener);
    void verifyUser(VerifyUserRequest verifyUserRequest, ResponseListener<VerifyUserResponse> listener);
    void registerDevice(RegisterDeviceRequest registerDeviceRequest, ResponseListener<RegisterDeviceResponse> registerDeviceListener);
    void sendOtp(SendOTPRequest sendOtpRequest, ResponseListener<SendOTPResponse> sendOtpListener);
    /**
     * These last three calls take no request object; the listener is their only parameter and the
     * only way the answer comes back.
     */
    void getSettings(ResponseListener<SettingsResponse> settingsResponseListener);
    void logout(ResponseListener<LogoutResponse> logoutResponseListener);
    void ping(ResponseListener<PingResponse> pingResponseResponseListener);
}

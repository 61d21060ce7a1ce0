/*
 * Maps each AuthApi call to a fixed service path and passes it to the shared ServiceClient with
 * the response class to build. ServiceClient does the serializing, the optional encryption, the
 * transport and the parsing, and reports back asynchronously through the given listener. Every
 * method returns at once, and the result reaches the listener later.
 */
package app.lead;

import com.google.gson.Gson;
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

public enum DefaultEndpoints implements AuthApi {
    INSTANCE;

    /**
     * Points at the single ServiceClient, so all endpoints share its cached socket factory and
     * trust manager.
     */
    public ServiceClient client = ServiceClient.INSTANCE;

    DefaultEndpoints(){
        new Gson();
    }
    @Override
    public void verifyOtp(VerifyOTPRequest request, ResponseListener<VerifyOTPResponse> listener) {
        client.sendRequest("/user/otp/verify", request, listener, VerifyOTPResponse.class);
    }

    @Override
    public void verifyUser(VerifyUserRequest request, ResponseListener<VerifyUserResponse> listener) {
        client.sendRequest("/user/verify", request, listener, VerifyUserResponse.class);
    }

    @Override
    public void registerDevice(RegisterDeviceRequest request, ResponseListener<RegisterDeviceResponse> listener) {
        client.sendRequest("/device/register", request, listener, RegisterDeviceResponse.class);
    }

    @Override
    public void sendOtp(SendOTPRequest request, ResponseListener<SendOTPResponse> listener) {
        client.sendRequest("/user/otp/send", request, listener, SendOTPResponse.class);
    }

    @Override
    public void getSettings(ResponseListener<SettingsResponse> listener) {
        // Calls with no request body pass null, so the form is posted without its request field
        // and the path alone selects the action.
        client.sendRequest("/settings", null, listener, SettingsResponse.class);
    }

    @Override
    public void logout(ResponseListener<LogoutResponse> listener) {
        client.sendRequest("/user/logout", null, listener, LogoutResponse.class);
    }

    @Override
    public void ping(ResponseListener<PingResponse> listener) {
        client.sendRequest("/ping", null, listener, PingResponse.class);
    }

}

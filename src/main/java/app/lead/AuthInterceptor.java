/*
 * Rewrites each outgoing OkHttp request before it is sent. It adds a JSON Accept header, the
 * stored token, a formatted Date, the operation and client-code values, fixed app, source and
 * device markers, the OS API level and the coordinates from SessionContext, then sends the request
 * to the configured base URL. The date, API level and coordinates are read on every call; the
 * other values are fixed when the interceptor is built.
 */
package app.lead;

import android.os.Build;

import com.veltavia.digisales.models.SessionContext;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the authorization, device and location headers to each request and
 * sends it to the configured URL.
 */
public class AuthInterceptor implements Interceptor {

    public final ServiceClient client;
    public final String authToken;
    public final String operation;
    public final String clientCode;
    public final String baseUrl;

    public AuthInterceptor(ServiceClient client, String authToken, String operation,
            String clientCode, String baseUrl) {
        this.client = client;
        this.authToken = authToken;
        this.operation = operation;
        this.clientCode = clientCode;
        this.baseUrl = baseUrl;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        builder.addHeader("Accept", "application/json");
        builder.addHeader("Authorization", authToken);
        Date date = new Date();
        // A new formatter on each call means no SimpleDateFormat, which holds mutable state, is
        // shared between concurrent requests; Locale.ENGLISH keeps day and month names in English
        // whatever the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH);
        builder.addHeader("Date", sdf.format(date));
        builder.addHeader("op", operation);
        builder.addHeader("rc", clientCode);
        builder.addHeader("app_version", "1.0.26");
        builder.addHeader("os_version", String.valueOf(Build.VERSION.SDK_INT));
        builder.addHeader("source", "SALESAPP");
        SessionContext ctx = SessionContext.INSTANCE;
        String lat = String.valueOf(ctx.getLatitude());
        builder.addHeader("latitude", lat);
        String lng = String.valueOf(ctx.getLongitude());
        builder.addHeader("longitude", lng);
        builder.addHeader("dv", "a");
        // This replaces the whole URL, path included; the method and body are then copied from the
        // original request.
        builder.url(baseUrl);
        builder.method(request.method(), request.body());
        Request newReq = builder.build();
        Response response = chain.proceed(newReq);
        return response;

    }
}

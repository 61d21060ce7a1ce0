/*
 * Sends every backend call as a form POST through Retrofit and OkHttp, and turns the reply into
 * the caller's response type. sendRequest builds a new HTTP client on each call. It adds an HMAC
 * cookie, picks platform trust or one pinned certificate, sends the request as plain or
 * AES-encrypted JSON depending on the path, and answers a ResponseListener asynchronously. Keys,
 * device id and event counter come from SessionContext. The counter rises on every HTTP response,
 * so each new MAC covers a fresh value.
 */
package app.lead;

import android.text.TextUtils;
import android.util.Base64;

import com.crashlytics.android.Crashlytics;
import com.veltavia.digisales.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.veltavia.digisales.models.AbstractResponse;
import com.veltavia.digisales.models.AppError;
import com.veltavia.digisales.models.ResponseListener;
import com.veltavia.digisales.models.SessionContext;
import com.veltavia.digisales.models.SettingsConfig;

import app.base.BaseActivity;
import app.config.AppConfig;
import app.config.AppConstants;
import app.config.Base64Decoder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public enum ServiceClient {
    INSTANCE;

    public static String className = ServiceClient.class.getCanonicalName();

    /**
     * Reassigned to a new builder at the start of every sendRequest, so interceptors from earlier
     * calls do not pile up.
     */
    public OkHttpClient.Builder okHttpBuilder;
    /**
     * Platform default trust manager, looked up once and then reused. It is handed to OkHttp even
     * in pinned mode, where the socket factory carries the pinned trust.
     */
    public X509TrustManager trustManager;
    /**
     * Pinned-certificate socket factory, built on the first sendRequest with ssl.enabled set to y
     * and reused after that. It stays null when building fails, so the next such call tries again.
     */
    public SSLSocketFactory sslSocketFactory;
    /**
     * Gson instance used for both request and response JSON. HTML escaping is off, so characters
     * such as < > & are written as they are rather than as unicode escapes.
     */
    public Gson retrofit;
    /**
     * Used only in pinned mode.
     */
    public HostnameVerifier hostnameVerifier;
    /**
     * Used only when ssl.enabled is not y. Every check is handed to the platform trust manager, so
     * only chains the system CA store accepts pass.
     */
    public X509TrustManager trustAllManager;

    ServiceClient() {
        retrofit = new GsonBuilder().disableHtmlEscaping().create();

        hostnameVerifier = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // Checks the certificate against the host name set in cer.hostname rather than the
                // hostname argument, so the server certificate must match that configured name.
                HostnameVerifier hv =
                        HttpsURLConnection.getDefaultHostnameVerifier();
                Properties properties = AppConfig.INSTANCE.properties;
                String hostname1 = properties == null ? null : properties.getProperty("cer.hostname");
                return hv.verify(hostname1, session);
            }
        };

        trustAllManager = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                platformTrustManager().checkClientTrusted(chain, authType);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                platformTrustManager().checkServerTrusted(chain, authType);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                try {
                    return platformTrustManager().getAcceptedIssuers();
                } catch (CertificateException e) {
                    return new X509Certificate[0];
                }
            }
        };
    }

    /**
     * Builds a fresh factory on every call, initialised with a null KeyStore so it uses the system
     * CA store, and returns its first X509 manager. Lookup failures are rethrown as
     * CertificateException, so a trust check fails and the handshake is refused.
     */
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }

    /**
     * Reverses the request encryption. It Base64-decodes the payload with DEFAULT flags, so line
     * breaks are tolerated. It then decrypts with AES/CBC/PKCS5 using the session key and IV, both
     * decoded by Base64Decoder, reads the result as UTF-8 and parses it with Gson.
     */
    public <T> T decryptAndParse(final String payload, final Class<T> clazz) {
        if (payload == null) {
            return null;
        }
        String jsonString = null;
        SessionContext sessionContext = SessionContext.INSTANCE;
        String encIV = sessionContext.getEncIv();
        String encKey = sessionContext.getEncKey();

        try {
            // Any failure here, such as a wrong key, a wrong IV length or bad padding, is
            // swallowed and leaves jsonString null.
            byte[] encryptKeyIV = Base64Decoder.decode(encKey);
            byte[] iv = Base64Decoder.decode(encIV);
            SecretKeySpec sks = new SecretKeySpec(encryptKeyIV, "AES");
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, sks, new IvParameterSpec(iv));
            byte[] decodestr = c.doFinal(Base64.decode(payload, Base64.DEFAULT));
            jsonString = new String(decodestr, "UTF-8");
        } catch (Exception e) {
        }

        try {
            // Gson returns null for a null string, so a failed decryption and malformed JSON both
            // end as null. Callers treat null as the default error.
            return retrofit.fromJson(jsonString, clazz);
        }catch (JsonSyntaxException e) {
            return null;
        }


    }

    /**
     * Opens the raw resource named by cer.name from the app package. It returns null when the
     * properties or that key are missing. The caller closes the stream.
     */
    public final InputStream openCertificate() {
        Properties properties = AppConfig.INSTANCE.properties;
        String certificate = properties == null ? null : properties.getProperty("cer.name");
        InputStream inStream = null;
        if(certificate != null){
            SessionContext sessionContext = SessionContext.INSTANCE;
            inStream = sessionContext.getContext().getResources().openRawResource(sessionContext.getContext().getResources().getIdentifier(certificate,
                    "raw", sessionContext.getContext().getPackageName()));
            if(inStream == null){
                //Then use default certificate.
                inStream = sessionContext.getContext().getResources().openRawResource(R.raw.root_sales_app_prod);
            }
        }
        return inStream;
    }

    /**
     * Returns as soon as the call is queued. The outcome arrives later through listener.onSuccess
     * or listener.onFailure.
     */
    public <T,U> void sendRequest(final String service, U request, final ResponseListener<T> listener, final Class<T> responseClass){
        AppConfig appConfig = AppConfig.INSTANCE;
        SettingsConfig.getValue(AppConstants.ConfigKey.SERVICE_URL);

        Properties urlProperties = appConfig.properties;
        String baseUrlDefault = null;
        // Uses service.default.url when it is set, otherwise a built-in base URL. Retrofit rejects
        // a base URL that does not end in a slash, so a configured value needs one.
        if((urlProperties == null ? null : urlProperties.getProperty("service.default.url")) == null){
            baseUrlDefault = "https://backend.example/api/";
        }else {
            Properties defaultUrlProperties = appConfig.properties;
            baseUrlDefault = defaultUrlProperties == null ? null : defaultUrlProperties.getProperty("service.default.url");
        }

        okHttpBuilder = new OkHttpClient.Builder();
        SessionContext sessionContext = SessionContext.INSTANCE;

        String macKey, macValue = "";

        macKey = sessionContext.getMacKey();
        Date date = new Date();
        // Locale.ENGLISH keeps day and month names in English whatever the device language, so the
        // signed text has the same shape on every device.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz",
                Locale.ENGLISH);
        String headerString = simpleDateFormat.format(date);

        // HMAC-SHA256 over device id, date and event counter, hex encoded
        String texttomac = String.format("%s%s%s", sessionContext.getDeviceID(), headerString, sessionContext.getEc());
        // With no MAC key, macValue stays empty and the cookie is the getConvID value on its own.
        if(macKey != null && macKey.length() != 0){
                try {
                    Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
                    SecretKeySpec secret_key = new SecretKeySpec(macKey.getBytes("UTF-8"), "HmacSHA256");
                    sha256_HMAC.init(secret_key);

                    byte[] macBytes = sha256_HMAC.doFinal(texttomac.getBytes("UTF-8"));
                    StringBuffer sb = new StringBuffer();
                    // Each byte becomes two lowercase hex digits. 0x0A is below 0x10, so it gets a
                    // leading 0 and becomes 0a, and the byte -1 masks to 0xFF and becomes ff. The
                    // 32-byte digest therefore gives 64 characters.
                    for (byte b : macBytes) {
                        if ((b & 0xFF) < 0x10) {
                            sb.append("0");
                        }
                        sb.append(Integer.toHexString(b & 0xFF));
                    }
                    macValue = sb.toString();
                } catch (Exception e) {
                    System.out.println(new StringBuilder("Unexpected error while creating hash: ").append(e.getMessage()).toString());
                    macValue = null;
                }
            }
            String cookie = null;
            try{
                cookie = sessionContext.getConvID() + macValue;
            } catch (Exception e){}
            // A new random UUID with its dashes removed, which leaves 32 hex characters per
            // request.
            String param3 = String.valueOf(UUID.randomUUID()).replaceAll("-", "");
            // OkHttp runs application interceptors in the order they are added, so this one runs
            // before the logging interceptor.
            okHttpBuilder.addInterceptor(new AuthInterceptor(this, cookie,
                    service,param3,baseUrlDefault));


        okHttpBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(60L, TimeUnit.SECONDS);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes the logging interceptor write nothing.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        okHttpBuilder.addInterceptor(loggingInterceptor);
        Properties sslProperties = appConfig.properties;
        String sslenabled = sslProperties == null ? null : sslProperties.getProperty("ssl.enabled");

        // Only y or Y turns on the pinned mode. A missing property or any other value uses
        // platform trust.
        boolean isSslEnabled = "y".equalsIgnoreCase(sslenabled);

        SSLSocketFactory factory;
        if(!isSslEnabled){
            //Platform default trust
            try {
                // Without pinning, TLS runs over platform trust through trustAllManager. If the
                // TLS context cannot be set up, the default socket factory is used instead.
                SSLContext sslContext = SSLContext.getInstance("TLS");
                TrustManager[] trustAllCerts = new TrustManager [] {this.trustAllManager};
                sslContext.init(null, trustAllCerts, null);
                factory = sslContext.getSocketFactory();
            } catch (NoSuchAlgorithmException | KeyManagementException e) {
                factory = (SSLSocketFactory) SSLSocketFactory.getDefault();
            }
        } else {
            //secure SSL

            if (sslSocketFactory == null) {
                try{
                    CertificateFactory cf = CertificateFactory.getInstance("X.509");
                    Certificate ca;
                    // A null stream from openCertificate makes generateCertificate throw, and the
                    // outer catch leaves sslSocketFactory null.
                    try (InputStream caInput = openCertificate()) {
                            ca = cf.generateCertificate(caInput);
                    }

                    // An in-memory keystore holding the single entry ca makes the trust managers
                    // accept only chains that lead to this certificate.
                    KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                    char[] keystorepassword=null;
                    keyStore.load(null,keystorepassword);
                    keyStore.setCertificateEntry("ca", ca);

                    TrustManagerFactory tmf =TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    tmf.init(keyStore);

                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    sslContext.init(null, tmf.getTrustManagers(), null);
                    sslSocketFactory = sslContext.getSocketFactory();
                } catch (Exception e) {
                }
            }
            factory = sslSocketFactory;
        }

        if (trustManager == null) {
            TrustManagerFactory trustManagerFactory;
            try {
                trustManagerFactory = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                // Takes the first manager of the platform factory and caches it for every later
                // call.
                trustManager = (X509TrustManager) trustManagers[0];
            } catch (NoSuchAlgorithmException | KeyStoreException e) { }
        }

        // A null factory or trust manager throws NullPointerException here, synchronously, before
        // anything is queued, and the listener is not called.
        Objects.requireNonNull(factory, "sslSocketFactory == null");
        Objects.requireNonNull(trustManager, "trustManager == null");
        okHttpBuilder.sslSocketFactory(factory, trustManager);

        HostnameVerifier hostNameVerifier;
        if(isSslEnabled)
            hostNameVerifier = hostnameVerifier;
        else
            hostNameVerifier = new AcceptAllHostnameVerifier(this);

        Objects.requireNonNull(hostNameVerifier, "hostnameVerifier == null");
        okHttpBuilder.hostnameVerifier(hostNameVerifier);
        OkHttpClient okHttpClient = okHttpBuilder.build();

        // The String converter makes the reply arrive as raw text, so the decoding below decides
        // how to read it.
        SalesService salesService = new Retrofit.Builder().baseUrl(baseUrlDefault).client(okHttpClient)
                .addConverterFactory(new StringConverterFactory()).build().create(SalesService.class);

        // Endpoints listed in endpointPaths send plain JSON, all others send AES-encrypted JSON
        String sse = null;
        // For paths in endpointPaths the JSON is sent as it is. Every other path with a body is
        // encrypted with the session AES key and IV.
        if(Arrays.asList(AppConstants.endpointPaths).contains(service)){
            if(request!=null) {
                String s=retrofit.toJson(request);
                sse=s;
            }
        }else if(request != null){
            String encIV = SessionContext.INSTANCE.getEncIv();
            String encKey = SessionContext.INSTANCE.getEncKey();
            String json = retrofit.toJson(request);

            try {
                byte[] encryptKeyIV = Base64Decoder.decode(encKey);
                byte[] iv =Base64Decoder.decode(encIV);
                SecretKeySpec sks = new SecretKeySpec(encryptKeyIV, "AES");
                Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
                c.init(Cipher.ENCRYPT_MODE, sks, new IvParameterSpec(iv));
                byte[] encodedBytes = c.doFinal(json.getBytes("UTF-8"));
                // NO_WRAP yields one line with no breaks. If encryption throws, sse stays null.
                sse = Base64.encodeToString(encodedBytes, Base64.NO_WRAP);
            }
            catch (Exception e) {
            }
        }
        // Retrofit leaves out a null @Field value, so a null sse posts the form without a request
        // field.
        Call<String> call1 = salesService.postService(
                                sse
        );
        call1.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Object response;
                try{
                    // Builds a fresh instance through the no-arg constructor and fills in an
                    // error. If responseClass cannot be built or is not an AbstractResponse, the
                    // exception is swallowed and the listener never hears of the failure.
                    response = responseClass.newInstance();
                // A refused connection means no network (NET001), a failed handshake means SER001,
                // and anything else, such as a timeout, is reported as NET001 with the generic
                // retry text.
                if (t instanceof ConnectException) {
                    ((AbstractResponse) response).setError(
                            new AppError("NET001", "Please check your internet connection."));
                    listener.onFailure((T) response);
                }else if (t instanceof SSLHandshakeException){
                    ((AbstractResponse) response).setError(
                            new AppError("SER001", "System is not available,Please retry "));
                    listener.onFailure((T) response);
                } else {
                    ((AbstractResponse) response).setError(
                            new AppError("NET001", "System is not available,Please retry "));
                    listener.onFailure((T) response);
                }
                }catch (Exception ex){
                }
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Runs first, for every HTTP response including error statuses, so the next
                // request signs a new counter value.
                SessionContext.INSTANCE.incrementEC();
                Object parsedResponse = null;
                // Retrofit gives a null body for non-2xx statuses, which falls through to the
                // default-error branch below.
                String json = response.body();
                AppError error = null;
                boolean notified = false;
                try{
                    // An empty body and the literal text null are both treated as having no
                    // content.
                    if(!TextUtils.isEmpty(json) && !"null".equalsIgnoreCase(json)) {
                        if(Arrays.asList(AppConstants.endpointPaths).contains(service)){
                            // Responses on these paths are only Base64-wrapped JSON, not
                            // AES-encrypted.
                            String decryptedString = new String(Base64.decode(json,Base64.NO_WRAP),"UTF-8");
                            parsedResponse = retrofit.fromJson(decryptedString, responseClass);
                        }else{
                            parsedResponse = decryptAndParse(json,responseClass);
                            // A null from decryptAndParse becomes an empty response carrying the
                            // default error, so the listener still gets an object.
                            if(parsedResponse == null){
                                try {
                                    parsedResponse = responseClass.newInstance();
                                    error = AppError.getDefaultError();
                                    ((AbstractResponse)parsedResponse).setError(error);
                                } catch (InstantiationException | IllegalAccessException ex) {
                                }
                            }else{
                                AbstractResponse r = (AbstractResponse) parsedResponse;
                                // A result of failure that comes with no error gets the default
                                // error, so listeners can rely on getError.
                                if("failure".equalsIgnoreCase(r.getResult()) && r.getError() == null){
                                    r.setError(AppError.getDefaultError());
                                }
                            }
                        }

                        AbstractResponse r = (AbstractResponse)parsedResponse;
                        if (r != null) {
                            error = r.getError();
                            // SESSION_EXPIRED marks the session expired on the session activity
                            // before the listener receives the response.
                            if (error != null &&
                                    "SESSION_EXPIRED".equalsIgnoreCase(error.getCode())) {
                                BaseActivity context = SessionContext.INSTANCE.getContext();
                                context.markSessionExpired();
                            }
                        }
                    }else{
                        try {
                            parsedResponse = responseClass.newInstance();
                            error = AppError.getDefaultError();
                            ((AbstractResponse)parsedResponse).setError(error);
                        }catch (Exception ex){
                        }
                    }
                    // Set before onSuccess, so an exception thrown by the listener is caught below
                    // without also firing onFailure. Responses that carry an error still go to
                    // onSuccess, and listeners must check getError.
                    notified = true;
                    listener.onSuccess((T)parsedResponse);
                } catch (UnsupportedEncodingException e) {
                    Crashlytics.log(new StringBuilder("ServiceBuilder::").append(e.getMessage()).toString());
                    error = AppError.getDefaultError();

                }catch (Exception e) {
                    error = AppError.getDefaultError();
                    Crashlytics.log(new StringBuilder("ServiceBuilder::").append(e.getMessage()).toString());
                }

                // Reached only when an exception cut in before onSuccess was called. In that case
                // the listener gets a fresh response with the default error through onFailure.
                if(error != null && !notified) {
                    try {
                        parsedResponse = responseClass.newInstance();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    }
                    ((AbstractResponse)parsedResponse).setError(AppError.getDefaultError());
                    listener.onFailure((T) parsedResponse);
                }

            }
        });


    }
}

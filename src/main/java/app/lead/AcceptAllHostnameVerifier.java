/*
 * Delegates every check to the platform default HostnameVerifier for the host being connected. The
 * ServiceClient passed to the constructor is not kept.
 */
package app.lead;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

// Checks host names with the platform default; used when SSL checking is turned off.
public class AcceptAllHostnameVerifier implements HostnameVerifier {
    public AcceptAllHostnameVerifier(ServiceClient client) {}

    @Override
    public boolean verify(String s, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }
}

package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stands in for the app's back-end server, which cannot be had: one POST endpoint at the path of
 * service.default.url (…/service too), form field "request", operation in the "op" header, over
 * HTTP or, for an https URL, HTTPS with the certificate the app pins (res/raw). Backend computes
 * every answer.
 *
 * Alone (from the project folder; address from src/main/assets/config.properties, or from a
 * properties file given as argument):
 * mvn -B -ntp -o -q compile && java -cp target/classes:$HOME/.m2/repository/com/google/code/gson/gson/2.8.5/gson-2.8.5.jar server.StandInServer
 */
public final class StandInServer {

    public static final String CONFIG_FILE = "src/main/assets/config.properties";
    public static final String DATA_FILE = "stubs/server/data.json";
    public static final String KEYSTORE_FILE = "stubs/server/server.p12";
    static final char[] KEYSTORE_PASSWORD = "standin".toCharArray();

    public final Backend backend;
    public final Outbox outbox = new Outbox();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final String url;

    /** Serves at serviceUrl (port 0: any free port, see url()). */
    public StandInServer(String serviceUrl) throws IOException, GeneralSecurityException {
        URI uri = URI.create(serviceUrl);
        InetSocketAddress address = new InetSocketAddress(uri.getHost(), uri.getPort());
        if ("https".equalsIgnoreCase(uri.getScheme())) {
            HttpsServer https = HttpsServer.create(address, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            http = https;
        } else {
            http = HttpServer.create(address, 0);
        }
        url = uri.getScheme() + "://" + uri.getHost() + ":" + http.getAddress().getPort() + uri.getPath();
        backend = new Backend(DATA_FILE, outbox, url);
        http.createContext(uri.getPath(), this::handle);
        http.setExecutor(executor);
        http.start();
    }

    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private static SSLContext sslContext() throws IOException, GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYSTORE_FILE)) {
            keyStore.load(in, KEYSTORE_PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, KEYSTORE_PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String request = null;
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : form.split("&")) {
                if (pair.startsWith("request=")) {
                    request = URLDecoder.decode(pair.substring("request=".length()), "UTF-8");
                }
            }
            Backend.Reply reply = backend.handle(exchange.getRequestHeaders().getFirst("op"),
                    exchange.getRequestHeaders().getFirst("Authorization"),
                    exchange.getRequestHeaders().getFirst("Date"),
                    exchange.getRequestHeaders().getFirst("app_version"), request);
            byte[] body = reply.body == null ? new byte[0] : reply.body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    public static void main(String[] args) throws Exception {
        Properties config = new Properties();
        try (InputStream in = new FileInputStream(args.length > 0 ? args[0] : CONFIG_FILE)) {
            config.load(in);
        }
        StandInServer server = new StandInServer(config.getProperty("service.default.url"));
        server.outbox.print = true;
        System.out.println("Stand-in server listening at " + server.url() + " (OTPs are printed here)");
        Thread.currentThread().join();
    }
}

// Stand-in of the app's backend for local runs and tests: the HTTPS server on 127.0.0.1:443 and its public API.
package stubs.backend;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * A working, in-memory replacement of the app's backend. API hosts (api.app.example, ...) answer
 * under /prod/v2/ like the Retrofit services expect; media.example and cdn.example (and any
 * other path) answer with placeholder media.
 *
 * <p>TLS uses the PKCS12 key store named by the system property {@code backend.keystore}
 * (password {@code backend.keystore.password}, default "changeit"). It listens where
 * api.app.example resolves (the run's hosts file: 127.0.0.1), on port 443 unless {@code backend.port}
 * says otherwise.
 */
public final class Backend {
    /** One received request: method, Host (lower case, without port), raw path, raw query or null, body ("" if none). */
    public record Received(String method, String host, String path, String query, String body) {}

    /** An HTTP answer. */
    record Reply(int status, String type, byte[] body, Map<String, String> headers) {
        static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(UTF_8), Map.of());
        }

        static Reply text(int status, String text) {
            return new Reply(status, "text/plain; charset=utf-8", text.getBytes(UTF_8), Map.of());
        }
    }

    static final String API = "/prod/v2/";
    private static final Set<String> MEDIA_HOSTS = Set.of("media.example", "cdn.example");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static Backend instance;

    private final Store store = new Store();
    private final Api api;
    private final List<Received> received = new ArrayList<>();
    private final HttpsServer server;

    private Backend() throws Exception {
        api = new Api(Content.load(), store);
        int port = Integer.getInteger("backend.port", 443);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("api.app.example"), port), 64);
        server.setHttpsConfigurator(new HttpsConfigurator(tls()));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server once per JVM (later calls return the same instance). */
    public static synchronized Backend start() {
        if (instance == null) {
            try {
                instance = new Backend();
            } catch (Exception e) {
                throw new IllegalStateException("backend stand-in could not start: " + e.getMessage(), e);
            }
        }
        return instance;
    }

    /** The started instance; throws if start() was not called. */
    public static synchronized Backend get() {
        if (instance == null) throw new IllegalStateException("Backend.start() has not been called");
        return instance;
    }

    /** Every request received since start (or the last reset), oldest first; a copy. */
    public List<Received> received() {
        synchronized (received) {
            return List.copyOf(received);
        }
    }

    /** Forgets all users, tokens and their data, and the received requests. Content stays. */
    public void reset() {
        synchronized (store) {
            store.clear();
        }
        synchronized (received) {
            received.clear();
        }
    }

    /** Runs the server until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        Backend b = start();
        System.out.println("backend stand-in listening on https://127.0.0.1:" + b.server.getAddress().getPort());
        Thread.currentThread().join();
    }

    private static SSLContext tls() throws Exception {
        String path = System.getProperty("backend.keystore");
        if (path == null) throw new IllegalStateException("system property backend.keystore (a PKCS12 key store) is not set");
        char[] password = System.getProperty("backend.keystore.password", "changeit").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        return tls;
    }

    private void handle(HttpExchange ex) {
        try {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getRawPath();
            String query = ex.getRequestURI().getRawQuery();
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            String host = ex.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            synchronized (received) {
                received.add(new Received(method, host, path, query, body));
            }
            Reply r = answer(method, host, path, query, body, ex.getRequestHeaders());
            Headers h = ex.getResponseHeaders();
            r.headers().forEach(h::set);
            if (r.type() != null) h.set("Content-Type", r.type());
            boolean empty = r.body().length == 0 || method.equals("HEAD");
            ex.sendResponseHeaders(r.status(), empty ? -1 : r.body().length);
            if (!empty) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(r.body());
                }
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    private Reply answer(String method, String host, String path, String query, String body, Headers headers) {
        try {
            if (!MEDIA_HOSTS.contains(host) && path.startsWith(API)) {
                Object result;
                synchronized (store) {
                    result = api.handle(method, path.substring(API.length()), query, body, headers.getFirst("access_token"));
                }
                return result == Api.NO_CONTENT ? new Reply(204, null, new byte[0], Map.of()) : Reply.json(200, result);
            }
            if (!method.equals("GET") && !method.equals("HEAD")) return Reply.text(405, "media is read-only");
            return Media.serve(path, headers.getFirst("Range"));
        } catch (Fail f) {
            return f.plainText ? Reply.text(f.status, f.getMessage()) : Reply.json(f.status, Map.of("message", f.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return Reply.json(500, Map.of("message", String.valueOf(e)));
        }
    }
}

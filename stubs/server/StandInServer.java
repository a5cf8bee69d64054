package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.ECGenParameterSpec;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the three servers the app talks to, run on this machine (no real service is
 * reachable here): the OAuth sign-in server at the manifest's {@code fenrazo.auth.issuer}
 * (http://127.0.0.1:18471, {@link Issuer}), the HTTP API at {@code fenrazo.api.base} and
 * {@code fenrazo.api.resource} (http://127.0.0.1:18472, paths /v1/..., {@link Api}) and the storage
 * host of presigned uploads at {@code fenrazo.storage.origin} (https://127.0.0.1:18473, below).
 * It keeps its own state in memory and does the work from what it is sent: it signs in a fixed set of
 * test users (sign-in does not check real identities, but the codes it mails, the passwords, PKCE
 * and DPoP proofs are checked), stores threads, messages, runs (whose answer it computes from the
 * message), settings, uploads and preferences, and answers billing as unpaid (free plan, no
 * subscription) unless a test calls {@link #setBillingPaid}.
 *
 * <p>Start it with {@link #start()} (or {@code main}), stop it with {@link #stop()}. One server runs
 * per JVM: a start from another class loader (a Robolectric sandbox) stops the one running first.
 * {@link #start()} makes the JVM trust the storage host's self-signed certificate.
 */
public final class StandInServer {

    public static final int ISSUER_PORT = 18471;
    public static final int API_PORT = 18472;
    public static final int STORAGE_PORT = 18473;
    /** The fixed test users (see {@link Issuer}): a plain one, one with a TOTP second factor. */
    public static final String TEST_USER = "ada@example.com";
    public static final String MFA_USER = "mfa@example.com";
    public static final String TEST_PASSWORD = "correct horse battery";

    static final String PROBLEMS = "https://api.tutor.example/problems/";
    static final ObjectName CONTROL = name("server:type=StandInServer");
    static final String TLS_PROPERTY = "server.StandInServer.tls";
    static final DateTimeFormatter HTTP_DATE =
            DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).withZone(ZoneOffset.UTC);

    private static StandInServer running;

    final String issuerOrigin = "http://127.0.0.1:" + ISSUER_PORT;
    final String apiOrigin = "http://127.0.0.1:" + API_PORT;
    final String storageOrigin = "https://127.0.0.1:" + STORAGE_PORT;
    final Jose jose = new Jose();
    final Issuer issuer = new Issuer(this);
    final Api api = new Api(this);
    /** Stored blobs by SHA-256 (hex), as PUT to the storage host. */
    final Map<String, byte[]> storage = Collections.synchronizedMap(new LinkedHashMap<>());
    final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in-server");
        t.setDaemon(true);
        return t;
    });
    volatile boolean closing;
    private final List<HttpServer> servers = new ArrayList<>();

    private StandInServer() {
    }

    // ---- lifecycle ----------------------------------------------------------------------------

    /** Starts the three servers, or returns the one already running from this class loader. */
    public static synchronized StandInServer start() {
        if (running != null) return running;
        try {
            MBeanServer beans = ManagementFactory.getPlatformMBeanServer();
            if (beans.isRegistered(CONTROL)) beans.invoke(CONTROL, "run", null, null);
            StandInServer server = new StandInServer();
            server.open();
            running = server;
            beans.registerMBean(new StandardMBean((Runnable) StandInServer::stop, Runnable.class), CONTROL);
            return server;
        } catch (Exception e) {
            throw new IllegalStateException("the stand-in server did not start", e);
        }
    }

    /** Stops the servers and releases the ports; nothing happens when none runs. */
    public static synchronized void stop() {
        StandInServer server = running;
        if (server == null) return;
        running = null;
        server.close();
        try {
            MBeanServer beans = ManagementFactory.getPlatformMBeanServer();
            if (beans.isRegistered(CONTROL)) beans.unregisterMBean(CONTROL);
        } catch (Exception ignored) {
            // already gone
        }
    }

    public static synchronized boolean isRunning() {
        return running != null;
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer server = start();
        System.out.println("stand-in issuer  " + server.issuerOrigin);
        System.out.println("stand-in api     " + server.apiOrigin);
        System.out.println("stand-in storage " + server.storageOrigin);
        Thread.currentThread().join();
    }

    private void open() throws Exception {
        SSLContext tls = tlsContext();
        servers.add(bind(HttpServer.create(), ISSUER_PORT, issuer::handle));
        servers.add(bind(HttpServer.create(), API_PORT, api::handle));
        HttpsServer https = HttpsServer.create();
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        servers.add(bind(https, STORAGE_PORT, this::storage));
        for (HttpServer s : servers) s.start();
    }

    private HttpServer bind(HttpServer server, int port, Handler handler) throws IOException, InterruptedException {
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
        for (int attempt = 0; ; attempt++) {
            try {
                server.bind(address, 64);
                break;
            } catch (BindException e) {
                if (attempt >= 20) throw new BindException("port " + port + " is taken: " + e.getMessage());
                Thread.sleep(100);
            }
        }
        server.setExecutor(pool);
        server.createContext("/", exchange -> serve(exchange, handler));
        return server;
    }

    private void close() {
        closing = true;
        api.wakeStreams();
        for (HttpServer s : servers) s.stop(0);
        pool.shutdownNow();
        api.shutdown();
    }

    private static ObjectName name(String text) {
        try {
            return new ObjectName(text);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static StandInServer require() {
        StandInServer server;
        synchronized (StandInServer.class) {
            server = running;
        }
        if (server == null) throw new IllegalStateException("StandInServer.start() first");
        return server;
    }

    // ---- test hooks ---------------------------------------------------------------------------

    /** Billing answers unpaid (free plan, no subscription) until a test sets it paid. */
    public static void setBillingPaid(boolean paid) {
        require().api.setPaid(paid);
    }

    /** The last sign-in or sign-up code mailed to an address, or null. */
    public static String lastCodeSentTo(String email) {
        return require().issuer.lastCode(email);
    }

    /** The current one-time password of a test user with a second factor, or null. */
    public static String totpCode(String email) {
        return require().issuer.totpNow(email);
    }

    /** While down, every /v1 call answers 503 and open run streams are cut (the issuer and storage stay up), until a test sets it up again. */
    public static void setApiDown(boolean down) {
        require().api.down = down;
    }

    /** While down, the account live channel answers 503 and its open streams are cut (the rest of the API stays up). */
    public static void setLiveDown(boolean down) {
        require().api.setLiveDown(down);
    }

    /** The next run stream to tell a piece of an answer with more to come is cut right after it, once (the app reconnects). */
    public static void cutRunStreamOnce() {
        require().api.cutRunStream.set(true);
    }

    /** While down, the issuer answers 503 to every call (the API and storage stay up), until a test sets it up again. */
    public static void setIssuerDown(boolean down) {
        require().issuer.down = down;
    }

    /** Access tokens issued from now on last this many seconds (3600 until set). */
    public static void setTokenLifeSeconds(long seconds) {
        require().issuer.tokenLife = seconds;
    }

    /** The server rotates its DPoP nonce: the ones handed out so far are refused with use_dpop_nonce. */
    public static void rotateNonce() {
        require().jose.nonceRound++;
    }

    /** The user's sessions end on the server (signed out elsewhere): their tokens are refused from now on. */
    public static void endSessions(String email) {
        require().issuer.endSessions(email);
    }

    /** The user is removed from a workspace on the server: it is granted no more. */
    public static void leaveWorkspace(String email, String name) {
        require().issuer.leaveWorkspace(email, name);
    }

    /** Every /v1 call needs a token whose scope holds this one (null: none), else 403 insufficient_scope. */
    public static void requireScope(String scope) {
        require().api.requiredScope = scope;
    }

    /** Apps older than this version (Fenrazo-App "android/x.y") are told client_too_old. */
    public static void setMinimumAppVersion(String version) {
        require().api.minimumVersion = version;
    }

    /** Documents that runs write are published on {@code origin}: their chips link there (default: the app's own path). */
    public static void setArtifactOrigin(String origin) {
        require().api.artifactOrigin = origin;
    }

    /** Milliseconds between two pieces of a run's streamed answer (default 10). */
    public static void setRunPaceMillis(long millis) {
        require().api.paceMillis = millis;
    }

    /** Another device saves a user's profile setting (user_settings): its revision moves past what the app read. */
    public static void saveProfileElsewhere(String email, String key, String value) {
        StandInServer server = require();
        server.api.saveElsewhere(server.issuer.users.get(email).sub, key, value);
    }

    /** A JSON view of the state: users, threads with their messages and runs, uploads, settings. */
    public static JSONObject snapshot() {
        StandInServer server = require();
        JSONObject out = new JSONObject();
        try {
            out.put("users", server.issuer.snapshot());
            server.api.snapshot(out);
            JSONArray blobs = new JSONArray();
            synchronized (server.storage) {
                for (Map.Entry<String, byte[]> e : server.storage.entrySet()) {
                    blobs.put(new JSONObject().put("sha256", e.getKey()).put("sizeBytes", e.getValue().length));
                }
            }
            out.put("storage", blobs);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    // ---- the storage host ---------------------------------------------------------------------

    /**
     * {@code PUT /blobs/<sha256>?...&sig=} as signed by {@link Api} for one upload: the signature
     * and expiry are checked, then the bytes must have the announced size and SHA-256.
     */
    private void storage(Call call) throws IOException {
        String[] segments = call.segments();
        if (segments.length != 2 || !"blobs".equals(segments[0])) throw Fail.plain(404, "no such object");
        if (!"PUT".equals(call.method)) throw Fail.plain(405, "only PUT");
        String sha = segments[1];
        String size = call.query("size");
        String exp = call.query("exp");
        String sub = call.query("sub");
        if (size == null || exp == null || sub == null
                || !Jose.same(jose.sign(Api.uploadSigningText(sha, size, exp, sub)), call.query("sig"))) {
            throw Fail.plain(403, "SignatureDoesNotMatch");
        }
        if (Long.parseLong(exp) < Jose.millis() / 1000) throw Fail.plain(403, "Request has expired");
        byte[] body = call.body(Api.MAX_BLOB_BYTES);
        if (body.length != Long.parseLong(size)) throw Fail.plain(400, "IncompleteBody");
        if (!Jose.sha256Hex(body).equals(sha)) throw Fail.plain(400, "BadDigest");
        storage.put(sha, body);
        call.header("ETag", "\"" + sha + "\"");
        call.send(200, null, new byte[0]);
    }

    /**
     * The TLS context of the storage host. Its key and certificate are made once per JVM and kept
     * in a system property, so a restart (from any class loader) keeps a certificate the app's
     * HTTP clients already trust; the JVM's trust store becomes the JDK's CAs plus this one.
     */
    /** Makes the JVM trust the storage host's certificate now, before the app builds its HTTP clients. */
    public static void trustStorageHost() throws Exception {
        tlsContext();
    }

    private static SSLContext tlsContext() throws Exception {
        char[] pass = "stand-in".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        String kept = System.getProperty(TLS_PROPERTY);
        if (kept != null) {
            keys.load(new ByteArrayInputStream(Base64.getDecoder().decode(kept)), pass);
        } else {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            KeyPair pair = generator.generateKeyPair();
            Certificate cert = CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(Jose.selfSignedCertificate(pair)));
            keys.load(null, pass);
            keys.setKeyEntry("storage", pair.getPrivate(), pass, new Certificate[]{cert});
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            keys.store(bytes, pass);
            System.setProperty(TLS_PROPERTY, Base64.getEncoder().encodeToString(bytes.toByteArray()));
            trust(cert);
        }
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(keys, pass);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(managers.getKeyManagers(), null, null);
        return context;
    }

    private static void trust(Certificate cert) throws Exception {
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        File jdk = new File(System.getProperty("java.home"), "lib/security/cacerts");
        String current = System.getProperty("javax.net.ssl.trustStore");
        File source = current != null ? new File(current) : jdk;
        String password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit");
        try (InputStream in = new FileInputStream(source)) {
            store.load(in, password.toCharArray());
        }
        store.setCertificateEntry("stand-in-storage", cert);
        File file = File.createTempFile("stand-in-trust", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            store.store(out, "changeit".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", store.getType());
    }

    // ---- HTTP plumbing ------------------------------------------------------------------------

    interface Handler {
        void handle(Call call) throws IOException;
    }

    private void serve(HttpExchange exchange, Handler handler) {
        Call call = new Call(this, exchange);
        try {
            handler.handle(call);
        } catch (Fail f) {
            if (!call.sent) {
                for (Map.Entry<String, String> h : f.headers.entrySet()) call.header(h.getKey(), h.getValue());
                call.sendQuietly(f.status, f.contentType, f.body.getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            // the peer went away
        } catch (RuntimeException e) {
            System.err.println("stand-in server: " + call.method + " " + call.path + " failed");
            e.printStackTrace();
            if (!call.sent) {
                call.sendQuietly(500, "application/json", "{\"error\":\"server_error\"}".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    static String now() {
        return Instant.now().toString();
    }

    /** One request and its answer. */
    static final class Call {
        final StandInServer server;
        final HttpExchange exchange;
        final String method;
        final String path;
        final Map<String, List<String>> query;
        boolean sent;
        private byte[] body;

        Call(StandInServer server, HttpExchange exchange) {
            this.server = server;
            this.exchange = exchange;
            this.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            this.path = exchange.getRequestURI().getRawPath();
            this.query = parseForm(exchange.getRequestURI().getRawQuery());
        }

        /** The decoded path segments, without empty ones. */
        String[] segments() {
            List<String> out = new ArrayList<>();
            for (String s : path.split("/")) if (!s.isEmpty()) out.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
            return out.toArray(new String[0]);
        }

        /** The URL a DPoP proof must name: this origin and path, without the query. */
        String htu(String origin) {
            return origin + path;
        }

        String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        String requestHeader(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        byte[] body(long cap) throws IOException {
            if (body == null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[16384];
                try (InputStream in = exchange.getRequestBody()) {
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        if (out.size() + n > cap) throw Fail.plain(413, "the body is too large");
                        out.write(buffer, 0, n);
                    }
                }
                body = out.toByteArray();
            }
            return body;
        }

        String text() throws IOException {
            return new String(body(4L << 20), StandardCharsets.UTF_8);
        }

        Map<String, List<String>> form() throws IOException {
            return parseForm(text());
        }

        JSONObject json() throws IOException {
            String text = text();
            try {
                return text.isBlank() ? new JSONObject() : new JSONObject(text);
            } catch (JSONException e) {
                throw Fail.problem(400, "invalid_json", "the body is not a JSON object: " + e.getMessage());
            }
        }

        void header(String name, String value) {
            exchange.getResponseHeaders().set(name, value);
        }

        void send(int status, String contentType, byte[] bytes) throws IOException {
            if (contentType != null) header("Content-Type", contentType);
            header("Date", HTTP_DATE.format(Instant.now()));
            header("Cache-Control", "no-store");
            sent = true;
            boolean empty = bytes.length == 0 || status == 204 || status == 304 || "HEAD".equals(method);
            exchange.sendResponseHeaders(status, empty ? -1 : bytes.length);
            if (!empty) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        }

        void sendQuietly(int status, String contentType, byte[] bytes) {
            try {
                send(status, contentType, bytes);
            } catch (IOException ignored) {
                // the peer went away
            }
        }

        void json(int status, Object json) throws IOException {
            send(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }

        /** Opens a text/event-stream answer. */
        OutputStream events() throws IOException {
            header("Content-Type", "text/event-stream; charset=utf-8");
            header("Date", HTTP_DATE.format(Instant.now()));
            header("Cache-Control", "no-store");
            sent = true;
            exchange.sendResponseHeaders(200, 0);
            return exchange.getResponseBody();
        }

        static Map<String, List<String>> parseForm(String raw) {
            Map<String, List<String>> out = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return out;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                out.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
            return out;
        }
    }

    /** An error answer, thrown from a handler. */
    static final class Fail extends RuntimeException {
        final int status;
        final String contentType;
        final String body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Fail(int status, String contentType, String body) {
            super(body, null, false, false);
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        Fail with(String header, String value) {
            headers.put(header, value);
            return this;
        }

        static Fail plain(int status, String text) {
            return new Fail(status, "text/plain; charset=utf-8", text);
        }

        /** An OAuth error: {@code {"error", "error_description"}}. */
        static Fail oauth(int status, String error, String description) {
            JSONObject body = new JSONObject();
            try {
                body.put("error", error);
                if (description != null) body.put("error_description", description);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return new Fail(status, "application/json", body.toString());
        }

        /** An RFC 9457 problem document; {@code code} also names its type. */
        static Fail problem(int status, String code, String detail) {
            return problem(status, code, detail, new JSONObject());
        }

        static Fail problem(int status, String code, String detail, JSONObject extra) {
            try {
                extra.put("type", PROBLEMS + code).put("title", code.replace('_', ' ')).put("status", status)
                        .put("detail", detail).put("code", code);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return new Fail(status, "application/problem+json", extra.toString());
        }

        /** A 401 for a resource: {@code WWW-Authenticate: DPoP} with the error, when there is one. */
        static Fail unauthorized(String error, String description) {
            String challenge = error == null ? "DPoP algs=\"ES256\""
                    : "DPoP error=\"" + error + "\", error_description=\"" + description + "\", algs=\"ES256\"";
            return oauth(401, error == null ? "unauthorized" : error, description).with("WWW-Authenticate", challenge);
        }
    }
}

/*
 * Builds the app's sign-in context from manifest meta-data: an AuthConfig, the request client, a
 * SessionManager over an encrypted refresh-token store and a session SharedPreferences file, and
 * an encrypted store for an owed revocation. Construction starts a RevocationScheduler at once,
 * and the scheduler runs again whenever a default network becomes available. getInstance keeps one
 * instance per process. injectBridgeScript reads an HTML stream as UTF-8 and puts a script tag
 * holding buildBridgeScript's text into the head.
 */
package auth;

import logging.Log2;


import app.net.ClockSkewTracker;
import app.net.LogConsumer;
import app.net.WallClock;

import app.oauth.AuthConfig;
import app.oauth.AuthRequest;

import app.text.resources.IndexedTask;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.BaseBundle;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;

import store.PreferenceSessionStore;

/**
 * Holds the sign-in configuration read from the app manifest and the stores built from it, and
 * injects a script into HTML streams.
 */
public final class AuthManager {

    public Object clientApi;
    public Object authConfig;
    public Object loginFlow;
    public Object logger;
    public Object httpClient;
    public String webOrigin;
    public String apiBase;
    public Object revocationStore;

    /**
     * Set lazily by getInstance while holding the class lock.
     */
    public static AuthManager instance;

    /** Reads the sign-in configuration from the app manifest's {@code <meta-data>}. */
    public AuthManager(Context context) {
        Context app = context.getApplicationContext();

        app.auth.AuthManager http = new app.auth.AuthManager(app, 9);
        httpClient = http;
        ClockSkewTracker tracker = new ClockSkewTracker(0);
        logger = tracker;

        BaseBundle meta;
        try {
            android.content.pm.ApplicationInfo ai =
                    context.getPackageManager()
                            .getApplicationInfo(
                                    context.getPackageName(),
                                    PackageManager.GET_META_DATA);
            meta = ai.metaData;
            // A missing meta-data bundle or issuer entry stops construction with
            // IllegalStateException, and so does an unknown package name below.
            if (meta == null || meta.getString("fenrazo.auth.issuer") == null) {
                throw new IllegalStateException("no sign-in settings in the manifest");
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }

        String[] targets = new String[2];
        String issuer = meta.getString("fenrazo.auth.issuer");
        String client = meta.getString("fenrazo.client.id");
        String redirect = meta.getString("fenrazo.redirect.uri");
        String api = meta.getString("fenrazo.api.resource");

        AuthConfig cfg = new AuthConfig();
        // Trailing slashes are stripped, so an issuer ending in "/auth//" ends in "/auth". The
        // trimmed issuer is also used as the second target.
        String trimmedIssuer = issuer.replaceAll("/+$", "");
        cfg.issuer = trimmedIssuer;
        cfg.clientId = client;
        cfg.redirectUri = redirect;
        targets[0] = api.replaceAll("/+$", "");
        targets[1] = trimmedIssuer;
        // Targets are ordered API resource first and issuer second, and the list cannot be
        // modified.
        cfg.target = Collections.unmodifiableList(Arrays.asList(targets));
        cfg.scope = "openid profile email offline_access organizations:read memberships:read memberships:write roles:read users:read users:write sessions:manage connections:use";

        authConfig = cfg;
        apiBase = meta.getString("fenrazo.api.base");
        webOrigin = meta.getString("fenrazo.web.origin");

        AuthRequest request = new AuthRequest(cfg, http, tracker, new SecureRandom());
        clientApi = request;
        // The refresh token and the owed revocation share the fenrazo.session preferences file,
        // stored under the keys refresh and owed-revocation.
        EncryptedPrefs refreshTokenStore = new EncryptedPrefs(context, "refresh");
        SharedPreferences sessionPrefs =
                context.getSharedPreferences("fenrazo.session", Context.MODE_PRIVATE);
        SessionManager flow =
                new SessionManager(
                        request,
                        refreshTokenStore,
                        new PreferenceSessionStore(sessionPrefs),
                        new WallClock());
        loginFlow = flow;
        flow.onWarning = new LogConsumer(1);

        // Assigned before the scheduler is built, because SessionPresenceCheck reads this store
        // through the manager.
        revocationStore = new EncryptedPrefs(context, "owed-revocation");
        RevocationScheduler replayer =
                new RevocationScheduler(
                        new SessionPresenceCheck(this),
                        new IndexedTask(16, this),
                        new BackgroundExecutor(0));

        // Schedule a first replay run right away.
        replayer.trigger();

        // Re-attempt the replay the moment a network appears.
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each onAvailable calls trigger; while a run is already scheduled, that only marks the
        // replay as pending.
        cm.registerDefaultNetworkCallback(new NetworkAvailableCallback(replayer));
    }

    /** Returns the process-wide instance, creating it on first use. */
    public static synchronized AuthManager getInstance(Context context) {
        // Passing the application context keeps the singleton from holding an Activity.
        if (instance == null) instance = new AuthManager(context.getApplicationContext());
        return instance;
    }

    /**
     * Reads an HTML stream and injects {@link #buildBridgeScript()} as a script right after
     * {@code <head>}, or else right before {@code </head>}.
     */
    public ByteArrayInputStream injectBridgeScript(InputStream inputStream) {

        String injectionSnippet = "<script type=\"text/javascript\">" + buildBridgeScript() + "</script>";

        String htmlResponse;
        try {
            char[] chars = new char[1024];
            StringBuilder html = new StringBuilder();
            Reader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);

            // Reads 1024-char chunks until read returns -1; the UTF-8 reader keeps multi-byte
            // characters whole across chunk edges.
            int read = reader.read(chars, 0, 1024);
            while (read >= 0) {
                html.append(chars, 0, read);
                read = reader.read(chars, 0, 1024);
            }

            htmlResponse = html.toString();

        } catch (Exception e) {
            // A read failure yields an empty page, which matches neither head tag and comes back
            // as empty bytes.
            Log2.error("Unable to process HTML asset file. This is a fatal error", e);
            htmlResponse = "";
        }

        StringBuilder html = new StringBuilder(htmlResponse);
        int headPosition = -1;
        if (htmlResponse.contains("<head>")) {
            // For "<html><head><title>", the insert point is just past "<head>", so the script,
            // wrapped in newlines, lands before "<title>".
            headPosition = htmlResponse.indexOf("<head>") + "<head>".length();
            html.insert(headPosition, "\n" + injectionSnippet + "\n");
            htmlResponse = html.toString();
        } else if (htmlResponse.contains("</head>")) {
            // Used only when no opening "<head>" exists: the script goes just before the closing
            // tag.
            headPosition = htmlResponse.indexOf("</head>");
            html.insert(headPosition, "\n" + injectionSnippet + "\n");
            htmlResponse = html.toString();
        } else {
            // Without either tag, the HTML is returned unchanged.
            Log2.warn("Unable to inject Capacitor, Plugins won't work");
        }

        return new ByteArrayInputStream(htmlResponse.getBytes(StandardCharsets.UTF_8));
    }

    /** Joins the string fields, separated by blank lines; the last one only when set. */
    public String buildBridgeScript() {
        var builder = new StringBuilder();
        // Null fields append as the text "null", because append(Object) goes through
        // String.valueOf.
        builder.append(apiBase)
                .append("\n\n")
                .append(loginFlow)
                .append("\n\n")
                .append(webOrigin)
                .append("\n\n")
                .append(httpClient)
                .append("\n\n")
                .append(logger)
                .append("\n\n")
                .append(clientApi)
                .append("\n\n")
                .append(authConfig);
        // Only the revocation store is optional: when it is null, neither its text nor its
        // separator is added.
        String revocation = revocationStore == null ? null : revocationStore.toString();
        if (revocation != null) builder.append("\n\n").append(revocation);
        return builder.toString();
    }

    /**
     * Leaves every field null, so buildBridgeScript on such an instance emits "null" for each of
     * the seven joined fields.
     */
    public AuthManager() {}
}

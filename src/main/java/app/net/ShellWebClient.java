package app.net;

import ai.fenrazo.app.MainActivity;
import ai.fenrazo.screens.SignInActivity;
import ai.fenrazo.screens.thread.ThreadActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.oauth.AuthRequest;
import app.shell.CallbackAdapter;
import app.shell.TaskRunner;
import app.shell.WebViewNavigator;
import app.text.resources.IndexedTask;
import app.text.resources.ObjectHolder;

import auth.AuthManager;
import auth.AuthRepository;
import auth.Route;
import auth.SessionManager;

import com.getcapacitor.Bridge;
import com.getcapacitor.BridgeWebViewClient;

import http.HttpResponse;
import store.SignInStore;
import util.DataObjectHelper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Carries the web view's fetches to the api on the native side. Everything else in the page passes
 * through to the stock client.
 */
public final class ShellWebClient extends BridgeWebViewClient {

    // Route kinds carried in HttpResponse.kind.
    private static final int PASS_THROUGH = 1;
    private static final int LIVE_DATA = 2;
    private static final int NO_BODY = 3;
    private static final int STORED_BODY = 4;
    private static final int REJECTED = 5;
    private static final int LOCAL_FILE = 6;
    private static final int LOCAL_CONTENT = 7;

    /**
     * Looked up by the id the page sends in its stored-body header; takeBody hands back that body
     * or throws ApiException.
     */
    public final ObjectHolder session;
    public final AuthRequest apiClient;
    /**
     * Its target is cast to MainActivity when history changes, so it must hold one.
     */
    public final CallbackAdapter activityHost;
    public final IndexedTask pageStartHook;
    /**
     * Gives the scope check, a one-shot AtomicBoolean in secondary and the MainActivity in
     * tertiary that runs the re-sign-in task.
     */
    public final ObjectHolder sessionState;

    public ShellWebClient(
        Bridge bridge,
        ObjectHolder session,
        AuthRequest apiClient,
        CallbackAdapter activityHost,
        IndexedTask pageStartHook,
        ObjectHolder sessionState
    ) {
        super(bridge);
        this.session = session;
        this.apiClient = apiClient;
        this.activityHost = activityHost;
        this.pageStartHook = pageStartHook;
        this.sessionState = sessionState;
    }

    /**
     * Builds a problem+json answer whose HTTP status and reason phrase match the body, with no
     * extra headers. For example, (404, "Not Found", "x") gives {"type":"about:blank","title":"Not
     * Found","status":404,"detail":"x"} with status 404. The reason is inserted unescaped, so
     * callers pass fixed phrases.
     */
    public static WebResourceResponse problemResponse(int code, String reason, String detail) {
        // Only backslashes and quotes in the detail are escaped.
        String body = "{\"type\":\"about:blank\","
            + "\"title\":\"" + reason + "\","
            + "\"status\":" + code + ","
            + "\"detail\":\"" + detail.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
        return new WebResourceResponse(
            "application/problem+json", "utf-8", code, reason,
            Collections.emptyMap(),
            new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8))
        );
    }

    /**
     * Runs after each history change of the web view; only same-origin URLs are acted on.
     */
    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        MainActivity activity = (MainActivity) activityHost.target;
        Uri uri = Uri.parse(url);
        // Pages from any other origin are left to the web view; no pending config, path tracking
        // or routing happens for them.
        if (!ObjectHolder.isSameOrigin(activity.bridge.d, uri.toString())) {
            return;
        }
        activity.applyPendingConfig(view);
        String path;
        // An empty or missing path counts as "/", so the root compares equal to the "/" that
        // fromRoot checks.
        if (uri.getPath() != null && !uri.getPath().isEmpty()) {
            path = uri.getPath();
        } else {
            path = "/";
        }
        // Read before lastUrl is overwritten. It records whether the step came from the root,
        // which becomes the thread screen's awaitsRun extra.
        boolean fromRoot = "/".equals(activity.lastUrl);
        activity.lastUrl = path;
        // A path the activity asked to open is consumed once. Clearing openPath means a later
        // visit to the same path is routed normally.
        if (path.equals(activity.openPath)) {
            activity.openPath = null;
            view.post(new WebViewNavigator(view, 0));
            return;
        }
        // Any path other than the two sign-in pages is checked against the routes; an unmatched
        // path is left to the web.
        if (!"/login".equals(path) && !"/native/sign-in".equals(path)) {
            Route matched = null;
            // The first route whose matcher accepts the path wins, so the order of grantPlans
            // decides overlaps.
            for (Route route : (List<Route>) AuthRepository.grantPlans) {
                if (route.matcher.test(path)) {
                    matched = route;
                    break;
                }
            }
            if (matched != null) {
                view.post(new WebViewNavigator(view, 1));
                // Thread paths open the native thread screen; SINGLE_TOP reuses it when it is
                // already on top instead of stacking another.
                String threadId = AuthRepository.threadIdFromPath(path);
                if (threadId != null) {
                    activity.startActivity(new Intent(activity, ThreadActivity.class)
                        .putExtra("thread", threadId)
                        .putExtra("awaitsRun", fromRoot)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    return;
                }
                // A matched path that is not a thread is handed to the route's own navigator.
                matched.navigator.navigate(activity, path);
            }
            return;
        }
        // The web reached its sign-in page.
        if (!((SessionManager) AuthManager.getInstance(activity).loginFlow).hasSession()) {
            // Without a session the native sign-in screen starts in a fresh task, and CLEAR_TASK
            // drops the activities beneath it.
            activity.startActivity(new Intent(activity, SignInActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            return;
        }
        // With a session, the first arrival sets the reloading flag, marks the store signed in and
        // posts a reload task. A second arrival while the flag is still set skips this and ends in
        // sign-out below, so the page cannot loop.
        if (!activity.reloading) {
            activity.reloading = true;
            SignInStore.setSignedIn(true);
            view.post(new TaskRunner(0, activity, view));
            return;
        }
        // Reaching here means the reload already ran and the web still landed on sign-in, so the
        // session is cleared and the user is signed out with a notice.
        Log.w("LumoraShell", "the web went back to its sign-in door with a session and the flag set");
        ((SessionManager) AuthManager.getInstance(activity).loginFlow).clearSession(); AuthRepository.signOutWithNotice(activity, null);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The hook runs before the stock client sees the page start.
        pageStartHook.run();
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        Map<String, String> requestHeaders = request.getRequestHeaders();
        String storedId = null;
        if (requestHeaders != null) {
            // The header name is compared case-insensitively; if it appears more than once, the
            // last value is kept.
            for (Map.Entry<String, String> header : requestHeaders.entrySet()) {
                if ("x-fenrazo-body".equalsIgnoreCase(header.getKey())) {
                    storedId = header.getValue();
                }
            }
        }
        String method = request.getMethod();
        String path = url.getPath();
        int port = url.getPort();
        boolean local = "https".equalsIgnoreCase(url.getScheme())
            && "localhost".equalsIgnoreCase(url.getHost())
            && (port == -1 || port == 443);

        HttpResponse route;
        // The tests run in order: the server-data file, then local files, then local content, then
        // /v1/. A path such as /x/__data.json is taken as server data before any other test.
        if (local && path != null && (path.equals("/__data.json") || path.endsWith("/__data.json"))) {
            route = new HttpResponse(LIVE_DATA, 1, null, null);
        } else if (local && path != null && path.startsWith("/_capacitor_file_")) {
            route = new HttpResponse(LOCAL_FILE, 1, null, null);
        } else if (local && path != null && path.startsWith("/_capacitor_content_")) {
            route = new HttpResponse(LOCAL_CONTENT, 1, null, null);
        } else if (local && path != null && path.startsWith("/v1/")) {
            // A missing method is treated as GET.
            String verb = method == null ? "GET" : method.toUpperCase(Locale.ROOT);
            // Methods in HeaderRules.SAFE_METHODS carry no body. Any other verb needs a
            // stored-body id, and the id "none" explicitly means it has no body.
            if (HeaderRules.SAFE_METHODS.contains(verb)) {
                route = new HttpResponse(NO_BODY, 1, null, null);
            } else if (storedId != null && !storedId.isEmpty()) {
                if ("none".equals(storedId)) {
                    route = new HttpResponse(NO_BODY, 1, null, null);
                } else {
                    route = new HttpResponse(STORED_BODY, 1, storedId, null);
                }
            } else {
                // A body-carrying verb with no id is refused. For example, a POST with no
                // stored-body header gets 400 with "a POST to /v1/ must go through the shell's
                // script".
                route = new HttpResponse(REJECTED, 1, null,
                    DataObjectHelper.concat("a ", verb, " to /v1/ must go through the shell's script"));
            }
        } else {
            route = new HttpResponse(PASS_THROUGH, 1, null, null);
        }

        // Handling below is by kind, in order: pass-through, local file, the 404 for files and
        // content, server data, rejection, then the api call for the two /v1/ kinds that remain.
        int kind = route.kind;
        if (kind == PASS_THROUGH) {
            return super.shouldInterceptRequest(view, request);
        }
        if (kind == LOCAL_FILE) {
            // Only files under the two shared cache directories are served.
            File cacheDir = view.getContext().getCacheDir();
            String filePath = url.getPath();
            if (filePath != null && filePath.startsWith("/_capacitor_file_")) {
                try {
                    // Canonical form resolves ".." and links before the ancestor check. For
                    // example, fenrazo-shared/../x lands outside both directories and is refused.
                    // The walk starts at the parent, so the directory itself is never served.
                    File asked = new File(filePath.replace("/_capacitor_file_", "")).getCanonicalFile();
                    boolean under = false;
                    for (String dir : new String[] { "fenrazo-shared", "fenrazo-saves" }) {
                        File allowed = new File(cacheDir, dir).getCanonicalFile();
                        for (File at = asked.getParentFile(); at != null; at = at.getParentFile()) {
                            if (at.equals(allowed)) {
                                under = true;
                            }
                        }
                    }
                    // Only a file under one of the allowed directories reaches the stock client.
                    // Anything refused or unresolvable falls to the 404 below.
                    if (under) {
                        return super.shouldInterceptRequest(view, request);
                    }
                } catch (IOException unresolvable) {
                    // A path that cannot be resolved is no file for the page.
                }
            }
        }
        // Local content requests always end here, as do refused or unresolvable file requests.
        if (kind == LOCAL_FILE || kind == LOCAL_CONTENT) {
            return problemResponse(404, "Not Found", "no such file for the page");
        }
        // Server-data requests are answered from a bundled JSON asset rather than a server. If the
        // asset is missing, the page gets a 500.
        if (kind == LIVE_DATA) {
            try {
                return new WebResourceResponse(
                    "application/json", "utf-8", 200, "OK",
                    Collections.emptyMap(),
                    view.getContext().getAssets().open("public/no-server-data.json")
                );
            } catch (IOException missing) {
                Log.w("LumoraRelay", "the bundle has no public/no-server-data.json");
                return problemResponse(
                    500, "Internal Server Error", "the bundle has no server-data answer"
                );
            }
        }
        // The detail was set when the request was classified.
        if (kind == REJECTED) {
            return problemResponse(400, "Bad Request", (String) route.detail);
        }

        ObjectHolder body;
        try {
            // A NO_BODY request sends a null body. A stored body the session refuses becomes a 400
            // carrying its detail, and the api is never called.
            body = kind == STORED_BODY ? session.takeBody((String) route.bodyId) : null;
        } catch (ApiException refused) {
            String reason = refused.detail;
            Log.w("LumoraRelay", request.getMethod() + " " + url.getPath() + " refused: " + reason);
            return problemResponse(400, "Bad Request", reason);
        }
        // Only the encoded path and query are forwarded, so the page's percent-encoding is kept
        // and the localhost origin is not sent.
        String target = url.getEncodedPath()
            + (url.getEncodedQuery() == null ? "" : "?" + url.getEncodedQuery());
        try {
            HttpResult answer = apiClient.execute(request.getMethod(), target, requestHeaders, body);
            // The first WWW-Authenticate header, matched case-insensitively, supplies the
            // challenge.
            String challenge = null;
            for (Map.Entry<String, String> header
                    : ((LinkedHashMap<String, String>) answer.headers).entrySet()) {
                if ("WWW-Authenticate".equalsIgnoreCase(header.getKey())) {
                    challenge = header.getValue();
                    break;
                }
            }
            // A 403 whose challenge names insufficient_scope, while the session's asked scope does
            // not match, starts a fresh sign-in. The answer is still returned to the page
            // unchanged.
            boolean pending = sessionState.matchesAskedScope();
            if (answer.status == 403 && !pending
                    && "insufficient_scope".equals(ApiClient.parseAuthError(challenge))) {
                Log.i("LumoraRelay", request.getMethod() + " " + url.getPath()
                    + " needs a scope the session's sign-in never asked: sign-in again");
                // compareAndSet lets only the first such answer post the task to the UI thread, so
                // concurrent 403s do not stack sign-ins.
                if (((AtomicBoolean) sessionState.secondary).compareAndSet(false, true)) {
                    ((MainActivity) sessionState.tertiary).runOnUiThread(new IndexedTask(4, sessionState));
                }
            }
            // The answer's etag field is read as its Content-Type. For example, text/plain;
            // charset="UTF-8" gives mime text/plain and charset UTF-8, with the quotes stripped; a
            // null value leaves both null.
            String contentType = answer.etag;
            String mimeType = contentType == null ? null : contentType.split(";", 2)[0].trim();
            String charset = null;
            if (contentType != null) {
                for (String part : contentType.split(";")) {
                    String trimmed = part.trim();
                    if (trimmed.regionMatches(true, 0, "charset=", 0, 8)) {
                        charset = trimmed.substring(8).replace("\"", "");
                        break;
                    }
                }
            }
            // The answer's body field is passed as the reason phrase and its payload stream as the
            // data.
            return new WebResourceResponse(mimeType, charset, answer.status, answer.body,
                (LinkedHashMap<String, String>) answer.headers, (InputStream) answer.payload);
        } catch (Exception failure) {
            // Any failure in the call or in building the answer is logged with the client's label
            // and becomes a 502 for the page.
            Log.w("LumoraRelay", request.getMethod() + " " + url.getPath()
                + " did not reach the api at " + (String) apiClient.label + ": "
                + failure.getClass().getName() + ": " + failure.getMessage());
            return problemResponse(502, "Bad Gateway", "the api could not be reached");
        }
    }
}

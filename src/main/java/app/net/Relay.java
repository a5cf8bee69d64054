package app.net;

import app.oauth.ApiUrl;
import app.oauth.AuthRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

/** Runs every fetch the web view makes against the api, off the thread that forwarded it. */
public final class Relay {

    public static final Set<String> ALLOWED_ORIGINS = Collections.singleton("https://localhost");

    public final AuthRequest api;
    public final ExecutorService executor;
    public final LogConsumer logger = new LogConsumer(0);
    public final ConcurrentHashMap<EventDispatcher, Map<Integer, StreamHandle>> activeStreams
        = new ConcurrentHashMap<>();
    public volatile boolean shutdown;

    public Relay(AuthRequest api, ExecutorService executor) {
        this.api = api;
        this.executor = executor;
    }

    /**
     * Resolves a request path against the API origin, or returns null when it is not a plain
     * /v1/ path on that origin.
     */
    public static ApiUrl resolveApiUrl(String apiBase, String path) {
        if (path != null && path.startsWith("/v1/")) {
            // The query is cut off, so only the path is checked and compared.
            String bare = path.contains("?") ? path.substring(0, path.indexOf('?')) : path;
            String lower = bare.toLowerCase(Locale.ROOT);
            // A dot-segment or an encoded one resolves to something other than what it shows.
            if (!bare.contains("\\") && !bare.contains("//") && !lower.contains("%2e")
                    && !lower.contains("%2f") && !lower.contains("%5c")) {
                ApiUrl base = ApiUrl.parse(apiBase);
                // apiBase is joined as text. A base carrying its own path makes target.path()
                // differ from bare, so every request is refused. Any rewrite of the path by
                // parsing is refused too.
                ApiUrl target = ApiUrl.parse(apiBase.concat(path));
                if (base != null && target != null
                        && target.scheme.equals(base.scheme)
                        && target.host.equals(base.host)
                        && target.port == base.port
                        && target.path().equals(bare)
                        && target.path().startsWith("/v1/")) {
                    return target;
                }
            }
        }
        return null;
    }

    public static String eventJson(int requestId, String op, String jsonKey, String jsonValue) {
        try {
            JSONObject fields = new JSONObject()
                .put("n", requestId)
                .put("op", op);
            if (jsonKey != null) {
                fields.put(jsonKey, jsonValue);
            }
            return fields.toString();
        } catch (JSONException unreachable) {
            // put throws only for a null key or a non-finite number, and neither can occur here.
            throw new IllegalStateException(unreachable);
        }
    }

    /** Cancels every in-flight answer. */
    public void cancelAll() {
        // Handles are copied and the map cleared before cancelling. A pump's later remove then
        // finds nothing, and cancel never runs while the maps are being walked.
        ArrayList<StreamHandle> open = new ArrayList<>();
        for (Map<Integer, StreamHandle> live : activeStreams.values()) {
            open.addAll(live.values());
        }
        activeStreams.clear();
        for (StreamHandle handle : open) {
            handle.cancel();
        }
    }
}

/*
 * Holds several unrelated roles in one class, with the constructor that was called fixing which
 * role applies and recording it in kind. Kind 0 is an HTTP request value (method, URL, headers,
 * tags) that can be turned back into a builder and printed. Kind 1 sends page-supplied requests to
 * an API with DPoP-bound access tokens. Kind 5 is an OAuth client that discovers server metadata
 * and exchanges, refreshes and revokes tokens and lists instances, retrying once when a server
 * demands a fresh DPoP nonce. Kind 2 holds drawable-id tables for tinting, and kinds 3 and 4 only
 * store what they were given. The six generic fields are reused with a different type in each
 * role, and each method casts them to the types its own role stored.
 */
package app.oauth;

import ai.fenrazo.app.R;
import ai.fenrazo.screens.update.UpdateActivity;
import ai.fenrazo.signin.FenrazoApplication;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import actions.Action;
import app.auth.AuthManager;
import helpers.AppUtils;
import app.bridge.helpers.BridgeHelpers;
import app.net.ClockSkewTracker;
import app.net.DpopProof;
import app.net.DpopSigner;
import app.net.HeaderRules;
import app.net.HttpResult;
import app.summary.CaptureState;
import app.summary.ResultCollector;
import app.summary.StopCaptureAction;
import app.text.resources.ObjectHolder;
import auth.AuthException;
import auth.SessionManager;
import auth.Workspace;
import auth.util.AuthUtils;
import functions.Body;
import app.AppHelpers;
import cache.CacheDefaults;
import calls.RealCall;
import app.tokens.TokenResult;
import collections.MapBuilder;
import common.ColorUtils;
import common.Collections2;
import coroutines.Cancellable;
import coroutines.Coroutines;
import coroutines.Dispatcher;
import app.cache.TokenEntry;
import data.DataObjectHelper;
import pairs.LocalizedString;
import providers.ValueSource;
import http.HttpResponse;
import scopes.Scope;
import app.shell.CallbackAdapter;
import strings.Strings;
import tasks.TaskRunner;
import text.Charsets;
import text.Text;
import update.DraftState;
import update.UpdateInfo;
import util.Util;
import widget.ResourceManager;
import widget.ThemeColors;
import widget.TintConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Serves one of several roles, chosen by the constructor and recorded in {@link #kind}. */
public final class AuthRequest {

    /**
     * The six Object fields mean different things per kind; each method casts them to the types
     * its role's constructor stored, so a method called on an instance of another kind fails with
     * a ClassCastException or finds null.
     */
    public final Object client;
    public Object tags;
    public Object headers;
    public Object proofMaker;
    public Object label;
    public Object cache;
    /**
     * Set once by the constructor: 0 request value, 1 API caller, 2 tint tables, 3 task runner, 4
     * scope and action, 5 OAuth client; only toString branches on it.
     */
    public final int kind;

    /**
     * Kind 0: label carries the method text and client the connection state, which toString prints
     * as the URL; toBuilder copies these fields back into a builder.
     */
    public AuthRequest(ConnectionState connectionState, String str, Headers headers, HeaderUtils headerUtils, Map<Class<?>, ? extends Object> map) {
        this.kind = 0;
        this.client = connectionState;
        this.label = str;
        this.headers = headers;
        this.proofMaker = headerUtils;
        this.tags = map;
    }

    /**
     * Builds a three-layer drawable for a rating bar: the full star serves as background and
     * progress and the half star as secondary progress, each rendered at n by n pixels, n being
     * the dimension resource i.
     */
    public static LayerDrawable createRatingStars(ResourceManager resourceManager, Context context, int i) {
        Bitmap bitmap;
        BitmapDrawable bitmapDrawable2;
        Resources resources = context.getResources();
        int n = resources.getDimensionPixelSize(i);
        Drawable drawable2 = resourceManager.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable drawable3 = resourceManager.getDrawable(context, R.drawable.abc_star_half_black_48dp);

        BitmapDrawable fullStar;
        // An existing bitmap is reused only when it already has exactly n by n pixels; any other
        // drawable is drawn onto a fresh ARGB_8888 bitmap of that size.
        if (drawable2 instanceof BitmapDrawable && drawable2.getIntrinsicWidth() == n && drawable2.getIntrinsicHeight() == n) {
            bitmapDrawable2 = (BitmapDrawable)drawable2;
            fullStar = new BitmapDrawable(bitmapDrawable2.getBitmap());
        } else {
            bitmap = Bitmap.createBitmap(n, n, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable2.setBounds(0, 0, n, n);
            drawable2.draw(canvas);
            bitmapDrawable2 = new BitmapDrawable(bitmap);
            fullStar = new BitmapDrawable(bitmap);
        }
        // Repeating on X makes the progress layer draw one star per n pixels of width, so bounds
        // 5n wide show five stars.
        fullStar.setTileModeX(Shader.TileMode.REPEAT);

        BitmapDrawable halfStar;
        if (drawable3 instanceof BitmapDrawable && drawable3.getIntrinsicWidth() == n && drawable3.getIntrinsicHeight() == n) {
            halfStar = (BitmapDrawable)drawable3;
        } else {
            bitmap = Bitmap.createBitmap(n, n, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable3.setBounds(0, 0, n, n);
            drawable3.draw(canvas);
            halfStar = new BitmapDrawable(bitmap);
        }
        // Layer order matters because the ids below are assigned by index: 0 background, 1
        // secondary progress, 2 progress.
        Drawable[] drawableArray = new Drawable[]{bitmapDrawable2, halfStar, fullStar};
        LayerDrawable layerDrawable = new LayerDrawable(drawableArray);

        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * Linear scan that returns true at the first element equal to n and false when none matches,
     * including for an empty array; n4 is reused as the boolean result. Example: contains({3, 5},
     * 5) skips 3, matches 5 and returns true.
     */
    public static boolean contains(int[] nArray, int n) {
        int n2;
        int n3 = nArray.length;
        int n4 = 0;
        while (n4 < n3) {
            n2 = nArray[n4];
            ++n4;
            if (n2 != n) continue;
            n4 = 1;

            return n4 != 0;
        }
        n4 = 0;

        return n4 != 0;
    }

    /**
     * A ColorStateList picks the first matching state set, so the empty set, which matches
     * everything, must stay last. Pressed and focused share one value: the highlight colour laid
     * over n by ColorUtils.compositeColors.
     */
    public static ColorStateList colorStates(Context context, int n) {
        int n2 = ThemeColors.getThemeAttrColor(context, R.attr.colorControlHighlight);
        return new ColorStateList(
                new int[][]{ThemeColors.DISABLED_STATE_SET, ThemeColors.PRESSED_STATE_SET, ThemeColors.FOCUSED_STATE_SET, ThemeColors.EMPTY_STATE_SET},
                new int[]{
                        ThemeColors.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal),
                        ColorUtils.compositeColors(n2, n),
                        ColorUtils.compositeColors(n2, n),
                        n
                });
    }

    /**
     * Never fails on malformed JSON: a missing or empty body becomes "{}", and a body that is not
     * a JSON object yields an empty object, so callers can always use optString. IOExceptions from
     * reading the body still propagate.
     */
    public static JSONObject parseJsonBody(Response response) throws IOException {
        JSONObject jSONObject2;
        try {
            String string = response.body != null ? response.body.string() : "";
            if (string.isEmpty()) {
                string = "{}";
            }
            jSONObject2 = new JSONObject(string);
        } catch (JSONException unused) {
            jSONObject2 = new JSONObject();
        }
        return jSONObject2;
    }

    /**
     * Builds the exception from an OAuth error body; when "error" is absent or empty the code is
     * built by Strings.prefixed from "http_" and the status, and a missing "error_description"
     * gives a null description.
     */
    public static AuthException parseError(int code, JSONObject json) {
        String error = json.optString("error", "");
        if (error.isEmpty()) {
            error = Strings.prefixed("http_", code);
        }
        return new AuthException(error, json.optString("error_description", null));
    }

    public static void applyTint(Drawable drawable, int n, PorterDuff.Mode mode) {
        // mutate() keeps the colour filter on this drawable instead of on the state it may share
        // with other drawables from the same resource.
        drawable = drawable.mutate();
        if (mode == null) {
            mode = TintConfig.DEFAULT_MODE;
        }
        PorterDuffColorFilter porterDuffColorFilter;
        // Filter lookups are serialized on the TintConfig class lock, so concurrent tint calls
        // never enter ResourceManager.porterDuffFilter at the same time.
        synchronized (TintConfig.class) {
            porterDuffColorFilter = ResourceManager.porterDuffFilter(n, mode);
        }
        drawable.setColorFilter(porterDuffColorFilter);
    }

    /**
     * Stops an active capture: cache holds the CaptureState and tags the ResultCollector; with no
     * capture the call does nothing, so a second cancel after the first is a no-op.
     */
    public void cancel() {
        CaptureState state = (CaptureState)this.cache;
        if (state == null) {
            return;
        }
        ResultCollector resultCollector = (ResultCollector)this.tags;
        if (resultCollector != null) {
            // Under the collector's lock it marks the collector stopped, cancels every recorded
            // job and empties the list, so a collector cannot register jobs concurrently with this
            // sweep.
            synchronized (resultCollector.lock) {
                resultCollector.stopped = true;
                ArrayList jobs = resultCollector.jobs;
                int size = jobs.size();
                int i = 0;
                while (i < size) {
                    Object job = jobs.get(i);
                    i++;
                    ((kotlinx.coroutines.Job)job).cancel(null);
                }
                resultCollector.jobs.clear();
            }
        }
        // Both fields are cleared before the stop action is launched, so a cancel that starts
        // while the stop is running returns early; the captured state travels in the local
        // variable.
        this.cache = null;
        this.tags = null;
        Coroutines.launch((Scope)this.client, (Dispatcher)this.proofMaker, new StopCaptureAction(state, null, 0), 2);
    }

    /**
     * Kind 5: redeems an authorization code with its PKCE verifier. redirect_uri is sent only when
     * given, resource is the first entry of config.target, so an empty target list throws, and
     * config.scope is passed through to the returned TokenResult.
     */
    public TokenResult exchangeCode(String code, String codeVerifier, String redirectUri) throws IOException, AuthException {

        AuthConfig config = (AuthConfig)this.client;
        AuthManager params = new AuthManager(3);
        params.addQueryParam("grant_type", "authorization_code");
        params.addQueryParam("code", code);

        if (redirectUri != null) {
            params.addQueryParam("redirect_uri", redirectUri);
        }
        params.addQueryParam("client_id", (String)config.clientId);
        params.addQueryParam("code_verifier", codeVerifier);
        params.addQueryParam("resource", (String)((List)config.target).get(0));
        return parseTokenResponse(params, (String)config.scope);
    }

    /**
     * Kind 1: sends one request to the base URL plus path str2 with a DPoP proof, records the
     * server's nonce and Date for that origin, and returns status, filtered headers, content type
     * and a body stream.
     */
    public HttpResult execute(String str, String str2, Map<String, String> map, ObjectHolder objectHolder) throws IOException, JSONException {
        String url = DataObjectHelper.join(new StringBuilder(), (String)this.label, str2);
        // The origin keys the nonce store: buildRequest reads the nonce for this origin and
        // storeResponseHeader updates it after every response.
        String headerName = ClockSkewTracker.originOf(url);
        HttpClient httpClient = (HttpClient)this.cache;
        AuthRequest request = this.buildRequest(str, url, map, objectHolder);
        Response response = new RealCall(httpClient, request).execute();
        ((ClockSkewTracker)this.proofMaker).storeResponseHeader(headerName, Response.header(response, "DPoP-Nonce"), Response.header(response, "Date"));
        // A DPoP "use_dpop_nonce" challenge is answered once more with the nonce the server just sent.
        if (response.code == 401) {
            // Only the first WWW-Authenticate line that starts with "DPoP" (any case) and mentions
            // use_dpop_nonce is acted on, and the loop stops there, so at most one retry is made;
            // without a DPoP-Nonce header nothing is resent.
            for (String line : (List<String>)response.headers.values("WWW-Authenticate")) {
                if (!line.regionMatches(true, 0, "DPoP", 0, 4) || !line.contains("use_dpop_nonce")) {
                    continue;
                }
                if (Response.header(response, "DPoP-Nonce") != null) {
                    response.close();
                    HttpClient httpClient2 = (HttpClient)this.cache;
                    // Rebuilding the request makes a new proof that carries the nonce just stored,
                    // and the first response is closed before the second call so its connection is
                    // released.
                    AuthRequest request2 = this.buildRequest(str, url, map, objectHolder);
                    response = new RealCall(httpClient2, request2).execute();
                    ((ClockSkewTracker)this.proofMaker).storeResponseHeader(headerName, Response.header(response, "DPoP-Nonce"), Response.header(response, "Date"));
                }
                break;
            }
        }
        Map<String, String> joinedHeaders = new LinkedHashMap<>();
        // Header names are collected case-insensitively in sorted order, so "Vary" and "vary"
        // become one key, keeping the spelling seen first.
        TreeSet<String> keys = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        int headers2 = response.headers.size();
        for (int n = 0; n < headers2; ++n) {
            keys.add(response.headers.name(n));
        }
        Set<String> set = Collections.unmodifiableSet(keys);
        for (String key : set) {
            StringBuilder output = new StringBuilder();
            // Repeated values of one name are joined with ", ", e.g. two values "a" and "b" give
            // "a, b".
            for (String value : (List<String>)response.headers.values(key)) {
                output.append(output.length() == 0 ? "" : ", ");
                output.append(value);
            }
            joinedHeaders.put(key, output.toString());
        }
        ResponseBody responseBody = response.body;
        MediaType contentType = responseBody == null ? null : responseBody.contentType();
        String message = response.message;
        InputStream inputStream;
        // A response without a body yields an empty stream, so HttpResult always gets a readable
        // stream; with a body the response stays open and the returned stream reads from it.
        if (responseBody == null) {
            inputStream = new ByteArrayInputStream(new byte[0]);
        } else {
            inputStream = responseBody.source().inputStream();
        }
        if (response.code == 400 && contentType != null && "problem+json".equals(contentType.subtype)) {
            // Reads at most 16 KiB of the problem document; the bytes read are put back in front of the stream below.
            ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
            byte[] arrby = new byte[4096];
            while (byteOutputStream.size() < 16384) {
                // Each read is capped by what is left of the limit; for a 10000-byte body the
                // reads give 4096, 4096 and 1808 bytes, then -1 ends the loop.
                int read = inputStream.read(arrby, 0, Math.min(4096, 16384 - byteOutputStream.size()));
                if (read <= 0) {
                    break;
                }
                byteOutputStream.write(arrby, 0, read);
            }
            byte[] bytePreview = byteOutputStream.toByteArray();
            String jsonString = new String(bytePreview, StandardCharsets.UTF_8);
            boolean isClientTooOldBody = false;
            try {
                // Any body that is not a JSON object, or whose "type" differs, leaves the flag
                // false and the response is passed on unchanged apart from the replayed bytes.
                isClientTooOldBody = "https://api.tutor.example/problems/client_too_old".equals(new JSONObject(jsonString).optString("type", ""));
            } catch (JSONException jSONException) {
            }
            if (isClientTooOldBody) {
                CallbackAdapter entry = AppHelpers.sharedInstance;
                if (entry != null) {
                    Context context = (FenrazoApplication)entry.target;
                    DraftState draftLock = DraftState.INSTANCE;
                    // The owner is the "sub" claim of the stored grant's token; no grant or an
                    // empty sub leaves it null, and then no draft is kept.
                    TokenEntry credential = ((SessionManager) auth.AuthManager.getInstance(context).loginFlow).grant;
                    String owner;
                    if (credential == null || (owner = AuthUtils.parseJwtPayload((String)credential.token).optString("sub", "")).isEmpty()) {
                        owner = null;
                    }
                    boolean alreadyShown;
                    // The update screen is opened at most once per process.
                    synchronized (draftLock) {
                        alreadyShown = DraftState.updateScreenShown;
                        if (!alreadyShown) {
                            DraftState.updateScreenShown = true;
                        }
                    }
                    if (!alreadyShown) {
                        ValueSource draftSource = DraftState.currentDraft;
                        LocalizedString draft;
                        if (draftSource != null) {
                            draft = (LocalizedString)draftSource.get();
                        } else {
                            draft = null;
                        }
                        // Keeps the unsent draft so it survives the update.
                        if (owner != null && draft != null) {
                            SharedPreferences sharedPreferences = context.getApplicationContext()
                                    .getSharedPreferences("fenrazo.kept-draft", 0);
                            String threadId = (String)draft.key;
                            String text = (String)draft.value;
                            long currentTimeMillis = System.currentTimeMillis();
                            // A blank draft is not stored; otherwise owner, thread, text and the
                            // current time in milliseconds are written as one JSON string under
                            // "draft".
                            if (!Text.isBlank(text)) {
                                String stored = new JSONObject().put("owner", owner).put("thread", threadId).put("text", text)
                                        .put("at", currentTimeMillis).toString();
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                if (stored == null) {
                                    editor.remove("draft");
                                } else {
                                    editor.putString("draft", stored);
                                }
                                editor.apply();
                            }
                        }
                        Intent intent = new Intent(context, UpdateActivity.class);
                        JSONObject problem = null;
                        try {
                            problem = new JSONObject(jsonString);
                        } catch (JSONException jSONException) {
                        }
                        UpdateInfo localUpdateInfo;
                        // If the problem body cannot be parsed again, the update screen still
                        // opens, with null version and download values.
                        if (problem == null) {
                            localUpdateInfo = new UpdateInfo(null, null);
                        } else {
                            String minimumVersion = problem.optString("minimumVersion");
                            String version = minimumVersion.length() <= 0 ? null : minimumVersion;
                            // downloadUrl is passed through BridgeHelpers.trustedHttpsUrl before
                            // it reaches the intent extra.
                            String downloadUrl = BridgeHelpers.trustedHttpsUrl(problem.optString("downloadUrl"));
                            localUpdateInfo = new UpdateInfo(version, downloadUrl);
                        }
                        context.startActivity(intent.putExtra("download", localUpdateInfo.downloadUrl)
                                .putExtra("mark", R.drawable.ic_house_mark).addFlags(805306368));
                    }
                }
            }
            // The peeked bytes come first, then the rest of the stream, so the caller reads the
            // whole body; in the 10000-byte example all 10000 bytes were peeked and the original
            // stream adds nothing.
            inputStream = new SequenceInputStream(new ByteArrayInputStream(bytePreview), inputStream);
        }
        int code = response.code;

        // An empty reason phrase is replaced, e.g. a bare 400 gives "Status 400".
        String statusText = message.isEmpty() ? "Status " + response.code : message;
        LinkedHashMap<String, String> filtered = new LinkedHashMap<String, String>();
        for (Map.Entry<String, String> next : joinedHeaders.entrySet()) {
            // Headers listed in STRIPPED_RESPONSE_HEADERS are dropped, compared in lower case with
            // Locale.ROOT so the match does not depend on the device locale.
            if (next.getKey() != null && !HeaderRules.STRIPPED_RESPONSE_HEADERS.contains(next.getKey().toLowerCase(Locale.ROOT))) {
                filtered.put(next.getKey(), next.getValue());
            }
        }
        // The full media type text, parameters included, is handed on rather than only the subtype
        // checked above.
        String bodyType = contentType != null ? contentType.value : null;
        return new HttpResult(code, statusText, filtered, bodyType, inputStream);
    }

    /**
     * Kind 5: fetches a URL with Accept set to JSON and returns its body text. Any status other
     * than 200 throws "unavailable" with the status and URL, after the body has been read.
     */
    public String fetchText(String url) throws IOException, AuthException {
        HttpClient httpClient = (HttpClient)this.tags;
        AuthConfig builder = new AuthConfig(0);
        builder.url(url);
        builder.header("Accept", "application/json");
        AuthRequest target = builder.build();
        Response run = new RealCall(httpClient, target).execute();
        int code = run.code;
        String text;
        try {
            ResponseBody body = run.body;
            text = body == null ? "" : body.string();
            if (code != 200) {
                throw new AuthException("unavailable", code + " " + url);
            }
        } catch (Throwable throwable) {
            try {
                run.close();
            } catch (Throwable suppressed) {
                throwable.addSuppressed(suppressed);
            }
            throw throwable;
        }
        run.close();
        return text;
    }

    /**
     * Kind 2: returns the tint list for a drawable id, or null when none applies. Named drawables
     * are checked first, then the spinner pair, then the label, tags and cache tables in that
     * order, then the seekbar thumb.
     */
    public ColorStateList getTintList(Context context, int resId) {
        ColorStateList imageView;
        if (resId == R.drawable.abc_edit_text_material) {
            imageView = AppUtils.getColorStateListCompat(context, R.color.abc_tint_edittext);
            return imageView;
        }
        if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            imageView = AppUtils.getColorStateListCompat(context, R.color.abc_tint_switch_track);
            return imageView;
        }
        if (resId == R.drawable.abc_switch_thumb_material) {
            int[][] nArray = new int[3][];
            int[] colors = new int[3];
            ColorStateList colorStateList = ThemeColors.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal);
            // With a stateful theme thumb colour, the disabled and default colours come from that
            // list; otherwise the disabled colour is derived from the plain theme attribute and
            // the default is the attribute itself.
            if (colorStateList != null && colorStateList.isStateful()) {
                nArray[0] = ThemeColors.DISABLED_STATE_SET;
                colors[0] = colorStateList.getColorForState(nArray[0], 0);
                nArray[1] = ThemeColors.CHECKED_STATE_SET;
                colors[1] = ThemeColors.getThemeAttrColor(context, R.attr.colorControlActivated);
                nArray[2] = ThemeColors.EMPTY_STATE_SET;
                colors[2] = colorStateList.getDefaultColor();
            } else {
                nArray[0] = ThemeColors.DISABLED_STATE_SET;
                colors[0] = ThemeColors.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
                nArray[1] = ThemeColors.CHECKED_STATE_SET;
                colors[1] = ThemeColors.getThemeAttrColor(context, R.attr.colorControlActivated);
                nArray[2] = ThemeColors.EMPTY_STATE_SET;
                colors[2] = ThemeColors.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
            }
            // The empty state set is last because ColorStateList uses the first matching set and
            // the empty set matches every state.
            imageView = new ColorStateList(nArray, colors);
            return imageView;
        }
        if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            imageView = AuthRequest.colorStates(context, ThemeColors.getThemeAttrColor(context, R.attr.colorButtonNormal));
            return imageView;
        }
        if (resId == R.drawable.abc_btn_borderless_material) {
            // A base colour of 0 leaves only the highlight composited over it for pressed and
            // focused states.
            imageView = AuthRequest.colorStates(context, 0);
            return imageView;
        }
        if (resId == R.drawable.abc_btn_colored_material) {
            imageView = AuthRequest.colorStates(context, ThemeColors.getThemeAttrColor(context, R.attr.colorAccent));
            return imageView;
        }
        if (resId != R.drawable.abc_spinner_mtrl_am_alpha && resId != R.drawable.abc_spinner_textfield_background_material) {
            if (AuthRequest.contains((int[])this.label, resId)) {
                imageView = ThemeColors.getThemeAttrColorStateList(context, R.attr.colorControlNormal);
                return imageView;
            }
            if (AuthRequest.contains((int[])this.tags, resId)) {
                imageView = AppUtils.getColorStateListCompat(context, R.color.abc_tint_default);
                return imageView;
            }
            if (AuthRequest.contains((int[])this.cache, resId)) {
                imageView = AppUtils.getColorStateListCompat(context, R.color.abc_tint_btn_checkable);
                return imageView;
            }
            if (resId == R.drawable.abc_seekbar_thumb_material) {
                imageView = AppUtils.getColorStateListCompat(context, R.color.abc_tint_seek_thumb);
                return imageView;
            }
            imageView = null;
        } else {
            imageView = AppUtils.getColorStateListCompat(context, R.color.abc_tint_spinner);
        }
        return imageView;
    }

    /**
     * Kind 5: returns the authorization server's metadata, fetching it once and keeping it in
     * cache; failed fetches are not kept, so the next call retries.
     */
    public synchronized AuthConfig getMetadata() throws IOException, AuthException {
        Object object;
        AuthConfig authConfig;
        synchronized (this) {
            authConfig = (AuthConfig)this.cache;
            if (authConfig != null) {
                return authConfig;
            }
            // The document is looked up at the well-known path under the configured issuer; a body
            // that is not JSON throws invalid_response.
            String string = this.fetchText((String)((AuthConfig)this.client).issuer + "/.well-known/oauth-authorization-server");
            JSONObject json;
            try {
                json = new JSONObject(string);
            }
            catch (JSONException jSONException) {
                throw new AuthException("invalid_response", jSONException.getMessage());
            }
            try {
                // Trailing slashes are stripped from the advertised issuer before comparing, so a
                // value ending in "/" still matches a configured issuer without it; any other
                // difference throws issuer_mismatch.
                object = json.getString("issuer").replaceAll("/+$", "");
                boolean bl = object.equals((String)((AuthConfig)this.client).issuer);
                if (!bl) {
                    AuthException authException = new AuthException("issuer_mismatch", (String)object);
                    throw authException;
                }
                // authorization_endpoint, pushed_authorization_request_endpoint and token_endpoint
                // are required; getString throws for any that is missing, which becomes
                // invalid_metadata.
                object = json.getString("authorization_endpoint");
                String string2 = json.getString("pushed_authorization_request_endpoint");
                String string3 = json.getString("token_endpoint");
                // The challenge and revocation endpoints are optional: missing or empty values
                // become null, which revokeToken checks for.
                String string4 = json.optString("authorization_challenge_endpoint", "").isEmpty() ? null : json.getString("authorization_challenge_endpoint");
                String string5 = !json.optString("revocation_endpoint", "").isEmpty() ? json.getString("revocation_endpoint") : null;
                AuthConfig authConfig2 = new AuthConfig();
                // The endpoints are stored in differently named fields: baseUrl holds the
                // authorization endpoint, clientId the pushed-request endpoint and headers the
                // token endpoint, which parseTokenResponse reads.
                authConfig2.baseUrl = (String)object;
                authConfig2.clientId = string2;
                authConfig2.headers = string3;
                authConfig2.challengeEndpoint = string4;
                authConfig2.revocationEndpoint = string5;
                this.cache = authConfig2;
                return authConfig2;
            }
            catch (JSONException jSONException) {
                object = jSONException.getMessage();
                AuthException authException = new AuthException("invalid_metadata", (String)object);
                throw authException;
            }
        }
    }

    /**
     * Kind 0: turns the request back into a builder; the tags are copied with MapBuilder.copyOf,
     * or replaced by a new empty map, so edits to the builder do not reach this request.
     */
    public AuthConfig toBuilder() {
        AuthConfig filterAuthConfig = new AuthConfig();
        filterAuthConfig.revocationEndpoint = new LinkedHashMap();
        filterAuthConfig.clientId = (ConnectionState)this.client;
        filterAuthConfig.baseUrl = (String)this.label;
        filterAuthConfig.challengeEndpoint = (HeaderUtils)this.proofMaker;
        Map tags = (Map)this.tags;
        filterAuthConfig.revocationEndpoint = tags.isEmpty() ? new LinkedHashMap() : MapBuilder.copyOf(tags);
        filterAuthConfig.headers = ((Headers)this.headers).newBuilder();
        return filterAuthConfig;
    }

    /**
     * Kind 5: posts a form to a token endpoint with a DPoP proof and no access token, making at
     * most two attempts and returning the last response as JSON with its status and Retry-After.
     */
    public HttpResponse postWithDpop(String url, FormBody form) throws IOException {
        ClockSkewTracker nonceTracker = (ClockSkewTracker)this.headers;
        String tokenEndpoint = ClockSkewTracker.originOf(url);

        HttpResponse result = null;
        int attempt = 0;
        while (attempt < 2) {
            String proof;
            AuthConfig builder = new AuthConfig(0);
            builder.url(url);
            // Sixteen fresh random bytes, base64url-encoded, make the proof's unique id, so each
            // attempt carries a different proof.
            byte[] nonceBytes = new byte[16];

            ((SecureRandom)this.proofMaker).nextBytes(nonceBytes);
            try {
                // The proof is signed over method and URL at the server-adjusted time with the
                // last nonce seen for this origin; any signing failure becomes an IOException.
                proof = DpopProof.buildProof((AuthManager)this.label, "POST",
                        url, nonceTracker.serverNowSeconds(),
                        DpopProof.base64UrlEncode(nonceBytes), null, nonceTracker.getHeader(tokenEndpoint));
            }
            catch (Exception cause) {
                throw new IOException("the device key could not sign", cause);
            }
            builder.header("DPoP", proof);
            builder.method("POST", form);
            AuthRequest request = builder.build();

            HttpClient client = (HttpClient)this.tags;
            Response tokenResponse = new RealCall(client, request).execute();
            int code = tokenResponse.code;
            boolean retry;
            try {
                // The nonce and Date are stored before the body is checked, so the second attempt
                // picks up the nonce this response delivered.
                nonceTracker.storeResponseHeader(tokenEndpoint, Response.header(tokenResponse, "DPoP-Nonce"), Response.header(tokenResponse, "Date"));
                JSONObject bodyJson = parseJsonBody(tokenResponse);
                result = new HttpResponse(code, 7, bodyJson, Response.header(tokenResponse, "Retry-After"));
                // Asked for a fresh nonce: the request is signed and sent once more.
                retry = code == 400 && "use_dpop_nonce".equals(bodyJson.optString("error"))
                        && Response.header(tokenResponse, "DPoP-Nonce") != null;
            }
            catch (Throwable throwable) {
                try {
                    tokenResponse.close();
                }
                catch (Throwable suppressed) {
                    throwable.addSuppressed(suppressed);
                }
                throw throwable;
            }
            tokenResponse.close();
            // Any response other than a nonce challenge is returned at once; after the second
            // attempt the result is returned even if it is again a challenge.
            if (!retry) {
                return result;
            }
            attempt = attempt + 1;
        }
        return result;
    }

    /**
     * Kind 5: trades a refresh token for new tokens for resource str2; authorization_details is
     * sent only when a list is given, serialized by AuthUtils, and the TokenResult gets null as
     * its last argument.
     */
    public TokenResult refreshToken(String str, String str2, ArrayList list) throws IOException, AuthException {
        AuthConfig oAuthConfig = (AuthConfig)this.client;
        AuthManager authManager = new AuthManager(3);
        authManager.addQueryParam("grant_type", "refresh_token");
        authManager.addQueryParam("refresh_token", str);
        authManager.addQueryParam("client_id", (String)oAuthConfig.clientId);
        authManager.addQueryParam("resource", str2);
        if (list != null) {
            authManager.addQueryParam("authorization_details", AuthUtils.authorizationDetailsToJson(list));
        }
        return this.parseTokenResponse(authManager, null);
    }

    /**
     * Kind 1: builds a request from page-supplied method, URL, headers and body, adding the app
     * header and, when the session has an access token, an Authorization header and a DPoP proof
     * bound to that token.
     */
    public AuthRequest buildRequest(String method, String url, Map<String, String> headers, ObjectHolder body) throws IOException {
        ClockSkewTracker nonceTracker = (ClockSkewTracker)this.proofMaker;
        SessionManager session = (SessionManager)this.client;
        ListBuilder builder = new ListBuilder(0);
        LinkedHashMap<String, String> allowedHeaders = new LinkedHashMap<>();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // Headers with a null name or a name in STRIPPED_REQUEST_HEADERS (lower-cased with
                // Locale.ROOT) are dropped silently.
                if (entry.getKey() != null && !HeaderRules.STRIPPED_REQUEST_HEADERS.contains(entry.getKey().toLowerCase(Locale.ROOT))) {
                    allowedHeaders.put(entry.getKey(), entry.getValue());
                }
            }
        }
        for (Map.Entry<String, String> entry : allowedHeaders.entrySet()) {
            // Any remaining header that fails HeaderRules.isValidHeader rejects the whole request
            // with an IOException rather than being skipped.
            if (!HeaderRules.isValidHeader(entry.getKey(), entry.getValue())) {
                throw new IOException("the page sent a header the api cannot be sent");
            }
            String key = entry.getKey();
            String value = entry.getValue();
            HeaderUtils.checkName(key);
            HeaderUtils.checkValue(value, key);
            builder.add(key, value);
        }
        // set replaces any page-supplied header of the same name, so the app header always carries
        // this value.
        builder.set("Fenrazo-App", "android/1.6");
        String string2 = session.accessToken();
        if (string2 != null && !string2.isEmpty()) {
            // A token is never sent without its proof: with an access token but no signer the
            // request is refused.
            if (this.headers == null) {
                throw new IOException("a bound token without the device key");
            }
            byte[] bArray = new byte[16];
            ((SecureRandom)this.tags).nextBytes(bArray);
            try {
                builder.set("Authorization", "DPoP " + string2);
                builder.set("DPoP", DpopProof.buildProof((DpopSigner)this.headers, method, url,
                        nonceTracker.serverNowSeconds(),
                        DpopProof.base64UrlEncode(bArray), string2,
                        nonceTracker.getHeader(ClockSkewTracker.originOf(url))));
            }
            catch (Exception cause) {
                throw new IOException("the device key did not sign the proof", cause);
            }
        }
        byte[] byteArray;
        PayloadBodyExtractor requestBody;
        // Raw bytes in secondary take precedence; only when they are absent is the text in primary
        // encoded.
        if (body != null && (byteArray = (byte[])body.secondary) != null) {
            MediaType mediaType = HeaderUtils.parseMediaType((String)body.tertiary);
            int n = byteArray.length;
            Util.checkRange(byteArray.length, 0, n);
            requestBody = new PayloadBodyExtractor(mediaType, n, byteArray);
        } else {
            requestBody = null;
            if (body != null) {
                String string3 = (String)body.primary;
                MediaType parsed = HeaderUtils.parseMediaType((String)body.tertiary);
                Charset charset3 = Charsets.DEFAULT_CHARSET;
                // A text body without a declared charset is sent as UTF-8 and labelled so.
                if (parsed != null) {
                    Charset charset4 = parsed.charset(null);
                    if (charset4 == null) {
                        parsed = HeaderUtils.parseMediaType(parsed + "; charset=utf-8");
                    } else {
                        charset3 = charset4;
                    }
                }
                byte[] byteArray2 = string3.getBytes(charset3);
                int n2 = byteArray2.length;
                Util.checkRange(byteArray2.length, 0, n2);
                requestBody = new PayloadBodyExtractor(parsed, n2, byteArray2);
            } else if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH")) {
                byte[] empty = new byte[0];
                long zero = 0;
                Util.checkRange(zero, zero, zero);
                requestBody = new PayloadBodyExtractor(null, 0, empty);
            }
        }
        AuthConfig builderWithUrl = new AuthConfig(0);
        builderWithUrl.url(url);
        builderWithUrl.headers = builder.build().newBuilder();
        builderWithUrl.method(method, requestBody);
        return builderWithUrl.build();
    }

    /**
     * Kind 5: revokes a token at the revocation endpoint from metadata and returns the HTTP status
     * unread, leaving its meaning to the caller; without that endpoint it throws
     * no_revocation_endpoint naming the issuer.
     */
    public int revokeToken(String token, String tokenTypeHint) throws IOException, AuthException {
        AuthConfig config = (AuthConfig)this.client;
        AuthConfig metadata = this.getMetadata();
        String endpoint = (String)metadata.revocationEndpoint;
        if (endpoint == null) {
            throw new AuthException("no_revocation_endpoint", (String)config.issuer);
        }
        AuthManager fields = new AuthManager(3);
        fields.addQueryParam("token", token);
        fields.addQueryParam("token_type_hint", tokenTypeHint);
        fields.addQueryParam("client_id", (String)config.clientId);
        FormBody body = new FormBody((ArrayList<String>)fields.primary, (ArrayList<String>)fields.secondary);
        HttpClient httpClient = (HttpClient)this.tags;
        AuthConfig builder = new AuthConfig(0);
        builder.url(endpoint);
        // Unlike the token calls, this post carries no DPoP proof and is not retried.
        builder.method("POST", body);
        AuthRequest target = builder.build();
        Response response = new RealCall(httpClient, target).execute();
        int code = response.code;
        response.close();
        return code;
    }

    /**
     * Kind 5: posts the form to the token endpoint via postWithDpop and validates the answer;
     * non-200 statuses become AuthExceptions built by parseError.
     */
    public TokenResult parseTokenResponse(AuthManager fields, String fallbackEndpoint) throws IOException, AuthException {
        AuthConfig metadata = this.getMetadata();
        FormBody body = new FormBody((ArrayList<String>)fields.primary, (ArrayList<String>)fields.secondary);
        HttpResponse httpResponse = this.postWithDpop((String)metadata.headers, body);
        JSONObject json = httpResponse.json;
        int status = httpResponse.status;
        if (status != 200) {
            throw parseError(status, json);
        }
        String accessToken = json.optString("access_token", "");
        if (accessToken.isEmpty()) {
            throw new AuthException("invalid_response", "no access_token");
        }
        // Only DPoP-bound tokens are accepted, compared without case; a bearer token_type throws
        // not_bound.
        boolean bound = "DPoP".equalsIgnoreCase(json.optString("token_type"));
        if (!bound) {
            throw new AuthException("not_bound", json.optString("token_type"));
        }
        String refreshToken = json.optString("refresh_token", "");
        // Without expires_in the lifetime is 300; e.g. {"access_token":"x","token_type":"dpop"}
        // gives that lifetime and a null refresh token.
        long expiresIn = json.optLong("expires_in", 300L);
        return new TokenResult(accessToken, refreshToken.isEmpty() ? null : refreshToken, expiresIn, fallbackEndpoint);
    }

    /**
     * Kind 5: lists the instances visible to an access token, sending a DPoP proof bound to that
     * token, with at most one retry for a nonce challenge.
     */
    public ArrayList<Workspace> fetchInstances(String accessToken) throws IOException {
        ClockSkewTracker apiClient = (ClockSkewTracker)this.headers;
        String listUrl = DataObjectHelper.join(new StringBuilder(), (String)((AuthConfig)this.client).issuer, "/v1/instances/mine");
        String origin = ClockSkewTracker.originOf(listUrl);
        ArrayList<Workspace> instances = new ArrayList<Workspace>();
        int i = 0;
        int attempt = 0;
        while (attempt < 2) {
            byte[] nonce = new byte[16];
            ((SecureRandom)this.proofMaker).nextBytes(nonce);
            String proof;
            try {
                proof = DpopProof.buildProof((AuthManager)this.label,
                        "GET", listUrl, apiClient.serverNowSeconds(),
                        DpopProof.base64UrlEncode(nonce), accessToken,
                        apiClient.getHeader(origin));
            }
            catch (Exception signingException) {
                throw new IOException("the device key could not sign", signingException);
            }
            AuthConfig builder = new AuthConfig(0);
            builder.url(listUrl);
            builder.header("Accept", "application/json");
            builder.header("Authorization", "DPoP ".concat(accessToken));
            builder.header("DPoP", proof);
            AuthRequest target = builder.build();
            try {
                HttpClient httpClient = (HttpClient)this.tags;
                Response response = new RealCall(httpClient, target).execute();
                boolean retry = false;
                try {
                    int code = response.code;
                    apiClient.storeResponseHeader(origin, Response.header(response, "DPoP-Nonce"), Response.header(response, "Date"));
                    String challenge = Response.header(response, "WWW-Authenticate");
                    // The first attempt may be refused only to hand out a nonce; then it is sent again.
                    if (code == 401 && challenge != null && challenge.contains("use_dpop_nonce") && attempt == 0) {
                        retry = true;
                    } else if (code == 200) {
                        ResponseBody body = response.body;
                        // A missing body counts as an empty array, and a malformed one throws
                        // JSONException, which closes the response and yields an empty list below.
                        JSONArray array = new JSONArray(body == null ? "[]" : body.string());
                        for (; i < array.length(); i++) {
                            JSONObject jSONObject = array.optJSONObject(i);
                            // Entries without string id and name are skipped, e.g.
                            // [{"id":"a","name":"A"},{"id":1,"name":"B"}] yields only "a".
                            if (jSONObject != null && jSONObject.opt("id") instanceof String
                                    && jSONObject.opt("name") instanceof String) {
                                instances.add(new Workspace(jSONObject.getString("id"), jSONObject.getString("name")));
                            }
                        }
                    }
                }
                catch (Throwable throwable) {
                    try {
                        response.close();
                    }
                    catch (Throwable suppressed) {
                        throwable.addSuppressed(suppressed);
                    }
                    throw throwable;
                }
                response.close();
                if (!retry) {
                    return instances;
                }
                attempt += 1;
            }
            catch (JSONException jSONException) {
                ArrayList<Workspace> arrayList = new ArrayList<Workspace>();
                return arrayList;
            }
        }
        return instances;
    }

    /**
     * Only kind 0 has its own text; every other kind uses Object's default.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            default:
                return super.toString();
            case 0: {
                Map dataObjectHelper = (Map)this.tags;

                // Prints label as method and client as URL, e.g. "Request{method=GET, url=...,
                // headers=[Accept:json]}"; the headers and tags sections are left out when empty.
                StringBuilder stringBuilder = new StringBuilder("Request{method=");
                stringBuilder.append((String)this.label);
                stringBuilder.append(", url=");
                stringBuilder.append((ConnectionState)this.client);
                Headers headers = (Headers)this.headers;
                if (headers.size() != 0) {
                    stringBuilder.append(", headers=[");
                    int n = 0;
                    Iterator iterator = headers.iterator();
                    while (iterator.hasNext()) {
                        Object o = iterator.next();
                        int next = n + 1;
                        // The counter is checked before use, so an index that overflows int fails
                        // through Collections2.throwIndexOverflow.
                        if (n < 0) {
                            Collections2.throwIndexOverflow();
                        }
                        LocalizedString localizedString = (LocalizedString)o;
                        String string = (String)localizedString.key;
                        String string2 = (String)localizedString.value;
                        if (n > 0) {
                            stringBuilder.append(", ");
                        }
                        stringBuilder.append(string);
                        stringBuilder.append(':');
                        stringBuilder.append(string2);
                        n = next;
                    }
                    stringBuilder.append(']');
                }
                if (!dataObjectHelper.isEmpty()) {
                    stringBuilder.append(", tags=");
                    stringBuilder.append(dataObjectHelper);
                }
                stringBuilder.append('}');
                String string = stringBuilder.toString();
                return string;
            }
        }
    }

    /**
     * Kind 4: keeps the scope, action, body and dispatcher for cancel, which launches the stop
     * action on client with proofMaker as its dispatcher.
     */
    public AuthRequest(Scope scope, Action action, Body body, Dispatcher dispatcher) {
        this.kind = 4;
        this.client = scope;
        this.label = action;
        this.headers = body;
        this.proofMaker = dispatcher;
    }

    /**
     * Kind 2: fills the fields with drawable-id tables; getTintList looks resource ids up in
     * label, tags and cache.
     */
    public AuthRequest() {
        this.kind = 2;
        this.client = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha,
                R.drawable.abc_ab_share_pack_mtrl_alpha};
        this.label = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material,
                R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
        this.headers = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha,
                R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha,
                R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl,
                R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl};
        this.proofMaker = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg,
                R.drawable.abc_menu_hardkey_panel_mtrl_mult};
        this.tags = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
        this.cache = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material,
                R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
    }

    /**
     * Kind 1: trailing slashes are stripped from the base URL, so "x//" becomes "x" before execute
     * appends a path, and the HTTP client built here does not follow redirects.
     */
    public AuthRequest(String baseUrl, SessionManager session, DpopSigner signer, ClockSkewTracker nonceTracker) {
        this.kind = 1;
        this.tags = new SecureRandom();
        this.label = baseUrl.replaceAll("/+$", "");
        this.client = session;
        this.headers = signer;
        this.proofMaker = nonceTracker;
        ClientSettings settings = new ClientSettings();
        settings.followRedirects = false;
        settings.followSslRedirects = false;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        long toMillis = unit.toMillis(0L);
        // The call timeout must fit in an int of milliseconds; anything larger throws
        // IllegalArgumentException.
        if (toMillis > 2147483647L) {
            String message = "timeout".concat(" too large.");
            throw new IllegalArgumentException(message);
        }
        settings.callTimeoutMillis = (int) toMillis;
        this.cache = new HttpClient(settings);
    }

    /**
     * Kind 5: the signer, nonce tracker and random source are kept for building proofs, and a new
     * HTTP client that does not follow redirects is created for the token and metadata calls.
     */
    public AuthRequest(AuthConfig config, AuthManager signer, ClockSkewTracker nonceTracker, SecureRandom random) {
        this.kind = 5;
        this.client = config;
        this.label = signer;
        this.headers = nonceTracker;
        this.proofMaker = random;
        ClientSettings settings = new ClientSettings();
        settings.followRedirects = false;
        settings.followSslRedirects = false;
        this.tags = new HttpClient(settings);
    }

    /**
     * Kind 3: keeps the task runner and sets cache to CacheDefaults.DEFAULT.
     */
    public AuthRequest(TaskRunner taskRunner) {
        this.kind = 3;
        this.client = taskRunner;
        this.cache = CacheDefaults.DEFAULT;
    }
}

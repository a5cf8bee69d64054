/*
 * Runs one of twelve unrelated actions from the single no-argument method a: kinds 0 to 10, plus a
 * default for any other value. Each branch casts first, second and third to its own types. The
 * four-argument constructor fixes kind 9. The catch around every branch passes any Throwable
 * through sneakyThrow unchanged, so checked exceptions from the JSON and stream code reach the
 * caller without being declared or wrapped.
 */
package app.layout;

import a1.j_2;

import app.oauth.ApiUrl;
import app.oauth.AuthConfig;
import app.oauth.AuthRequest;

import app.shell.CallbackAdapter;

import app.account.ListCallback;

import app.net.ApiClient;
import app.net.HttpResult;

import app.ui.ActionLambda;
import app.ui.ApiAnswer;
import app.ui.ApiAnswerHolder;

import app.model.UploadedFile;

import h7.r_2;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import k3.h1_2;

import l0.y_2;

import app.send.RunRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import q1.k4_2;
import q1.o3_2;
import q1.p3_2;
import q1.y1;

import app.chat.ThreadViewModel;
import app.chat.PermissionMode;

import r7.x_2;

import s0.a0_2;
import s0.u_2;
import s0.w3_2;
import s0.z_2;

import s6.o_2;

import app.upload.UploadedBlob;

import t1.e0;
import t1.q0_2;
import t1.v0_2;

import t6.m_2;

import auth.AuthRepository;
import auth.SessionManager;

import x1.k0_2;

public final class LambdaDispatcher implements g7.a_2 {
    /**
     * Picks the branch of a. The three fields are cast per branch, so their types must match the
     * kind given at construction.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public LambdaDispatcher(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Always sets kind 9. The marker argument is accepted but not stored.
     */
    public LambdaDispatcher(e0 host, x1.a_2 scope, w1.g_2 layer, q0_2 marker) {
        this.kind = 9;
        this.first = host;
        this.second = scope;
        this.third = layer;
    }

    @Override // g7.a_2
    public final Object a() {
        try {
            switch (this.kind) {
                case 0: {
                    BringIntoViewNode bringIntoViewNode = (BringIntoViewNode) this.first;
                    // A null target rectangle makes this branch return null without touching the
                    // content node.
                    q2.c_2 targetRect = BringIntoViewNode.access$computeTargetRect(bringIntoViewNode, (h1_2) this.second, (e3.d_2) this.third);
                    q2.c_2 result;
                    if (targetRect != null) {
                        z_2 contentNode = bringIntoViewNode.contentNode;
                        // Checks the content node's x against a0_2.a before using it; the message
                        // concerns use before parents are placed.
                        if (h4.l_2.a(contentNode.x, a0_2.a)) {
                            v0.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // flipping both sign bits negates the two packed float halves of the offset
                        result = targetRect.j(contentNode.P0(targetRect, contentNode.M0(), 0L) ^ 0x8000000080000000L);
                    } else {
                        result = null;
                    }
                    return result;
                }
                case 1: {
                    e2.b_2 lock = (e2.b_2) this.first;
                    AuthConfig authConfig = (AuthConfig) this.second;
                    r_2 version = (r_2) this.third;
                    lock.a();
                    // The counter read here is the AtomicInteger that the loop below updates.
                    AtomicInteger counter = (e2.a_2) authConfig.counter;
                    // decrements the counter only while the version stored in bits 27..30 still matches
                    while (true) {
                        int current = counter.get();
                        // Example: for current 0x18000005, (current >>> 27) & 15 is 3. If
                        // version.d is 3 the counter becomes 0x18000004; otherwise the same value
                        // is written back.
                        int stamp = (current >>> 27) & 15;
                        int expected = version.d;
                        // A failed compareAndSet means another thread changed the counter since
                        // get, so the loop re-reads and retries. It returns after the first
                        // successful write, even when the value was left unchanged.
                        if (!counter.compareAndSet(current, stamp == expected ? current - 1 : current)) {
                        } else {
                            return o_2.a;
                        }
                    }
                }
                case 2: {
                    g7.c_2 callback = (g7.c_2) this.first;
                    String text = (String) this.second;
                    ((v0_2) this.third).setValue(Boolean.FALSE);
                    callback.g(text);
                    return o_2.a;
                }
                case 3: {
                    ApiAnswerHolder service = (ApiAnswerHolder) this.first;
                    String id = (String) this.second;
                    RunRequest ask = (RunRequest) this.third;
                    h7.k.f("id", id);
                    h7.k.f("ask", ask);
                    String content = p7.i_2.H0(ask.text).toString();
                    h7.k.f("content", content);
                    Iterable attachments = ask.attachments;
                    ArrayList<UploadedFile> files = new ArrayList<>(m_2.A(attachments));
                    // Each attachment becomes one UploadedFile with the same name, hash, size and
                    // MIME type, in the same order.
                    for (UploadedBlob attachment : (Iterable<UploadedBlob>) attachments) {
                        String name = attachment.name;
                        String sha256 = attachment.sha256;
                        long size = attachment.size;
                        String mimeType = attachment.mimeType;
                        files.add(new UploadedFile(name, sha256, size, mimeType));
                    }
                    // An empty list becomes null, so the files key is left out instead of being
                    // sent as an empty array.
                    if (files.isEmpty()) {
                        files = null;
                    }
                    String modelOverride = ask.modelOverride;
                    String reasoningEffort = ask.reasoningEffort;
                    String locale = ask.locale;
                    PermissionMode mode = ask.mode;
                    String permissionMode = null;
                    // Only ASK_EDITS maps to a permissionMode string. Any other mode, including
                    // null, leaves the key out.
                    if (mode == PermissionMode.ASK_EDITS) {
                        permissionMode = "askEdits";
                    }
                    // Example: for id "t1", content "hi", no attachments, mode ASK_EDITS and no
                    // other options, the body holds id "t1", message {"content":"hi"} and run
                    // {"permissionMode":"askEdits"}.
                    JSONObject request = new JSONObject();
                    request.put("id", id);
                    JSONObject message = new JSONObject();
                    message.put("content", content);
                    request.put("message", message);
                    if (files != null) {
                        JSONArray fileArray = new JSONArray();
                        Iterator<UploadedFile> it = files.iterator();
                        while (it.hasNext()) {
                            UploadedFile file = it.next();
                            file.getClass();
                            JSONObject fileObject = new JSONObject();
                            fileObject.put("name", file.name);
                            fileObject.put("sha256", file.sha256);
                            fileObject.put("sizeBytes", file.sizeBytes);
                            fileObject.put("mimeType", file.mimeType);
                            fileArray.put(fileObject);
                        }
                        request.put("files", fileArray);
                    }
                    // run is always sent, as {} when every option is null. Each option is added
                    // only when it is non-null, and reasoning_effort keeps its snake_case key.
                    JSONObject run = new JSONObject();
                    if (modelOverride != null) {
                        run.put("modelOverride", modelOverride);
                    }
                    if (reasoningEffort != null) {
                        run.put("reasoning_effort", reasoningEffort);
                    }
                    if (locale != null) {
                        run.put("locale", locale);
                    }
                    if (permissionMode != null) {
                        run.put("permissionMode", permissionMode);
                    }
                    request.put("run", run);
                    String body = request.toString();
                    h7.k.e("toString(...)", body);
                    // The service must be an AuthRepository or this cast throws. The post result
                    // is returned unchanged.
                    return ((AuthRepository) service).post("/v1/thread/start", body);
                }
                case 4: {
                    o3_2 sheetState = (o3_2) this.first;
                    x_2 scope = (x_2) this.second;
                    o3_2 targetState = (o3_2) this.third;
                    // Only when g(p3_2.Expanded) on sheetState.d.d returns true is a y1 of kind 6
                    // for the target state passed to the scope. The branch returns Boolean.TRUE
                    // either way.
                    if (((Boolean) sheetState.d.d.g(p3_2.Expanded)).booleanValue()) {
                        r7.z_2.r(scope, null, new y1(targetState, null, 6), 3);
                    }
                    return Boolean.TRUE;
                }
                case 5: {
                    x_2 scope = (x_2) this.first;
                    y0.r_2 owner = (y0.r_2) this.second;
                    kotlin.collections.IndexedValue pair = (kotlin.collections.IndexedValue) this.third;
                    // Passes a j_2 of kind 22, holding the owner and the indexed value, to the
                    // scope and returns o_2.a.
                    r7.z_2.r(scope, null, new j_2(owner, pair, null, 22), 3);
                    return o_2.a;
                }
                case 6: {
                    ThreadViewModel provider = (ThreadViewModel) this.first;
                    String url = (String) this.second;
                    ArrayList items = (ArrayList) this.third;
                    // getClass only forces a null check on the provider; the API itself comes from
                    // the static requireApi.
                    provider.getClass();
                    ApiAnswerHolder service = ThreadViewModel.requireApi();
                    // The caller's items list goes into a ListCallback of kind 2, which is wrapped
                    // in CallbackAdapter kind 10 and then kind 5 before being passed with the body
                    // stream to i8.d_2.o.
                    ListCallback listCallback = new ListCallback(2, items);
                    AuthRepository repository = (AuthRepository) service;
                    ApiClient client = repository.api;
                    CallbackAdapter callbackAdapter = new CallbackAdapter(10, listCallback);
                    ApiUrl baseUrl = client.baseUrl;
                    Map requestHeaders = new LinkedHashMap<>();
                    requestHeaders.put("Accept", "application/json");
                    AuthRequest transport = client.client;
                    String noError = null;
                    HttpResult result = transport.execute("GET", url, requestHeaders, null);
                    int status = result.status;
                    LinkedHashMap headers = (LinkedHashMap) result.headers;
                    String errorBody;
                    // The payload stream is closed on every path, including 304, where it is never
                    // read.
                    try (InputStream inputStream = (InputStream) result.payload) {
                        // A 2xx body goes to the callback and leaves errorBody empty. Any other
                        // status except 304 is read whole as the error body. For example, 404
                        // fills errorBody, while 304 leaves it "".
                        if (status >= 200 && status < 300) {
                            i8.d_2.o(inputStream, new CallbackAdapter(5, callbackAdapter));
                            errorBody = "";
                        } else if (status != 304) {
                            errorBody = ApiClient.readBody(inputStream);
                        } else {
                            errorBody = "";
                        }
                    }
                    ApiUrl requestUrl = baseUrl.resolve(url);
                    // The WWW-Authenticate header is parsed only for status 401; for every other
                    // status authError stays null.
                    String authError = status == 401 ? ApiClient.parseAuthError(ApiClient.headerValue("WWW-Authenticate", headers)) : noError;
                    int responseStatus = result.status;
                    String etag = ApiClient.headerValue("ETag", headers);
                    // The next-page link comes from the Link header, resolved against both the
                    // request URL and the base URL.
                    String nextPage = ApiClient.findNextLink(ApiClient.headerValue("Link", headers), requestUrl, baseUrl);
                    boolean hasToken = ((SessionManager) repository.services.loginFlow).hasSession();
                    // A 401 with no stored session is reported as invalid_token whatever the
                    // header says; with a session, the parsed header value is kept. For example,
                    // 401 without a session gives "invalid_token", and 500 gives null.
                    String error = responseStatus == 401 && !hasToken ? "invalid_token" : authError;
                    return new ApiAnswer(responseStatus, errorBody, etag, nextPage, error);
                }
                case 7: {
                    k4_2 sheetState = (k4_2) this.first;
                    x_2 scope = (x_2) this.second;
                    v0_2 visible = (v0_2) this.third;
                    // Only when sheetState.b() is true is an ActionLambda of kind 6 passed to the
                    // scope and the visible flag cleared; otherwise nothing changes.
                    if (sheetState.b()) {
                        r7.z_2.r(scope, null, new ActionLambda(sheetState, null, 6), 3);
                        visible.setValue(Boolean.FALSE);
                    }
                    return o_2.a;
                }
                case 8: {
                    z_2 contentNode = (z_2) this.first;
                    w3_2 holder = (w3_2) this.second;
                    u_2 size = (u_2) this.third;
                    s0.r_2 requests = contentNode.v;
                    // Walks the request vector from its last element. A request whose rect is
                    // null, or for which z_2.N0 returns true, is removed and its b receives o_2.a.
                    // The walk stops at the first request whose non-null rect fails N0, or when
                    // the vector is empty.
                    while (true) {
                        u1.b_2 vector = requests.a;
                        if (vector.f != 0) {
                            u1.b_2 current = requests.a;
                            if (current.f == 0) {
                                throw new NoSuchElementException("MutableVector is empty.");
                            }
                            q2.c_2 rect = (q2.c_2) ((s0.x_2) current.d[current.f - 1]).a.a();
                            if (rect != null ? !z_2.N0(contentNode, rect, 0L, 0L, 3) : false) {
                                break;
                            }
                            u1.b_2 pending = requests.a;
                            ((s0.x_2) pending.k(pending.f - 1)).b.j(o_2.a);
                        } else {
                            break;
                        }
                    }
                    // When w is set, it is cleared only once the rect from u is non-null and
                    // passes N0; a null rect leaves it set.
                    if (contentNode.w) {
                        q2.c_2 focusedRect = (q2.c_2) contentNode.u.a();
                        boolean visible = focusedRect != null ? z_2.N0(contentNode, focusedRect, 0L, 0L, 3) : false;
                        if (visible) {
                            contentNode.w = false;
                        }
                    }
                    // holder.e is recomputed from the size on every call, after the request vector
                    // has been processed.
                    holder.e = z_2.L0(contentNode, size, 0L);
                    return o_2.a;
                }
                case 9: {
                    e0 host = (e0) this.first;
                    x1.a_2 scope = (x1.a_2) this.second;
                    w1.g_2 layer = (w1.g_2) this.third;
                    // Each value is swapped in before the inner step, and nested finally blocks
                    // restore it in reverse order. drawState.b, host.G, host.o, host.v and
                    // drawState.e therefore get their previous values back even when the inner
                    // step throws.
                    x1.b_2 drawState = host.M;
                    x1.a_2 previousScope = drawState.b;
                    try {
                        drawState.b = scope;
                        w1.g_2 previousLayer = host.G;
                        int[] previousOffsets = host.o;
                        y_2 previousState = host.v;
                        host.o = null;
                        host.v = null;
                        try {
                            host.G = layer;
                            boolean previousFlag = drawState.e;
                            try {
                                drawState.e = false;
                                throw null;
                            } finally {
                                drawState.e = previousFlag;
                            }
                        } finally {
                            host.G = previousLayer;
                            host.o = previousOffsets;
                            host.v = previousState;
                        }
                    } finally {
                        drawState.b = previousScope;
                    }
                }
                case 10: {
                    w1.b_2 anchor = (w1.b_2) this.first;
                    w1.k layout = (w1.k) this.second;
                    k0_2 source = (k0_2) this.third;
                    // With an anchor, layout.a receives c(anchor) minus t. offset is read from t
                    // only after that call.
                    if (anchor != null) {
                        layout.a(layout.c(anchor) - layout.t);
                    }
                    int offset = layout.t;
                    List items = i8.l_2.v(layout, null, offset, null);
                    j2.c_2 last = (j2.c_2) t6.l_2.N(items);
                    // When items has no last entry, lastIndex is null, source.a receives null and
                    // the rebuild below is skipped.
                    Integer lastIndex = last != null ? last.c : null;
                    List following = source.a(lastIndex);
                    // When a last index exists and following is non-empty, the entry that G picks
                    // from following is rebuilt from its a and b, with lastIndex in place of its
                    // own c, before being joined with the rest.
                    if (lastIndex != null && !following.isEmpty()) {
                        j2.c_2 head = (j2.c_2) t6.l_2.G(following);
                        List rest = t6.l_2.E(1, following);
                        following = t6.l_2.P(t4.l_2.p(new j2.c_2(head.a, head.b, lastIndex)), rest);
                    }
                    ArrayList combined = t6.l_2.P(items, following);
                    // The combined list is paired with source.f().
                    return new j2.a_2(combined, source.f());
                }
                default: {
                    t1.v_2 state = (t1.v_2) this.first;
                    y0.r_2 owner = (y0.r_2) this.second;
                    y0.c_2 config = (y0.c_2) this.third;
                    // Builds a y0.h_2 from the owner, the current state value, the config and a
                    // b3.a_2 that pairs the range read from owner.e.e with that value.
                    y0.f_2 value = (y0.f_2) state.getValue();
                    m7.d_2 range = (m7.d_2) ((z0.z_2) owner.e.e).getValue();
                    return new y0.h_2(owner, value, config, new b3.a_2(range, value));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (e.g. JSONException, IOException) unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Runs one of eight suspendable jobs chosen by stage, in the two-argument form taking a scope and
 * a continuation. Each call to e goes through m, which builds a new worker for the same job bound
 * to the continuation, and then runs p on that worker with Unit. For stages 0 and 5, m also stores
 * the scope as payload. p holds the job bodies: starting two ScopeBlocks, asking for more
 * discussions, running a sign-in grant, posting recorded audio, opening an event stream, parsing a
 * file, reading segments and uploading a picked file. Any Throwable that escapes p is rethrown as
 * the same object.
 */
package app.account;

import ai.fenrazo.app.R;
import ai.fenrazo.screens.SignInActivity;

import android.content.Context;

import app.auth.AuthManager;
import app.chat.SegmentCache;
import app.chat.ThreadViewModel;
import app.text.resources.ObjectHolder;
import app.data.TextParser;
import app.di.Deps;
import app.files.FileParserRef;
import app.summary.PendingJob;
import auth.AuthFlow;
import auth.AuthRepository;
import auth.CredentialGrant;
import auth.SessionManager;
import auth.SignupGrant;
import app.net.ApiClient;
import app.net.HeaderRules;
import app.net.HttpResult;
import app.net.Relay;
import app.net.StreamCloser;
import app.oauth.ApiUrl;
import app.oauth.AuthRequest;
import app.stream.EventStream;
import app.http.OnboardingDraft;
import files.PickedFile;
import app.upload.UploadFailure;
import app.upload.UploadResult;
import app.ui.ApiAnswer;
import app.ui.DiscussionsState;
import app.ui.UsageState;
import app.ui.LoadMoreEvent;
import app.ui.ScreensKt;
import app.ui.SettingsApi;
import app.ui.SignInState;
import app.support.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SuspendWorker extends z6.i_2 implements g7.e_2 {
    /**
     * Selects the job in e, m and p; m turns any value outside 0 to 6 into 7, so an unknown stage
     * runs the upload job.
     */
    public final int stage;
    /**
     * Not final because m sets it to the scope after construction for stages 0 and 5; the other
     * stages copy it from the worker m is called on.
     */
    public Object payload;
    public final Object arg;
    public final Object extra;

    /**
     * Used by m for the stages that carry all three values in payload, arg and extra.
     */
    public SuspendWorker(Object obj, Object obj2, Object obj3, x6.c_2 continuation, int i) {
        super(2, continuation);
        this.stage = i;
        this.payload = obj;
        this.arg = obj2;
        this.extra = obj3;
    }

    /**
     * The first argument is cast to the scope type and the second to the continuation; the result
     * is whatever p returns for the new worker.
     */
    @Override
    public final Object e(Object p, Object scope) {
        int stage = this.stage;
        r7.x_2 coroutineScope = (r7.x_2) p;
        x6.c_2 continuation = (x6.c_2) scope;
        switch (stage) {
            case 0:
                return ((SuspendWorker) m(coroutineScope, continuation)).p(s6.o_2.a);
            case 1:
                {
                    SuspendWorker suspendWorker = (SuspendWorker) m(coroutineScope, continuation);
                    // Stage 1 drops p's result and returns Unit, which is also what p returns for
                    // this stage.
                    kotlin.Unit unit = s6.o_2.a;
                    suspendWorker.p(unit);
                    return unit;
                }
            case 2:
                return ((SuspendWorker) m(coroutineScope, continuation)).p(s6.o_2.a);
            case 3:
                return ((SuspendWorker) m(coroutineScope, continuation)).p(s6.o_2.a);
            case 4:
                return ((SuspendWorker) m(coroutineScope, continuation)).p(s6.o_2.a);
            case 5:
                return ((SuspendWorker) m(coroutineScope, continuation)).p(s6.o_2.a);
            case 6:
                return ((SuspendWorker) m(coroutineScope, continuation)).p(s6.o_2.a);
            default:
                return ((SuspendWorker) m(coroutineScope, continuation)).p(s6.o_2.a);
        }
    }

    @Override
    public final x6.c_2 m(Object obj, x6.c_2 continuation) {
        switch (this.stage) {
            case 0:
                {
                    // Stage 0 copies only arg and extra; the scope passed as obj becomes payload
                    // so p can hand child work to it.
                    SuspendWorker suspendWorker = new SuspendWorker((Deps) this.arg, (Cache) this.extra, continuation, 0);
                    suspendWorker.payload = obj;
                    return suspendWorker;
                }
            case 1:
                // Stages that keep a value in payload copy it across and ignore obj.
                return new SuspendWorker((DiscussionsState) this.payload, (g7.c_2) this.arg, (t1.g2_2) this.extra,
                        continuation, 1);
            case 2:
                return new SuspendWorker((SignInState) this.payload, (AuthFlow) this.arg, (SignInActivity) this.extra,
                        continuation, 2);
            case 3:
                return new SuspendWorker((SettingsApi) this.payload, (String) this.arg, (PendingJob) this.extra,
                        continuation, 3);
            case 4:
                return new SuspendWorker((AuthManager) this.payload, (String) this.arg, (OnboardingDraft) this.extra,
                        continuation, 4);
            case 5:
                {
                    SuspendWorker suspendWorker2 = new SuspendWorker((String) this.arg, (FileParserRef) this.extra,
                            continuation, 5);
                    suspendWorker2.payload = obj;
                    return suspendWorker2;
                }
            case 6:
                return new SuspendWorker((SegmentCache) this.payload, (String) this.arg, (String) this.extra,
                        continuation, 6);
            default:
                // Any stage not matched above builds a stage 7 worker, so the copy's stage can
                // differ from this one's.
                return new SuspendWorker((ThreadViewModel) this.payload, (AuthManager) this.arg,
                        (PickedFile) this.extra, continuation, 7);
        }
    }

    @Override
    public final Object p(Object obj) {
        try {
            int stage = this.stage;
            // succeeded and reader are used only by stage 4; reader stays null unless the response
            // status is 2xx.
            int succeeded = 0;
            InputStreamReader reader = null;
            switch (stage) {
                case 0:
                    {
                        a.a_2.N(obj);
                        r7.x_2 coroutineScopeRef = (r7.x_2) this.payload;
                        Deps deps = (Deps) this.arg;
                        Cache cache = (Cache) this.extra;
                        // Both ScopeBlocks get the same deps and cache and differ only in their
                        // mode, 1 then 2; the first r7.z_2.r result is dropped and the second is
                        // returned.
                        r7.z_2.r(coroutineScopeRef, null, new ScopeBlock(deps, cache, null, 1), 1);
                        return r7.z_2.r(coroutineScopeRef, null, new ScopeBlock(deps, cache, null, 2), 1);
                    }
                case 1:
                    a.a_2.N(obj);
                    // The event is sent only when the state in extra reads true and the
                    // discussions state has a next value with loading, loadingMore, failed and
                    // refreshing all false; next set but refreshing true, for example, sends
                    // nothing.
                    if ((Boolean) ((t1.g2_2) this.extra).getValue()) {
                        DiscussionsState discussionsState = (DiscussionsState) this.payload;
                        h7.k.f("s", discussionsState);
                        if (discussionsState.next != null && !discussionsState.loading
                                && !discussionsState.loadingMore && !discussionsState.failed
                                && !discussionsState.refreshing) {
                            ((g7.c_2) this.arg).g(LoadMoreEvent.INSTANCE);
                        }
                    }
                    return s6.o_2.a;
                case 2:
                    {
                        a.a_2.N(obj);
                        SignInState signInState = (SignInState) this.payload;
                        AuthFlow authFlow = (AuthFlow) this.arg;
                        Context context = (SignInActivity) this.extra;
                        int i = SignInActivity.defaultIndex;
                        // The locale string is read from the activity's resources and used only by
                        // the signup branch.
                        String string = context.getString(R.string.locale_code);
                        h7.k.e("getString(...)", string);
                        // This variable holds signInState.email; it feeds the ordinal 1 grant and
                        // the first signup value.
                        String firstName = signInState.email;
                        String code = signInState.code;
                        h7.k.f("inApp", authFlow);
                        // Page ordinals map to grants as follows. 0 throws, and 1 sends the
                        // trimmed e-mail. 2 sends the normalized code, with mode 2 when
                        // creating and 3 otherwise. 3 sends the password as entered, 4 sends a
                        // signup, and 5 sends the normalized code with mode 0. Any other ordinal
                        // throws m5.d_2.
                        int ordinal = signInState.page.ordinal();
                        if (ordinal == 0) {
                            throw new IllegalStateException("the cover sends nothing");
                        }
                        UsageState grantResult;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        if (ordinal != 5) {
                                            throw new m5.d_2();
                                        }
                                        String normalized = ScreensKt.normalizeCode(code);
                                        grantResult = authFlow.runGrant(new CredentialGrant(authFlow, normalized, 0));
                                    } else {
                                        // SignupGrant receives, in order, email, firstName and
                                        // lastName after p7.i_2.H0, followed by the locale string.
                                        String trimmedFirst = p7.i_2.H0(firstName).toString();
                                        String trimmedLast = p7.i_2.H0(signInState.firstName).toString();
                                        // The e-mail and the names are trimmed before they are
                                        // sent.
                                        String trimmedPassword = p7.i_2.H0(signInState.lastName).toString();
                                        grantResult = authFlow.runGrant(new SignupGrant(authFlow, trimmedFirst,
                                                trimmedLast, trimmedPassword, string));
                                    }
                                } else {
                                    String password = signInState.password;
                                    grantResult = authFlow.runGrant(new CredentialGrant(authFlow, password, 1));
                                }
                            } else if (signInState.creating) {
                                String normalized = ScreensKt.normalizeCode(code);
                                grantResult = authFlow.runGrant(new CredentialGrant(authFlow, normalized, 2));
                            } else {
                                String normalized = ScreensKt.normalizeCode(code);
                                grantResult = authFlow.runGrant(new CredentialGrant(authFlow, normalized, 3));
                            }
                        } else {
                            String trimmedFirst = p7.i_2.H0(firstName).toString();
                            grantResult = authFlow.runGrant(new CredentialGrant(authFlow, trimmedFirst, 4));
                        }
                        // runGrant's return value is the job's result; an exception from it leaves
                        // through the outer catch.
                        return grantResult;
                    }
                case 3:
                    {
                        a.a_2.N(obj);
                        SettingsApi settingsApi = (SettingsApi) this.payload;
                        String url = (String) this.arg;
                        byte[] audio = ((PendingJob) this.extra).audio;
                        // The cast requires payload to be an AuthRepository; any other SettingsApi
                        // throws ClassCastException here.
                        AuthRepository authRepository = (AuthRepository) settingsApi;
                        ApiClient apiClient = authRepository.api;
                        apiClient.getClass();
                        Map headers = new LinkedHashMap<>();
                        // The audio bytes are posted as one body typed audio/aac, and the only
                        // header set is a JSON Accept.
                        headers.put("Accept", "application/json");
                        HttpResult tokenOf = apiClient.client.execute("POST", url, headers,
                                new ObjectHolder(null, audio, "audio/aac"));
                        LinkedHashMap responseHeaders = (LinkedHashMap) tokenOf.headers;
                        InputStream inputStream = (InputStream) tokenOf.payload;
                        String bodyJson;
                        // If reading the body throws, the stream is closed first and any close
                        // failure is attached as suppressed, so the read error is the one that
                        // propagates.
                        try {
                            bodyJson = ApiClient.readBody(inputStream);
                        } catch (Throwable error) {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (Throwable closeError) {
                                    error.addSuppressed(closeError);
                                }
                            }
                            throw error;
                        }
                        inputStream.close();
                        // WWW-Authenticate is parsed only for status 401; every other status gives
                        // a null authError.
                        String authError = tokenOf.status == 401
                                ? ApiClient.parseAuthError(ApiClient.headerValue("WWW-Authenticate", responseHeaders))
                                : null;
                        int status = tokenOf.status;
                        String etag = ApiClient.headerValue("ETag", responseHeaders);
                        boolean hasSession = ((SessionManager) authRepository.services.loginFlow).hasSession();
                        // A 401 with no session reports invalid_token in place of the parsed
                        // header, a 401 with a session keeps the parsed value, and a 200 gives
                        // null.
                        String error = status == 401 && !hasSession ? "invalid_token" : authError;
                        return new ApiAnswer(status, bodyJson, etag, null, error);
                    }
                case 4:
                    {
                        a.a_2.N(obj);
                        AuthManager authManager = (AuthManager) this.payload;
                        String path = (String) this.arg;
                        String lastEventId = ((OnboardingDraft) this.extra).lastEventId;
                        AuthRequest authRequest = (AuthRequest) authManager.primary;
                        ApiUrl resolveApiUrl = Relay.resolveApiUrl((String) authRequest.label, path);
                        // A path that Relay.resolveApiUrl cannot resolve against the request label
                        // fails with IOException before any request is made.
                        if (resolveApiUrl == null) {
                            throw new IOException("not a stream of the api");
                        }
                        Map headers = new LinkedHashMap<>();
                        headers.put("Accept", "text/event-stream");
                        // Last-Event-ID is added only when it is non-empty and passes
                        // HeaderRules.isValidHeader, so a value that fails the check is dropped
                        // rather than sent.
                        if (lastEventId != null && !lastEventId.isEmpty()
                                && HeaderRules.isValidHeader("Last-Event-ID", lastEventId)) {
                            headers.put("Last-Event-ID", lastEventId);
                        }
                        // The request target is the resolved path, plus ? and the query when one
                        // exists; no body is sent.
                        HttpResult tokenOf2 = authRequest.execute("GET",
                                new StringBuilder().append(resolveApiUrl.path())
                                        .append(resolveApiUrl.query() == null ? "" : "?" + resolveApiUrl.query())
                                        .toString(),
                                headers, null);
                        InputStream inputStream2 = (InputStream) tokenOf2.payload;
                        int status = tokenOf2.status;
                        // Any status from 200 to 299 counts as success, so 204 gets a reader while
                        // 304 or 500 do not.
                        if (status >= 200 && status < 300) {
                            succeeded = 1;
                        }
                        // On failure the body stream is closed at once and a close IOException is
                        // ignored, so the caller still receives the status and headers.
                        if (succeeded == 0) {
                            try {
                                inputStream2.close();
                            } catch (IOException unused) {
                            }
                        }
                        int statusCode = tokenOf2.status;
                        Iterator iterator = ((LinkedHashMap) tokenOf2.headers).entrySet().iterator();
                        String retryAfter;
                        // Header names are matched without regard to case, and the first
                        // Retry-After found wins; when there is none, retryAfter is null.
                        while (true) {
                            if (!iterator.hasNext()) {
                                retryAfter = null;
                                break;
                            }
                            Map.Entry entry = (Map.Entry) iterator.next();
                            if (((String) entry.getKey()).equalsIgnoreCase("Retry-After")) {
                                retryAfter = (String) entry.getValue();
                                break;
                            }
                        }
                        String etag = tokenOf2.etag;
                        if (succeeded != 0) {
                            Charset charset = StandardCharsets.UTF_8;
                            // The reader decodes UTF-8 and exists only for successful responses;
                            // the StreamCloser wraps the stream in both cases.
                            reader = new InputStreamReader(inputStream2, charset);
                        }
                        StreamCloser streamCloser = new StreamCloser(inputStream2);
                        return new EventStream(statusCode, retryAfter, etag, reader, streamCloser);
                    }
                case 5:
                    {
                        a.a_2.N(obj);
                        r7.x_2 coroutineScopeRef2 = (r7.x_2) this.payload;
                        String filePath = (String) this.arg;
                        FileParserRef fileParserRef = (FileParserRef) this.extra;
                        Object parsed;
                        try {
                            // A missing file is reported by throwing r6.o_2 inside this try, so it
                            // takes the same path as a parse failure.
                            File file = new File(filePath);
                            if (!file.exists()) {
                                throw new r6.o_2(filePath, null);
                            }
                            FileInputStream fileInputStream = new FileInputStream(file);
                            try {
                                parsed = TextParser.parse(fileInputStream, fileParserRef);
                            } catch (Throwable th) {
                                i8.l_2.C(fileInputStream, th);
                                throw th;
                            }
                            fileInputStream.close();
                        } catch (Throwable th) {
                            // Any Throwable from opening, parsing or closing ends here and is
                            // passed to a.a_2.h, so this stage returns an s6.j_2 instead of
                            // throwing.
                            parsed = a.a_2.h(th);
                        }
                        return new s6.j_2(parsed);
                    }
                case 6:
                    a.a_2.N(obj);
                    // Delegates to getSegments with arg and extra as its two strings; that result
                    // is the job's result.
                    return ((SegmentCache) this.payload).getSegments((String) this.arg, (String) this.extra);
                default:
                    {
                        ThreadViewModel threadViewModel = (ThreadViewModel) this.payload;
                        a.a_2.N(obj);
                        UploadResult uploadResult;
                        try {
                            // requireApi is called on the ThreadViewModel class, while threadId
                            // comes from the instance held in payload.
                            uploadResult = AppUtils.uploadBlob(ThreadViewModel.requireApi(), (AuthManager) this.arg,
                                    threadViewModel.threadId, (PickedFile) this.extra);
                        } catch (IOException unused2) {
                            // Only an IOException becomes UploadFailure("io"). Other failures leave
                            // the coroutine through sneakyThrow.
                            uploadResult = new UploadFailure("io");
                        }
                        return uploadResult;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the same Throwable without wrapping, so checked exceptions such as
            // IOException from stages 3 and 4 reach the caller as they are.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used for stages 0 and 5, where m fills payload afterwards; until then payload is null.
     */
    public SuspendWorker(Object obj, Object obj2, x6.c_2 continuation, int i) {
        super(2, continuation);
        this.stage = i;
        this.arg = obj;
        this.extra = obj2;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

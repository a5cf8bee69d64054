/*
 * Opens a live stream and offers small JSON helpers. connect builds a RetryingConnectJob from the
 * policy, listener, random source, auth, path, position and handlers, and returns it wrapped in a
 * u7.b_2. The helpers return null instead of throwing on missing, mistyped or malformed input.
 */
package app.http;

import app.auth.AuthManager;
import app.dordalio.Factory;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public abstract class LiveKt {

    /**
     * LivePolicy has no state, so this one instance can be shared by every caller.
     */
    public static final LivePolicy DEFAULT_POLICY = new LivePolicy();

    // Bits of flags mark the arguments that are left at their defaults.
    public static u7.b_2 connect(String path, AuthManager authManager, g7.c_2 callback, Factory factory, OnboardingDraft onboardingDraft, LivePolicy livePolicy, i5.a0_2 listener, g7.a_2 random, int flags) {
        // Bits 8 and 16 replace factory and onboardingDraft with fresh defaults; connect reads no
        // other bits, so the remaining arguments are always used as passed.
        Factory handler = (flags & 8) != 0 ? new Factory(6) : factory;
        OnboardingDraft position = (flags & 16) != 0 ? new OnboardingDraft(null) : onboardingDraft;
        RetryingConnectJob retryingConnectJob = new RetryingConnectJob(livePolicy, listener, random, authManager, path, position, callback, handler, null);
        kotlinx.coroutines.channels.BufferOverflow bufferOverflow = t7.a_2.SUSPEND;
        kotlin.coroutines.EmptyCoroutineContext emptyContext = x6.i_2.d;
        return new u7.b_2(retryingConnectJob, emptyContext, -2, bufferOverflow);
    }

    public static final Long optLong(String key, JSONObject jsonObject) {
        Object opt = jsonObject.opt(key);
        // Any JSON number is accepted and cut to a long, so 2.9 becomes 2; a numeric string such
        // as "5" gives null.
        Number number = opt instanceof Number ? (Number) opt : null;
        if (number != null) {
            return Long.valueOf(number.longValue());
        }
        return null;
    }

    public static final String optString(String key, JSONObject jsonObject) {
        Object opt = jsonObject.opt(key);
        if (opt instanceof String) {
            return (String) opt;
        }
        return null;
    }

    // Parses one JSON value; returns null when the text is invalid or has trailing content.
    public static final Object parseJsonOrNull(String text) {
        try {
            JSONTokener tokener = new JSONTokener(text);
            Object nextValue = tokener.nextValue();
            // For "1 2", nextValue returns 1 and more() is true, so the result is null.
            if (tokener.more()) {
                return null;
            }
            return nextValue;
        } catch (JSONException e) {
            return null;
        }
    }
}

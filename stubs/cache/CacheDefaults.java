package cache;

import okhttp3.internal.http2.Http2Connection;

/** okhttp's default HTTP/2 connection listener (it refuses pushed streams), under the name the app uses. */
public final class CacheDefaults {
    public static final Http2Connection.Listener DEFAULT = Http2Connection.Listener.REFUSE_INCOMING_STREAMS;

    private CacheDefaults() {
    }
}

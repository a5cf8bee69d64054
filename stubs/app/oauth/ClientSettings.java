package app.oauth;

/** okhttp3.OkHttpClient.Builder's settings under the name AuthRequest uses (read by HttpClient). */
public final class ClientSettings {
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;
    /** 0: no call timeout. */
    public int callTimeoutMillis;
}

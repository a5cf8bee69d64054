package app.oauth;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** okhttp3.OkHttpClient under the name AuthRequest uses: the real client built from the settings. */
public class HttpClient {
    public final OkHttpClient real;

    public HttpClient(ClientSettings settings) {
        this.real = new OkHttpClient.Builder()
                .followRedirects(settings.followRedirects)
                .followSslRedirects(settings.followSslRedirects)
                .callTimeout(settings.callTimeoutMillis, TimeUnit.MILLISECONDS)
                .build();
    }
}

/* okhttp3.OkHttpClient under its obfuscated name, made from an a8.s_2: an http.HttpClient (the real client). */
package a8;

import app.oauth.ClientSettings;

public final class t_2 extends http.HttpClient {
    public t_2(s_2 builder) {
        super(settings(builder));
    }

    private static ClientSettings settings(s_2 builder) {
        ClientSettings settings = new ClientSettings();
        settings.followRedirects = builder.h;
        settings.followSslRedirects = builder.i;
        return settings;
    }
}

package app.oauth;

import okhttp3.HttpUrl;

/** okhttp3.HttpUrl.Builder under the name the app uses (kind 0): hands on to the real builder. */
public class UrlBuilder {
    public final int kind;
    public HttpUrl.Builder real;

    public UrlBuilder(int kind) {
        this.kind = kind;
    }

    UrlBuilder(HttpUrl.Builder real) {
        this(0);
        this.real = real;
    }

    /** Parses input, resolved against base when one is given; a malformed URL throws IllegalArgumentException. */
    public UrlBuilder parse(ApiUrl base, String input) {
        HttpUrl parsed = base == null ? HttpUrl.get(input) : base.real.resolve(input);
        if (parsed == null) throw new IllegalArgumentException("Invalid URL: " + input);
        real = parsed.newBuilder();
        return this;
    }

    public UrlBuilder addQueryParameter(String name, String value) {
        real.addQueryParameter(name, value);
        return this;
    }

    public ApiUrl build() {
        return new ApiUrl(real.build());
    }
}

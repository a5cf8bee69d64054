package app.oauth;

import okhttp3.HttpUrl;

/** okhttp3.HttpUrl under the name the API client uses: hands on to the real one. */
public class ApiUrl {
    public final HttpUrl real;
    public final String scheme;
    public final String host;
    public final int port;
    public final String url;

    public ApiUrl(HttpUrl real) {
        this.real = real;
        this.scheme = real.scheme();
        this.host = real.host();
        this.port = real.port();
        this.url = real.toString();
    }

    /** The url parsed (HttpUrl.parse), or null when it is not a well-formed http(s) url. */
    public static ApiUrl parse(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? null : new ApiUrl(parsed);
    }

    /** The encoded path, "/" at least. */
    public String path() {
        return real.encodedPath();
    }

    /** The encoded query, or null without one. */
    public String query() {
        return real.encodedQuery();
    }

    /** The link resolved against this URL, or null when it is not a well-formed http(s) URL. */
    public ApiUrl resolve(String link) {
        HttpUrl resolved = real.resolve(link);
        return resolved == null ? null : new ApiUrl(resolved);
    }

    public UrlBuilder newBuilder() {
        return new UrlBuilder(real.newBuilder());
    }

    @Override
    public String toString() {
        return url;
    }
}

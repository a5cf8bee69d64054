/*
 * okhttp3.HttpUrl under its obfuscated name: an app.oauth.ApiUrl (which holds the real one), with
 * its parts in the fields the code names: a scheme, d host, e port, h the URL, i isHttps. g parses
 * (null when not a URL); f is newBuilder.
 */
package a8;

import okhttp3.HttpUrl;

public class p_2 extends app.oauth.ApiUrl {
    public final String a;
    public final String d;
    public final int e;
    public final String h;
    public final boolean i;

    public p_2(HttpUrl url) {
        super(url);
        this.a = scheme;
        this.d = host;
        this.e = port;
        this.h = this.url;
        this.i = url.isHttps();
    }

    public static p_2 g(String input) {
        HttpUrl url = HttpUrl.parse(input);
        return url == null ? null : new p_2(url);
    }

    public final o_2 f() {
        return new o_2(real.newBuilder());
    }
}

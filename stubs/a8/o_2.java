/*
 * Two merged classes under one obfuscated name. Kind 0 is okhttp3.HttpUrl.Builder, holding a real
 * builder: d parses a URL into it, a adds a query parameter, b builds (an a8.p_2). Kind 1 is
 * commonmark's Parser.Builder (the settings in app.oauth.o_2); new a8.o_2(builder) is the Parser.
 */
package a8;

import okhttp3.HttpUrl;

public class o_2 extends app.oauth.o_2 {
    private HttpUrl.Builder url;

    public o_2(int kind) {
        this.url = kind == 0 ? new HttpUrl.Builder() : null;
    }

    public o_2(o_2 builder) {
        super(builder);
    }

    o_2(HttpUrl.Builder url) {
        this.url = url;
    }

    /** parse$okhttp(base, input): the URL input, resolved against base when there is one; throws IllegalArgumentException when it is none. */
    public o_2 d(p_2 base, String input) {
        HttpUrl parsed = base == null ? HttpUrl.get(input) : base.real.resolve(input);
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        this.url = parsed.newBuilder();
        return this;
    }

    /** addQueryParameter. */
    public o_2 a(String name, String value) {
        url.addQueryParameter(name, value);
        return this;
    }

    /** build. */
    public p_2 b() {
        return new p_2(url.build());
    }
}

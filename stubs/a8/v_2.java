/*
 * okhttp3.Request.Builder under its obfuscated name (as the upload code builds a request): d is the
 * URL, n sets the method and body, l adds a header, f builds the request (an a8.w_2).
 */
package a8;

import okhttp3.Request;

public final class v_2 {
    public p_2 d;
    private final Request.Builder builder = new Request.Builder();

    public v_2(int kind) {
    }

    public v_2 n(String method, app.oauth.HeaderUtils body) {
        builder.method(method, body == null ? null : body.toRequestBody());
        return this;
    }

    public v_2 l(String name, String value) {
        builder.addHeader(name, value);
        return this;
    }

    public w_2 f() {
        return new w_2(builder.url(d.real).build());
    }
}

/* okhttp3.internal.connection.RealCall under its obfuscated name: the real client's call for the request; c is execute. */
package e8;

import java.io.IOException;

public final class h_2 {
    private final okhttp3.Call call;

    public h_2(app.oauth.HttpClient client, a8.w_2 request) {
        this.call = client.real.newCall(request.request);
    }

    public app.oauth.a0_2 c() throws IOException {
        return new app.oauth.a0_2(call.execute());
    }
}

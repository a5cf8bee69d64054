package calls;

import java.io.IOException;
import java.util.Map;

import app.oauth.AuthRequest;
import app.oauth.ConnectionState;
import app.oauth.HeaderUtils;
import app.oauth.Headers;
import app.oauth.HttpClient;
import app.oauth.Response;

/**
 * okhttp3.internal.connection.RealCall under the name the app uses: the real client's call for a built
 * request (AuthRequest kind 0: url, method, headers, body, tags). It stands beside the app because the
 * request it takes is the app's merged class.
 */
public final class RealCall {
    private final okhttp3.Call call;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealCall(HttpClient client, AuthRequest request) {
        HeaderUtils body = (HeaderUtils) request.proofMaker;
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .url(((ConnectionState) request.client).real)
                .headers(((Headers) request.headers).real)
                .method((String) request.label, body == null ? null : body.toRequestBody());
        for (Map.Entry<Class<?>, Object> tag : ((Map<Class<?>, Object>) request.tags).entrySet()) {
            builder.tag((Class) tag.getKey(), tag.getValue());
        }
        this.call = client.real.newCall(builder.build());
    }

    public Response execute() throws IOException {
        return new Response(call.execute());
    }
}

package http;

import org.json.JSONObject;

/**
 * Serves two roles, chosen by tag: 7 is a token-endpoint answer (status, JSON body, Retry-After in
 * detail); 1 is the shell's routing of a page request (kind, the id of a stored body, a refusal detail).
 */
public final class HttpResponse {
    public final int tag;
    public final int status;
    public final int statusCode;
    public final JSONObject json;
    public final JSONObject body;
    public final int kind;
    public final Object bodyId;
    public final Object detail;

    public HttpResponse(int value, int tag, Object data, Object detail) {
        this.tag = tag;
        this.status = value;
        this.statusCode = value;
        this.kind = value;
        this.json = data instanceof JSONObject ? (JSONObject) data : null;
        this.body = this.json;
        this.bodyId = data;
        this.detail = detail;
    }
}

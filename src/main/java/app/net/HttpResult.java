package app.net;

import java.io.InputStream;
import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * One api answer: a status, a text, an {@code ETag}, headers and a payload.
 *
 * <p>As the transport hands it over, the payload is the response stream and the headers are a
 * map; as the api client gives it back, the text is the decoded body and the payload is the
 * error code of a WWW-Authenticate challenge on a 401, or {@code null}.
 */
public final class HttpResult {

    public final int status;

    public final String body;

    public final String etag;

    public final Serializable headers;

    public final Object payload;

    /**
     * ApiClient passes null headers here, and payload is the WWW-Authenticate error code or null,
     * never a stream.
     */
    public HttpResult(int status, String body, String etag, String headers, String authError) {
        this.status = status;
        this.body = body;
        this.etag = etag;
        this.headers = headers;
        this.payload = authError;
    }

    /**
     * In this transport form the etag field holds the body's content type, which comes after
     * headers.
     */
    public HttpResult(int status, String body, LinkedHashMap headers, String contentType, InputStream payload) {
        this.status = status;
        this.body = body;
        this.headers = headers;
        this.etag = contentType;
        this.payload = payload;
    }

}

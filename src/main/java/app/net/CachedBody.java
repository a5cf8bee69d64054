package app.net;

/** A request body the page handed over for the relay, its content type, and when its id expires. */
public final class CachedBody {
    public final String body;
    public final String contentType;
    public final long expiresAt;

    public CachedBody(String body, String contentType, long expiresAt) {
        this.body = body;
        this.contentType = contentType;
        this.expiresAt = expiresAt;
    }
}

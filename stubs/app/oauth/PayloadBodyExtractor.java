package app.oauth;

import okhttp3.RequestBody;

/** okhttp's byte-array request body (RequestBody.create(bytes, type)) under the name AuthRequest uses. */
public final class PayloadBodyExtractor extends HeaderUtils {
    public final MediaType contentType;
    public final int byteCount;
    public final byte[] content;

    public PayloadBodyExtractor(MediaType contentType, int byteCount, byte[] content) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
    }

    @Override
    public RequestBody toRequestBody() {
        return RequestBody.create(content, contentType == null ? null : contentType.real, 0, byteCount);
    }
}

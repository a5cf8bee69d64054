package app.stream;

import java.io.Reader;

/**
 * An opened event stream of the api (SuspendWorker stage 4): its status, Retry-After and ETag, the body's reader
 * (null unless the status is 2xx) and what closes the body.
 */
public final class EventStream {
    public final int status;
    public final String retryAfter;
    public final String etag;
    public final Reader reader;
    public final Runnable closer;

    public EventStream(int status, String retryAfter, String etag, Reader reader, Runnable closer) {
        this.status = status;
        this.retryAfter = retryAfter;
        this.etag = etag;
        this.reader = reader;
        this.closer = closer;
    }
}

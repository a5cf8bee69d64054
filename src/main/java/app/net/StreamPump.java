/*
 * Runs one streamed GET on an executor and turns its answer into JSON events for the page through
 * the handle's dispatcher. The answer's stream is published on the shared StreamHandle, so a
 * cancel from another thread can close it. A head event goes out first, then text events, then an
 * end event, or an error event when the read fails without an abort. When it finishes, the pump
 * removes its own entry from the streams map and cancels the handle, which closes the stream.
 */
package app.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pumps an answer's body to the web view as it arrives. The head is posted before any body event;
 * the body goes out as text events, and a trailing high surrogate is held back until the next
 * chunk brings its pair.
 */
public final class StreamPump implements Runnable {

    public final Relay relay;
    public final Map<Integer, StreamHandle> streams;
    public final int requestId;
    public final String url;
    public final LinkedHashMap<String, String> forwarded;
    public final StreamHandle handle;

    public StreamPump(Relay relay, Map<Integer, StreamHandle> streams, int requestId, String url,
        LinkedHashMap<String, String> forwarded, StreamHandle handle) {
        this.relay = relay;
        this.streams = streams;
        this.requestId = requestId;
        this.url = url;
        this.forwarded = forwarded;
        this.handle = handle;
    }

    @Override
    public void run() {
        try {
            HttpResult answer = relay.api.execute("GET", url, forwarded, null);
            // The stream is stored before the flag is checked, so a concurrent cancel either sees
            // the stream and closes it, or the pump sees the flag and closes it here.
            handle.stream = (InputStream) answer.payload;
            if (handle.cancelled) {
                handle.cancel();
                return;
            }
            // The head goes out on the exchange before the first body byte.
            JSONObject fields = new JSONObject();
            // Headers are copied first, and the content type from the etag field is put afterward,
            // so it replaces any header stored under the exact key content-type.
            for (Map.Entry<String, String> header
                    : ((LinkedHashMap<String, String>) answer.headers).entrySet()) {
                fields.put(header.getKey(), header.getValue());
            }
            if (answer.etag != null) {
                fields.put("content-type", answer.etag);
            }
            handle.dispatcher.post(new JSONObject()
                .put("n", requestId)
                .put("op", "head")
                .put("status", answer.status)
                .put("headers", fields)
                .toString());

            Reader reader = new InputStreamReader((InputStream) answer.payload, StandardCharsets.UTF_8);
            char[] buffer = new char[8192];
            StringBuilder pending = new StringBuilder();
            int read;
            while ((read = reader.read(buffer)) != -1) {
                // After an abort, nothing more is posted; the finally block still cleans up.
                if (handle.cancelled) {
                    return;
                }
                pending.append(buffer, 0, read);
                String ready;
                // For example, when an emoji is split so that a chunk ends with its high
                // surrogate, that char stays in pending and the rest is sent. The next chunk
                // supplies the low surrogate and the pair goes out together.
                if (Character.isHighSurrogate(pending.charAt(pending.length() - 1))) {
                    ready = pending.substring(0, pending.length() - 1);
                    pending.delete(0, pending.length() - 1);
                } else {
                    ready = pending.toString();
                    pending.setLength(0);
                }
                if (!ready.isEmpty()) {
                    handle.dispatcher.post(Relay.eventJson(requestId, "text", "data", ready));
                }
            }
            if (handle.cancelled) {
                return;
            }
            // A high surrogate still held at end of stream is sent alone rather than dropped.
            if (pending.length() > 0) {
                handle.dispatcher.post(
                    Relay.eventJson(requestId, "text", "data", pending.toString()));
            }
            handle.dispatcher.post(Relay.eventJson(requestId, "end", null, null));
        } catch (IOException | JSONException | RuntimeException broke) {
            // Unless the page aborted, it hears why the stream ended.
            if (!handle.cancelled) {
                handle.dispatcher.post(
                    Relay.eventJson(requestId, "error", "reason", broke.getClass().getSimpleName()));
                relay.logger.accept("a stream ended with " + broke.getClass().getSimpleName());
            }
        } finally {
            // The two-argument remove deletes the entry only while it still maps to this handle,
            // so a newer handle with the same id is kept.
            streams.remove(requestId, handle);
            handle.cancel();
        }
    }
}

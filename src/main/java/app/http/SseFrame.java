/*
 * Value object for one parsed server-sent event: its event name, data text, optional id and
 * optional retry, with equals, hashCode and toString over all four fields.
 */
package app.http;

import app.util.DataObjectHelper;

public final class SseFrame {

    public final String event;

    public final String data;

    public final String id;

    public final Long retry;

    public SseFrame(String event, String data, String id, Long retry) {
        this.event = event;
        this.data = data;
        this.id = id;
        this.retry = retry;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SseFrame)) {
            return false;
        }
        SseFrame sseFrame = (SseFrame) obj;
        if (!h7.k.b(this.event, sseFrame.event) || !h7.k.b(this.data, sseFrame.data) || !h7.k.b(this.id, sseFrame.id) || !h7.k.b(this.retry, sseFrame.retry)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // event is dereferenced directly and must not be null; SseParser always sets it. Null
        // data, id or retry each add 0, and since "".hashCode() is 0, frames with data null and
        // data "" hash alike while equals still tells them apart.
        int hashCode = this.event.hashCode() * 31;
        String data = this.data;
        int retryHash = 0;
        int hashCode2 = (hashCode + (data == null ? 0 : data.hashCode())) * 31;
        String id = this.id;
        int hashCode3 = (hashCode2 + (id == null ? 0 : id.hashCode())) * 31;
        Long retry = this.retry;
        if (retry != null) {
            retryHash = retry.hashCode();
        }
        return hashCode3 + retryHash;
    }

    public final String toString() {
        String event = this.event;
        String data = this.data;
        String id = this.id;
        Long retry = this.retry;
        StringBuilder builder = DataObjectHelper.builder("SseFrame(event=", event, ", data=", data, ", id=");
        builder.append(id);
        builder.append(", retry=");
        builder.append(retry);
        builder.append(")");
        return builder.toString();
    }
}

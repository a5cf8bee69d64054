package web;

/** androidx.webkit's JavaScriptReplyProxy as the message listeners see it: send(message) is postMessage. */
public interface EventSink extends events.EventSink {
    @Override
    void send(String message);
}

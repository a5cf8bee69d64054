package events;

/** androidx.webkit's JavaScriptReplyProxy as the relay's dispatcher holds it (the same as web.EventSink): send is postMessage. */
public interface EventSink {
    void send(String message);
}

/*
 * Hands each JSON event string to a task posted on the handler, which also carries the relay and
 * the event sink, so delivery happens on that handler's thread.
 */
package app.net;

import android.os.Handler;

import events.EventSink;

/** Posts each event of an answer through the handler. */
public final class EventDispatcher {

    public final Handler handler;
    public final Relay relay;
    public final EventSink eventSink;

    public EventDispatcher(Handler handler, Relay relay, EventSink eventSink) {
        this.handler = handler;
        this.relay = relay;
        this.eventSink = eventSink;
    }

    public void post(String json) {
        handler.post(new com.getcapacitor.d_2(2, relay, eventSink, json));
    }
}

/*
 * Parses each posted stream message, finds or creates the EventDispatcher for the sender's reply
 * proxy, then takes that dispatcher's map of request ids to StreamHandles from
 * relay.activeStreams. An abort cancels and drops the handle for n. An open checks the path with
 * Relay.resolveApiUrl, copies the headers, registers a new handle under n and hands a StreamPump
 * to the relay's executor.
 */
package com.getcapacitor;

import android.net.Uri;
import android.os.Handler;

import app.net.EventDispatcher;
import app.net.Relay;
import app.net.StreamHandle;
import app.net.StreamPump;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import messaging.MessageListener;
import messaging.WebMessage;

import org.json.JSONException;
import org.json.JSONObject;

import web.EventSink;

/**
 * The page's "fenrazoStream" channel: {"n", "op": "open", "path", "headers"} starts a GET of an api
 * path whose answer comes back as head, text, end or error events; {"n", "op": "abort"} stops it.
 * Each reply channel gets one dispatcher, kept in a map with weak keys.
 */
public final class j_2 implements MessageListener {
    public final Map a;
    public final Handler b;
    public final Relay c;

    public j_2(Map dispatchers, Handler handler, Relay relay) {
        this.a = dispatchers;
        this.b = handler;
        this.c = relay;
    }

    @Override
    public final void onMessage(WebMessage message, Uri sourceOrigin, boolean isMainFrame, EventSink replyProxy) {
        Relay relay = this.c;
        JSONObject request;
        int requestId;
        try {
            // A null payload is read as {}, so it fails on the missing n. An absent or non-numeric
            // n also lands in the catch, and the message is dropped with no reply because there is
            // no id to answer.
            request = new JSONObject(message.data() == null ? "{}" : message.data());
            requestId = request.getInt("n");
        } catch (JSONException malformed) {
            relay.logger.accept("a stream message that is not a request was dropped");
            return;
        }
        EventDispatcher dispatcher;
        // The lock makes the get-then-put one step, so two messages from the same proxy cannot
        // create two dispatchers.
        synchronized (this.a) {
            dispatcher = (EventDispatcher) this.a.get(replyProxy);
            if (dispatcher == null) {
                dispatcher = new EventDispatcher(this.b, relay, replyProxy);
                this.a.put(replyProxy, dispatcher);
            }
        }
        Map<Integer, StreamHandle> streams = relay.activeStreams.computeIfAbsent(dispatcher, key -> new ConcurrentHashMap<>());
        if ("abort".equals(request.optString("op"))) {
            StreamHandle handle = streams.remove(requestId);
            if (handle != null) {
                handle.cancel();
            }
            return;
        }
        String path = request.optString("path", null);
        // Only a plain /v1/ path of the api may be streamed.
        if (Relay.resolveApiUrl((String) relay.api.label, path) == null) {
            dispatcher.post(Relay.eventJson(requestId, "error", "reason", "refused"));
            return;
        }
        LinkedHashMap<String, String> forwarded = new LinkedHashMap<>();
        JSONObject headers = request.optJSONObject("headers");
        if (headers != null) {
            for (Iterator<String> names = headers.keys(); names.hasNext(); ) {
                String name = names.next();
                // optString turns any header value into a string, and the LinkedHashMap keeps the
                // page's header order.
                forwarded.put(name, headers.optString(name));
            }
        }
        StreamHandle handle = new StreamHandle(dispatcher, relay.executor);
        // Reusing an n that is still open cancels the earlier stream, so each id has at most one
        // live handle.
        StreamHandle replaced = streams.put(requestId, handle);
        if (replaced != null) {
            replaced.cancel();
        }
        relay.executor.execute(new StreamPump(relay, streams, requestId, path, forwarded, handle));
    }
}

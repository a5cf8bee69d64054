package com.getcapacitor;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import webbridge.ApiCallBlock;

/**
 * Capacitor's MessageHandler, a stand-in written from its callers. postMessage is the page-facing entry:
 * the page (or a run or test playing it, as Robolectric's WebView runs no script) posts one JSON message,
 * {"callbackId", "pluginId", "methodName", "options"} (or {"type": "cordova", "service", "action",
 * "callbackId", "actionArgs"}), and the bridge routes it to the plugin method of that name. Answers go
 * back into the page as window.Capacitor.fromNative({callbackId, pluginId, methodName, success, data |
 * error}) through the reply proxy d when the page's message listener set one, else evaluateJavascript;
 * every answer sent is also kept in {@link #sent}.
 */
public class MessageHandler {
    public final Bridge bridge;
    public final WebView webView;
    /** Cordova's plugin manager: a(service, action, callbackId, args) is exec. */
    public final ApiCallBlock c;
    /** The page's reply proxy, set by the message listener. */
    public web.EventSink d;
    /** Every answer sent into the page, oldest first. */
    public final List<JSONObject> sent = Collections.synchronizedList(new ArrayList<>());
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MessageHandler(Bridge bridge, WebView webView, ApiCallBlock cordovaPluginManager) {
        this.bridge = bridge;
        this.webView = webView;
        this.c = cordovaPluginManager;
    }

    @JavascriptInterface
    public void postMessage(String jsonStr) {
        try {
            JSObject message = new JSObject(jsonStr);
            String type = message.getString("type", "message");
            String callbackId = message.getString("callbackId", null);
            if ("cordova".equals(type)) {
                String service = message.getString("service", null);
                String action = message.getString("action", null);
                String actionArgs = message.getString("actionArgs", null);
                bridge.execute(() -> c.a(service, action, callbackId, actionArgs));
                return;
            }
            String pluginId = message.getString("pluginId", null);
            String methodName = message.getString("methodName", null);
            JSObject options = message.getJSObject("options");
            Logger.debug("To native (Capacitor plugin): callbackId: " + callbackId + ", pluginId: " + pluginId + ", methodName: " + methodName);
            bridge.callPluginMethod(pluginId, methodName, new d0_2(this, pluginId, callbackId, methodName, options));
        } catch (JSONException e) {
            Logger.error("Post message error:", e);
        }
    }

    /** Sends a call's answer into the page: success data, or error. A dangling call ("-1") sends nothing. */
    public void sendResponseMessage(PluginCall call, JSObject successResult, JSObject errorResult) {
        if (PluginCall.CALLBACK_ID_DANGLING.equals(call.getCallbackId())) {
            return;
        }
        JSObject data = new JSObject();
        data.put("save", call.isKeepAlive());
        data.put("callbackId", call.getCallbackId());
        data.put("pluginId", call.getPluginId());
        data.put("methodName", call.getMethodName());
        if (errorResult != null) {
            data.put("success", false);
            data.put("error", errorResult);
        } else {
            data.put("success", true);
            data.put("data", successResult);
        }
        sent.add(data);
        web.EventSink proxy = d;
        mainHandler.post(() -> {
            if (proxy != null) {
                proxy.send(data.toString());
            } else {
                webView.evaluateJavascript("window.Capacitor.fromNative(" + data + ")", null);
            }
        });
    }
}

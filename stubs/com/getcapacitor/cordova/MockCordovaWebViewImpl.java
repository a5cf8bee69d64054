/*
 * Cordova's web view over the bridge's WebView: in this stub the start, stop, pause, resume and
 * destroy handlers do nothing, unlike Capacitor's, which pass each event on to the plugin manager.
 */
package com.getcapacitor.cordova;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import org.apache.cordova.PluginEntry;

import java.util.List;

import queue.MessageQueue;
import webbridge.ApiCallBlock;
import webbridge.HostPreferences;
import webbridge.StateChangeTask;

/**
 * Capacitor's MockCordovaWebViewImpl (stand-in): Cordova's web view over the bridge's WebView. Its plugin
 * manager answers into the page through the message queue, which CapacitorEvalBridgeMode evaluates.
 */
public class MockCordovaWebViewImpl implements StateChangeTask {
    public final Context context;
    public ApiCallBlock pluginManager;
    public HostPreferences preferences;
    public MessageQueue nativeToJsMessageQueue;
    public CapacitorEvalBridgeMode bridgeMode;
    public WebView webView;

    public MockCordovaWebViewImpl(Context context) {
        this.context = context;
    }

    public void init(MockCordovaInterfaceImpl cordova, List<PluginEntry> pluginEntries, HostPreferences preferences, WebView webView) {
        this.preferences = preferences;
        this.webView = webView;
        this.nativeToJsMessageQueue = new MessageQueue();
        this.bridgeMode = new CapacitorEvalBridgeMode(webView);
        this.pluginManager = new ApiCallBlock(pluginEntries, nativeToJsMessageQueue, () -> bridgeMode.onNativeToJsMessageAvailable(nativeToJsMessageQueue));
    }

    @Override
    public ApiCallBlock getPluginManager() {
        return pluginManager;
    }

    @Override
    public void handleStart() {
    }

    @Override
    public void handleStop() {
    }

    @Override
    public void handlePause(boolean keepRunning) {
    }

    @Override
    public void handleResume(boolean keepRunning) {
    }

    @Override
    public void handleDestroy() {
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (pluginManager != null) {
            pluginManager.onNewIntent(intent);
        }
    }

    @Override
    public void clearCache() {
        webView.clearCache(true);
    }

    @Override
    public void clearHistory() {
        webView.clearHistory();
    }

    @Override
    public boolean backHistory() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** Evaluates the queued scripts in the page (a the WebView). */
    public static class CapacitorEvalBridgeMode {
        public final WebView a;

        public CapacitorEvalBridgeMode(WebView webView) {
            this.a = webView;
        }

        public void onNativeToJsMessageAvailable(MessageQueue queue) {
            a.post(() -> {
                String script = queue.popAsScript();
                if (script != null) {
                    a.evaluateJavascript(script, null);
                }
            });
        }
    }
}

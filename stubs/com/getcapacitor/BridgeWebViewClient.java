package com.getcapacitor;

import android.graphics.Bitmap;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Capacitor's BridgeWebViewClient (stand-in): serves the bundled web app from the assets for the bridge's
 * own origin, and hands page events to the bridge's WebViewListeners.
 */
public class BridgeWebViewClient extends WebViewClient {
    public final Bridge bridge;

    public BridgeWebViewClient(Bridge bridge) {
        this.bridge = bridge;
    }

    /**
     * Capacitor's client also overrides shouldOverrideUrlLoading to let the bridge check each
     * navigation; this stub does not, so a link loads in the WebView by WebViewClient's default.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return bridge.serveLocal(request.getUrl());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        for (WebViewListener listener : listeners()) {
            listener.onPageStarted(view);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        for (WebViewListener listener : listeners()) {
            listener.onPageLoaded(view);
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        boolean handled = false;
        for (WebViewListener listener : listeners()) {
            handled = listener.onRenderProcessGone(view, detail) || handled;
        }
        return handled;
    }

    private List<WebViewListener> listeners() {
        return bridge.A != null ? new ArrayList<>(bridge.A) : new ArrayList<>();
    }
}

package org.chromium.support_lib_glue;

import java.lang.reflect.InvocationHandler;

import webview.DeviceWebView;

/**
 * Device stand-in: the WebView package's entry point that androidx.webkit looks up by name (Robolectric's
 * WebView has none). It answers with webview.DeviceWebView's provider factory, which supports page
 * message listeners and document-start scripts.
 */
public final class SupportLibReflectionUtil {
    private SupportLibReflectionUtil() {
    }

    public static InvocationHandler createWebViewProviderFactory() {
        return DeviceWebView.handlerFor(new DeviceWebView.Factory());
    }
}

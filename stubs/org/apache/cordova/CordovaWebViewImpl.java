package org.apache.cordova;

/**
 * Cordova's CordovaWebViewImpl (stand-in) with the fields its load runnables read: b the engine, c the
 * host, d the number of the current load (a load timeout checks it). Capacitor runs Cordova through
 * MockCordovaWebViewImpl, so nothing here builds one.
 */
public class CordovaWebViewImpl {
    public final app.bridge.WebViewEngine b;
    public final CordovaInterface c;
    public int d;

    public CordovaWebViewImpl(app.bridge.WebViewEngine engine, CordovaInterface cordova) {
        this.b = engine;
        this.c = cordova;
    }
}

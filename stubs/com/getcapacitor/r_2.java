package com.getcapacitor;

import android.webkit.WebChromeClient;

/** Capacitor's BridgeWebChromeClient (stand-in): the chrome client base that knows the bridge. */
public class r_2 extends WebChromeClient {
    public final Bridge bridge;

    public r_2(Bridge bridge) {
        this.bridge = bridge;
    }
}

package org.apache.cordova;

import webbridge.StateChangeTask;

/** Cordova's CoreAndroid plugin (stand-in): the web view its commands act on. */
public class CoreAndroid {
    public StateChangeTask webView;

    public CoreAndroid(StateChangeTask webView) {
        this.webView = webView;
    }
}

package com.getcapacitor;

import android.webkit.WebView;

import com.getcapacitor.cordova.MockCordovaInterfaceImpl;

import java.util.List;

import webbridge.ApiCallBlock;
import webbridge.HostPreferences;

/** Obfuscated name of Bridge (the same class). */
public class h_2 extends Bridge {
    public h_2(d0.j_2 activity, WebView webView, List<Class<? extends Plugin>> initialPlugins, List<Plugin> pluginInstances,
               MockCordovaInterfaceImpl cordovaInterface, ApiCallBlock pluginManager, HostPreferences preferences) {
        super(activity, webView, initialPlugins, pluginInstances, cordovaInterface, pluginManager, preferences);
    }
}

package com.getcapacitor;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.getcapacitor.cordova.MockCordovaInterfaceImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import webbridge.ApiCallBlock;
import webbridge.HostPreferences;
import webbridge.StateChangeTask;

/**
 * Capacitor's Bridge, a stand-in written from its callers (the fields keep the letters the app reads):
 * it holds the activity (b), the app's url (d), the WebView (k_2), Cordova's interface (l), web view (m)
 * and preferences (n), the web view client (o), the app state (p), the message handler (q), the plugin
 * thread (r), the plugins by id (v), the call of the last activity result (y) and the web view listeners
 * (A). A page's message reaches it through q.postMessage; it runs the plugin method on the plugin thread
 * and the call answers back into the page through q.
 */
public class Bridge {
    public static final String DEFAULT_APP_URL = "https://localhost";
    public static final String CAPACITOR_FILE_START = "/_capacitor_file_";

    public final d0.j_2 b;
    public String d = DEFAULT_APP_URL;
    public final WebView k_2;
    public final MockCordovaInterfaceImpl l;
    public StateChangeTask m;
    public final HostPreferences n;
    public BridgeWebViewClient o;
    public final b_2 p = new b_2();
    public final MessageHandler q;
    public final HandlerThread r = new HandlerThread("CapacitorPlugins");
    public final Map<String, f0_2> v = new LinkedHashMap<>();
    public d0_2 y;
    public List<WebViewListener> A = new ArrayList<>();
    private final Handler taskHandler;
    private final Map<String, PluginCall> savedCalls = new HashMap<>();

    public Bridge(d0.j_2 activity, WebView webView, List<Class<? extends Plugin>> initialPlugins, List<Plugin> pluginInstances,
                  MockCordovaInterfaceImpl cordovaInterface, ApiCallBlock pluginManager, HostPreferences preferences) {
        this.b = activity;
        this.k_2 = webView;
        this.l = cordovaInterface;
        this.n = preferences;
        r.start();
        this.taskHandler = new Handler(r.getLooper());
        this.q = new MessageHandler(this, webView, pluginManager);
        this.o = new BridgeWebViewClient(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.addJavascriptInterface(q, "androidBridge");
        webView.setWebViewClient(o);
        registerPlugin(new f0_2(this, new com.getcapacitor.plugin.SystemBars()));
        for (Class<? extends Plugin> pluginClass : initialPlugins) {
            try {
                registerPlugin(new f0_2(this, pluginClass));
            } catch (g0_2 e) {
                Logger.error("Unable to load plugin " + pluginClass.getName(), e);
            }
        }
        for (Plugin plugin : pluginInstances) {
            registerPlugin(new f0_2(this, plugin));
        }
        webView.loadUrl(d);
    }

    private void registerPlugin(f0_2 handle) {
        v.put(handle.getId(), handle);
        handle.g.initializeActivityLaunchers();
        handle.g.load();
        Logger.debug("Registering plugin instance: " + handle.getId());
    }

    public Context getContext() {
        return b;
    }

    public Activity getActivity() {
        return b;
    }

    public WebView getWebView() {
        return k_2;
    }

    public b_2 getApp() {
        return p;
    }

    /** The plugin whose @CapacitorPlugin lists requestCode, or null. */
    public f0_2 c(int requestCode) {
        for (f0_2 handle : v.values()) {
            if (handle.handlesRequestCode(requestCode)) {
                return handle;
            }
        }
        return null;
    }

    /** Runs the named method of the plugin with the call, on the plugin thread. */
    public void callPluginMethod(String pluginId, String methodName, PluginCall call) {
        PluginHandle handle = v.get(pluginId);
        if (handle == null) {
            Logger.error("unable to find plugin : " + pluginId);
            call.reject("\"" + pluginId + "\" plugin is not implemented on android", "UNIMPLEMENTED");
            return;
        }
        execute(() -> handle.invoke(methodName, call));
    }

    public void execute(Runnable runnable) {
        taskHandler.post(runnable);
    }

    public void saveCall(PluginCall call) {
        synchronized (savedCalls) {
            savedCalls.put(call.getCallbackId(), call);
        }
    }

    public void releaseCall(PluginCall call) {
        releaseCall(call.getCallbackId());
    }

    public void releaseCall(String callbackId) {
        synchronized (savedCalls) {
            savedCalls.remove(callbackId);
        }
    }

    /**
     * The bundled web app for a url on the bridge's own origin: assets/public, index.html for a route; a
     * device file for a path under /_capacitor_file_.
     */
    public WebResourceResponse serveLocal(Uri url) {
        Uri app = Uri.parse(d);
        if (url == null || !app.getScheme().equals(url.getScheme()) || !app.getAuthority().equals(url.getAuthority())) {
            return null;
        }
        String path = url.getPath() == null || url.getPath().isEmpty() ? "/" : url.getPath();
        if (path.startsWith(CAPACITOR_FILE_START)) {
            // A file of the device under the page's origin: the path after the prefix is the file's.
            File file = new File(path.substring(CAPACITOR_FILE_START.length()));
            try {
                return new WebResourceResponse(mimeTypeOf(file.getName()), "UTF-8", new FileInputStream(file));
            } catch (IOException e) {
                return null;
            }
        }
        String asset = path.endsWith("/") ? path + "index.html" : path;
        InputStream stream = openAsset("public" + asset);
        if (stream == null && asset.lastIndexOf('.') <= asset.lastIndexOf('/')) {
            asset = "/index.html";
            stream = openAsset("public" + asset);
        }
        if (stream == null) {
            return null;
        }
        return new WebResourceResponse(mimeTypeOf(asset), "UTF-8", stream);
    }

    private InputStream openAsset(String name) {
        try {
            return b.getAssets().open(name);
        } catch (IOException e) {
            return null;
        }
    }

    private static String mimeTypeOf(String path) {
        if (path.endsWith(".js") || path.endsWith(".mjs")) {
            return "application/javascript";
        }
        if (path.endsWith(".css")) {
            return "text/css";
        }
        if (path.endsWith(".json")) {
            return "application/json";
        }
        String type = URLConnection.guessContentTypeFromName(path);
        return type != null ? type : path.endsWith(".html") ? "text/html" : "application/octet-stream";
    }
}

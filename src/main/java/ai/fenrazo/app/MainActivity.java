/*
 * Builds the web app's bridge in initBridge, which onCreate calls after adding the two app
 * plugins, and then attaches a web client, a relay and page scripts to the bridge's web view.
 * Every lifecycle callback checks that the bridge exists, then forwards the event to the g handler
 * of each entry in bridge.v and to the Cordova view in bridge.m. startCount counts onStart and
 * onStop calls, so the app is reported inactive only when the last start is stopped. The page's
 * stored config is read back on pause and replayed on resume when a locale or scheme is pending.
 * Paths from intents are checked against the app's routes before they are loaded.
 */
package ai.fenrazo.app;

import app.text.resources.IndexedTask;
import app.text.resources.ObjectHolder;

import logging.Log2;

import app.oauth.AuthConfig;
import app.oauth.AuthRequest;

import ai.fenrazo.device.FenrazoDevicePlugin;
import ai.fenrazo.files.FenrazoFilesPlugin;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;

import shell.BackHandler;
import app.shell.CallbackAdapter;
import app.shell.ConfigHandler;
import app.shell.RenderGoneHandler;
import shell.ResultCallback;
import shell.Texts;
import app.shell.ValueHandler;

import app.share.FileChooserWebClient;

import appstate.AppStateListener;

import auth.AuthManager;
import auth.AuthRepository;
import auth.SessionManager;

import com.capacitorjs.plugins.app.AppPlugin;
import com.getcapacitor.CapacitorWebView;
import com.getcapacitor.b_2;
import com.getcapacitor.c0_2;
import com.getcapacitor.cordova.MockCordovaInterfaceImpl;
import com.getcapacitor.cordova.MockCordovaWebViewImpl;
import com.getcapacitor.d0_2;
import com.getcapacitor.f0_2;
import com.getcapacitor.g0_2;
import com.getcapacitor.h_2;
import com.getcapacitor.j_2;
import com.getcapacitor.m0_2;
import com.getcapacitor.x_2;

import compat.AppCompatContextListener;
import compat.AppCompatStateProvider;
import compat.BaseActivity;

import app.support.AppUtils;

import app.net.DpopSigner;

import app.net.RelayShim;
import app.net.ClockSkewTracker;
import app.net.ShellWebClient;
import app.net.Relay;

import scripts.WebViewScripts;

import app.ui.SettingsSection;

import app.bridge.helpers.BridgeHelpers;

import values.TaggedValue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import store.PreferenceSessionStore;

import org.json.JSONException;
import org.json.JSONObject;

import webbridge.ApiCallBlock;
import webbridge.HostPreferences;
import webbridge.StateChangeTask;

import store.SignInStore;

import state.StateRegistry;

/**
 * The activity the bundled web app runs in: it sets up the Capacitor bridge with
 * the app's plugins, keeps pages in frames away from the camera and location, and
 * wires the relay that carries streams and request bodies between page and app.
 */
public class MainActivity extends BaseActivity {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Assigned only at the end of initBridge, so it stays null if the layout fails to inflate;
     * every callback below tests it before use.
     */
    public h_2 bridge;
    /**
     * Created in onCreate and cancelled first in onDestroy, so relayed work does not outlive the
     * activity.
     */
    public Relay relayExecutor;
    /** Set once the web view has been torn down. */
    public boolean destroyed;
    public boolean reloading;
    /** The path last opened from an intent. */
    public String openPath;
    public String lastUrl;
    /** How many times the activity is started and not yet stopped. */
    public int startCount;
    /**
     * Appended to the bridge's plugin list after the classes read from the assets.
     */
    public final ArrayList<Class<? extends c0_2>> pluginClasses;
    /**
     * Collects the plugin classes, the saved state, the listeners and the activity that initBridge
     * passes to the bridge constructor.
     */
    public final AuthConfig pluginSetup;

    /**
     * Registers the appcompat saved-state provider and context listener during construction, then
     * gives the setup empty lists so that onCreate and initBridge can append to them.
     */
    public MainActivity() {
        ((StateRegistry) savedStateRegistryController.registry).registerSavedStateProvider("androidx:appcompat", new AppCompatStateProvider(this));
        addOnContextAvailableListener(new AppCompatContextListener(this));
        startCount = 0;
        pluginClasses = new ArrayList<>();
        AuthConfig setup = new AuthConfig();
        setup.instanceState = null;
        setup.plugins = new ArrayList<>();
        setup.pluginInstances = new ArrayList<>();
        setup.webViewListeners = new ArrayList<>();
        setup.activity = this;
        pluginSetup = setup;
    }

    /** Opens the path passed in the intent, but only if it is one of the app's own routes. */
    public final void loadIntentPath(Intent intent) {
        // A null intent leaves the path null, which is never safe. A failure while reading the
        // extra returns without loading anything.
        String path;
        if (intent == null) {
            path = null;
        } else {
            try {
                path = intent.getStringExtra("ai.fenrazo.open-path");
            } catch (RuntimeException e) {
                return;
            }
        }
        Pattern idPattern = AuthRepository.THREAD_ID;
        boolean safe = false;
        if (path != null) {
            // Accepts the root, the agenda, an agenda day, any settings section path, or
            // "/projects/" or "/artifact/" followed by an id. Both prefixes are 10 characters
            // long, so substring(10) keeps only the id. For example, "/projects/abc" tests "abc"
            // with matches(), which must match the whole id.
            if ("/".equals(path) || "/agenda".equals(path) || AuthRepository.AGENDA_DAY_PATH.matcher(path).matches()) {
                safe = true;
            } else {
                for (SettingsSection section : SettingsSection.values()) {
                    if (section.path.equals(path)) {
                        safe = true;
                        break;
                    }
                }
                if (!safe) {
                    if (path.startsWith("/projects/")) {
                        safe = idPattern.matcher(path.substring(10)).matches();
                    } else if (path.startsWith("/artifact/") && idPattern.matcher(path.substring(10)).matches()) {
                        safe = true;
                    }
                }
            }
        }
        if (safe) {
            // Keeps only the path part as openPath, while the full string, query included, is
            // appended to bridge.d and loaded.
            this.openPath = Uri.parse(path).getPath();
            this.bridge.k_2.loadUrl(this.bridge.d + path);
        }
    }

    /**
     * Runs the pending config script in the page when the page is on the app's
     * origin; with no script pending, reads the page's stored config instead.
     */
    public final void applyPendingConfig(WebView view) {
        // The holder's tertiary value serves as the target origin and its secondary value as the
        // server URL. When no origin is set, the method does nothing.
        PreferenceSessionStore store = BridgeHelpers.openStore(this);
        String serverUrl = this.bridge.d;
        ObjectHolder pending = new ObjectHolder(store, serverUrl);
        TaggedValue target = new TaggedValue(8, view);
        String origin = (String) pending.tertiary;
        // Only acts while the page is still on the server's origin, so a script is never run in
        // another site's page.
        if (origin != null && ObjectHolder.isSameOrigin(view.getUrl(), serverUrl)) {
            String script = BridgeHelpers.pendingConfigScript(store, origin);
            // With nothing pending, the method reads "fenrazo.web.config" from localStorage
            // instead. The script checks location.origin again when it runs and returns
            // {foreign:true} if the page has moved away in the meantime.
            if (script == null) {
                WebView targetView = (WebView) target.value;
                String targetOrigin = (String) pending.tertiary;
                if (targetOrigin != null && ObjectHolder.isSameOrigin(targetView.getUrl(), (String) pending.secondary)) {
                    String readScript = Texts.concat("(function(){if(location.origin!==", JSONObject.quote(targetOrigin),
                            ")return {foreign:true};return {value:localStorage.getItem(",
                            JSONObject.quote("fenrazo.web.config"), ")}})()");
                    ConfigHandler configHandler = new ConfigHandler(pending);
                    targetView.evaluateJavascript(readScript, new ResultCallback(0, configHandler));
                }
                return;
            }
            // Otherwise the pending script runs, and ValueHandler receives its result together
            // with the holder and the target view.
            ValueHandler valueHandler = new ValueHandler(pending, script, target, 0);
            view.evaluateJavascript(script, new ResultCallback(0, valueHandler));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Looks up the plugin by request code. If that plugin's handler has no saved call, it is
        // given bridge.y, which is cleared once the result is handled. When no plugin matches,
        // Cordova gets the result, and super runs only if Cordova does not handle it either.
        if (this.bridge != null) {
            f0_2 plugin = this.bridge.c(requestCode);
            boolean handled = false;
            if (plugin != null && plugin.g != null) {
                if (plugin.g.getSavedCall() == null) {
                    d0_2 lastCallStored = this.bridge.y;
                    if (lastCallStored != null) {
                        plugin.g.saveCall(lastCallStored);
                    }
                }

                plugin.g.handleOnActivityResult(requestCode, resultCode, data);
                this.bridge.y = null;
                handled = true;
            } else {
                Log2.debug("Unable to find a Capacitor plugin to handle requestCode, trying Cordova plugins " + requestCode);
                handled = this.bridge.l.onActivityResult(requestCode, resultCode, data);
            }

            if (!handled) {
                super.onActivityResult(requestCode, resultCode, data);
            }

        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.bridge != null) {
            // Passes the new configuration to every plugin in bridge.v.
            for (f0_2 plugin : (Collection<f0_2>) this.bridge.v.values()) {
                plugin.g.handleOnConfigurationChanged(newConfig);
            }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Records whether a session exists before the bridge or any plugin starts.
        SignInStore.setSignedIn(((SessionManager) AuthManager.getInstance(this).loginFlow).hasSession());
        AuthConfig setup = this.pluginSetup;
        ((ArrayList) setup.plugins).add(FenrazoDevicePlugin.class);
        ((ArrayList) setup.plugins).add(FenrazoFilesPlugin.class);
        this.initBridge(savedInstanceState);
        this.bridge.k_2.setWebChromeClient(new FileChooserWebClient(this.bridge));
        // Pages in frames are refused the camera, microphone and location.
        if (AppUtils.hasEnabledFeature("DOCUMENT_START_SCRIPT")) {
            WebViewScripts.addStartScript(this.bridge.k_2, "(() => { if (window.top === window) return; const no = () => Promise.reject(new DOMException('Refused in a frame', 'NotAllowedError')); const md = navigator.mediaDevices; if (md) Object.defineProperty(md, 'getUserMedia', { value: no }); const g = navigator.geolocation; if (g) { const deny = (ok, ko) => { if (ko) setTimeout(() => ko({ code: 1, message: 'Refused in a frame', PERMISSION_DENIED: 1 })); return 0; }; Object.defineProperty(g, 'getCurrentPosition', { value: deny }); Object.defineProperty(g, 'watchPosition', { value: deny }); } })();", Collections.singleton("https://localhost"));
        }

        // bridge.A is the webViewListeners list that initBridge gave the bridge.
        this.bridge.A.add(new RenderGoneHandler(this));
        AuthManager authManager = AuthManager.getInstance(this);
        // The same holder goes to the web client and to the body listener below, so both work on
        // shared state.
        ObjectHolder allowedTails = new ObjectHolder(11);
        SessionManager loginFlow = (SessionManager) authManager.loginFlow;
        DpopSigner httpClient = (DpopSigner) authManager.httpClient;
        ClockSkewTracker logger = (ClockSkewTracker) authManager.logger;
        AuthRequest authRequest = new AuthRequest(authManager.apiBase, loginFlow, httpClient, logger);
        // Relayed requests go through AuthRequest, which uses the auth manager's API base, login
        // flow, signer and clock tracker. They run on a cached thread pool.
        this.relayExecutor = new Relay(authRequest, Executors.newCachedThreadPool());
        ObjectHolder sessionHolder = new ObjectHolder();
        sessionHolder.tertiary = this;
        sessionHolder.secondary = new AtomicBoolean();
        sessionHolder.primary = authManager;
        // The client is stored in bridge.o and also set on the web view, and it receives the relay
        // through an IndexedTask.
        this.bridge.o = new ShellWebClient(this.bridge, allowedTails, authRequest, new CallbackAdapter(0, this), new IndexedTask(3, this.relayExecutor), sessionHolder);
        this.bridge.k_2.setWebViewClient(this.bridge.o);
        WebView streamView = this.bridge.k_2;
        Relay streamRelay = this.relayExecutor;
        if (AppUtils.hasEnabledFeature("WEB_MESSAGE_LISTENER")) {
            Looper mainLooper = Looper.getMainLooper();
            Handler mainHandler = new Handler(mainLooper);
            // Weak keys let entries go once their keys are no longer referenced. The map is
            // synchronized, and main-thread work is posted through the Handler.
            Map activeStreams = Collections.synchronizedMap(new WeakHashMap<>());
            WebViewScripts.addListener(streamView, "fenrazoStream", Relay.ALLOWED_ORIGINS, new j_2(activeStreams, mainHandler, streamRelay));
        } else {
            // Without message listener support, no stream listener is registered.
            Log.w("StudyRelay", "this WebView cannot carry streams to the page; they will be read as before");
        }

        WebView bodyView = this.bridge.k_2;
        // The labelled block lets a missing shim asset skip registering the body relay, while the
        // rest of onCreate still runs.
        bodyRelay: {
            String relayShim;
            try {
                relayShim = RelayShim.readRelayShim(this);
            } catch (IOException e) {
                Log.w("StudyRelay", "the relay script is missing from the app's assets; bodies will be refused");
                break bodyRelay;
            }

            // Both features are needed: the shim is injected as a document-start script and posts
            // bodies to the "fenrazoBody" listener, and both are limited to the shim's allowed
            // origins.
            if (AppUtils.hasEnabledFeature("WEB_MESSAGE_LISTENER") && AppUtils.hasEnabledFeature("DOCUMENT_START_SCRIPT")) {
                Set origins = RelayShim.ALLOWED_ORIGINS;
                WebViewScripts.addListener(bodyView, "fenrazoBody", origins, new CallbackAdapter(6, allowedTails));
                WebViewScripts.addStartScript(bodyView, relayShim, origins);
            } else {
                Log.w("StudyRelay", "this WebView cannot carry request bodies to the relay; bodies will be refused");
            }
        }

        this.getOnBackPressedDispatcher().addCallback(this, new BackHandler(0, this));
        // initBridge already passed the launch intent through onNewIntent. This call loads the
        // path again now that the web client and relay are attached.
        this.loadIntentPath(this.getIntent());
    }

    @Override
    public final void onDestroy() {
        // Cancels relay work before the bridge and the web view are torn down.
        Relay relay = this.relayExecutor;
        if (relay != null) {
            relay.cancelAll();
        }

        this.destroyBridge();
        // The destroyed flag makes sure the web view is detached from its parent and destroyed
        // only once. onPause and onResume check the same flag.
        if (!this.destroyed && this.bridge != null) {
            WebView webView = this.bridge.k_2;
            if (webView != null && !this.destroyed) {
                this.destroyed = true;
                if (webView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }

                webView.destroy();
            }
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.bridge != null) {
            WebView webView = this.bridge.k_2;
            // Removes the web view's child views and destroys it whenever the activity leaves its
            // window.
            webView.removeAllViews();
            webView.destroy();
        }

    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Plugins and Cordova see the intent first, then its path is checked and loaded.
        this.dispatchNewIntent(intent);
        this.loadIntentPath(intent);
    }

    @Override
    public final void onPause() {
        WebView webView;
        // A destroyed or missing web view skips the config read but still pauses the bridge.
        if (!this.destroyed && this.bridge != null) {
            webView = this.bridge.k_2;
        } else {
            webView = null;
        }
        // Reads the page's stored config back before the activity pauses.
        if (webView != null) {
            ObjectHolder pending = new ObjectHolder(BridgeHelpers.openStore(this), this.bridge.d);
            String origin = (String) pending.tertiary;
            // The read is queued only while the page is on the server origin. ConfigHandler
            // receives the result later, after pauseBridge has already run.
            if (origin != null && ObjectHolder.isSameOrigin(webView.getUrl(), (String) pending.secondary)) {
                String readScript = Texts.concat("(function(){if(location.origin!==", JSONObject.quote(origin),
                        ")return {foreign:true};return {value:localStorage.getItem(",
                        JSONObject.quote("fenrazo.web.config"), ")}})()");
                ConfigHandler configHandler = new ConfigHandler(pending);
                webView.evaluateJavascript(readScript, new ResultCallback(0, configHandler));
            }
        }
        this.pauseBridge();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (this.bridge != null) {
            f0_2 plugin = this.bridge.c(requestCode);
            boolean handled = false;
            // With no plugin for the code, Cordova handles it, and a JSON error counts as
            // unhandled. A plugin whose f is set is not handled here either, so super receives the
            // result.
            if (plugin == null) {
                Log2.debug("Unable to find a Capacitor plugin to handle permission requestCode, trying Cordova plugins " + requestCode);

                try {
                    handled = this.bridge.l.handlePermissionResult(requestCode, permissions, grantResults);
                } catch (JSONException e) {
                    Log2.debug("Error on Cordova plugin permissions request " + e.getMessage());
                }
            } else if (plugin.f == null) {
                plugin.g.handleRequestPermissionsResult(requestCode, permissions, grantResults);
                handled = true;
            }

            if (!handled) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }

        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        if (this.bridge != null) {
            // Passes the restart to every plugin in bridge.v.
            for (f0_2 plugin : (Collection<f0_2>) this.bridge.v.values()) {
                plugin.g.handleOnRestart();
            }

            Log2.debug("App restarted");
        }
    }

    @Override
    public final void onResume() {
        // The bridge resumes before any config is applied.
        this.resumeBridge();
        WebView webView;
        if (!this.destroyed && this.bridge != null) {
            webView = this.bridge.k_2;
        } else {
            webView = null;
        }
        if (webView != null) {
            SharedPreferences prefs = BridgeHelpers.openStore(this).prefs;
            // When neither "pendingLocale" nor "pendingScheme" is stored, there is nothing to
            // apply. If either one is set, applyPendingConfig runs.
            if (prefs.getString("pendingLocale", null) == null && prefs.getString("pendingScheme", null) == null) {
                return;
            }
            this.applyPendingConfig(webView);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.bridge != null) {
            Log2.debug("Saving instance state!");
            // State is saved only while a call is pending in bridge.y and only if its plugin
            // returns a bundle. initBridge reads the four keys back on restore.
            if (this.bridge.y != null) {
                String pluginId = this.bridge.y.b;
                String callbackId = this.bridge.y.d;
                f0_2 plugin = (f0_2) this.bridge.v.get(pluginId);
                if (plugin != null) {
                    Bundle pluginState = plugin.g.saveInstanceState();
                    if (pluginState != null) {
                        outState.putString("capacitorLastActivityPluginId", pluginId);
                        outState.putString("capacitorLastActivityPluginMethod", callbackId);
                        outState.putString("capacitorLastPluginCallOptions", this.bridge.y.e.toString());
                        outState.putBundle("capacitorLastPluginCallBundle", pluginState);
                    } else {
                        Log2.warn("Couldn't save last " + pluginId + "'s Plugin " + callbackId + " call");
                    }
                }
            }

        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Counted even before a bridge exists, while onStop decrements only when there is one.
        ++this.startCount;
        if (this.bridge != null) {
            for (f0_2 plugin : (Collection<f0_2>) this.bridge.v.values()) {
                plugin.g.handleOnStart();
            }

            StateChangeTask cordovaWebView = this.bridge.m;
            if (cordovaWebView != null) {
                cordovaWebView.handleStart();
            }

            Log2.debug("App started");
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (this.bridge != null) {
            // The count never drops below zero. For example, after two starts and one stop the
            // count is 1 and the app stays active, and the next stop brings it to 0.
            this.startCount = Math.max(0, this.startCount - 1);
            if (this.startCount == 0) {
                b_2 appState = this.bridge.p;
                // Mirrors resumeBridge, which sets the flag to true and notifies AppPlugin with
                // TRUE.
                appState.a = false;
                AppStateListener listener = (AppStateListener) appState.b;
                if (listener != null) {
                    AppPlugin.d(listener.plugin, Boolean.FALSE);
                }
            }

            for (f0_2 plugin : (Collection<f0_2>) this.bridge.v.values()) {
                plugin.g.handleOnStop();
            }

            StateChangeTask cordovaWebView = this.bridge.m;
            if (cordovaWebView != null) {
                cordovaWebView.handleStop();
            }

            Log2.debug("App stopped");
        }
    }

    public final void initBridge(Bundle savedInstanceState) {
        // The activity's super.onCreate runs here rather than in onCreate.
        super.onCreate(savedInstanceState);
        AuthConfig setup = this.pluginSetup;
        setup.instanceState = savedInstanceState;
        ArrayList pluginList = (ArrayList) setup.plugins;
        // The theme is set on both the application and the activity before the layout is inflated.
        this.getApplication().setTheme(R.style.AppTheme_NoActionBar);
        this.setTheme(R.style.AppTheme_NoActionBar);

        try {
            // If the bridge layout fails to inflate, the fallback layout is shown and bridge stays
            // null, so later callbacks skip their bridge work.
            this.setContentView(R.layout.capacitor_bridge_layout_main);
        } catch (Exception e) {
            this.setContentView(R.layout.no_webview);
            return;
        }

        TaggedValue pluginScanner = new TaggedValue(11, this.getAssets());

        // If reading the plugin classes from the assets fails, the error is logged and the bridge
        // is built with the classes gathered so far.
        try {
            ArrayList scanned = pluginScanner.readPluginClasses();
            for (Object pluginClass : scanned) {
                pluginList.add((Class) pluginClass);
            }
        } catch (g0_2 e) {
            Log2.error("Error loading plugins.", e);
        }

        Log2.debug("Starting BridgeActivity");

        for (Class pluginClass : this.pluginClasses) {
            pluginList.add(pluginClass);
        }

        m0_2 webViewSetup = new m0_2();
        MainActivity activity = (MainActivity) setup.activity;
        webViewSetup.f(activity.getApplicationContext());
        HostPreferences coreLookup = (HostPreferences) webViewSetup.e;
        activity.getIntent().getExtras();
        coreLookup.getClass();
        MockCordovaInterfaceImpl cordovaInterface = new MockCordovaInterfaceImpl(activity);
        Bundle savedState = (Bundle) setup.instanceState;
        // Restores the Cordova interface's state before the web view is initialised with it.
        if (savedState != null) {
            cordovaInterface.restoreInstanceState(savedState);
        }

        WebView webViewLocation = (WebView) activity.findViewById(R.id.webview);
        MockCordovaWebViewImpl webView = new MockCordovaWebViewImpl(activity.getApplicationContext());
        webView.init(cordovaInterface, webViewSetup.b, coreLookup, webViewLocation);
        ApiCallBlock pluginManager = webView.getPluginManager();
        cordovaInterface.onCordovaInit(pluginManager);
        // Built from the web view in the layout, the full plugin list, the Cordova interface and
        // its plugin manager.
        h_2 pendingPlugin = new h_2((MainActivity) setup.activity, webViewLocation, pluginList, (ArrayList) setup.pluginInstances, cordovaInterface, pluginManager, coreLookup);
        if (webViewLocation instanceof CapacitorWebView) {
            ((CapacitorWebView) webViewLocation).setBridge(pendingPlugin);
        }

        pendingPlugin.m = webView;
        pendingPlugin.A = (ArrayList) setup.webViewListeners;
        Bundle restoredState = (Bundle) setup.instanceState;
        // Rebuilds the pending call saved by onSaveInstanceState, with "-1" as its callback id.
        // Without options no call is rebuilt, but the plugin bundle is still restored when both
        // the bundle and the plugin exist.
        if (restoredState != null) {
            String lastPluginId = restoredState.getString("capacitorLastActivityPluginId");
            String lastPluginCallMethodName = restoredState.getString("capacitorLastActivityPluginMethod");
            String lastPluginCallOptionsJSONString = restoredState.getString("capacitorLastPluginCallOptions");
            if (lastPluginId != null) {
                if (lastPluginCallOptionsJSONString != null) {
                    try {
                        x_2 options = new x_2(lastPluginCallOptionsJSONString);
                        pendingPlugin.y = new d0_2(pendingPlugin.q, lastPluginId, "-1", lastPluginCallMethodName, options);
                    } catch (JSONException e) {
                        Log2.error("Unable to restore plugin call, unable to parse persisted JSON object", e);
                    }
                }

                Bundle bundle = restoredState.getBundle("capacitorLastPluginCallBundle");
                f0_2 plugin = (f0_2) pendingPlugin.v.get(lastPluginId);
                if (bundle != null && plugin != null) {
                    plugin.g.restoreState(bundle);
                } else {
                    Log2.warn("Unable to restore last plugin call");
                }
            }
        }

        // Published only after the bridge is fully set up, so the null checks elsewhere never see
        // a partial bridge.
        this.bridge = pendingPlugin;
        pendingPlugin.n.a("KeepRunning", true);
        // Passes the launch intent through the plugins and loadIntentPath.
        this.onNewIntent(this.getIntent());
    }

    public final void destroyBridge() {
        // The activity's super.onDestroy runs here, before the plugins get handleOnDestroy and
        // bridge.r is stopped with quitSafely.
        super.onDestroy();
        if (this.bridge != null) {
            for (f0_2 plugin : (Collection<f0_2>) this.bridge.v.values()) {
                plugin.g.handleOnDestroy();
            }

            this.bridge.r.quitSafely();
            StateChangeTask cordovaWebView = this.bridge.m;
            if (cordovaWebView != null) {
                cordovaWebView.handleDestroy();
            }

            Log2.debug("App destroyed");
        }
    }

    public final void dispatchNewIntent(Intent intent) {
        // Forwards the intent to every plugin and to the Cordova view.
        super.onNewIntent(intent);
        if (this.bridge != null) {
            for (f0_2 plugin : (Collection<f0_2>) this.bridge.v.values()) {
                plugin.g.handleOnNewIntent(intent);
            }

            StateChangeTask cordovaWebView = this.bridge.m;
            if (cordovaWebView != null) {
                cordovaWebView.onNewIntent(intent);
            }
        }
    }

    public final void pauseBridge() {
        // The activity's super.onPause runs here, before the plugins pause.
        super.onPause();
        if (this.bridge != null) {
            for (f0_2 plugin : (Collection<f0_2>) this.bridge.v.values()) {
                plugin.g.handleOnPause();
            }

            if (this.bridge.m != null) {
                // Cordova keeps running if the "KeepRunning" lookup returns true or if a Cordova
                // activity result callback is still pending.
                boolean keepRunning = this.bridge.n.a("KeepRunning", true) || this.bridge.l.getActivityResultCallback() != null;
                this.bridge.m.handlePause(keepRunning);
            }

            Log2.debug("App paused");
        }
    }

    public final void resumeBridge() {
        // The app state is set to active and AppPlugin is notified before the plugins and the
        // Cordova view resume.
        super.onResume();
        if (this.bridge != null) {
            b_2 appState = this.bridge.p;
            appState.a = true;
            AppStateListener listener = (AppStateListener) appState.b;
            if (listener != null) {
                AppPlugin.d(listener.plugin, Boolean.TRUE);
            }

            h_2 currentBridge = this.bridge;
            for (f0_2 plugin : (Collection<f0_2>) currentBridge.v.values()) {
                plugin.g.handleOnResume();
            }

            StateChangeTask cordovaWebView = currentBridge.m;
            if (cordovaWebView != null) {
                cordovaWebView.handleResume(currentBridge.n.a("KeepRunning", true));
            }

            Log2.debug("App resumed");
        }
    }
}

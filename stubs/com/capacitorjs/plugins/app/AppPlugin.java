package com.capacitorjs.plugins.app;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

import appstate.AppStateListener;

/**
 * @capacitor/app's App plugin, a stand-in written from its callers: it tells the page "appStateChange"
 * ({isActive}) when the bridge's app state changes, and answers getState.
 */
@CapacitorPlugin(name = "App")
public class AppPlugin extends Plugin {
    @Override
    public void load() {
        getBridge().getApp().b = new AppStateListener(this);
    }

    /** The app-state listener's body: the event for the page. */
    public static void d(AppPlugin plugin, Boolean isActive) {
        JSObject data = new JSObject();
        data.put("isActive", isActive.booleanValue());
        plugin.notifyListeners("appStateChange", data, false);
    }

    @PluginMethod
    public void getState(PluginCall call) {
        JSObject data = new JSObject();
        data.put("isActive", getBridge().getApp().isActive());
        call.resolve(data);
    }
}

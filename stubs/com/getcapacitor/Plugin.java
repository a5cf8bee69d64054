package com.getcapacitor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.getcapacitor.annotation.ActivityCallback;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Capacitor's Plugin, a stand-in written from its callers: the base of a page-callable plugin. It holds
 * the bridge, the page's event listeners (events kept for a late listener when asked), the launchers of
 * its @ActivityCallback methods, and the lifecycle hooks the activity forwards.
 */
public class Plugin {
    protected Bridge bridge;
    protected PluginHandle handle;
    protected PluginCall savedLastCall;
    private final Map<String, List<PluginCall>> eventListeners = new HashMap<>();
    private final Map<String, List<JSObject>> retainedEvents = new HashMap<>();
    private final Map<String, ActivityResultLauncher<Intent>> activityLaunchers = new HashMap<>();
    private final Map<String, PluginCall> activityCalls = new HashMap<>();

    public void setBridge(Bridge bridge) {
        this.bridge = bridge;
    }

    public void setPluginHandle(PluginHandle handle) {
        this.handle = handle;
    }

    public Bridge getBridge() {
        return bridge;
    }

    public Context getContext() {
        return bridge.getContext();
    }

    public Activity getActivity() {
        return bridge.getActivity();
    }

    /** Called once the plugin is registered with the bridge. */
    public void load() {
    }

    /** Registers a launcher for each @ActivityCallback method; the bridge calls this while the activity is created. */
    void initializeActivityLaunchers() {
        // Only @ActivityCallback methods get a launcher here; Capacitor's Plugin also registers
        // permission launchers for its @PermissionCallback methods, which this stub never does.
        for (Class<?> type = getClass(); type != Plugin.class && type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (!method.isAnnotationPresent(ActivityCallback.class)) {
                    continue;
                }
                method.setAccessible(true);
                String name = method.getName();
                activityLaunchers.put(name, bridge.b.registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        result -> triggerActivityCallback(method, name, result)));
            }
        }
    }

    private void triggerActivityCallback(Method method, String name, ActivityResult result) {
        PluginCall call = activityCalls.remove(name);
        if (call == null) {
            call = bridge.y != null && handle.getId().equals(bridge.y.getPluginId()) ? bridge.y : savedLastCall;
        }
        bridge.y = null;
        try {
            method.invoke(this, call, result);
        } catch (ReflectiveOperationException e) {
            Logger.error("Unable to run the activity callback " + name, e);
        }
    }

    /** Starts an activity for a result that goes to the @ActivityCallback method named callbackName. */
    public void startActivityForResult(PluginCall call, Intent intent, String callbackName) {
        ActivityResultLauncher<Intent> launcher = activityLaunchers.get(callbackName);
        if (launcher == null) {
            call.reject("There is no ActivityCallback method registered for the name: " + callbackName);
            return;
        }
        bridge.saveCall(call);
        activityCalls.put(callbackName, call);
        bridge.y = (d0_2) call;
        launcher.launch(intent);
    }

    public void saveCall(PluginCall call) {
        savedLastCall = call;
    }

    public PluginCall getSavedCall() {
        return savedLastCall;
    }

    /** Sends an event to the page's listeners; with none and retainUntilConsumed, it waits for the first. */
    public void notifyListeners(String eventName, JSObject data, boolean retainUntilConsumed) {
        List<PluginCall> listeners;
        synchronized (eventListeners) {
            listeners = eventListeners.get(eventName);
            if (listeners == null || listeners.isEmpty()) {
                if (retainUntilConsumed) {
                    retainedEvents.computeIfAbsent(eventName, k -> new ArrayList<>()).add(data);
                }
                return;
            }
            listeners = new ArrayList<>(listeners);
        }
        for (PluginCall call : listeners) {
            call.resolve(data);
        }
    }

    @PluginMethod(returnType = PluginMethod.RETURN_CALLBACK)
    public void addListener(PluginCall call) {
        String eventName = call.getString("eventName");
        call.setKeepAlive(true);
        bridge.saveCall(call);
        List<JSObject> retained;
        synchronized (eventListeners) {
            eventListeners.computeIfAbsent(eventName, k -> new ArrayList<>()).add(call);
            retained = retainedEvents.remove(eventName);
        }
        if (retained != null) {
            for (JSObject data : retained) {
                call.resolve(data);
            }
        }
    }

    @PluginMethod(returnType = PluginMethod.RETURN_NONE)
    public void removeListener(PluginCall call) {
        String eventName = call.getString("eventName");
        String callbackId = call.getString("callbackId");
        synchronized (eventListeners) {
            List<PluginCall> listeners = eventListeners.get(eventName);
            if (listeners != null) {
                for (Iterator<PluginCall> it = listeners.iterator(); it.hasNext(); ) {
                    PluginCall listener = it.next();
                    if (listener.getCallbackId().equals(callbackId)) {
                        it.remove();
                        bridge.releaseCall(listener);
                    }
                }
            }
        }
        call.resolve();
    }

    @PluginMethod
    public void removeAllListeners(PluginCall call) {
        synchronized (eventListeners) {
            for (List<PluginCall> listeners : eventListeners.values()) {
                for (PluginCall listener : listeners) {
                    bridge.releaseCall(listener);
                }
            }
            eventListeners.clear();
        }
        call.resolve();
    }

    public Bundle saveInstanceState() {
        PluginCall call = savedLastCall;
        if (call == null) {
            return null;
        }
        Bundle state = new Bundle();
        state.putString("_json", call.getData().toString());
        return state;
    }

    public void restoreState(Bundle state) {
    }

    public void handleOnActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void handleRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void handleOnNewIntent(Intent intent) {
    }

    public void handleOnConfigurationChanged(Configuration newConfig) {
    }

    public void handleOnStart() {
    }

    public void handleOnRestart() {
    }

    public void handleOnResume() {
    }

    public void handleOnPause() {
    }

    public void handleOnStop() {
    }

    public void handleOnDestroy() {
    }
}

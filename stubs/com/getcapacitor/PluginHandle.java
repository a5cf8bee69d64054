/*
 * Runs a plugin's @PluginMethod methods by name: an unknown name or a failing method rejects the
 * call in this stub, while Capacitor's invoke throws in both cases.
 */
package com.getcapacitor;

import com.getcapacitor.annotation.CapacitorPlugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Capacitor's PluginHandle, a stand-in written from its callers: one registered plugin (g the instance,
 * f the legacy annotation, which no plugin here has), its id and its @PluginMethod methods by name.
 */
public class PluginHandle {
    public final Bridge bridge;
    public final Object f;
    public final Plugin g;
    private final String id;
    private final int[] requestCodes;
    private final Map<String, PluginMethodHandle> methods = new LinkedHashMap<>();

    public PluginHandle(Bridge bridge, Plugin instance) {
        this.bridge = bridge;
        this.f = null;
        this.g = instance;
        CapacitorPlugin annotation = instance.getClass().getAnnotation(CapacitorPlugin.class);
        this.id = annotation != null && !annotation.name().isEmpty() ? annotation.name() : instance.getClass().getSimpleName();
        this.requestCodes = annotation != null ? annotation.requestCodes() : new int[0];
        for (Method method : instance.getClass().getMethods()) {
            PluginMethod pluginMethod = method.getAnnotation(PluginMethod.class);
            if (pluginMethod != null) {
                methods.put(method.getName(), new PluginMethodHandle(method, pluginMethod));
            }
        }
        // This stub never calls the plugin's load(), unlike Capacitor, which calls it once the
        // handle and bridge are set.
        instance.setPluginHandle(this);
        instance.setBridge(bridge);
    }

    public PluginHandle(Bridge bridge, Class<? extends Plugin> pluginClass) throws g0_2 {
        this(bridge, instantiate(pluginClass));
    }

    private static Plugin instantiate(Class<? extends Plugin> pluginClass) throws g0_2 {
        try {
            return pluginClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new g0_2("Unable to load plugin instance. Ensure plugin is publicly accessible", e);
        }
    }

    public String getId() {
        return id;
    }

    public Collection<PluginMethodHandle> getMethods() {
        return methods.values();
    }

    public boolean handlesRequestCode(int requestCode) {
        for (int code : requestCodes) {
            if (code == requestCode) {
                return true;
            }
        }
        return false;
    }

    /** Runs the named @PluginMethod with the call; an unknown name rejects the call. */
    public void invoke(String methodName, PluginCall call) {
        PluginMethodHandle handle = methods.get(methodName);
        if (handle == null) {
            call.reject("No method " + methodName + " found for plugin " + id, "UNIMPLEMENTED");
            return;
        }
        try {
            handle.getMethod().invoke(g, call);
        } catch (InvocationTargetException e) {
            Logger.error("Plugin method " + id + "." + methodName + " failed", e.getCause());
            call.reject(String.valueOf(e.getCause().getMessage()), e.getCause() instanceof Exception ? (Exception) e.getCause() : null);
        } catch (IllegalAccessException e) {
            call.reject("Unable to call " + id + "." + methodName, e);
        }
    }
}

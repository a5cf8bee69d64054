package com.getcapacitor;

import java.lang.reflect.Method;

/** Capacitor's PluginMethodHandle (stand-in): one @PluginMethod, by name, with its return type. */
public class PluginMethodHandle {
    private final Method method;
    private final String name;
    private final String returnType;

    public PluginMethodHandle(Method method, PluginMethod annotation) {
        this.method = method;
        this.name = method.getName();
        this.returnType = annotation.returnType();
    }

    public Method getMethod() {
        return method;
    }

    public String getName() {
        return name;
    }

    public String getReturnType() {
        return returnType;
    }
}

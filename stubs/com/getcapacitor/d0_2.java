package com.getcapacitor;

/** Obfuscated name of PluginCall (the same class). */
public class d0_2 extends PluginCall {
    public d0_2(MessageHandler handler, String pluginId, String callbackId, String methodName, JSObject data) {
        super(handler, pluginId, callbackId, methodName, data);
    }
}

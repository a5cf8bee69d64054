package com.getcapacitor;

/**
 * Capacitor's PluginCall, a stand-in written from its callers: one call from the page (b plugin id,
 * c callback id, d method name, e options, f keep-alive). resolve and reject hand the answer to the
 * MessageHandler, which sends it into the page.
 */
public class PluginCall {
    public static final String CALLBACK_ID_DANGLING = "-1";

    public final MessageHandler a;
    public final String b;
    public final String c;
    public final String d;
    public final JSObject e;
    public boolean f;

    public PluginCall(MessageHandler handler, String pluginId, String callbackId, String methodName, JSObject data) {
        this.a = handler;
        this.b = pluginId;
        this.c = callbackId;
        this.d = methodName;
        this.e = data != null ? data : new JSObject();
    }

    public String getPluginId() {
        return b;
    }

    public String getCallbackId() {
        return c;
    }

    public String getMethodName() {
        return d;
    }

    public JSObject getData() {
        return e;
    }

    public boolean isKeepAlive() {
        return f;
    }

    public void setKeepAlive(boolean keepAlive) {
        f = keepAlive;
    }

    public String getString(String name) {
        return getString(name, null);
    }

    public String getString(String name, String defaultValue) {
        return e.getString(name, defaultValue);
    }

    public Integer getInt(String name) {
        return e.getInteger(name);
    }

    public Boolean getBoolean(String name, Boolean defaultValue) {
        Boolean value = e.getBool(name);
        return value != null ? value : defaultValue;
    }

    public void resolve() {
        // Capacitor's resolve() sends the answer with no data; here it goes through resolve(null),
        // which swaps in an empty object, so the page always receives data.
        resolve(null);
    }

    public void resolve(JSObject data) {
        a.sendResponseMessage(this, data != null ? data : new JSObject(), null);
    }

    /** Obfuscated resolve(). */
    public void h() {
        resolve();
    }

    /** Obfuscated resolve(data). */
    public void i(JSObject data) {
        resolve(data);
    }

    public void reject(String message) {
        reject(message, null, null);
    }

    public void reject(String message, String code) {
        reject(message, code, null);
    }

    public void reject(String message, Exception ex) {
        reject(message, null, ex);
    }

    public void reject(String message, String code, Exception ex) {
        JSObject error = new JSObject();
        error.put("message", message);
        if (code != null) {
            error.put("code", code);
        }
        if (ex != null) {
            Logger.error(message, ex);
        }
        a.sendResponseMessage(this, null, error);
    }

    /** Obfuscated reject(message, code, ex). */
    public void g(String message, String code, Exception ex) {
        reject(message, code, ex);
    }
}

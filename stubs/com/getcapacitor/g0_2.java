package com.getcapacitor;

/** Capacitor's PluginLoadException (stand-in): a plugin class that cannot be loaded. */
public class g0_2 extends Exception {
    public g0_2(String message) {
        super(message);
    }

    public g0_2(String message, Throwable cause) {
        super(message, cause);
    }
}

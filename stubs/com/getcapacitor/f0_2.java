package com.getcapacitor;

/** Obfuscated name of PluginHandle (the same class). */
public class f0_2 extends PluginHandle {
    public f0_2(Bridge bridge, Plugin instance) {
        super(bridge, instance);
    }

    public f0_2(Bridge bridge, Class<? extends Plugin> pluginClass) throws g0_2 {
        super(bridge, pluginClass);
    }
}

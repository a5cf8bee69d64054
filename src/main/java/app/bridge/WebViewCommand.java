/*
 * Runs one action on plugin.webView, picked by action: 0 calls the plugin manager's k with
 * "spinner" and "stop", 1 clears the cache, 2 clears history, and any other value, negatives
 * included, calls backHistory.
 */
package app.bridge;

import org.apache.cordova.CoreAndroid;

public final class WebViewCommand implements Runnable {
    public final int action;
    public final CoreAndroid plugin;

    public WebViewCommand(CoreAndroid plugin, int action) {
        this.action = action;
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                plugin.webView.getPluginManager().k("spinner", "stop");
                return;
            case 1:
                plugin.webView.clearCache();
                return;
            case 2:
                plugin.webView.clearHistory();
                return;
            default:
                plugin.webView.backHistory();
                return;
        }
    }
}

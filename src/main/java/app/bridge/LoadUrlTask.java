/*
 * When delayMillis is positive, submits followUpTask to webView.c's thread pool, then calls
 * webView.b.loadUrl with url and recreatePlugins on the current thread.
 */
package app.bridge;

import org.apache.cordova.CordovaWebViewImpl;

public final class LoadUrlTask implements Runnable {
    public final CordovaWebViewImpl webView;
    public final int delayMillis;
    public final DelayedUiTask followUpTask;
    public final String url;
    public final boolean recreatePlugins;

    public LoadUrlTask(CordovaWebViewImpl webView, int delayMillis, DelayedUiTask followUpTask, String url, boolean recreatePlugins) {
        this.webView = webView;
        this.delayMillis = delayMillis;
        this.followUpTask = followUpTask;
        this.url = url;
        this.recreatePlugins = recreatePlugins;
    }

    @Override
    public final void run() {
        // A zero or negative delay skips the follow-up entirely, so only the load happens.
        if (delayMillis > 0) {
            webView.c.getThreadPool().execute(followUpTask);
        }
        webView.b.loadUrl(url, recreatePlugins);
    }
}

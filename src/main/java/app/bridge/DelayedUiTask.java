/*
 * Waits on its own monitor for delayMillis, then posts uiTask to the UI thread of webView.c's
 * activity, but only when webView.d still equals expectedId and that activity is non-null;
 * otherwise uiTask is not run.
 */
package app.bridge;

import org.apache.cordova.CordovaWebViewImpl;
import tasks.ActivityTask;

public final class DelayedUiTask implements Runnable {
    public final CordovaWebViewImpl webView;
    public final int delayMillis;
    public final int expectedId;
    public final ActivityTask uiTask;

    public DelayedUiTask(CordovaWebViewImpl webView, int delayMillis, int expectedId, ActivityTask uiTask) {
        this.webView = webView;
        this.delayMillis = delayMillis;
        this.expectedId = expectedId;
        this.uiTask = uiTask;
    }

    @Override
    public final void run() {
        try {
            synchronized (this) {
                // wait needs this object's monitor, hence the synchronized block; wait(0) blocks
                // until notified, and a negative delay throws IllegalArgumentException.
                wait(delayMillis);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Runs the task only if no newer load started meanwhile and the activity still exists
        if (webView.d != expectedId || webView.c.getActivity() == null) {
            webView.c.getActivity();
        } else {
            webView.c.getActivity().runOnUiThread(uiTask);
        }
    }
}

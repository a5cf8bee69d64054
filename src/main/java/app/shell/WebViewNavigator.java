/*
 * Performs one navigation step on a WebView. Kind 0 clears the history. Any other kind goes back
 * one page when there is one, and does nothing otherwise.
 */
package app.shell;

import ai.fenrazo.app.MainActivity;

import android.webkit.WebView;

public final class WebViewNavigator implements Runnable {
    public final int kind;
    public final WebView webView;

    /**
     * The constructor takes the view first and the kind second.
     */
    public WebViewNavigator(WebView webView, int kind) {
        this.kind = kind;
        this.webView = webView;
    }

    public final void run() {
        int action = kind;
        WebView webView = this.webView;
        switch (action) {
            case 0:
                webView.clearHistory();
                return;
            default:
                int i = MainActivity.DEFAULT_FLAG;
                if (webView.canGoBack()) {
                    webView.goBack();
                    return;
                }
                return;
        }
    }
}

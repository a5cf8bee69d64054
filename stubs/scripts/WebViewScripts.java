package scripts;

import android.webkit.WebView;

import androidx.webkit.WebViewCompat;

import java.util.Set;

import messaging.MessageListener;
import messaging.WebMessage;

/** androidx.webkit.WebViewCompat's document-start scripts and message listeners, under the names the app calls. */
public final class WebViewScripts {
    private WebViewScripts() {
    }

    public static void addStartScript(WebView view, String script, Set<String> allowedOriginRules) {
        // WebViewCompat returns a ScriptHandler for removing the script; this stub discards it.
        WebViewCompat.addDocumentStartJavaScript(view, script, allowedOriginRules);
    }

    public static void addListener(WebView view, String jsObjectName, Set<String> allowedOriginRules, MessageListener listener) {
        WebViewCompat.addWebMessageListener(view, jsObjectName, allowedOriginRules,
                (webView, message, sourceOrigin, isMainFrame, replyProxy) ->
                        listener.onMessage(new WebMessage(message), sourceOrigin, isMainFrame, replyProxy::postMessage));
    }
}

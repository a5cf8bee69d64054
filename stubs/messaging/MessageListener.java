package messaging;

import android.net.Uri;

import web.EventSink;

/** androidx.webkit's WebViewCompat.WebMessageListener as the app implements it (the WebView argument dropped). */
public interface MessageListener {
    void onMessage(WebMessage message, Uri sourceOrigin, boolean isMainFrame, EventSink replyProxy);
}

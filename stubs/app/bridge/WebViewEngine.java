package app.bridge;

import android.view.View;

/** Cordova's CordovaWebViewEngine (stand-in): the view a Cordova web view draws in, and its url loading. */
public interface WebViewEngine {
    View getView();

    void loadUrl(String url, boolean clearNavigationStack);
}

package shell;

import ai.fenrazo.app.MainActivity;

import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

/** Back in the web shell (kind 0): the page goes back while it can; then the activity handles Back as usual. */
public final class BackHandler extends OnBackPressedCallback {
    public final int kind;
    public final MainActivity activity;

    public BackHandler(int kind, MainActivity activity) {
        super(true);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        WebView webView = activity.bridge != null && !activity.destroyed ? activity.bridge.k_2 : null;
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        setEnabled(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }
}

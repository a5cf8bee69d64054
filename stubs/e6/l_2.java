package e6;

import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

/** androidx.webkit's WebViewFeatureInternal under its obfuscated name: reading a registers every feature. */
public final class l_2 {
    public static final ApiFeature a = WebViewFeatureInternal.WEB_MESSAGE_LISTENER;

    private l_2() {
    }
}

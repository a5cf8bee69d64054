package a5;

import android.view.ViewStructure;
import android.webkit.WebView;

/**
 * androidx API-28 helpers R8 merged under one obfuscated name: t(structure, length) is ViewStructureCompat's
 * setMaxTextLength, m() is androidx.webkit's ApiHelperForP.getWebViewClassLoader.
 */
public final class k {
    private k() {
    }

    public static void t(ViewStructure structure, int maxLength) {
        structure.setMaxTextLength(maxLength);
    }

    public static ClassLoader m() {
        return WebView.getWebViewClassLoader();
    }
}

package com.getcapacitor.plugin;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.getcapacitor.Plugin;
import com.getcapacitor.annotation.CapacitorPlugin;

/**
 * Capacitor's SystemBars core plugin, a stand-in written from its callers: the web view's window insets
 * (system bars and display cutout) go into the page as the CSS variables --safe-area-inset-top, -right,
 * -bottom and -left, in CSS pixels.
 */
@CapacitorPlugin(name = "SystemBars")
public class SystemBars extends Plugin {
    @Override
    public void load() {
        ViewCompat.setOnApplyWindowInsetsListener(getBridge().getWebView(), (v, insets) -> c(this, v, new view.Insets(insets)));
    }

    /** The insets listener's body: the page gets the safe-area insets, the insets go on unchanged. */
    public static view.Insets c(SystemBars plugin, View view, view.Insets insets) {
        Insets safe = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        float density = view.getResources().getDisplayMetrics().density;
        String script = "(function(s){"
                + "s.setProperty('--safe-area-inset-top','" + Math.round(safe.top / density) + "px');"
                + "s.setProperty('--safe-area-inset-right','" + Math.round(safe.right / density) + "px');"
                + "s.setProperty('--safe-area-inset-bottom','" + Math.round(safe.bottom / density) + "px');"
                + "s.setProperty('--safe-area-inset-left','" + Math.round(safe.left / density) + "px');"
                + "})(document.documentElement.style)";
        plugin.getBridge().getWebView().post(() -> plugin.getBridge().getWebView().evaluateJavascript(script, null));
        return insets;
    }
}

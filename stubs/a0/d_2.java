/*
 * g and h make the same WindowCompat call, whatever API level.
 */
package a0;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * R8's merge of API-level helpers: g/h (API 30 and 35) are WindowCompat.setDecorFitsSystemWindows,
 * i(view) is setImportantForContentCapture(YES) (API 30).
 */
public final class d_2 {
    private d_2() {
    }

    public static void g(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static void h(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static void i(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}

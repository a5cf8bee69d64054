/*
 * appcompat's TooltipCompat.Api26Impl under its obfuscated name: from API 26 the platform shows a view's tooltip.
 */
package h0;

import android.view.View;

public final class b3_2 {
    private b3_2() {
    }

    public static void a(View view, CharSequence tooltipText) {
        view.setTooltipText(tooltipText);
    }
}

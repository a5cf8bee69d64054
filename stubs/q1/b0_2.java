/*
 * Exposes the current colour scheme through the composition local a, whose default comes from d,
 * and resolves a role token to a colour either from a given scheme (b) or from the scheme the
 * composer currently provides (c).
 */
package q1;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;

/** Stand-in (renderer): material3 ColorSchemeKt under its Java name. */
public class b0_2 {
    /** LocalColorScheme */
    public static final t1.h2_2<a0_2> a = new t1.h2_2<>(b0_2::d);

    protected b0_2() {
    }

    /** fromToken */
    public static long b(a0_2 colorScheme, ColorSchemeKeyTokens token) {
        return colorScheme.get(token);
    }

    /** ColorSchemeKeyTokens.value: the role's colour in the current colour scheme */
    public static long c(ColorSchemeKeyTokens token, Composer composer) {
        return ((a0_2) composer.consume(a)).get(token);
    }

    /** lightColorScheme(), the baseline light palette */
    public static app.flow.a0_2 d() {
        return new app.flow.a0_2(r2.u_2.fromArgb(0xFF6750A4), r2.u_2.fromArgb(0xFFFFFFFF),
                r2.u_2.fromArgb(0xFFEADDFF), r2.u_2.fromArgb(0xFF4F378B),
                r2.u_2.fromArgb(0xFFD0BCFF), r2.u_2.fromArgb(0xFF625B71),
                r2.u_2.fromArgb(0xFFFFFFFF), r2.u_2.fromArgb(0xFFE8DEF8),
                r2.u_2.fromArgb(0xFF4A4458), r2.u_2.fromArgb(0xFF7D5260),
                r2.u_2.fromArgb(0xFFFFFFFF), r2.u_2.fromArgb(0xFFFFD8E4),
                r2.u_2.fromArgb(0xFF633B48), r2.u_2.fromArgb(0xFFFEF7FF),
                r2.u_2.fromArgb(0xFF1D1B20), r2.u_2.fromArgb(0xFFFEF7FF),
                r2.u_2.fromArgb(0xFF1D1B20), r2.u_2.fromArgb(0xFFE7E0EC),
                r2.u_2.fromArgb(0xFF49454F), r2.u_2.fromArgb(0xFF6750A4),
                r2.u_2.fromArgb(0xFF322F35), r2.u_2.fromArgb(0xFFF5EFF7),
                r2.u_2.fromArgb(0xFFB3261E), r2.u_2.fromArgb(0xFFFFFFFF),
                r2.u_2.fromArgb(0xFFF9DEDC), r2.u_2.fromArgb(0xFF8C1D18),
                r2.u_2.fromArgb(0xFF79747E), r2.u_2.fromArgb(0xFFCAC4D0),
                r2.u_2.fromArgb(0xFF000000), r2.u_2.fromArgb(0xFFFEF7FF),
                r2.u_2.fromArgb(0xFFF3EDF7), r2.u_2.fromArgb(0xFFECE6F0),
                r2.u_2.fromArgb(0xFFE6E0E9), r2.u_2.fromArgb(0xFFF7F2FA),
                r2.u_2.fromArgb(0xFFFFFFFF), r2.u_2.fromArgb(0xFFDED8E1),
                r2.u_2.fromArgb(0xFFEADDFF), r2.u_2.fromArgb(0xFFD0BCFF),
                r2.u_2.fromArgb(0xFF21005D), r2.u_2.fromArgb(0xFF4F378B),
                r2.u_2.fromArgb(0xFFE8DEF8), r2.u_2.fromArgb(0xFFCCC2DC),
                r2.u_2.fromArgb(0xFF1D192B), r2.u_2.fromArgb(0xFF4A4458),
                r2.u_2.fromArgb(0xFFFFD8E4), r2.u_2.fromArgb(0xFFEFB8C8),
                r2.u_2.fromArgb(0xFF31111D), r2.u_2.fromArgb(0xFF633B48));
    }
}

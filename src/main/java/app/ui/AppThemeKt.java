/*
 * Resolves light or dark mode from the stored workspace theme mode and the system night flag,
 * picks the matching ColorScheme, and hands c1_2.b a full color set. In that set the app-defined
 * slots come from the ColorScheme and the rest come from a draft set. The content is wrapped with
 * the ColorScheme in a ScreenLambda, and currentPalette reads a ColorScheme back from the composer
 * under the AppTheme key.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import app.account.IntMatcher;
import app.account.RestartLambda;
import app.bridge.helpers.BridgeHelpers;
import app.icons.ColorScheme;
import app.icons.Palettes;
import app.settings.ThemeMode;
import e2.g_2;
import e2.m_2;
import l3.i0_2;
import m5.NoWhenBranchMatchedException;
import app.flow.a0_2;
import app.flow.b0_2;
import app.flow.c1_2;
import s1.d_2;
import t1.e0;
import t1.h2_2;
import t1.l1_2;

public abstract class AppThemeKt {
    public static final h2_2 AppTheme = new h2_2(new IntMatcher(4));

    /**
     * The darkTheme argument is used only when bit 0 of changed is set and composer.y() is false;
     * in every other case it is recomputed from settings and configuration.
     */
    public static final void AppTheme(boolean darkTheme, g_2 composableContent, e0 composer, int changed) {
        ColorScheme colorScheme;
        a0_2 draftPalette;
        composer.X(-1605361108);
        int dirty = changed | 2;
        // When composer.O returns false the body is skipped and only composer.R runs, but the
        // restart lambda is still set whenever composer.r() returns a scope.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            composer.T();
            if ((changed & 1) == 0 || composer.y()) {
                ThemeMode workspaceThemeMode = BridgeHelpers.resolveLocaleAndTheme(BridgeHelpers.readConfigString((Context) composer.j(i0_2.b)), null).themeMode;
                Configuration configuration = (Configuration) composer.j(i0_2.a);
                // Masks uiMode with 48 and compares the result with 32; for example uiMode 33
                // gives 33 & 48 = 32, so the system counts as dark.
                boolean systemDark = (configuration.uiMode & 48) == 32;
                // The workspace theme mode forces light or dark, or keeps the system setting.
                int ordinal = workspaceThemeMode.ordinal();
                // Ordinal 0 gives light, 1 gives dark and 2 keeps the system value; any further
                // constant throws NoWhenBranchMatchedException.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        systemDark = true;
                    }
                } else {
                    systemDark = false;
                }
                composer.q();
                darkTheme = systemDark;
            } else {
                composer.R();
                composer.q();
            }
            if (darkTheme) {
                colorScheme = Palettes.DARK;
            } else {
                colorScheme = Palettes.LIGHT;
            }
            if (darkTheme) {
                // Dark scheme from the dark color tokens; the surface tint repeats the primary color.
                draftPalette = new a0_2(d_2.z, d_2.j, d_2.A, d_2.k, d_2.e, d_2.E, d_2.n, d_2.F, d_2.o, d_2.R, d_2.t, d_2.S, d_2.u, d_2.a, d_2.g, d_2.I, d_2.r, d_2.Q, d_2.s, d_2.z, d_2.f, d_2.d, d_2.b, d_2.h, d_2.c, d_2.i, d_2.x, d_2.y, d_2.D, d_2.J, d_2.P, d_2.K, d_2.L, d_2.M, d_2.N, d_2.O, d_2.B, d_2.C, d_2.l, d_2.m, d_2.G, d_2.H, d_2.p, d_2.q, d_2.T, d_2.U, d_2.v, d_2.w);
            } else {
                draftPalette = b0_2.d();
            }
            // The entries accent, onAccent, selected, text, surface, surfaceMuted, textSecondary,
            // error, onInk, border, divider, scrim and sheet come from the ColorScheme, and every
            // other slot comes from draftPalette.
            c1_2.b(new a0_2(colorScheme.accent, colorScheme.onAccent, draftPalette.c, draftPalette.d, draftPalette.e, draftPalette.f, draftPalette.g, colorScheme.selected, colorScheme.text, draftPalette.j, draftPalette.k, draftPalette.l, draftPalette.m, colorScheme.surface, colorScheme.text, colorScheme.surface, colorScheme.text, colorScheme.surfaceMuted, colorScheme.textSecondary, draftPalette.t, draftPalette.u, draftPalette.v, colorScheme.error, colorScheme.onInk, draftPalette.y, draftPalette.z, colorScheme.border, colorScheme.divider, colorScheme.scrim, draftPalette.D, draftPalette.E, colorScheme.sheet, draftPalette.G, draftPalette.H, draftPalette.I, draftPalette.J, draftPalette.K, draftPalette.L, draftPalette.M, draftPalette.N, draftPalette.O, draftPalette.P, draftPalette.Q, draftPalette.R, draftPalette.S, draftPalette.T, draftPalette.U, draftPalette.V), null, null, m_2.d(81591552, new ScreenLambda(4, colorScheme, composableContent), composer), composer, 3072);
        } else {
            composer.R();
        }
        l1_2 scope = composer.r();
        if (scope != null) {
            // Receives the current darkTheme together with the original changed; after the default
            // branch, darkTheme holds the resolved value.
            scope.d = new RestartLambda(darkTheme, composableContent, changed, 1);
        }
    }

    /**
     * Any value other than a ColorScheme under the AppTheme key makes the cast throw
     * ClassCastException.
     */
    public static final ColorScheme currentPalette(e0 composer) {
        return (ColorScheme) composer.j(AppTheme);
    }
}

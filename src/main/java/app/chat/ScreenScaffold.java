/*
 * Builds a full-size screen from two composables. Scaffold opens an outer column, painted with the
 * palette's surface and padded by insets, and emits Header as its first child. It then opens a
 * second column, built with cornerShape and the sheet color, and emits the caller's content into
 * it. Header lays out one row: a back tile bound to onBack, a weighted column holding the title
 * and optional subtitle, and then the caller's actions.
 */
package app.chat;

import app.compose.content.ScopeLambda;
import app.compose.lambda.ContentLambda;
import app.data.DataObjectHelper;
import app.icons.ColorScheme;
import app.ui.AppThemeKt;
import app.ui.TopBarActions;
import java.util.WeakHashMap;

public abstract class ScreenScaffold {
    /* Rounded only at the top corners. */
    public static final c1.d_2 cornerShape;

    static {
        // The radius 28 fills the first two corner slots and 0 fills the last two.
        float topRadius = 28;
        float bottomRadius = 0;
        c1.d_2 defaultShape = c1.e_2.a;
        cornerShape = new c1.d_2(new c1.b_2(topRadius), new c1.b_2(topRadius), new c1.b_2(bottomRadius), new c1.b_2(bottomRadius));
    }

    /**
     * Each argument before the composer owns a 3-bit slot of i, starting at bit 1 (masks 6, 48,
     * 384, 3072 and 24576). A slot the caller left at zero is filled from composer.f or composer.h
     * on that argument: the upper bit (4, 32, 256, 2048 or 16384) when the call returns true, the
     * lower bit (2, 16, 128, 1024 or 8192) otherwise.
     */
    public static final void Scaffold(String str, String str2, g7.a_2 action, e2.g_2 actions, e2.g_2 content, t1.e0 composer, int i) {
        h7.k.f("title", str);
        h7.k.f("onBack", action);
        composer.X(-92620852);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.f(str) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.f(str2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.h(action) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.h(actions) ? 2048 : 1024;
        }
        int dirty2 = (i & 24576) == 0 ? dirty | (composer.h(content) ? 16384 : 8192) : dirty;
        // The second argument is false only when every slot holds its lower bit and bit 0 is
        // clear, that is, when dirty2 & 9363 equals 9362; when O returns false, R runs in place of
        // the body. With i = 0 and only the title changed, dirty2 = 9364, the mask gives 9360, and
        // the body runs.
        if (composer.O(dirty2 & 1, (dirty2 & 9363) != 9362)) {
            ColorScheme currentPalette = AppThemeKt.currentPalette(composer);
            w0.y_2 fillMaxSize = w0.n1_2.c;
            long surface = currentPalette.surface;
            r2.i0_2 rectangleShape = r2.a0_2.b;
            k2.q_2 background = q0.o_2.d(fillMaxSize, surface, rectangleShape);
            WeakHashMap insetsCache = w0.y1.w;
            w0.r1_2 insets = w0.r_2.f(composer).l;
            k2.q_2 insetsPadding = w0.b_2.C(background, new w0.y0_2(insets, 16));
            w0.c_2 top = w0.h_2.c;
            k2.g_2 start = k2.b_2.p;
            w0.t_2 columnPolicy = w0.s_2.a(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            t1.i1_2 localMap = composer.l();
            k2.q_2 materialize = k2.a_2.c(insetsPadding, composer);
            k3.e_2 constructor = k3.f_2.b;
            // Opens the outer column node: first Z, then k with constructor when S is set or j0
            // otherwise, then its measure policy, local map, hash and modifier, in this order.
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            k3.d_2 setMeasurePolicy = k3.f_2.f;
            t1.p_2.y(setMeasurePolicy, columnPolicy, composer);
            k3.d_2 setLocalMap = k3.f_2.e;
            t1.p_2.y(setLocalMap, localMap, composer);
            k3.d_2 setHashCode = k3.f_2.g;
            t1.p_2.y(setHashCode, Integer.valueOf(hashCode), composer);
            k3.c_2 setCompositeHash = k3.f_2.h;
            t1.p_2.u(composer, setCompositeHash);
            k3.d_2 setModifier = k3.f_2.d;
            t1.p_2.y(setModifier, materialize, composer);
            // dirty2 & 8190 keeps bits 1 to 12, the four slots Header shares, and drops bit 0 and
            // the content slot.
            Header(str, str2, action, actions, composer, dirty2 & 8190);
            w0.u_2 columnScope = w0.u_2.a;
            k2.q_2 panel = q0.o_2.d(o2.g_2.a(columnScope.a(true).c(w0.n1_2.a), cornerShape), currentPalette.sheet, rectangleShape);
            w0.r1_2 insets2 = w0.r_2.f(composer).l;
            int sides = 32 | w0.b_2.j;
            k2.q_2 insetsPadding2 = w0.b_2.C(panel, new w0.y0_2(insets2, sides));
            // Content's slot moves from bits 13–15 to bits 4–6 in two shifts. A changed content
            // sets 16384, which becomes 2048 after this line and 32 after the later shift right by
            // 6 masked with 112.
            int contentChanged = (dirty2 >> 3) & 7168;
            w0.t_2 columnPolicy2 = w0.s_2.a(top, start, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            t1.i1_2 localMap2 = composer.l();
            k2.q_2 materialize2 = k2.a_2.c(insetsPadding2, composer);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            t1.p_2.y(setMeasurePolicy, columnPolicy2, composer);
            t1.p_2.y(setLocalMap, localMap2, composer);
            DataObjectHelper.setKeyHash(hashCode2, composer, setHashCode, composer, setCompositeHash);
            t1.p_2.y(setModifier, materialize2, composer);
            content.d(columnScope, composer, ((contentChanged >> 6) & 112) | 6);
            // The first p(true) closes the panel column and the second closes the outer column, so
            // both nodes must close in this order.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        // endRestartGroup's d gets a ScopeLambda holding every argument and the caller's original
        // i, not dirty2, so a re-run starts from the same inputs.
        t1.l1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScopeLambda(str, str2, action, actions, content, i, 4);
        }
    }

    /**
     * Uses the same slot scheme as Scaffold for its four arguments. The body is skipped only when
     * dirty & 1171 equals 1170, the sum 2+16+128+1024 of the lower bits with bit 0 clear.
     */
    public static final void Header(String str, String str2, g7.a_2 action, g7.e_2 actions, t1.e0 composer, int i) {
        h7.k.f("title", str);
        h7.k.f("onBack", action);
        composer.X(-1170118244);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.f(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.f(str2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(action) ? 256 : 128;
        }
        int dirty = (i & 3072) == 0 ? i2 | (composer.h(actions) ? 2048 : 1024) : i2;
        if (composer.O(dirty & 1, (dirty & 1171) != 1170)) {
            ColorScheme currentPalette = AppThemeKt.currentPalette(composer);
            k2.q_2 padding = w0.b_2.t(w0.n1_2.d(w0.n1_2.a, 60, 0.0f, 2), 16, 8);
            k2.h_2 centerVertically = k2.b_2.n;
            w0.j1_2 rowPolicy = w0.i1_2.a(w0.h_2.g(12), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            t1.i1_2 localMap = composer.l();
            k2.q_2 materialize = k2.a_2.c(padding, composer);
            k3.e_2 constructor = k3.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            k3.d_2 setMeasurePolicy = k3.f_2.f;
            t1.p_2.y(setMeasurePolicy, rowPolicy, composer);
            k3.d_2 setLocalMap = k3.f_2.e;
            t1.p_2.y(setLocalMap, localMap, composer);
            k3.d_2 setHashCode = k3.f_2.g;
            t1.p_2.y(setHashCode, Integer.valueOf(hashCode), composer);
            k3.c_2 setCompositeHash = k3.f_2.h;
            t1.p_2.u(composer, setCompositeHash);
            k3.d_2 setModifier = k3.f_2.d;
            t1.p_2.y(setModifier, materialize, composer);
            k2.n_2 modifierRoot = k2.n_2.a;
            // The back tile is the row's first child and receives action. ((dirty >> 6) & 14)
            // moves onBack's slot from bits 7–9 to bits 1–3, so a changed onBack (256) arrives as
            // 4.
            q1.d3_2.d(action, q0.o_2.d(o2.g_2.a(w0.n1_2.g(modifierRoot, 44), c1.e_2.a), currentPalette.tile, r2.a0_2.b), false, null, null,
                    e2.m_2.d(348898394, new TopBarActions(currentPalette, 4), composer), composer, ((dirty >> 6) & 14) | 1572864, 60);
            if (!(1.0f > 0.0d)) {
                x0.a_2.a("invalid weight; must be greater than zero");
            }
            w0.w0_2 rowWeight = new w0.w0_2(1.0f, true);
            w0.t_2 columnPolicy = w0.s_2.a(w0.h_2.c, k2.b_2.p, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            t1.i1_2 localMap2 = composer.l();
            k2.q_2 materialize2 = k2.a_2.c(rowWeight, composer);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            t1.p_2.y(setMeasurePolicy, columnPolicy, composer);
            t1.p_2.y(setLocalMap, localMap2, composer);
            DataObjectHelper.setKeyHash(hashCode2, composer, setHashCode, composer, setCompositeHash);
            t1.p_2.y(setModifier, materialize2, composer);
            // An empty title still opens and closes a group under its own key, so both branches
            // leave the same group structure; only a non-empty title is drawn.
            if (str.length() > 0) {
                composer.W(494563970);
                long j = currentPalette.titleText;
                long x = q8.b_2.x(17);
                long x2 = q8.b_2.x(22);
                z3.k fontWeight = z3.k.h;
                // A SemanticsLambda(5) is created and stored through g0 only when L returns
                // t1.j_2.a; otherwise the stored value is reused.
                Object rememberedValue = composer.L();
                if (rememberedValue == t1.j_2.a) {
                    rememberedValue = new SemanticsLambda(5);
                    composer.g0(rememberedValue);
                }
                q1.z3_2.b(str, s3.o_2.a(modifierRoot, false, (g7.c_2) rememberedValue), j, x, fontWeight, null, 0L, null, x2, 2, false, 1, 0, null, null,
                        composer, (dirty & 14) | 1597440, 25008, 239528);
                composer.p(false);
            } else {
                composer.W(494821952);
                composer.p(false);
            }
            if (str2 == null || str2.length() == 0) {
                composer.W(494978688);
            } else {
                composer.W(494866251);
                // ((dirty >> 3) & 14) moves the subtitle slot from bits 4–6 to bits 1–3, so 32
                // becomes 4.
                q1.z3_2.b(str2, null, currentPalette.textSecondary, q8.b_2.x(14), null, null, 0L, null, q8.b_2.x(18), 2, false, 1, 0, null, null,
                        composer, ((dirty >> 3) & 14) | 24576, 25008, 239594);
            }
            composer.p(false);
            // Closes the title column before actions run, so the actions come after it in the row.
            // (dirty >> 9) & 14 moves the actions slot from bits 10–12 to bits 1–3; for example,
            // 2048 becomes 4.
            composer.p(true);
            actions.e(composer, (dirty >> 9) & 14);
            composer.p(true);
        } else {
            composer.R();
        }
        t1.l1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentLambda(str, str2, action, actions, i, 6);
        }
    }
}

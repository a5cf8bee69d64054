/*
 * Chat panel helpers: a status popup placed from a measured anchor, a list item with an icon and
 * an optional description, and a rounded framed card. They follow the same $dirty, composer.O and
 * restart pattern as the overlay functions. Colours come from AppThemeKt.currentPalette, and user
 * actions go to onEvent through tagged EventDispatcher objects.
 */
package app.chat;

public abstract class PanelsKt {

    /**
     * The value 24 is shared by the o2.g_2.g call, the clip and the border in showCard.
     */
    public static final c1.d_2 panelShape = c1.e_2.a(24);

    public static final void showStatusSheet(boolean show, PermissionMode status, g7.c_2 onEvent, t1.e0 composer, int $changed) {
        h7.k.f("onEvent", onEvent);
        composer.X(-1211573998);
        // status enters as its ordinal, or -1 for null. The third slot comes from composer.g on
        // the constant false rather than on an argument. The lower values sum to 1170, the skip
        // value after the 0x493 mask.
        int $dirty = $changed
                | (composer.g(show) ? 4 : 2)
                | (composer.d(status == null ? -1 : status.ordinal()) ? 32 : 16)
                | (composer.g(false) ? 256 : 128)
                | (composer.h(onEvent) ? 2048 : 1024);
        if (composer.O($dirty & 1, ($dirty & 0x493) != 1170)) {
            app.icons.ColorScheme colorScheme = app.ui.AppThemeKt.currentPalette(composer);
            // The anchorY state starts as null and is created only once. d1.y_2 tag 9 holds that
            // state and is attached to an empty w0.n_2.a box, which is emitted whether or not show
            // is true.
            Object it$iv = composer.L();
            Object empty = t1.j_2.a;
            if (it$iv == empty) {
                it$iv = t1.p_2.r(null);
                composer.g0(it$iv);
            }
            t1.v0_2 anchorY$delegate = (t1.v0_2) it$iv;
            Object it$iv2 = composer.L();
            if (it$iv2 == empty) {
                it$iv2 = new d1.y_2(anchorY$delegate, 9);
                composer.g0(it$iv2);
            }
            g7.c_2 onAnchor = (g7.c_2) it$iv2;
            w0.n_2.a(i3.a0_2.i(k2.n_2.a, onAnchor), composer, 6);
            // When show is false the function returns right after the anchor box. The restart
            // registered here uses PanelContent tag 0, and the registration at the end is never
            // reached.
            if (!show) {
                t1.l1_2 se = composer.r();
                if (se != null) {
                    se.d = new PanelContent(show, status, onEvent, $changed, 0);
                    return;
                }
                return;
            }
            h4.c_2 density = (h4.c_2) composer.j(l3.l1_2.h);
            Number number = (Integer) anchorY$delegate.getValue();
            float anchorOffset;
            // For example, an anchor of 100 with density.O(8) at 24 gives 76, which goes to
            // density.s0. An anchor of 10 gives -14, which is clamped to 0. Before any anchor is
            // stored, NaN is passed on to the popup content.
            if (number != null) {
                // Anchor position minus the popup margin, never below zero.
                int offsetPx = number.intValue() - density.O(8);
                anchorOffset = density.s0(offsetPx < 0 ? 0 : offsetPx);
            } else {
                anchorOffset = Float.NaN;
            }
            composer.W(-386454636);
            boolean invalid$iv = composer.f(density);
            Object it$iv3 = composer.L();
            if (invalid$iv || it$iv3 == empty) {
                // The PopupPositioner is rebuilt only when composer.f(density) reports a change.
                it$iv3 = new PopupPositioner(density.O(8));
                composer.g0(it$iv3);
            }
            PopupPositioner popupPositioner = (PopupPositioner) it$iv3;
            composer.p(false);
            // 0x1c00 isolates onEvent's slot. A value of 2048 there rebuilds the tag-17
            // dispatcher.
            boolean invalid$iv2 = ($dirty & 0x1c00) == 2048;
            Object it$iv4 = composer.L();
            if (invalid$iv2 || it$iv4 == empty) {
                it$iv4 = new EventDispatcher(onEvent, 17);
                composer.g0(it$iv4);
            }
            // The popup content f.u_2 receives the computed offset, onEvent, the palette and
            // status.
            k4.n_2.a(popupPositioner, (g7.a_2) it$iv4, new k4.f0_2(30), e2.m_2.d(-370184652, new f.u_2(anchorOffset, onEvent, colorScheme, status), composer), composer, 3456, 0);
        } else {
            composer.R();
        }
        t1.l1_2 se2 = composer.r();
        if (se2 != null) {
            // This registration uses PanelContent tag 1 and runs only when the body was skipped or
            // show was true.
            se2.d = new PanelContent(show, status, onEvent, $changed, 1);
        }
    }

    public static final void showIconItem(x2.f_2 icon, String label, String desc, g7.a_2 onPick, t1.e0 composer, int $changed, int $default) {
        h7.k.f("icon", icon);
        h7.k.f("label", label);
        h7.k.f("onPick", onPick);
        composer.X(-747656961);
        int $changed1 = $changed
                | (composer.f(icon) ? 4 : 2)
                | (composer.f(label) ? 32 : 16);
        // Bit 4 of $default means desc was omitted. Its slot is then forced to 0x180 without
        // calling composer.f, and inside the body desc becomes null.
        boolean descDefault = ($default & 4) != 0;
        int $changed2;
        String desc2;
        if (descDefault) {
            $changed2 = $changed1 | 0x180;
            desc2 = desc;
        } else {
            desc2 = desc;
            $changed2 = $changed1 | (composer.f(desc) ? 256 : 128);
        }
        int $dirty = $changed2 | (composer.h(onPick) ? 2048 : 1024);
        if (composer.O($dirty & 1, ($dirty & 0x493) != 1170)) {
            if (descDefault) {
                desc2 = null;
            }
            app.icons.ColorScheme colorScheme = app.ui.AppThemeKt.currentPalette(composer);
            w0.e1_2 contentPadding = q1.d1_2.c;
            // The label lambda gets label, the palette and a desc that may be null, and
            // ScreenLambda tag 20 draws the icon. ($dirty >> 6) & 0x70 moves onPick's slot: 2048
            // >> 6 = 32.
            q1.o_2.b(e2.m_2.d(261599439, new d1.i0_2(label, colorScheme, desc2, 6), composer), onPick, null,
                    e2.m_2.d(1349188178, new app.ui.ScreenLambda(20, colorScheme, icon), composer), null, false, null, contentPadding, composer,
                    (($dirty >> 6) & 0x70) | 0xc06, 372);
        } else {
            composer.R();
        }
        t1.l1_2 se = composer.r();
        if (se != null) {
            // desc2 is captured after the null substitution, together with the original $default.
            se.d = new e2.d_2(icon, label, desc2, onPick, $changed, $default);
        }
    }

    public static final void showCard(k2.q_2 modifier, e2.g_2 content, t1.e0 composer, int $changed, int $default) {
        int $changed2;
        composer.X(731165735);
        // Unlike showBox, a given modifier always has its slot computed with composer.f, whatever
        // bits $changed already holds.
        if (($default & 1) != 0) {
            $changed2 = $changed | 6;
        } else {
            $changed2 = (composer.f(modifier) ? 4 : 2) | $changed;
        }
        int $dirty = $changed2;
        if (composer.O($dirty & 1, ($dirty & 0x13) != 18)) {
            k2.n_2 modifierCompanion = k2.n_2.a;
            if (($default & 1) != 0) {
                modifier = modifierCompanion;
            }
            app.icons.ColorScheme colorScheme = app.ui.AppThemeKt.currentPalette(composer);
            c1.d_2 shape = panelShape;
            // The styling is built on k2.n_2.a first: o2.g_2.g with 4, the clip, the card fill and
            // a 1-wide border in the border colour. The caller's modifier is appended after that,
            // and w0.b_2.u with 8 wraps the result.
            k2.q_2 m = w0.b_2.u(w0.b_2.B(q0.o_2.e(q0.o_2.d(o2.g_2.a(o2.g_2.g(modifierCompanion, 4, shape), shape), colorScheme.card, r2.a0_2.b), 1,
                    colorScheme.border, shape)).c(modifier), 0.0F, 8, 1);
            w0.t_2 column = w0.s_2.a(w0.h_2.c, k2.b_2.p, composer, 0);
            int i$iv$iv = Long.hashCode(composer.T);
            t1.i1_2 localMap$iv = composer.l();
            k2.q_2 modifier$iv$iv = k2.a_2.c(m, composer);
            k3.g_2.a.getClass();
            k3.e_2 applier$iv$iv = k3.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(applier$iv$iv);
            } else {
                composer.j0();
            }
            t1.p_2.y(k3.f_2.f, column, composer);
            t1.p_2.y(k3.f_2.e, localMap$iv, composer);
            t1.p_2.y(k3.f_2.g, Integer.valueOf(i$iv$iv), composer);
            t1.p_2.u(composer, k3.f_2.h);
            t1.p_2.y(k3.f_2.d, modifier$iv$iv, composer);
            // content receives w0.u_2.a as its first argument, with flag 54.
            content.d(w0.u_2.a, composer, Integer.valueOf(54));
            composer.p(true);
        } else {
            composer.R();
        }
        t1.l1_2 se = composer.r();
        if (se != null) {
            se.d = new i1.i_2(modifier, content, $changed, $default);
        }
    }
}

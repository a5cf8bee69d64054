/*
 * Builds the chat overlays: confirmation dialogs, bottom sheets, rows, framed boxes, a header and
 * a popup menu, with colours read through AppThemeKt.currentPalette. Each function follows one
 * pattern: it folds $changed and per-argument composer checks into a $dirty value, lets composer.O
 * choose between running the body and calling composer.R, and keeps callbacks across runs through
 * composer.L and composer.g0. Each function ends by giving composer.r a lambda that holds its
 * original arguments. User actions reach callers through EventDispatcher objects that wrap
 * onEvent, each with its own numeric tag.
 */
package app.chat;

import ai.fenrazo.app.R;

import java.util.List;

public abstract class OverlayScreensKt {

    /**
     * Used by showBox for both its clip and its border, so the two outlines share one shape.
     */
    public static final c1.d_2 defaultShape = c1.e_2.a(16);

    public static final void showDeleteConfirm(String title, g7.c_2 onEvent, t1.e0 composer, int $changed) {
        h7.k.f("title", title);
        h7.k.f("onEvent", onEvent);
        composer.X(14906001);
        // title adds 4 or 2 and onEvent adds 32 or 16, depending on the composer checks. With both
        // at the lower value and $changed at 0, $dirty is 18.
        int $dirty = (composer.f(title) ? 4 : 2)
                | $changed
                | (composer.h(onEvent) ? 32 : 16);
        int $dirty$iv = $dirty;
        // 0x13 keeps the values 1, 2 and 16. The second argument is false only when the masked
        // value is exactly 18: for example $dirty 18 gives 18 & 0x13 = 18. So the body can be
        // skipped only when title did not report 4 and onEvent did not report 32.
        if (composer.O($dirty$iv & 1, ($dirty$iv & 0x13) != 18)) {
            // title fills the format argument of the confirmation message, and the second string
            // is the button label.
            String str = a.a_2.M(R.string.contextMenu_confirmDelete, new Object[]{title}, composer);
            String str2 = a.a_2.L(R.string.contextMenu_delete, composer);
            // i == 32 means the onEvent check reported a change, so both cached dispatchers below
            // are rebuilt for the new onEvent. Otherwise the objects from composer.L are reused,
            // unless it returned the t1.j_2.a marker.
            int i = $dirty & 0x70;
            boolean invalid$iv = i == 32;
            Object it$iv = composer.L();
            Object empty = t1.j_2.a;
            if (invalid$iv || it$iv == empty) {
                it$iv = new EventDispatcher(onEvent, 2);
                composer.g0(it$iv);
            }
            g7.a_2 action = (g7.a_2) it$iv;
            // This second cached dispatcher, tag 4, becomes ConfirmDialog's fourth argument, while
            // tag 2 above is its third.
            boolean invalid$iv2 = i == 32;
            Object it$iv2 = composer.L();
            if (invalid$iv2 || it$iv2 == empty) {
                it$iv2 = new EventDispatcher(onEvent, 4);
                composer.g0(it$iv2);
            }
            app.ui.ComposeWidgets.ConfirmDialog(str, str2, action, (g7.a_2) it$iv2, null, false, null, false, composer, 0, 240);
        } else {
            composer.R();
        }
        // Registers the restart lambda used for recomposition.
        t1.l1_2 se = composer.r();
        if (se != null) {
            se.d = new app.ui.DialogLambda($changed, 4, onEvent, title);
        }
    }

    public static final void showIcon(int $changed, t1.e0 composer) {
        composer.X(1768080786);
        // The only argument is $changed, so the second test is just whether $changed is non-zero.
        if (composer.O($changed & 1, $changed != 0)) {
            // Uses the values 20 and 4 for the padding around q1.d3_2.c and the palette's divider
            // colour. The 6 and 2 flags are fixed.
            q1.d3_2.c(w0.b_2.t(k2.n_2.a, 20, 4), 0.0F, app.ui.AppThemeKt.currentPalette(composer).divider, composer, 6, 2);
        } else {
            composer.R();
        }
        t1.l1_2 se = composer.r();
        if (se != null) {
            // This restart lambda captures only $changed.
            se.d = new d1.v2_2($changed);
        }
    }

    public static final void showPlaceList(List list, MenuPlace place, g7.c_2 onEvent, t1.e0 composer, int $changed) {
        // list gets no h7.k.f call. It passes only through composer.f and into ScreenContent, so a
        // null list goes straight through.
        h7.k.f("place", place);
        h7.k.f("onEvent", onEvent);
        composer.X(1185575321);
        // list adds 4 or 2, place adds 32 or 16, and onEvent adds 256 or 128. With every argument
        // at the lower value the total is 2 + 16 + 128 = 146, which is the skip value after
        // masking with 0x93.
        int $dirty = $changed
                | (composer.f(list) ? 4 : 2)
                | (composer.f(place) ? 32 : 16)
                | (composer.h(onEvent) ? 256 : 128);
        int $dirty$iv = $dirty;
        if (composer.O($dirty$iv & 1, ($dirty$iv & 0x93) != 146)) {
            app.icons.ColorScheme colorScheme = app.ui.AppThemeKt.currentPalette(composer);
            // 0x380 isolates the onEvent slot. A value of 256 there rebuilds the tag-13
            // dispatcher, which becomes the sheet's first argument.
            boolean invalid$iv = ($dirty & 0x380) == 256;
            Object it$iv = composer.L();
            if (invalid$iv || it$iv == t1.j_2.a) {
                it$iv = new EventDispatcher(onEvent, 13);
                composer.g0(it$iv);
            }
            // The sheet takes the palette's surface colour. Its body is a ScreenContent holding
            // onEvent, list, place and the palette.
            q1.f2_2.a((g7.a_2) it$iv, null, q1.f2_2.f(composer, 6, 2), 0.0F, false, null, colorScheme.surface, 0L, 0.0F, 0L, null, null, null,
                    e2.m_2.d(530260475, new app.account.ScreenContent(onEvent, list, place, colorScheme, 6), composer), composer, 0, 8122);
        } else {
            composer.R();
        }
        t1.l1_2 se = composer.r();
        if (se != null) {
            se.d = new d1.i0_2(list, place, onEvent, $changed, 13);
        }
    }

    public static final void showSendDialog(String title, String label, String start, String act, int count, g7.c_2 onSend, g7.a_2 onDismiss, t1.e0 composer, int $changed) {
        h7.k.f("title", title);
        h7.k.f("label", label);
        h7.k.f("start", start);
        h7.k.f("act", act);
        h7.k.f("onSend", onSend);
        h7.k.f("onDismiss", onDismiss);
        composer.X(242422812);
        int $dirty0 = (composer.f(title) ? 4 : 2)
                | $changed
                | (composer.f(label) ? 32 : 16);
        // start's slot is computed only when the 0x180 bits of $changed are zero; otherwise the
        // caller's bits for start are used as given. count gets no composer check, so its slot,
        // value 8192, can only come from $changed. On change the slots are: title 4, label 32,
        // start 256, act 2048, onSend 131072 and onDismiss 1048576.
        int $dirty = (($changed & 0x180) == 0 ? $dirty0 | (composer.f(start) ? 256 : 128) : $dirty0)
                | (composer.f(act) ? 2048 : 1024)
                | (composer.h(onSend) ? 131072 : 65536)
                | (composer.h(onDismiss) ? 1048576 : 524288);
        int $dirty$iv = $dirty;
        // With every argument at the lower value the sum is 2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288 = 599186, the skip case. The mask 0x92493 is that sum plus 1.
        if (composer.O($dirty$iv & 1, ($dirty$iv & 0x92493) != 599186)) {
            app.icons.ColorScheme colorScheme = app.ui.AppThemeKt.currentPalette(composer);
            // The inputs array is empty, so h2.k.b gets no keys and its initial value comes only
            // from the m.i0_2 built from start.
            Object[] inputs = new Object[0];
            // A start slot of 256 rebuilds the m.i0_2 factory around the new start text.
            boolean invalid$iv = ($dirty & 0x380) == 256;
            Object it$iv = composer.L();
            if (invalid$iv || it$iv == t1.j_2.a) {
                it$iv = new m.i0_2(start);
                composer.g0(it$iv);
            }
            t1.v0_2 scroll$delegate = (t1.v0_2) h2.k.b(inputs, (g7.a_2) it$iv, composer, 0);
            // $dirty >> 18 & 0xe moves onDismiss's slot into the first position: 1048576 >> 18 = 4
            // and 524288 >> 18 = 2. onDismiss is the sheet's first argument and is also handed to
            // ModalSheetBody, along with title, label, the stored state, count, onSend and act.
            q1.f2_2.a(onDismiss, null, q1.f2_2.f(composer, 6, 2), 0.0F, false, null, colorScheme.surface, 0L, 0.0F, 0L, null, null, null,
                    e2.m_2.d(1104819706, new ModalSheetBody(title, onDismiss, label, scroll$delegate, count, onSend, act), composer), composer, $dirty >> 18 & 0xe, 8122);
        } else {
            composer.R();
        }
        t1.l1_2 se = composer.r();
        if (se != null) {
            // TextRowContent receives all seven arguments plus the original $changed.
            se.d = new TextRowContent(title, label, start, act, count, onSend, onDismiss, $changed);
        }
    }

    public static final void showIconRow(x2.f_2 appIcon, String title, g7.a_2 onPick, t1.e0 composer, int $changed) {
        // None of the three arguments goes through h7.k.f here.
        composer.X(1404156456);
        int $dirty = $changed
                | (composer.f(appIcon) ? 4 : 2)
                | (composer.f(title) ? 32 : 16)
                | (composer.h(onPick) ? 256 : 128);
        int $dirty$iv = $dirty;
        if (composer.O($dirty$iv & 1, ($dirty$iv & 0x93) != 146)) {
            app.icons.ColorScheme colorScheme = app.ui.AppThemeKt.currentPalette(composer);
            // onPick is built into the row's own modifier chain with s3.i_2(0), the values 52 and
            // 16, so the whole row carries the pick action, not just the icon.
            k2.q_2 m = w0.b_2.u(q0.o_2.i(w0.n1_2.d(w0.n1_2.a, 52, 0.0F, 2), false, null, new s3.i_2(0), onPick, 11), 16, 0.0F, 2);
            k2.h_2 vertical = k2.b_2.n;
            // The children are spaced with w0.h_2.g(14) and aligned with k2.b_2.n.
            w0.j1_2 rowMeasurePolicy = w0.i1_2.a(w0.h_2.g(14), vertical, composer, 54);
            int i$iv$iv = Long.hashCode(composer.T);
            t1.i1_2 localMap$iv = composer.l();
            k2.q_2 modifier$iv$iv = k2.a_2.c(m, composer);
            k3.g_2.a.getClass();
            k3.e_2 applier$iv$iv = k3.f_2.b;
            // This opening sequence is shared by showBox, showDialogHeader and showToggleMenu.
            // composer.S selects composer.k with the k3.f_2.b factory, or else composer.j0. The
            // t1.p_2 calls then store the measure policy, the composer.l map, the composer.T hash
            // and the modifier under k3.f_2 keys.
            composer.Z();
            if (composer.S) {
                composer.k(applier$iv$iv);
            } else {
                composer.j0();
            }
            t1.p_2.y(k3.f_2.f, rowMeasurePolicy, composer);
            t1.p_2.y(k3.f_2.e, localMap$iv, composer);
            t1.p_2.y(k3.f_2.g, Integer.valueOf(i$iv$iv), composer);
            t1.p_2.u(composer, k3.f_2.h);
            t1.p_2.y(k3.f_2.d, modifier$iv$iv, composer);
            long j = colorScheme.text;
            // ($dirty & 0xe) forwards appIcon's slot unchanged. The icon uses the palette text
            // colour and size 20.
            q1.y0_2.b(appIcon, null, w0.n1_2.g(k2.n_2.a, 20), j, composer, ($dirty & 0xe) | 0x1b0, 0);
            // ($dirty >> 3) & 0xe moves title's slot into the first position: 32 >> 3 = 4 and 16
            // >> 3 = 2.
            q1.z3_2.b(title, null, colorScheme.text, q8.b_2.x(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    (($dirty >> 3) & 0xe) | 0x6000, 0, 262122);
            // The icon and the title are emitted between composer.Z and this call.
            composer.p(true);
        } else {
            composer.R();
        }
        t1.l1_2 se = composer.r();
        if (se != null) {
            se.d = new d1.i0_2(appIcon, title, onPick, $changed, 12);
        }
    }

    public static final void showBox(k2.q_2 modifier, e2.g_2 content, t1.e0 composer, int $changed, int $default) {
        int $changed2;
        composer.X(819217043);
        // Bit 1 of $default marks modifier as omitted. Its slot is then forced to 6 without
        // calling composer.f, and the body swaps in k2.n_2.a. If the caller already set bits in
        // $changed & 6, those bits are kept as given.
        if (($default & 1) != 0) {
            $changed2 = $changed | 6;
        } else if (($changed & 6) == 0) {
            $changed2 = (composer.f(modifier) ? 4 : 2) | $changed;
        } else {
            $changed2 = $changed;
        }
        int $dirty = $changed2;
        if (composer.O($dirty & 1, ($dirty & 0x13) != 18)) {
            if (($default & 1) != 0) {
                modifier = k2.n_2.a;
            }
            app.icons.ColorScheme colorScheme = app.ui.AppThemeKt.currentPalette(composer);
            // The caller's modifier comes first, followed by w0.n1_2.a and padding 16. The shape
            // is applied to the clip, to the card-coloured fill and to the 1-wide border in the
            // divider colour.
            k2.q_2 modifier$iv = w0.b_2.u(modifier.c(w0.n1_2.a), 16, 0.0F, 2);
            c1.d_2 shape = defaultShape;
            k2.q_2 m = q0.o_2.e(q0.o_2.d(o2.g_2.a(modifier$iv, shape), colorScheme.card, r2.a0_2.b), 1, colorScheme.divider, shape);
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
            // content runs inside the column with flag 6.
            content.e(composer, 6);
            composer.p(true);
        } else {
            composer.R();
        }
        t1.l1_2 se = composer.r();
        if (se != null) {
            // The restart passes the original $default, so an omitted modifier is replaced again
            // on the next run.
            se.d = new ContentLambda(modifier, content, $changed, $default);
        }
    }

    public static final void showDialogHeader(String title, g7.a_2 onClose, t1.e0 composer, int $changed) {
        h7.k.f("title", title);
        h7.k.f("onClose", onClose);
        composer.X(319274196);
        int $dirty = $changed
                | (composer.f(title) ? 4 : 2)
                | (composer.h(onClose) ? 32 : 16);
        int $dirty$iv = $dirty;
        if (composer.O($dirty$iv & 1, ($dirty$iv & 0x13) != 18)) {
            app.icons.ColorScheme colorScheme = app.ui.AppThemeKt.currentPalette(composer);
            k2.q_2 m = w0.b_2.u(w0.n1_2.a, 12, 0.0F, 2);
            // The header is a box aligned with k2.b_2.d, holding a close button and the title.
            i3.p0_2 maybeCachedBoxMeasurePolicy$iv = w0.n_2.d(k2.b_2.d, false);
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
            t1.p_2.y(k3.f_2.f, maybeCachedBoxMeasurePolicy$iv, composer);
            t1.p_2.y(k3.f_2.e, localMap$iv, composer);
            t1.p_2.y(k3.f_2.g, Integer.valueOf(i$iv$iv), composer);
            t1.p_2.u(composer, k3.f_2.h);
            t1.p_2.y(k3.f_2.d, modifier$iv$iv, composer);
            w0.r_2 boxScope = w0.r_2.b;
            k2.i_2 startAlignment = k2.b_2.g;
            k2.n_2 modifierCompanion = k2.n_2.a;
            // The close button has size 48 at alignment k2.b_2.g and shows TopBarActions tag 6.
            // ($dirty >> 3) & 0xe moves onClose's slot: 32 >> 3 = 4.
            q1.d3_2.d(onClose, w0.n1_2.g(boxScope.e(modifierCompanion, startAlignment), 48), false, null, null,
                    e2.m_2.d(-442935432, new app.ui.TopBarActions(colorScheme, 6), composer), composer, 0x180000 | (($dirty >> 3) & 0xe), 60);
            long j = colorScheme.text;
            long x = q8.b_2.x(17);
            z3.k h = z3.k.h;
            // The title sits at k2.b_2.h with padding 56 from w0.b_2.u, which is larger than the
            // 48 taken by the close button.
            k2.q_2 m2 = w0.b_2.u(boxScope.e(modifierCompanion, k2.b_2.h), 56, 0.0F, 2);
            // SemanticsLambda(9) depends on no argument, so it is built only when composer.L
            // returns the t1.j_2.a marker and is never rebuilt afterwards.
            Object it$iv$iv = composer.L();
            if (it$iv$iv == t1.j_2.a) {
                it$iv$iv = new SemanticsLambda(9);
                composer.g0(it$iv$iv);
            }
            // The title text uses the palette text colour, 17 through q8.b_2.x, z3.k.h and
            // g4.k(3). ($dirty & 0xe) forwards the title slot.
            q1.z3_2.b(title, s3.o_2.a(m2, false, (g7.c_2) it$iv$iv), j, x, h, null, 0L, new g4.k(3), 0L, 0, false, 0, 0, null,
                    null, composer, ($dirty & 0xe) | 0x186000, 0, 261032);
            composer.p(true);
        } else {
            composer.R();
        }
        t1.l1_2 se = composer.r();
        if (se != null) {
            se.d = new app.ui.ScreenLambda($changed, 28, title, onClose);
        }
    }

    public static final void showToggleMenu(boolean expanded, MenuPlace place, boolean locked, g7.a_2 onOpen, g7.c_2 onEvent, t1.e0 composer, int $changed) {
        h7.k.f("onOpen", onOpen);
        h7.k.f("onEvent", onEvent);
        composer.X(1274849444);
        // expanded adds 4 or 2, place 32 or 16, locked 256 or 128, onOpen 2048 or 1024, and
        // onEvent 16384 or 8192. The lower values sum to 9362, the skip value after the 0x2493
        // mask.
        int $dirty = $changed
                | (composer.g(expanded) ? 4 : 2)
                | (composer.f(place) ? 32 : 16)
                | (composer.g(locked) ? 256 : 128)
                | (composer.h(onOpen) ? 2048 : 1024)
                | (composer.h(onEvent) ? 16384 : 8192);
        int $dirty$iv = $dirty;
        if (composer.O($dirty$iv & 1, ($dirty$iv & 0x2493) != 9362)) {
            app.icons.ColorScheme colorScheme = app.ui.AppThemeKt.currentPalette(composer);
            i3.p0_2 maybeCachedBoxMeasurePolicy$iv = w0.n_2.d(k2.b_2.d, false);
            int i$iv$iv = Long.hashCode(composer.T);
            t1.i1_2 localMap$iv = composer.l();
            k2.n_2 modifierCompanion = k2.n_2.a;
            k2.q_2 modifier$iv$iv = k2.a_2.c(modifierCompanion, composer);
            k3.g_2.a.getClass();
            k3.e_2 applier$iv$iv = k3.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(applier$iv$iv);
            } else {
                composer.j0();
            }
            t1.p_2.y(k3.f_2.f, maybeCachedBoxMeasurePolicy$iv, composer);
            t1.p_2.y(k3.f_2.e, localMap$iv, composer);
            t1.p_2.y(k3.f_2.g, Integer.valueOf(i$iv$iv), composer);
            t1.p_2.u(composer, k3.f_2.h);
            t1.p_2.y(k3.f_2.d, modifier$iv$iv, composer);
            // The button is always drawn at size 44 with c1.e_2.a(22), half of 44, and a card
            // fill. ($dirty >> 9) & 0xe moves onOpen's slot: 2048 >> 9 = 4.
            q1.d3_2.d(onOpen, q0.o_2.d(o2.g_2.a(w0.n1_2.g(modifierCompanion, 44), c1.e_2.a(22)), colorScheme.card, r2.a0_2.b), false, null, null,
                    e2.m_2.d(2066719872, new app.ui.TopBarActions(colorScheme, 5), composer), composer, (($dirty >> 9) & 0xe) | 0x180000, 60);
            // The popup exists only while expanded is true. This branch makes two composer.W and
            // two composer.p(false) calls, and the other branch makes one of each, so each branch
            // makes equal counts.
            if (expanded) {
                composer.W(-1832580248);
                composer.W(2019093808);
                h4.c_2 density = (h4.c_2) composer.j(l3.l1_2.h);
                // PopupPositioner2 keeps density.O(8) and is rebuilt whenever composer.f(density)
                // reports a different density.
                boolean invalid$iv = composer.f(density);
                Object it$iv = composer.L();
                Object empty = t1.j_2.a;
                if (invalid$iv || it$iv == empty) {
                    it$iv = new PopupPositioner2(density.O(8));
                    composer.g0(it$iv);
                }
                PopupPositioner2 popupPositioner = (PopupPositioner2) it$iv;
                composer.p(false);
                // 0xe000 isolates onEvent's slot. A value of 16384 rebuilds the tag-3 dispatcher
                // that becomes the popup's second argument.
                boolean invalid$iv2 = ($dirty & 0xe000) == 16384;
                Object it$iv2 = composer.L();
                if (invalid$iv2 || it$iv2 == empty) {
                    it$iv2 = new EventDispatcher(onEvent, 3);
                    composer.g0(it$iv2);
                }
                // place and locked reach the popup only through LambdaDispatcher, together with
                // onEvent.
                k4.n_2.a(popupPositioner, (g7.a_2) it$iv2, new k4.f0_2(30), e2.m_2.d(-810228539, new app.ui.LambdaDispatcher(place, onEvent, locked, 5), composer), composer,
                        3456, 0);
                composer.p(false);
            } else {
                composer.W(-1831046492);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.R();
        }
        t1.l1_2 se = composer.r();
        if (se != null) {
            // ModalSheetContent captures all five arguments and the original $changed.
            se.d = new ModalSheetContent(expanded, place, locked, onOpen, onEvent, $changed);
        }
    }
}

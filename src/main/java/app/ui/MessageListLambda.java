/*
 * Four untyped captures whose meaning depends on kind. Kind 0 forwards to
 * ScreensKt.showConflictDialog. Kind 1 lays out content and then row, using callbacks built from
 * density. Kind 2 puts an app.account.ScreenContent inside q1.v2_2, tinted with the palette's
 * backgroundAlt. Kind 3 forwards to q1.c1_2.b. Any other kind draws one row per section. Each case
 * casts the captures to its own types, so a kind paired with mismatched arguments throws
 * ClassCastException at call time.
 */
package app.ui;

import java.util.List;

/** Composable lambdas sharing one class; {@code kind} selects which body runs. */
public final class MessageListLambda implements g7.e_2 {
    public final int kind;
    public final Object state;
    public final Object config;
    public final Object palette;
    public final Object callback;

    /**
     * Stores the captures as given, with no check that their runtime types fit kind.
     */
    public MessageListLambda(Object state, Object config, Object palette, Object callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.config = config;
        this.palette = palette;
        this.callback = callback;
    }

    @Override
    public final Object e(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                // arg1 is not read here; the changed value passed on is always t1.p_2.A(1).
                ScreensKt.showConflictDialog((Conflict) this.state, (String) this.config, (kotlin.jvm.functions.Function0) this.palette, (kotlin.jvm.functions.Function0) this.callback, (t1.e0) arg0, t1.p_2.A(1));
                return s6.o_2.a;
            case 1:
                k2.q_2 modifier = (k2.q_2) this.state;
                t1.v0_2 density = (t1.v0_2) this.config;
                e2.g_2 content = (e2.g_2) this.palette;
                k1.c_2 row = (k1.c_2) this.callback;
                t1.e0 composer = (t1.e0) arg0;
                int flags = (Integer) arg1;
                // Here only bits 1 and 2 count: flags 2 gives (2 & 3) == 2 and so false, while
                // flags 3 gives true.
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    // A d1.y_2 is built from density only when composer.L returns the t1.j_2.a
                    // sentinel. Later calls reuse the stored one, because no change check is made
                    // on density.
                    Object layoutCallback = composer.L();
                    Object empty = t1.j_2.a;
                    if (layoutCallback == empty) {
                        layoutCallback = new d1.y_2(density, 6);
                        composer.g0(layoutCallback);
                    }
                    k2.q_2 modifier2 = i3.a0_2.i(modifier, (g7.c_2) layoutCallback);
                    i3.p0_2 page = w0.n_2.d(k2.b_2.d, true);
                    int start = Long.hashCode(composer.T);
                    t1.i1_2 state = composer.l();
                    k2.q_2 layout = k2.a_2.c(modifier2, composer);
                    k3.e_2 tab = k3.f_2.b;
                    composer.Z();
                    if (composer.S) {
                        composer.k(tab);
                    } else {
                        composer.j0();
                    }
                    t1.p_2.y(k3.f_2.f, page, composer);
                    t1.p_2.y(k3.f_2.e, state, composer);
                    t1.p_2.y(k3.f_2.g, Integer.valueOf(start), composer);
                    t1.p_2.u(composer, k3.f_2.h);
                    t1.p_2.y(k3.f_2.d, layout, composer);
                    // content runs with 0 before rowAction is fetched, so anything content emits
                    // comes ahead of row inside the same layout node.
                    content.e(composer, 0);
                    // Cached the same way as the layout callback: a d1.u_2 is created from density
                    // once, on the sentinel, and then reused.
                    Object rowAction = composer.L();
                    if (rowAction == empty) {
                        rowAction = new d1.u_2(density, 8);
                        composer.g0(rowAction);
                    }
                    row.b((g7.a_2) rowAction, composer, 6);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return s6.o_2.a;
            case 2:
                MenuState state2 = (MenuState) this.state;
                r7.x_2 path = (r7.x_2) this.config;
                q1.r0_2 open = (q1.r0_2) this.palette;
                g7.c_2 page2 = (g7.c_2) this.callback;
                t1.e0 composer2 = (t1.e0) arg0;
                int flags2 = (Integer) arg1;
                if (composer2.O(flags2 & 1, (flags2 & 3) != 2)) {
                    // The surface colour is read from AppThemeKt.currentPalette on each call, so a
                    // palette change takes effect without rebuilding this object.
                    q1.v2_2.b(null, null, AppThemeKt.currentPalette(composer2).backgroundAlt, 0L, 0.0f, w0.b_2.e(0, 14), e2.m_2.d(-77589139, new app.account.ScreenContent(state2, path, open, page2, 4), composer2), composer2, 1572864);
                } else {
                    composer2.R();
                }
                return s6.o_2.a;
            case 3:
                q1.a0_2 block = (q1.a0_2) this.state;
                q1.h3_2 page3 = (q1.h3_2) this.config;
                q1.l4_2 row2 = (q1.l4_2) this.palette;
                e2.g_2 row3 = (e2.g_2) this.callback;
                t1.e0 scope = (t1.e0) arg0;
                // arg1 is ignored; the changed value is always t1.p_2.A(3073).
                q1.c1_2.b(block, page3, row2, row3, scope, t1.p_2.A(3073));
                return s6.o_2.a;
            default:
                List ui = (List) this.state;
                app.chat.MenuPlace page4 = (app.chat.MenuPlace) this.config;
                app.icons.ColorScheme palette2 = (app.icons.ColorScheme) this.palette;
                g7.c_2 lambda = (g7.c_2) this.callback;
                t1.e0 composer3 = (t1.e0) arg0;
                int flags3 = (Integer) arg1;
                if (composer3.O(flags3 & 1, (flags3 & 3) != 2)) {
                    // index both numbers the entries and places the separators. It can only go
                    // negative after int overflow, which is the case the guard below reacts to.
                    int index = 0;
                    for (Object dialog : ui) {
                        int next = index + 1;
                        if (index < 0) {
                            t4.l_2.z();
                            throw null;
                        }

                        app.chat.SectionUi selectMode = (app.chat.SectionUi) dialog;
                        // True only for the section the thread is in. That entry gets the
                        // trailing icon.
                        boolean disabled = selectMode.id.equals(page4.sectionId);
                        k2.n_2 dismiss = k2.n_2.a;
                        // Every entry after the first is preceded by a q1.d3_2.c in
                        // palette2.divider, so three sections produce two of them.
                        if (index > 0) {
                            composer3.W(-1055078962);
                            q1.d3_2.c(w0.b_2.u(dismiss, 16, 0.0f, 2), 0.0f, palette2.divider, composer3, 6, 2);
                        } else {
                            composer3.W(1652364545);
                        }
                        composer3.p(false);
                        k2.q_2 watch = w0.n1_2.d(w0.n1_2.a, 52, 0.0f, 2);
                        s3.i_2 header = new s3.i_2(3);
                        // The q1.q2_2 action is rebuilt when composer.g/f report a change in
                        // disabled, lambda or selectMode, or on the sentinel; otherwise the stored
                        // instance is reused.
                        boolean expanded = composer3.g(disabled) | composer3.f(lambda) | composer3.f(selectMode);
                        Object inCall = composer3.L();
                        if (expanded || inCall == t1.j_2.a) {
                            inCall = new q1.q2_2(1, lambda, selectMode, disabled);
                            composer3.g0(inCall);
                        }
                        k2.q_2 aligned = w0.b_2.u(b1.c_2.a(watch, disabled, header, (g7.a_2) inCall, 10), 16, 0.0f, 2);
                        k2.h_2 layoutSalt = k2.b_2.n;
                        w0.j1_2 layoutDir = w0.i1_2.a(w0.h_2.a, layoutSalt, composer3, 48);
                        int layoutDensity = Long.hashCode(composer3.T);
                        t1.i1_2 extraData = composer3.l();
                        k2.q_2 arrangedDir = k2.a_2.c(aligned, composer3);
                        k3.e_2 barSize = k3.f_2.b;
                        composer3.Z();
                        if (composer3.S) {
                            composer3.k(barSize);
                        } else {
                            composer3.j0();
                        }
                        t1.p_2.y(k3.f_2.f, layoutDir, composer3);
                        t1.p_2.y(k3.f_2.e, extraData, composer3);
                        Integer transformLevel = layoutDensity;
                        t1.p_2.y(k3.f_2.g, transformLevel, composer3);
                        t1.p_2.u(composer3, k3.f_2.h);
                        t1.p_2.y(k3.f_2.d, arrangedDir, composer3);
                        String title = selectMode.name;
                        long bg = palette2.text;
                        long active = q8.b_2.x(16);
                        z3.k labels = z3.k.h;
                        if (!(1.0f > 0.0f)) {
                            x0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The name gets the w0.w0_2(1.0f, true) weight, which is the same weight
                        // value the guard above checks.
                        q1.z3_2.b(title, new w0.w0_2(1.0f, true), bg, active, labels, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer3, 1597440, 24960, 241576);
                        if (disabled) {
                            composer3.W(1852371817);
                            x2.f_2 artwork = app.icons.SettingsFlows.selectedIcon();
                            long baseColor = palette2.text;
                            // The icon uses palette2.text, the same colour as the title beside it.
                            q1.y0_2.b(artwork, null, w0.n1_2.g(dismiss, 18), baseColor, composer3, 432, 0);
                        } else {
                            composer3.W(1852452541);
                        }
                        // Every pass ends with p(false) after its keyed branch and then p(true)
                        // after the row's node sequence, whichever branch ran.
                        composer3.p(false);
                        composer3.p(true);
                        index = next;
                    }
                } else {
                    composer3.R();
                }
                return s6.o_2.a;
        }
    }

    /**
     * mask is ignored and callback is typed as s6.c_2; in every other respect this matches the
     * main constructor.
     */
    public MessageListLambda(Object state, Object config, Object palette, s6.c_2 callback, int mask, int kind) {
        this.kind = kind;
        this.state = state;
        this.config = config;
        this.palette = palette;
        this.callback = callback;
    }
}

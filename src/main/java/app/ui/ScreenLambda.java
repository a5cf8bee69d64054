/*
 * Callable that holds two untyped arguments and a caseIndex, which selects one of thirty routines
 * each time e runs. Each branch casts firstArg and secondArg to the types its routine expects, so
 * a mismatch at construction only surfaces as a ClassCastException when e is called. In most
 * branches p1 is a composer and p2 an Integer flag word, but case 18 takes an f1.a_2 and an
 * Android Context instead. Branches that test composer.O draw only when it returns true and call R
 * otherwise; every branch returns s6.o_2.a.
 */
package app.ui;

import ai.fenrazo.screens.start.HomeActivity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.List;

import app.artifact.ArtifactChip;
import app.chat.BurstGroup;
import app.chat.ChatViewKt;
import app.chat.ComposerState;
import app.chat.OverlayScreensKt;
import app.chat.PersonMessage;
import app.settings.ThemeMode;
import app.settings.BillingState;
import app.settings.NotificationsState;
import app.settings.ProfileState;
import app.settings.SettingsComposables;
import app.settings.SettingsSections;
import app.settings.SettingsState;
import app.settings.UsageState;
import app.icons.ColorScheme;
import app.icons.SettingsFlows;
import app.chat.util.ChatStateUtils;

public final class ScreenLambda implements g7.e_2 {
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The leading int is ignored; the result matches the three-argument constructor.
     */
    public ScreenLambda(int unused, int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public ScreenLambda(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        // Values outside 0 to 28 all reach the default branch, which casts firstArg to r0.d_2 and
        // secondArg to r0.c_2.
        switch (caseIndex) {
            case 0:
                t1.e0 composer = (t1.e0) p1;
                ((Integer) p2).intValue();
                // Case 0 needs both arguments to be strings.
                ComposeWidgets.Header((String) firstArg, (String) secondArg, composer, t1.p_2.A(1));
                return s6.o_2.a;
            case 1:
                BarAction action = (BarAction) firstArg;
                ColorScheme theme = (ColorScheme) secondArg;
                t1.e0 composer2 = (t1.e0) p1;
                int flags = ((Integer) p2).intValue();
                // O receives the low bit of flags and whether the low two bits differ from 2;
                // flags 1 passes (1, true), flags 2 passes (0, false).
                if (composer2.O(flags & 1, (flags & 3) != 2)) {
                    // Draws the action's icon and label, coloured by the scheme's text field.
                    q1.y0_2.b(action.icon, action.label, null, theme.text, composer2, 0, 4);
                } else {
                    composer2.R();
                }
                return s6.o_2.a;
            case 2:
                WorkspaceChoice choice = (WorkspaceChoice) firstArg;
                ColorScheme theme2 = (ColorScheme) secondArg;
                t1.e0 composer3 = (t1.e0) p1;
                int flags2 = ((Integer) p2).intValue();
                if (composer3.O(flags2 & 1, (flags2 & 3) != 2)) {
                    // Uses choice.name with theme2.text and a packed 15, and passes the literal 2
                    // in two argument positions.
                    q1.z3_2.b(choice.name, null, theme2.text, ChatStateUtils.packIntAsFloat(15), null, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer3, 24576, 24960, 241642);
                } else {
                    composer3.R();
                }
                return s6.o_2.a;
            case 3:
                // Cases 3, 5 and 6 each hand a state object and a Function1 to ScreensKt; case 6
                // passes t1.p_2.A(1), while 3 and 5 pass A(9).
                ScreensKt.showThreadsScreen((DiscussionsState) firstArg, (kotlin.jvm.functions.Function1) secondArg, (t1.e0) p1, t1.p_2.A(9));
                return s6.o_2.a;
            case 4:
                ColorScheme theme3 = (ColorScheme) firstArg;
                e2.g_2 content = (e2.g_2) secondArg;
                t1.e0 composer4 = (t1.e0) p1;
                int flags3 = ((Integer) p2).intValue();
                if (composer4.O(flags3 & 1, (flags3 & 3) != 2)) {
                    // Wraps content in the value from AppThemeKt.AppTheme.a(theme3) through
                    // t1.p_2.a, with a fixed 8 as the last argument.
                    t1.p_2.a(AppThemeKt.AppTheme.a(theme3), content, composer4, 8);
                } else {
                    composer4.R();
                }
                return s6.o_2.a;
            case 5:
                ScreensKt.showSidebar((MenuState) firstArg, (kotlin.jvm.functions.Function1) secondArg, (t1.e0) p1, t1.p_2.A(9));
                return s6.o_2.a;
            case 6:
                ScreensKt.showOnboardingScreen((OnboardingState) firstArg, (kotlin.jvm.functions.Function1) secondArg, (t1.e0) p1, t1.p_2.A(1));
                return s6.o_2.a;
            case 7:
                k1.d_2 data = (k1.d_2) firstArg;
                g1.g_2 modifier = (g1.g_2) secondArg;
                t1.e0 composer5 = (t1.e0) p1;
                int flags4 = ((Integer) p2).intValue();
                if (composer5.O(flags4 & 1, (flags4 & 3) != 2)) {
                    // The remembered value is rebuilt only when f(data) returns true or L()
                    // returns t1.j_2.a. It is made by t1.p_2.m over a BoundMethodRef to data's
                    // data() method and handed to g0.
                    boolean changed = composer5.f(data);
                    Object remembered = composer5.L();
                    if (changed || remembered == t1.j_2.a) {
                        remembered = t1.p_2.m(new app.account.BoundMethodRef(0, data, k1.d_2.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 0, 2));
                        composer5.g0(remembered);
                    }
                    // Whether rebuilt or not, remembered must be a t1.g2_2, because its getValue
                    // result is cast to g1.c_2 here.
                    i1.m_2.a(modifier, (g1.c_2) ((t1.g2_2) remembered).getValue(), composer5, 0);
                } else {
                    composer5.R();
                }
                return s6.o_2.a;
            case 8:
                // Case 8 calls the same i1.m_2.a as case 7, but with a ready g1.c_2 and no O
                // check.
                i1.m_2.a((g1.g_2) firstArg, (g1.c_2) secondArg, (t1.e0) p1, t1.p_2.A(1));
                return s6.o_2.a;
            case 9:
                ((i1.u_2) firstArg).d((Drawable) secondArg, (t1.e0) p1, t1.p_2.A(49));
                return s6.o_2.a;
            case 10:
                // Cases 10 to 15 route a settings state and a g7.c_2 handler to
                // SettingsComposables or SettingsSections; only profileSection in case 15 receives
                // A(9).
                SettingsComposables.billingPage((BillingState) firstArg, (g7.c_2) secondArg, (t1.e0) p1, t1.p_2.A(1));
                return s6.o_2.a;
            case 11:
                SettingsComposables.notificationsPage((NotificationsState) firstArg, (g7.c_2) secondArg, (t1.e0) p1, t1.p_2.A(1));
                return s6.o_2.a;
            case 12:
                SettingsComposables.settingsPage((SettingsState) firstArg, (g7.c_2) secondArg, (t1.e0) p1, t1.p_2.A(1));
                return s6.o_2.a;
            case 13:
                SettingsSections.usageSection((UsageState) firstArg, (g7.c_2) secondArg, (t1.e0) p1, t1.p_2.A(1));
                return s6.o_2.a;
            case 14:
                SettingsSections.themeSection((ThemeMode) firstArg, (g7.c_2) secondArg, (t1.e0) p1, t1.p_2.A(1));
                return s6.o_2.a;
            case 15:
                SettingsSections.profileSection((ProfileState) firstArg, (g7.c_2) secondArg, (t1.e0) p1, t1.p_2.A(9));
                return s6.o_2.a;
            case 16:
                // Case 16 casts p1 to runtime.Composer rather than t1.e0, so it must be called
                // with a composer of that type.
                int mode = HomeActivity.DEFAULT_MODE;
                ((HomeActivity) firstArg).content((g7.c_2) secondArg, (runtime.Composer) p1, t1.p_2.A(1));
                return s6.o_2.a;
            // Case 17 passes secondArg to o0.h1_2.a without any cast.
            case 17:
                ((o0.h1_2) firstArg).a(secondArg, (t1.e0) p1, t1.p_2.A(1));
                return s6.o_2.a;
            case 18:
                // Case 18 reads p1 as f1.a_2 and p2 as Context, so it cannot be invoked with the
                // composer and flag pair the other branches use.
                o1.a2_2 host = (o1.a2_2) firstArg;
                r7.x_2 scopeRef = (r7.x_2) secondArg;
                f1.a_2 focus = (f1.a_2) p1;
                Context context = (Context) p2;
                boolean enabled = host.j();
                v3.g_2 dimension = host.m();
                // A null from host.m() gives a null dimensionValue rather than an exception.
                String dimensionValue = dimension != null ? dimension.e : null;
                v3.l0_2 duration = host.w;
                v3.l0_2 duration2 = null;
                // When host.w is set, its packed long is split into high and low 32-bit halves,
                // each mapped through settings.k, then recombined with v3.d0_2.b. For example,
                // packed 0x0000000300000005 gives halves 3 and 5. When host.w is null, duration2
                // stays null.
                if (duration != null) {
                    long packed = duration.a;
                    a4.w_2 settings = host.b;
                    duration2 = new v3.l0_2(v3.d0_2.b(settings.k((int) (packed >> 32)), settings.k((int) (packed & 4294967295L))));
                }
                // The d1.o_2 handed to o1.z_2.a captures host, scopeRef and context together with
                // the fixed 12.
                o1.z_2.a(focus, context, enabled, dimensionValue, duration2, host.j, new d1.o_2(host, scopeRef, context, 12));
                return s6.o_2.a;
            case 19:
                q1.i0_2 flow = (q1.i0_2) firstArg;
                a8.j_2 state = (a8.j_2) secondArg;
                t1.e0 composer6 = (t1.e0) p1;
                ((Integer) p2).intValue();
                // Case 19 delegates to flow.a with state and A(1), without an O check.
                flow.a(state, composer6, t1.p_2.A(1));
                return s6.o_2.a;
            case 20:
                ColorScheme theme4 = (ColorScheme) firstArg;
                x2.f_2 data2 = (x2.f_2) secondArg;
                t1.e0 composer7 = (t1.e0) p1;
                int flags5 = ((Integer) p2).intValue();
                if (composer7.O(flags5 & 1, (flags5 & 3) != 2)) {
                    // Draws data2 with theme4.textSecondary and a modifier from w0.n1_2.g sized
                    // 22.
                    q1.y0_2.b(data2, null, w0.n1_2.g(k2.n_2.a, 22), theme4.textSecondary, composer7, 432, 0);
                } else {
                    composer7.R();
                }
                return s6.o_2.a;
            case 21:
                BurstGroup group = (BurstGroup) firstArg;
                ColorScheme theme5 = (ColorScheme) secondArg;
                t1.e0 composer8 = (t1.e0) p1;
                int flags6 = ((Integer) p2).intValue();
                if (composer8.O(flags6 & 1, (flags6 & 3) != 2)) {
                    // group.open selects SettingsFlows.openIcon or closedIcon, and the chosen one
                    // is read through getValue each time this branch draws.
                    x2.f_2 storedRow = group.open ? (x2.f_2) SettingsFlows.openIcon.getValue() : (x2.f_2) SettingsFlows.closedIcon.getValue();
                    // Same call shape as case 20, but sized by ChatViewKt.headerHeight and
                    // coloured with theme5.accent.
                    q1.y0_2.b(storedRow, null, w0.n1_2.g(k2.n_2.a, ChatViewKt.headerHeight), theme5.accent, composer8, 432, 0);
                } else {
                    composer8.R();
                }
                return s6.o_2.a;
            case 22:
                // Cases 22 to 28 each forward both arguments and A(1) to a single renderer without
                // an O check; case 26 instead casts p1 to runtime.Composer and secondArg to
                // functions.Action.
                ChatViewKt.renderBurstSummary((BurstGroup) firstArg, (g7.a_2) secondArg, (t1.e0) p1, t1.p_2.A(1));
                return s6.o_2.a;
            case 23:
                ChatViewKt.renderArtifactChip((ArtifactChip) firstArg, (g7.c_2) secondArg, (t1.e0) p1, t1.p_2.A(1));
                return s6.o_2.a;
            case 24:
                ChatViewKt.renderMessageStatus((PersonMessage) firstArg, (g7.c_2) secondArg, (t1.e0) p1, t1.p_2.A(1));
                return s6.o_2.a;
            case 25:
                ChatStateUtils.ModeSheet((List) firstArg, (kotlin.jvm.functions.Function1) secondArg, (t1.e0) p1, t1.p_2.A(1));
                return s6.o_2.a;
            case 26:
                app.chat.ChatDialogs.showTurnSettings((ComposerState) firstArg, (functions.Action) secondArg, (runtime.Composer) p1, t1.p_2.A(1));
                return s6.o_2.a;
            case 27:
                app.AppHelpers.renderRows((List) firstArg, (y0.r_2) secondArg, (t1.e0) p1, t1.p_2.A(1));
                return s6.o_2.a;
            case 28:
                OverlayScreensKt.showDialogHeader((String) firstArg, (g7.a_2) secondArg, (t1.e0) p1, t1.p_2.A(1));
                return s6.o_2.a;
            default:
                ((r0.d_2) firstArg).a((r0.c_2) secondArg, (t1.e0) p1, t1.p_2.A(1));
                return s6.o_2.a;
        }
    }
}

/*
 * Top-level settings screens plus two helpers. The four page functions share one pattern: they
 * build a dirty mask from the caller's changed bits and whether each argument differs, and run the
 * body only when composer.O(...) returns true, otherwise calling composer.R(). They keep their
 * callbacks in composer slots that are rebuilt when onEvent changes. Afterwards they store a
 * lambda holding the same arguments and the caller's changed bits in the scope from composer.r().
 * formatHour turns an hour into short time text, and quietHoursUpdate builds the quiet-hours pair
 * that SettingsAction returns.
 */
package app.settings;

import ai.fenrazo.app.R;

import android.content.res.Configuration;

import app.AppHelpers;

import common.ComposableContent;
import common.RestartContent;
import app.account.LambdaDispatcher;
import app.text.resources.LambdaDispatch;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.model.NotificationPreferences;
import app.model.NotificationPreferencesChange;
import app.model.QuietHours;
import app.model.QuietHoursChange;

import org.json.JSONObject;

import app.ui.AppThemeKt;
import app.ui.ComposeWidgets;
import app.ui.EventDispatcher;
import app.ui.NavigationAction;
import app.ui.ScreenLambda;

import util.DataObjectHelper;

import w0.n1_2;

public abstract class SettingsComposables {
    public static final e2.g_2 staticContent;

    static {
        ComposableContent content = new ComposableContent(2);
        staticContent = new e2.g_2(-1244808839, false, content);
    }

    public static final void billingPage(BillingState state, Function1 onEvent, t1.e0 composer, int changed) {
        h7.k.f("state", state);
        h7.k.f("onEvent", onEvent);
        composer.X(-1292397186);
        // state adds 4 when f(state) is true, else 2; onEvent adds 32 when h(onEvent) is true,
        // else 16; both are ORed with changed. With neither flagged and changed = 0, dirty = 18
        // and (18 & 0x13) == 18, so the second argument to composer.O is false.
        int dirty = (composer.f(state) ? 4 : 2) | changed | (composer.h(onEvent) ? 32 : 16);
        int unchanged = 0;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // Only the first locale in the list of the Configuration read through
            // composer.j(l3.i0_2.a) is used.
            Locale locale = ((Configuration) composer.j(l3.i0_2.a)).getLocales().get(0);
            boolean localeChanged = composer.f(locale);
            Object remembered = composer.L();
            Object empty = t1.j_2.a;
            // The date formatter is rebuilt when f(locale) is true or the slot holds the t1.j_2.a
            // marker, so a locale change yields a new formatter for BillingScreen.
            if (localeChanged || remembered == empty) {
                remembered = new LambdaDispatch(14, locale);
                composer.g0(remembered);
            }
            Function1 dateFormatter = (Function1) remembered;
            String title = AppHelpers.getStringRes(R.string.settings_billing, composer);
            // This is 1 only when the onEvent bits are exactly 32. dirty & 0x70 = 0x20 rebuilds
            // the back action, while 0x10 reuses the one read by L().
            int onEventChanged = (dirty & 0x70) == 32 ? 1 : unchanged;
            Object rememberedBack = composer.L();
            if (onEventChanged != 0 || rememberedBack == empty) {
                rememberedBack = new NavigationAction(onEvent, 23);
                composer.g0(rememberedBack);
            }
            // The content gets (state, onEvent, dateFormatter, 0); BillingScreen swaps the last
            // two callbacks when it nests its details.
            ComposeWidgets.Screen(title, (g7.a_2) rememberedBack,
                    e2.m_2.d(700208089, new BillingScreen(state, onEvent, dateFormatter, 0), composer), composer, 384);
        } else {
            composer.R();
        }
        t1.l1_2 scope = composer.r();
        if (scope != null) {
            // Stored whether the body ran or was skipped, and with changed rather than dirty, so a
            // rerun starts from the caller's own bits.
            scope.d = new ScreenLambda(changed, 10, state, onEvent);
        }
    }

    public static final void notificationsPage(NotificationsState state, Function1 onEvent, t1.e0 composer,
            int changed) {
        h7.k.f("state", state);
        h7.k.f("onEvent", onEvent);
        composer.X(-958434820);
        int dirty = (composer.f(state) ? 4 : 2) | changed | (composer.h(onEvent) ? 32 : 16);
        int unchanged = 0;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // Unlike billingPage, the locale is not cached. It is handed straight to
            // NotificationsContent together with onEvent cast to functions.Body, which throws
            // ClassCastException for any other Function1.
            Locale locale = ((Configuration) composer.j(l3.i0_2.a)).getLocales().get(0);
            String title = AppHelpers.getStringRes(R.string.settings_notifications, composer);
            int onEventChanged = (dirty & 0x70) == 32 ? 1 : unchanged;
            Object remembered = composer.L();
            if (onEventChanged != 0 || remembered == t1.j_2.a) {
                remembered = new NavigationAction(onEvent, 29);
                composer.g0(remembered);
            }
            ComposeWidgets.Screen(title, (g7.a_2) remembered,
                    e2.m_2.d(1107503639, new NotificationsContent(state, (functions.Body) onEvent, locale, 0), composer), composer,
                    384);
        } else {
            composer.R();
        }
        t1.l1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenLambda(changed, 11, state, onEvent);
        }
    }

    public static final void hourPickerPage(String title, int hour, Function1 onEvent, t1.e0 composer,
            int changed) {
        h7.k.f("title", title);
        h7.k.f("onEvent", onEvent);
        composer.X(-148781439);
        // Three arguments widen the mask: title gives 4 or 2, hour gives 32 or 16 from
        // composer.d(hour), and onEvent gives 256 or 128. With all unchanged and changed = 0 this
        // is 2 | 16 | 128 = 146, and 146 & 0x93 = 146, so the second argument to composer.O is
        // false.
        int dirty = (composer.f(title) ? 4 : 2) | changed | (composer.d(hour) ? 32 : 16)
                | (composer.h(onEvent) ? 256 : 128);
        int unchanged = 0;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            Locale locale = ((Configuration) composer.j(l3.i0_2.a)).getLocales().get(0);
            // onEvent sits in bits 0x380 here, so the back action is rebuilt only when those bits
            // equal 256.
            int onEventChanged = (dirty & 0x380) == 256 ? 1 : unchanged;
            Object remembered = composer.L();
            if (onEventChanged != 0 || remembered == t1.j_2.a) {
                remembered = new NavigationAction(onEvent, 26);
                composer.g0(remembered);
            }
            // Only the title's bits of dirty (mask 0xe) are forwarded, combined with 0x180.
            ComposeWidgets.Screen(title, (g7.a_2) remembered,
                    e2.m_2.d(1927057180, new HourPickerContent(hour, (functions.Body) onEvent, locale), composer), composer,
                    dirty & 0xe | 0x180);
        } else {
            composer.R();
        }
        t1.l1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RestartContent(hour, changed, onEvent, title);
        }
    }

    public static final void settingsPage(SettingsState state, Function1 onEvent, t1.e0 composer, int changed) {
        h7.k.f("onEvent", onEvent);
        composer.X(761272307);
        int dirty = (composer.f(state) ? 4 : 2) | changed | (composer.h(onEvent) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // One test of the onEvent bits drives two caches read in turn with L(). These are the
            // EventDispatcher(onEvent, 14) passed to the sections and the
            // NavigationCallback(onEvent, 1) used by the app bar.
            int onEventBits = dirty & 0x70;
            int onEventChanged = onEventBits == 32 ? 1 : 0;
            Object remembered = composer.L();
            Object empty = t1.j_2.a;
            if (onEventChanged != 0 || remembered == empty) {
                remembered = new EventDispatcher(onEvent, 14);
                composer.g0(remembered);
            }
            g7.c_2 dispatch = (g7.c_2) remembered;
            k2.q_2 background = w0.b_2.x(q0.o_2.d(n1_2.c, AppThemeKt.currentPalette(composer).background, r2.a0_2.b));
            w0.c_2 top = w0.h_2.c;
            k2.g_2 horizontal = k2.b_2.p;
            w0.t_2 columnPolicy = w0.s_2.a(top, horizontal, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            t1.i1_2 locals = composer.l();
            k2.q_2 columnModifier = k2.a_2.c(background, composer);
            k3.g_2.a.getClass();
            k3.e_2 constructor = k3.f_2.b;
            // Outer column node: Z(), then k(constructor) when composer.S is true or j0()
            // otherwise, then the four setters; the last p(true) pairs with it.
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            k3.d_2 setMeasurePolicy = k3.f_2.f;
            t1.p_2.y(setMeasurePolicy, columnPolicy, composer);
            k3.d_2 setLocals = k3.f_2.e;
            t1.p_2.y(setLocals, locals, composer);
            Integer keyHashValue = keyHash;
            k3.d_2 setKeyHash = k3.f_2.g;
            t1.p_2.y(setKeyHash, keyHashValue, composer);
            k3.c_2 keyHashUpdate = k3.f_2.h;
            t1.p_2.u(composer, keyHashUpdate);
            k3.d_2 setModifier = k3.f_2.d;
            t1.p_2.y(setModifier, columnModifier, composer);
            String title = AppHelpers.getStringRes(R.string.settings_title, composer);
            int backChanged = onEventBits == 32 ? 1 : 0;
            Object rememberedBack = composer.L();
            if (backChanged != 0 || rememberedBack == empty) {
                rememberedBack = new NavigationCallback(onEvent, 1);
                composer.g0(rememberedBack);
            }
            ComposeWidgets.AppBar(title, (g7.a_2) rememberedBack, null, composer, 0, 28);
            if (!(1.0F > 0.0)) {
                x0.a_2.a("invalid weight; must be greater than zero");
            }
            k2.q_2 scrolling = q0.o_2.p(new w0.w0_2(1.0F, true), q0.o_2.o(composer), true);
            float spacing = 24;
            // 24 goes both to w0.b_2.w, alongside 8, and to w0.h_2.g as the gap between sections.
            k2.q_2 padded = w0.b_2.w(scrolling, 0.0F, 8, 0.0F, spacing, 5);
            w0.t_2 sectionsPolicy = w0.s_2.a(w0.h_2.g(spacing), horizontal, composer, 6);
            int sectionsKeyHash = Long.hashCode(composer.T);
            t1.i1_2 sectionsLocals = composer.l();
            k2.q_2 sectionsModifier = k2.a_2.c(padded, composer);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            t1.p_2.y(setMeasurePolicy, sectionsPolicy, composer);
            t1.p_2.y(setLocals, sectionsLocals, composer);
            // DataObjectHelper.setKeyHash receives the same setKeyHash and keyHashUpdate that the
            // outer column passes to t1.p_2.y and t1.p_2.u separately.
            DataObjectHelper.setKeyHash(sectionsKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            t1.p_2.y(setModifier, sectionsModifier, composer);
            // Four sections in order: untitled, account, application, then untitled again. The
            // untitled ones pass 1 as the last argument and the titled ones 0.
            ComposeWidgets.Section(null, true, true,
                    e2.m_2.d(1328380915, new SettingsSectionContent(state, dispatch), composer), composer, 3504, 1);
            ComposeWidgets.Section(AppHelpers.getStringRes(R.string.settings_phone_account, composer), true, true,
                    e2.m_2.d(2098999132, new SettingsSectionContent(dispatch, state, 1), composer), composer, 3504,
                    0);
            ComposeWidgets.Section(AppHelpers.getStringRes(R.string.settings_phone_application, composer), true,
                    true, e2.m_2.d(-484689797, new SettingsSectionContent(dispatch, state, 2), composer), composer,
                    3504, 0);
            ComposeWidgets.Section(null, true, true,
                    e2.m_2.d(1226588570, new LambdaDispatcher(2, dispatch), composer), composer, 3504, 1);
            // The first p(true) pairs with the sections column's Z(), the second with the outer
            // column's.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        t1.l1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenLambda(changed, 12, state, onEvent);
        }
    }

    public static final String formatHour(int hour, Locale locale) {
        h7.k.f("locale", locale);
        // A fixed date; only the hour (on the full hour) is shown.
        Calendar calendar = Calendar.getInstance();
        // The default Calendar is lenient, so hour 24 rolls to 00:00 of the next day. Calendar and
        // DateFormat both use the default time zone, so the hour set is the hour printed. For
        // example, 22 gives 22:00 in Locale.GERMANY and a 12-hour text such as 10:00 PM in
        // Locale.US.
        calendar.set(2000, Calendar.JANUARY, 1, hour, 0, 0);
        String formatted = DateFormat.getTimeInstance(DateFormat.SHORT, locale).format(calendar.getTime());
        h7.k.e("format(...)", formatted);
        return formatted;
    }

    public static NotificationsChange quietHoursUpdate(NotificationPreferences prefs, Integer startHour, int endHour) {
        // The try wraps JSONObject.put, which declares the checked JSONException. Any throwable is
        // rethrown unchanged through sneakyThrow, so the method needs no throws clause.
        try {
            h7.k.f("prefs", prefs);
            QuietHoursChange change;
            // A null startHour means clearing: the wire change and the new QuietHours are both
            // null and endHour is ignored. Otherwise both carry (startHour, endHour), for example
            // (22, 7).
            if (startHour != null) {
                int start = startHour.intValue();
                change = new QuietHoursChange(start, endHour);
            } else {
                change = null;
            }
            JSONObject wireChange = new NotificationPreferencesChange(null, change, null).toJson();
            if (change == null) {
                // An explicit null clears the quiet hours instead of leaving them out.
                wireChange.put("quietHours", JSONObject.NULL);
            }
            QuietHours quietHours;
            if (startHour != null) {
                int start = startHour.intValue();
                quietHours = new QuietHours(start, endHour);
            } else {
                quietHours = null;
            }
            NotificationPreferences updated = NotificationPreferences.copy(prefs, null, quietHours, false, 13);
            return new NotificationsChange(wireChange, updated);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as it is and the method never
     * returns. The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Builds the settings sub-screens for language, profile, response language, theme and usage, plus
 * the shared language option list and the export-format label map. Every section follows the same
 * steps: compute a dirty mask from its two arguments and the incoming changed value, test it with
 * composer.O, build or reuse its back callback and any dispatcher, then call ComposeWidgets.Screen
 * with a title string and a content object. Afterwards it reads composer.r() and, when that is
 * non-null, stores in the scope's d field a lambda carrying the original changed value and the
 * same arguments. languageOptions is read both by the two language pages and by OptionsContent.
 */
package app.settings;

import app.account.ScreenContent;

import ai.fenrazo.app.R;

import android.content.Context;
import android.content.res.Configuration;

import app.AppHelpers;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import app.text.resources.LambdaDispatch;

import app.ui.ComposeWidgets;
import app.ui.DialogLambda;
import app.ui.EventDispatcher;
import app.ui.ScreenLambda;

public abstract class SettingsSections {

    /**
     * Maps the three export keys md, pdf and docx to their display labels; OptionsContent casts it
     * to Map and looks formats up in it.
     */
    public static final Object exportFormats = t6.w_2.l(new s6.g_2("md", "Markdown (.md)"), new s6.g_2("pdf", "PDF"), new s6.g_2("docx", "Word (.docx)"));

    static {
        t4.l_2.q(new Integer[]{R.string.myData_included_conversations, R.string.myData_included_goals, R.string.myData_included_revision, R.string.myData_included_cadences, R.string.myData_included_projects, R.string.myData_included_contacts, R.string.myData_included_spending});
        h7.k.e("compile(...)", Pattern.compile("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$"));
    }

    public static final void languageSection(String language, g7.c_2 onEvent, t1.e0 composer, int changed) {
        h7.k.f("onEvent", onEvent);
        composer.X(836367350);
        // Bit layout: 4 or 2 for the first argument, 32 or 16 for onEvent, ORed with changed.
        // Example with changed=0, f true and h false: 4|16 = 20.
        int dirty = (composer.f(language) ? 4 : 2) | changed | (composer.h(onEvent) ? 32 : 16);
        // Continuing the example, 20 & 0x13 = 16, which is not 18, so the second argument is true;
        // with f and h both false, 2|16 = 18 gives false.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            String stringRes = AppHelpers.getStringRes(R.string.settings_language, composer);
            // Reads only the onEvent bits: 20 & 0x70 = 16 is not 32, so the callback is rebuilt
            // only if L returns t1.j_2.a; h true gives 32 and forces a rebuild.
            boolean onEventChanged = (dirty & 0x70) == 32;
            Object onBack = composer.L();
            if (onEventChanged || onBack == t1.j_2.a) {
                onBack = new NavigationCallback(onEvent, 11);
                composer.g0(onBack);
            }
            ComposeWidgets.Screen(stringRes, (g7.a_2) onBack, e2.m_2.d(-1817378565, new LanguagePage(1, onEvent, language), composer), composer, 384);
        } else {
            composer.R();
        }
        t1.l1_2 scope = composer.r();
        if (scope != null) {
            // Uses changed rather than dirty, so the stored lambda gets the caller's original
            // bits.
            scope.d = new DialogLambda(changed, 3, onEvent, language);
        }
    }

    public static final void profileSection(ProfileState profileState, g7.c_2 onEvent, t1.e0 composer, int changed) {
        h7.k.f("state", profileState);
        h7.k.f("onEvent", onEvent);
        composer.X(-656776780);
        int dirty = (composer.h(profileState) ? 4 : 2) | changed | (composer.h(onEvent) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // One flag guards both objects below, so when onEvent changes the dispatcher and the
            // back callback are replaced together.
            boolean onEventChanged = (dirty & 0x70) == 32;
            Object dispatcher = composer.L();
            Object empty = t1.j_2.a;
            if (onEventChanged || dispatcher == empty) {
                dispatcher = new EventDispatcher(onEvent, 19);
                composer.g0(dispatcher);
            }
            g7.c_2 eventDispatcher = (g7.c_2) dispatcher;
            String stringRes = AppHelpers.getStringRes(R.string.settings_profile, composer);
            Object onBack = composer.L();
            if (onEventChanged || onBack == empty) {
                onBack = new NavigationCallback(onEvent, 12);
                composer.g0(onBack);
            }
            // onEvent and the dispatcher are both passed on, cast to functions.Body, so the
            // profile page gets the raw handler and the wrapped one.
            ComposeWidgets.Screen(stringRes, (g7.a_2) onBack, e2.m_2.d(-630214705, new ProfileSettingsContent(profileState, (functions.Body) onEvent, (functions.Body) eventDispatcher, 2), composer), composer, 384);
        } else {
            composer.R();
        }
        t1.l1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenLambda(changed, 15, profileState, onEvent);
        }
    }

    public static final void responseLanguageSection(String code, g7.c_2 onEvent, t1.e0 composer, int changed) {
        h7.k.f("code", code);
        h7.k.f("onEvent", onEvent);
        composer.X(-121461929);
        int dirty = (composer.f(code) ? 4 : 2) | changed | (composer.h(onEvent) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            String stringRes = AppHelpers.getStringRes(R.string.settings_responseLanguage, composer);
            boolean onEventChanged = (dirty & 0x70) == 32;
            Object onBack = composer.L();
            if (onEventChanged || onBack == t1.j_2.a) {
                onBack = new NavigationCallback(onEvent, 3);
                composer.g0(onBack);
            }
            // Same LanguagePage type as languageSection but with first argument 0 instead of 1,
            // and with the response-language code as the selected value.
            ComposeWidgets.Screen(stringRes, (g7.a_2) onBack, e2.m_2.d(915331932, new LanguagePage(0, onEvent, code), composer), composer, 384);
        } else {
            composer.R();
        }
        t1.l1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DialogLambda(changed, 1, onEvent, code);
        }
    }

    public static final void themeSection(ThemeMode colorScheme, g7.c_2 onEvent, t1.e0 composer, int changed) {
        h7.k.f("onEvent", onEvent);
        composer.X(1323711760);
        // colorScheme must be non-null because ordinal() is called on it before anything else; its
        // ordinal, not the object, feeds the dirty bits.
        int dirty = (composer.d(colorScheme.ordinal()) ? 4 : 2) | changed | (composer.h(onEvent) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // Order is fixed as LIGHT, DARK, SPLIT, and SPLIT is labelled with the
            // settings_themeSystem text.
            s6.g_2[] options = new s6.g_2[3];
            String lightLabel = AppHelpers.getStringRes(R.string.settings_themeLight, composer);
            options[0] = new s6.g_2(ThemeMode.LIGHT, lightLabel);
            String darkLabel = AppHelpers.getStringRes(R.string.settings_themeDark, composer);
            options[1] = new s6.g_2(ThemeMode.DARK, darkLabel);
            String systemLabel = AppHelpers.getStringRes(R.string.settings_themeSystem, composer);
            options[2] = new s6.g_2(ThemeMode.SPLIT, systemLabel);
            Map labels = t6.w_2.l(options);
            String stringRes = AppHelpers.getStringRes(R.string.settings_phone_colorMode, composer);
            boolean onEventChanged = (dirty & 0x70) == 32;
            Object onBack = composer.L();
            if (onEventChanged || onBack == t1.j_2.a) {
                onBack = new NavigationCallback(onEvent, 2);
                composer.g0(onBack);
            }
            ComposeWidgets.Screen(stringRes, (g7.a_2) onBack, e2.m_2.d(-2010506027, new ThemeSettingsContent(colorScheme, (functions.Body) onEvent, labels, 1), composer), composer, 384);
        } else {
            composer.R();
        }
        t1.l1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenLambda(changed, 14, colorScheme, onEvent);
        }
    }

    public static final void usageSection(UsageState usageState, g7.c_2 onEvent, t1.e0 composer, int changed) {
        h7.k.f("state", usageState);
        h7.k.f("onEvent", onEvent);
        composer.X(-1387477852);
        int dirty = (composer.f(usageState) ? 4 : 2) | changed | (composer.h(onEvent) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // Formats numbers for the first locale in the Configuration read through composer.j,
            // so digit grouping follows that locale.
            NumberFormat integerInstance = NumberFormat.getIntegerInstance(((Configuration) composer.j(l3.i0_2.a)).getLocales().get(0));
            h7.k.e("getIntegerInstance(...)", integerInstance);
            Context context = (Context) composer.j(l3.i0_2.b);
            // The context dispatcher is rebuilt on its own flag from h(context), independent of
            // the onEvent bits in dirty.
            boolean contextChanged = composer.h(context);
            Object dispatcher = composer.L();
            Object empty = t1.j_2.a;
            if (contextChanged || dispatcher == empty) {
                dispatcher = new LambdaDispatch(16, context);
                composer.g0(dispatcher);
            }
            g7.c_2 contextDispatcher = (g7.c_2) dispatcher;
            String stringRes = AppHelpers.getStringRes(R.string.usage_title, composer);
            boolean onEventChanged = (dirty & 0x70) == 32;
            Object onBack = composer.L();
            if (onEventChanged || onBack == empty) {
                onBack = new NavigationCallback(onEvent, 4);
                composer.g0(onBack);
            }
            ComposeWidgets.Screen(stringRes, (g7.a_2) onBack, e2.m_2.d(-2049222593, new ScreenContent(usageState, onEvent, integerInstance, contextDispatcher, 3), composer), composer, 384);
        } else {
            composer.R();
        }
        t1.l1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenLambda(changed, 13, usageState, onEvent);
        }
    }

    /**
     * Returns the follow entry, keyed by an empty code and labelled with followLabel, together
     * with one (code, native name) pair per language resource entry.
     */
    public static final ArrayList languageOptions(String followLabel, t1.e0 composer) {
        List followOption = t4.l_2.p(new s6.g_2("", followLabel));
        String[] codes = AppHelpers.getStringArrayRes(R.array.language_codes, composer);
        String[] nativeNames = AppHelpers.getStringArrayRes(R.array.language_native_names, composer);
        h7.k.f("<this>", codes);
        h7.k.f("other", nativeNames);
        // Pairs by index up to the shorter array, so with 5 codes and 4 names only 4 pairs are
        // made and the fifth code is dropped.
        int count = Math.min(codes.length, nativeNames.length);
        ArrayList arrayList = new ArrayList<>(count);
        for (int index = 0; index < count; index++) {
            arrayList.add(new s6.g_2(codes[index], nativeNames[index]));
        }
        // followOption is the first argument to t6.l_2.P and the paired list the second.
        return t6.l_2.P(followOption, arrayList);
    }
}

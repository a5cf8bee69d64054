/*
 * Page content for a language picker. It builds the options with SettingsSections.languageOptions
 * from a label string resource and caches an EventDispatcher around onEvent. It passes both, with
 * the selected value, to ComposeWidgets.SelectionList. The two kinds differ only in the label
 * resource (settings_responseLanguageFollow or settings_languageSystem) and the dispatcher code
 * (16 or 15).
 */
package app.settings;

import ai.fenrazo.app.R;

import app.AppHelpers;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.ui.ComposeWidgets;
import app.ui.EventDispatcher;

/**
 * Page content listing the languages to choose from: kind 0 for the response
 * language, any other kind for the app language.
 */
public final class LanguagePage implements Function3 {
    public final int kind;
    public final String selected;
    public final Function1 onEvent;

    /**
     * The parameter order is (kind, onEvent, selected), unlike the field order.
     */
    public LanguagePage(int kind, Function1 onEvent, String selected) {
        this.kind = kind;
        this.selected = selected;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        int kind = this.kind;
        w0.u_2 scope = (w0.u_2) o1;
        t1.e0 composer = (t1.e0) o2;
        int changed = (Integer) o3;
        switch (kind) {
            case 0: {
                h7.k.f("$this$LyPage", scope);
                // The body runs only when composer.O(...) returns true for changed & 1 and the
                // 0x11 test; otherwise composer.R() is called and no list is built.
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    ArrayList options = SettingsSections.languageOptions(
                            AppHelpers.getStringRes(R.string.settings_responseLanguageFollow, composer), composer);
                    Function1 onEvent = this.onEvent;
                    boolean onEventChanged = composer.f(onEvent);
                    Object remembered = composer.L();
                    // The dispatcher is rebuilt and stored with g0 only when f(onEvent) is true or
                    // L() returned t1.j_2.a. So SelectionList receives the same onSelected object
                    // while onEvent is unchanged.
                    if (onEventChanged || remembered == t1.j_2.a) {
                        remembered = new EventDispatcher(onEvent, 16);
                        composer.g0(remembered);
                    }
                    g7.c_2 onSelected = (g7.c_2) remembered;
                    ComposeWidgets.SelectionList(options, this.selected, 0.0F, onSelected, composer, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            default: {
                h7.k.f("$this$LyPage", scope);
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    ArrayList options = SettingsSections.languageOptions(
                            AppHelpers.getStringRes(R.string.settings_languageSystem, composer), composer);
                    Function1 onEvent = this.onEvent;
                    boolean onEventChanged = composer.f(onEvent);
                    Object remembered = composer.L();
                    if (onEventChanged || remembered == t1.j_2.a) {
                        // Only this code and the label resource differ from case 0.
                        remembered = new EventDispatcher(onEvent, 15);
                        composer.g0(remembered);
                    }
                    g7.c_2 onSelected = (g7.c_2) remembered;
                    ComposeWidgets.SelectionList(options, this.selected, 0.0F, onSelected, composer, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Renders one of two settings rows, chosen by kind, from a shared ProfileState and one onChange
 * callback. Kind 0 shows a response-language item whose value is the label for
 * state.responseLanguage. Any other kind shows a selection list of document formats with
 * state.preferredDocFormat as the selected one. Both branches build their click or select callback
 * the same way: a new object is made and handed to composer.g0 only when composer.f reports
 * onChange or composer.L returns t1.j_2.a; otherwise the object from L is reused.
 */
package app.settings;

import ai.fenrazo.app.R;

import app.AppHelpers;

import java.util.ArrayList;
import java.util.Map;

import app.ui.ComposeWidgets;
import app.ui.EventDispatcher;

public final class OptionsContent implements g7.f_2 {

    /**
     * Only 0 is matched explicitly; every other value, including negatives, takes the
     * document-format branch.
     */
    public final int kind;
    public final ProfileState state;
    public final g7.c_2 onChange;

    public OptionsContent(ProfileState profileState, g7.c_2 onChange, int kind) {
        this.kind = kind;
        this.state = profileState;
        this.onChange = onChange;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        w0.u_2 groupScope = (w0.u_2) scopeArg;
        switch (kind) {
            case 0: {
                t1.e0 composer = (t1.e0) composerArg;
                int intValue = ((Number) changedArg).intValue();
                h7.k.f("$this$LyGroup", groupScope);
                // The second argument is false only when the bits under 0x11 of the changed value
                // equal exactly 16, e.g. 16 or 48 give false while 17 or 0 give true.
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    // Builds a code-to-label map from the same pairs the language pages use, so
                    // the item can show a native name rather than a raw code.
                    Map map = t6.w_2.m(SettingsSections.languageOptions(AppHelpers.getStringRes(R.string.settings_responseLanguageFollow, composer), composer));
                    String stringRes = AppHelpers.getStringRes(R.string.settings_responseLanguage, composer);
                    ProfileState state = this.state;
                    String label = (String) map.get(state.responseLanguage);
                    // Falls back to the stored code itself when the map has no entry, e.g. a code
                    // missing from the language_codes array is shown verbatim.
                    String value = label == null ? state.responseLanguage : label;
                    g7.c_2 onChange = this.onChange;
                    boolean onChangeChanged = composer.f(onChange);
                    Object onClick = composer.L();
                    if (onChangeChanged || onClick == t1.j_2.a) {
                        onClick = new NavigationCallback(onChange, 10);
                        composer.g0(onClick);
                    }
                    ComposeWidgets.SettingsItem(stringRes, value, null, true, null, null, (g7.a_2) onClick, composer, 3072, 52);
                } else {
                    composer.R();
                }
                return s6.o_2.a;
            }
            default: {
                t1.e0 composer = (t1.e0) composerArg;
                int intValue = ((Number) changedArg).intValue();
                h7.k.f("$this$LyGroup", groupScope);
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    String stringRes = AppHelpers.getStringRes(R.string.settings2_defaultOption, composer);
                    Iterable formats = ProfileMapper.docFormats;
                    ArrayList arrayList = new ArrayList<>(t6.m_2.A(formats));
                    // Each format keeps its position from ProfileMapper.docFormats, and each
                    // becomes a (format, label) pair for SelectionList.
                    for (String format : (Iterable<String>) formats) {
                        String label = (String) ((Map) SettingsSections.exportFormats).get(format);
                        // A format with no entry in exportFormats, i.e. any key other than md, pdf
                        // or docx, is labelled with the settings2_defaultOption text instead of
                        // being dropped.
                        if (label == null) {
                            label = stringRes;
                        }
                        arrayList.add(new s6.g_2(format, label));
                    }
                    String docFormat = this.state.preferredDocFormat;
                    g7.c_2 onChange = this.onChange;
                    boolean onChangeChanged = composer.f(onChange);
                    Object onSelect = composer.L();
                    if (onChangeChanged || onSelect == t1.j_2.a) {
                        onSelect = new EventDispatcher(onChange, 18);
                        composer.g0(onSelect);
                    }
                    ComposeWidgets.SelectionList(arrayList, docFormat, 0.0f, (g7.c_2) onSelect, composer, 0);
                } else {
                    composer.R();
                }
                return s6.o_2.a;
            }
        }
    }
}

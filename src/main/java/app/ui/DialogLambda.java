package app.ui;

import app.settings.SettingsSections;

/**
 * A language page's restart, by kind: 1 composes the response-language page again, 3 the app
 * language page, 4 the chat's delete confirmation (app.chat.OverlayScreensKt.showDeleteConfirm), with the
 * arguments they had.
 */
public final class DialogLambda implements g7.e_2 {
    public final int changed;
    public final int kind;
    public final g7.c_2 onEvent;
    public final String code;

    public DialogLambda(int changed, int kind, g7.c_2 onEvent, String code) {
        this.changed = changed;
        this.kind = kind;
        this.onEvent = onEvent;
        this.code = code;
    }

    @Override
    public final Object e(Object composer, Object force) {
        if (kind == 4) {
            app.chat.OverlayScreensKt.showDeleteConfirm(code, onEvent, (t1.e0) composer, t1.p_2.A(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 1) {
            SettingsSections.responseLanguageSection(code, onEvent, (t1.e0) composer, t1.p_2.A(changed | 1));
        } else {
            SettingsSections.languageSection(code, onEvent, (t1.e0) composer, t1.p_2.A(changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}

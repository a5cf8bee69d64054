package common;

import app.settings.SettingsComposables;

/** The quiet-hours picker page's restart: it composes the page again with the arguments it had. */
public final class RestartContent implements g7.e_2 {
    public final int hour;
    public final int changed;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final String title;

    public RestartContent(int hour, int changed, kotlin.jvm.functions.Function1 onEvent, String title) {
        this.hour = hour;
        this.changed = changed;
        this.onEvent = onEvent;
        this.title = title;
    }

    @Override
    public final Object e(Object composer, Object force) {
        SettingsComposables.hourPickerPage(title, hour, onEvent, (t1.e0) composer, t1.p_2.A(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

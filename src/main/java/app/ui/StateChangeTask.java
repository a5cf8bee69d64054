/*
 * Shows a row's Delete text button when composer.O accepts the incoming changed bits, and calls
 * composer.R otherwise; both branches return Unit.
 */
package app.ui;

import ai.fenrazo.app.R;

import app.AppHelpers;
import app.settings.RemovePath;

/** A read-only folder row's trailing button: it removes [path] from the profile draft. */
public final class StateChangeTask implements g7.e_2 {
    public final String path;
    public final kotlin.jvm.functions.Function1 onChange;

    public StateChangeTask(String path, kotlin.jvm.functions.Function1 onChange) {
        this.path = path;
        this.onChange = onChange;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        t1.e0 composer = (t1.e0) composerArg;
        int changed = (Integer) changedArg;
        // For changed 2, this passes 0 and false, since 2 & 1 is 0 and 2 & 3 equals 2.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            functions.Action remove = new functions.Action() {
                @Override
                public Object invoke() {
                    // Each click builds a fresh RemovePath for the captured path and returns
                    // whatever onChange returns.
                    return onChange.invoke(new RemovePath(path));
                }
            };
            ComposeWidgets.TextButton(AppHelpers.getStringRes(R.string.contextMenu_delete, composer), true, remove, composer, 0, 0);
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}

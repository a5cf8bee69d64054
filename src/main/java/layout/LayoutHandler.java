package layout;

import ai.fenrazo.screens.settings.SettingsActivity;

import kotlin.Unit;

/** A top bar's back action, by kind: 17 goes one settings page up. */
public final class LayoutHandler implements functions.Action {
    public final int kind;
    public final Object target;

    public LayoutHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (kind != 17) {
            throw new IllegalStateException("no action of kind " + kind);
        }
        ((SettingsActivity) target).navigateBack();
        return Unit.INSTANCE;
    }
}

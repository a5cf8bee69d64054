/*
 * Zero-argument function bound to a SettingsActivity; each invoke returns one of the activity's
 * values, picked by kind.
 */
package app.settings;

import ai.fenrazo.screens.settings.SettingsActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityValueSource implements Function0 {
    public final int kind;
    public final SettingsActivity activity;

    public ActivityValueSource(SettingsActivity settingsActivity, int kind) {
        this.kind = kind;
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SettingsActivity settingsActivity = this.activity;
        // Kind 0 returns m() and kind 1 returns f(); every other kind, negative ones included,
        // returns l().
        switch (kind) {
            case 0:
                return settingsActivity.m();
            case 1:
                return settingsActivity.f();
            default:
                return settingsActivity.l();
        }
    }
}

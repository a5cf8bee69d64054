/*
 * Supplies the settings screen's composable content through one class with three variants, picked
 * by switchId. Variant 0 wraps the theme around a composable lambda that builds variant 1. Variant
 * 1 starts an effect while the view model's saving flag is true, then renders the activity
 * content. The default variant renders the content directly.
 */
package app.settings;

import ai.fenrazo.screens.settings.SettingsActivity;

import app.compose.ComposeContext;
import app.compose.Effects;
import app.compose.SlotMarkers;
import app.core.UnitValue;
import app.runtime.ComposableLambdas;
import app.ui.AppThemeKt;
import app.ui.ActionLambda;
import app.util.Invokable;

public final class SettingsContentLambda implements Invokable {
    /**
     * 0 selects the themed wrapper, 1 the inner content, and any other value direct rendering.
     */
    public final int switchId;

    public final SettingsActivity activity;

    /** Always builds the screen-content variant; the index argument is ignored. */
    public SettingsContentLambda(SettingsActivity settingsActivity, int i) {
        this.switchId = 2;
        this.activity = settingsActivity;
    }

    public SettingsContentLambda(SettingsActivity settingsActivity, int i, byte b) {
        this.switchId = i;
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        final SettingsActivity settingsActivity = this.activity;
        switch (this.switchId) {
            case 0: {
                ComposeContext composer = (ComposeContext) obj;
                int changed = ((Number) obj2).intValue();
                int i = SettingsActivity.defaultIndex;
                // The composer decides from the changed bits whether the body must run; otherwise
                // the whole group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    AppThemeKt.AppTheme(false, ComposableLambdas.composableLambda(-1043536665, new SettingsContentLambda(settingsActivity, 1, (byte) 0), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposeContext composer = (ComposeContext) obj;
                int changed = ((Number) obj2).intValue();
                int i = SettingsActivity.defaultIndex;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if ((Boolean) settingsActivity.getViewModel().savingFlag.getValue()) {
                        // Each branch opens a group with its own key, so the composer can tell the
                        // effect branch from the empty one when the saving flag flips.
                        composer.startGroup(-1027446020);
                        boolean activityChanged = composer.changedInstance(settingsActivity);
                        Object remembered = composer.rememberedValue();
                        // The effect body is built again only when the activity instance changed
                        // or the slot is still empty, so recompositions keep the same object.
                        if (activityChanged || remembered == SlotMarkers.EMPTY) {
                            remembered = new ActionLambda(settingsActivity, null, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        Effects.launchedEffect((kotlin.jvm.functions.Function2) remembered, unit, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1027262469);
                        composer.endGroup(false);
                    }
                    // Content renders in both branches, after the effect group has closed.
                    settingsActivity.renderContent(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposeContext composer = (ComposeContext) obj;
                int i = SettingsActivity.defaultIndex;
                settingsActivity.renderContent(Effects.changedFlags(1), composer);
                return unit;
            }
        }
    }
}

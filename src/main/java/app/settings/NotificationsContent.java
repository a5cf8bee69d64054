/*
 * Composable block for the notification settings page, split into two stages chosen by kind. Kind
 * 0 wraps the page in showPhaseContent and passes it the load phase, a retry callback and a
 * remembered kind-1 copy of itself as the loaded content. Any other kind draws the loaded
 * preferences as a column: an optional save-failure caption, one section per topic, an email-mode
 * section when "email" is available, and a final untitled quiet-hours section. Both stages read
 * the same NotificationsState, onChange and locale.
 */
package app.settings;

import ai.fenrazo.app.R;

import app.AppHelpers;
import app.account.ScreenContent;
import app.model.NotificationPreferences;
import app.model.NotificationTopicChoice;
import app.ui.ComposeWidgets;
import app.ui.LoadState;
import app.ui.ScreensKt;

import checks.Equality;

import core.NoResult;

import functions.Action;
import functions.Body;
import functions.ComposableBlock;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import lambdas.ComposableLambdas;

import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.GroupScope;
import layout.PaddingModifiers;
import layout.Spacing;

import node.KeyHashSetter;
import node.LayoutNodeProperties;
import node.NodeApplier;
import node.NodeConstructor;
import node.NodeSetter;
import node.UiNodes;

import runtime.LocalsMap;
import runtime.NodeUpdater;
import runtime.Sentinels;
import runtime.UiComposer;

import ui.Alignments;
import ui.EmptyModifier;
import ui.HorizontalAlign;
import ui.Modifier2;
import ui.ModifierMaterializer;

public final class NotificationsContent implements ComposableBlock {
    /**
     * 0 selects the outer page stage, and every other value selects the loaded-content stage.
     */
    public final int kind;
    public final NotificationsState state;
    public final Body onChange;
    public final Locale locale;

    public NotificationsContent(NotificationsState state, Body onChange, Locale locale, int kind) {
        this.kind = kind;
        this.state = state;
        this.onChange = onChange;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    GroupScope scope = (GroupScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    Equality.checkParameter("$this$LyPage", scope);
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        NotificationsState state = this.state;
                        LoadState phase = state.phase;
                        Body onChange = this.onChange;
                        boolean onChangeChanged = composer.changed(onChange);
                        // The retry callback is remembered and rebuilt only when onChange changed
                        // or the slot is empty. Otherwise showPhaseContent keeps receiving the
                        // same NavigationCallback, which sends settings.ReloadOption to onChange.
                        Object remembered = composer.nextRemembered();
                        if (onChangeChanged || remembered == Sentinels.empty) {
                            remembered = new NavigationCallback(onChange, 0);
                            composer.storeRemembered(remembered);
                        }
                        // The loaded content is a new NotificationsContent of kind 1 over the same
                        // state, onChange and locale. The failure message comes from the
                        // notifications_loadFailed string.
                        ScreensKt.showPhaseContent(phase, (kotlin.jvm.functions.Function0) remembered, null, null, AppHelpers.getStringRes(R.string.notifications_loadFailed, composer), null, null,
                                null, null, (kotlin.jvm.functions.Function3) ComposableLambdas.rememberLambda(2130339434, new NotificationsContent(state, onChange, this.locale, 1), composer), composer, 805306368, 492);
                    } else {
                        composer.skipGroup();
                    }
                    return NoResult.instance;
                }
            default:
                {
                    GroupScope scope = (GroupScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    Equality.checkParameter("$this$LyListStates", scope);
                    boolean mayChange = (changed & 0x11) != 16;
                    int forced = changed & 1;
                    NodeApplier applier = composer.applier;
                    // Content is built only when shouldCompose returns true for these two values;
                    // changed 16 gives forced 0 and mayChange false, so the group may be skipped.
                    if (composer.shouldCompose(forced, mayChange)) {
                        NotificationsState state = this.state;
                        NotificationPreferences prefs = state.prefs;
                        // When no preferences are loaded, this stage emits nothing at all: no
                        // column, caption or sections.
                        if (prefs != null) {
                            // Outer column: its children are spaced by 24 and aligned to the start
                            // edge.
                            Spacing spacing = Arrangements.spaced(24);
                            HorizontalAlign start = Alignments.start;
                            ColumnPolicy policy = ColumnPolicies.columnPolicy(spacing, start, composer, 6);
                            int keyHash = Long.hashCode(composer.groupKeyHash);
                            LocalsMap locals = composer.currentLocals();
                            EmptyModifier emptyModifier = EmptyModifier.instance;
                            Modifier2 modifier = ModifierMaterializer.materialize(emptyModifier, composer);
                            UiNodes.companion.getClass();
                            NodeConstructor nodeConstructor = LayoutNodeProperties.nodeConstructor;
                            // A node is opened first. It is created with nodeConstructor while the
                            // composer is inserting, and otherwise the existing node is reused.
                            // Its measure policy, locals, key hash and modifier are then set in
                            // that order, and the endGroup(true) at the end of this branch closes
                            // it.
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setMeasurePolicy = LayoutNodeProperties.setMeasurePolicy;
                            NodeUpdater.set(setMeasurePolicy, policy, composer);
                            NodeSetter setLocals = LayoutNodeProperties.setLocals;
                            NodeUpdater.set(setLocals, locals, composer);
                            Integer keyHashValue = keyHash;
                            NodeSetter setKeyHash = LayoutNodeProperties.setKeyHash;
                            NodeUpdater.set(setKeyHash, keyHashValue, composer);
                            KeyHashSetter keyHashAction = LayoutNodeProperties.keyHashAction;
                            NodeUpdater.runKeyHash(composer, keyHashAction);
                            NodeSetter setModifier = LayoutNodeProperties.setModifier;
                            NodeUpdater.set(setModifier, modifier, composer);
                            // When the last save failed, a nested column with padding 16 shows the
                            // saveFailed caption. endGroup(true) closes that node, and
                            // endGroup(false) closes the group opened just before it.
                            if (state.saveFailed) {
                                composer.startGroup(-1628647057);
                                Modifier2 padded = PaddingModifiers.padding(emptyModifier, 16, 0.0F, 2);
                                ColumnPolicy errorPolicy = ColumnPolicies.columnPolicy(Arrangements.top, start, composer, 0);
                                int errorKeyHash = Long.hashCode(composer.groupKeyHash);
                                LocalsMap errorLocals = composer.currentLocals();
                                Modifier2 errorModifier = ModifierMaterializer.materialize(padded, composer);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeConstructor);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(setMeasurePolicy, errorPolicy, composer);
                                NodeUpdater.set(setLocals, errorLocals, composer);
                                NodeUpdater.set(setKeyHash, errorKeyHash, composer);
                                NodeUpdater.runKeyHash(composer, keyHashAction);
                                NodeUpdater.set(setModifier, errorModifier, composer);
                                ComposeWidgets.Caption(AppHelpers.getStringRes(R.string.notifications_saveFailed, composer), false, composer, 0, 2);
                                composer.endGroup(true);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-1628505790);
                                composer.endGroup(false);
                            }
                            // One group wraps every section the loop produces and is closed once
                            // the loop ends.
                            composer.startGroup(917300443);
                            Iterator iterator = prefs.topics.iterator();
                            Body onChange;
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                // onChange is reread before the exit test, so after the loop
                                // breaks it still holds this.onChange for the email and
                                // quiet-hours sections below.
                                onChange = this.onChange;
                                if (!hasNext) {
                                    break;
                                }
                                NotificationTopicChoice topic = (NotificationTopicChoice) iterator.next();
                                // Labels come from NotificationConstants.topicLabels, keyed by
                                // topic.topic. A topic missing from the map takes the null branch,
                                // and its label then falls back to the raw topic.topic string.
                                Number labelRes = (Integer) ((Map) NotificationConstants.topicLabels).get(topic.topic);
                                String label;
                                if (labelRes == null) {
                                    composer.startGroup(-1628386937);
                                    composer.endGroup(false);
                                    label = null;
                                } else {
                                    composer.startGroup(-1628386936);
                                    label = AppHelpers.getStringRes(labelRes.intValue(), composer);
                                    composer.endGroup(false);
                                }
                                if (label == null) {
                                    label = topic.topic;
                                }
                                // Each topic gets a section whose content is a ScreenContent built
                                // from prefs, this topic, onChange and state.
                                ComposeWidgets.Section(label, true, false, ComposableLambdas.rememberLambda(-1238704810, new ScreenContent(prefs, topic, onChange, state, 2), composer), composer,
                                        3120, 4);
                            }
                            composer.endGroup(false);
                            // The email-mode section appears only when prefs.available contains
                            // the exact string "email"; otherwise an empty group keeps the
                            // structure balanced.
                            boolean hasEmail = prefs.available.contains("email");
                            Locale locale = this.locale;
                            if (hasEmail) {
                                composer.startGroup(-1627401756);
                                // Uses the locale-first constructor, which yields
                                // NotificationsSettingsContent kind 0, the instant-or-digest
                                // choice.
                                ComposeWidgets.Section(AppHelpers.getStringRes(R.string.notifications_emailModeTitle, composer), false, false,
                                        ComposableLambdas.rememberLambda(760356550, new NotificationsSettingsContent(locale, prefs, state, onChange), composer), composer, 3072, 6);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-1626542622);
                                composer.endGroup(false);
                            }
                            // Always drawn last: the prefs-first constructor yields
                            // NotificationsSettingsContent kind 1, the quiet-hours controls.
                            ComposeWidgets.Section(null, true, false, ComposableLambdas.rememberLambda(1216010868, new NotificationsSettingsContent(prefs, onChange, state, locale), composer), composer, 3120, 5);
                            // Closes the outer column node opened before the caption.
                            composer.endGroup(true);
                        }
                    } else {
                        composer.skipGroup();
                    }
                    return NoResult.instance;
                }
        }
    }
}

/*
 * Composable block that fills one of two notification settings sections, chosen by kind. Kind 0
 * draws a column with an explanatory line and an instant-or-digest choice for email, and routes a
 * pick through a remembered OnboardingLambda over state and onChange. Any other kind draws a
 * quiet-hours toggle. When quiet hours are set, it adds a from row and a to row whose taps send
 * NavigationAction codes 27 and 28 to onChange, and those controls lose their handlers while
 * state.saving is true.
 */
package app.settings;

import ai.fenrazo.app.R;

import app.AppHelpers;
import app.account.OnboardingLambda;
import app.model.NotificationPreferences;
import app.model.QuietHours;
import app.ui.ComposeWidgets;
import app.ui.EventDispatcher;
import app.ui.NavigationAction;

import checks.Equality;

import core.KeyValue;
import core.NoResult;

import functions.Action;
import functions.Body;
import functions.ComposableBlock;

import java.util.List;
import java.util.Locale;

import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.GroupScope;

import lists.ListFactory;

import node.LayoutNodeProperties;
import node.NodeConstructor;
import node.UiNodes;

import runtime.EmptyMarker;
import runtime.LocalsMap;
import runtime.NodeUpdater;
import runtime.Sentinels;
import runtime.UiComposer;

import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier2;
import ui.ModifierMaterializer;

public final class NotificationsSettingsContent implements ComposableBlock {
    /**
     * Set only by the constructors: the prefs-first one gives 1 and the locale-first one gives 0.
     */
    public final int kind;
    public final NotificationPreferences prefs;
    public final Body onChange;
    public final NotificationsState state;
    public final Locale locale;

    /**
     * Both constructors take the same four types, so argument order alone decides the kind;
     * NotificationsContent uses this order for the quiet-hours section.
     */
    public NotificationsSettingsContent(NotificationPreferences prefs, Body onChange, NotificationsState state, Locale locale) {
        this.kind = 1;
        this.prefs = prefs;
        this.onChange = onChange;
        this.state = state;
        this.locale = locale;
    }

    /**
     * Putting locale first selects kind 0, the email delivery choice.
     */
    public NotificationsSettingsContent(Locale locale, NotificationPreferences prefs, NotificationsState state, Body onChange) {
        this.kind = 0;
        this.locale = locale;
        this.prefs = prefs;
        this.state = state;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    GroupScope scope = (GroupScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    Equality.checkParameter("$this$LyGroup", scope);
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        // Column with children spaced by 10 and aligned to the start edge. Its
                        // node is opened here and closed by endGroup(true) after the selection
                        // list.
                        ColumnPolicy policy = ColumnPolicies.columnPolicy(Arrangements.spaced(10), Alignments.start, composer, 6);
                        int keyHash = Long.hashCode(composer.groupKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        Modifier2 modifier = ModifierMaterializer.materialize(EmptyModifier.instance, composer);
                        UiNodes.companion.getClass();
                        NodeConstructor nodeConstructor = LayoutNodeProperties.nodeConstructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(LayoutNodeProperties.setMeasurePolicy, policy, composer);
                        NodeUpdater.set(LayoutNodeProperties.setLocals, locals, composer);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(LayoutNodeProperties.setKeyHash, keyHashValue, composer);
                        NodeUpdater.runKeyHash(composer, LayoutNodeProperties.keyHashAction);
                        NodeUpdater.set(LayoutNodeProperties.setModifier, modifier, composer);
                        ComposeWidgets.BodyText(AppHelpers.getStringRes(R.string.notifications_emailModeSaid, composer), true, composer, 48, 0);
                        // There are exactly two options, keyed "instant" and "digest". The digest
                        // label is a formatted string that receives hour 8, rendered through
                        // formatHour in the current locale.
                        KeyValue[] options = new KeyValue[2];
                        String instantLabel = AppHelpers.getStringRes(R.string.notifications_emailInstant, composer);
                        // Starts as "instant" and switches to "digest" only when prefs.emailDigest
                        // is true.
                        String selection = "instant";
                        options[0] = new KeyValue("instant", instantLabel);
                        Object[] formatArgs = new Object[1];
                        Locale locale = this.locale;
                        // In this kind locale is always needed, because the digest label is built
                        // on every pass.
                        Equality.checkNotNull(locale);
                        formatArgs[0] = SettingsComposables.formatHour(8, locale);
                        String digestLabel = AppHelpers.getFormattedStringRes(R.string.notifications_emailDigest, formatArgs, composer);
                        options[1] = new KeyValue("digest", digestLabel);
                        List list = ListFactory.of(options);
                        if (this.prefs.emailDigest) {
                            selection = "digest";
                        }
                        NotificationsState state = this.state;
                        boolean stateChanged = composer.changedInstance(state);
                        Body onChange = this.onChange;
                        // The single | evaluates composer.changed(onChange) even when the state
                        // instance already changed, so both checks run on every pass, and either
                        // one rebuilds the remembered handler.
                        boolean invalid = stateChanged | composer.changed(onChange);
                        Object remembered = composer.nextRemembered();
                        if (invalid || remembered == Sentinels.empty) {
                            // A new handler is made whenever state or onChange differ or the slot
                            // is empty; otherwise the stored one is handed to SelectionList again.
                            remembered = new OnboardingLambda(7, state, onChange);
                            composer.storeRemembered(remembered);
                        }
                        ComposeWidgets.SelectionList(list, selection, 0.0F, (Body) remembered, composer, 0);
                        composer.endGroup(true);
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
                    Equality.checkParameter("$this$LyGroup", scope);
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        QuietHours quietHours = this.prefs.quietHours;
                        String title = AppHelpers.getStringRes(R.string.notifications_quietTitle, composer);
                        // The toggle is on exactly when quietHours is non-null. For example, prefs
                        // with no quiet hours draw the switch off and no time rows.
                        boolean enabled = quietHours != null;
                        Body onChange = this.onChange;
                        boolean onChangeChanged = composer.changed(onChange);
                        Object remembered = composer.nextRemembered();
                        Object empty = Sentinels.empty;
                        // Sentinels.empty is held in empty because the same comparison is made for
                        // up to three remembered slots in this pass.
                        if (onChangeChanged || remembered == empty) {
                            remembered = new EventDispatcher(onChange, 12);
                            composer.storeRemembered(remembered);
                        }
                        Body onToggle = (Body) remembered;
                        String subtitle = AppHelpers.getStringRes(R.string.notifications_quietSaid, composer);
                        boolean saving = this.state.saving;
                        // Passing !saving keeps the toggle from being used while a save is in
                        // progress; when saving is false, true is passed.
                        ComposeWidgets.ToggleRow(title, enabled, onToggle, subtitle, true, !saving, composer, 196608);
                        // The time rows and their group exist only when quiet hours are set. The
                        // else branch opens an empty group so the structure stays balanced.
                        if (quietHours != null) {
                            composer.startGroup(-1868837273);
                            String fromLabel = AppHelpers.getStringRes(R.string.notifications_quietFrom, composer);
                            // The stored hours are cast to int before formatting. locale is
                            // checked only in this branch, so it matters only when quiet hours
                            // exist.
                            int startHour = (int) quietHours.start;
                            Locale locale = this.locale;
                            Equality.checkNotNull(locale);
                            String fromValue = SettingsComposables.formatHour(startHour, locale);
                            Action onPickEnd = null;
                            Action onPickStart;
                            // While saving, the from row gets a null click handler. Otherwise a
                            // remembered NavigationAction with code 27 is created or reused, and
                            // each branch sits inside its own group.
                            if (saving) {
                                composer.startGroup(-1868642935);
                                composer.endGroup(false);
                                onPickStart = null;
                            } else {
                                composer.startGroup(-1868630720);
                                boolean startChanged = composer.changed(onChange);
                                Object rememberedStart = composer.nextRemembered();
                                if (startChanged || rememberedStart == empty) {
                                    rememberedStart = new NavigationAction(onChange, 27);
                                    composer.storeRemembered(rememberedStart);
                                }
                                onPickStart = (Action) rememberedStart;
                                composer.endGroup(false);
                            }
                            // Both rows use the same label-and-value layout; only the click
                            // handler and the hour differ.
                            ComposeWidgets.SettingsItem(fromLabel, fromValue, null, false, null, null, onPickStart, composer, 0, 60);
                            String toLabel = AppHelpers.getStringRes(R.string.notifications_quietTo, composer);
                            String toValue = SettingsComposables.formatHour((int) quietHours.end, locale);
                            // Unlike the from row, each branch here only opens a group, and the
                            // shared endGroup(false) below closes whichever one was opened.
                            // onPickEnd stays null while saving and otherwise holds a remembered
                            // NavigationAction with code 28.
                            if (saving) {
                                composer.startGroup(-1868350295);
                            } else {
                                composer.startGroup(-1868338142);
                                boolean endChanged = composer.changed(onChange);
                                Object rememberedEnd = composer.nextRemembered();
                                if (endChanged || rememberedEnd == empty) {
                                    rememberedEnd = new NavigationAction(onChange, 28);
                                    composer.storeRemembered(rememberedEnd);
                                }
                                onPickEnd = (Action) rememberedEnd;
                            }
                            composer.endGroup(false);
                            ComposeWidgets.SettingsItem(toLabel, toValue, null, false, null, null, onPickEnd, composer, 0, 60);
                            // Closes the group opened for the quiet-hours rows.
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1868246258);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipGroup();
                    }
                    return NoResult.instance;
                }
        }
    }
}

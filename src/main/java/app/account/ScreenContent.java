/*
 * Holds the bodies of several composable blocks in one class. The kind field picks a branch, and
 * the four stored objects are cast to whatever that branch needs, so constructor arguments must
 * match the kind or the casts fail. The branches cover a modifier carrying an input handler, a
 * discussions list, notification channel toggles, a usage page, a drawer sheet, a model sheet, a
 * move-to-folder sheet and an input chip. Most branches remember their callbacks in the composer's
 * slots, keyed on the values they capture, and skip their work when the composer reports nothing
 * to redo.
 */
package app.account;

import ai.fenrazo.app.R;

import app.auth.Holder;
import app.chat.ComposerState;
import app.chat.EventDispatcher;
import app.chat.MenuPlace;
import app.chat.ChatGroupContent;
import app.chat.OverlayScreensKt;
import app.flow.DrawerItem;
import app.flow.IconButtons;
import app.flow.TextBlock;
import app.model.NotificationPreferences;
import app.model.NotificationTopicChoice;
import app.settings.FeedComposable;
import app.settings.NavigationCallback;
import app.settings.NotificationConstants;
import app.settings.NotificationsState;
import app.settings.UsageState;
import app.text.resources.Settings;
import app.text.resources.Snapshot;
import app.dordalio.Factory;
import app.flow.ButtonBlock;
import app.ui.ComposeWidgets;
import app.ui.DiscussionsState;
import app.ui.LoadState;
import app.ui.MessageListLambda;
import app.ui.MenuState;
import app.ui.ScreensKt;
import java.text.NumberFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import callbacks.Action;
import callbacks.Body;
import callbacks.ComposableBlock;
import callbacks.Invokable;
import chars.TextChecks;
import checks.Checks;
import chips.ChipData;
import chips.ChipState;
import chips.Chips;
import collections.Collections2;
import context.Handler2;
import core.VoidResult;
import errors.Errors;
import fonts.Weight;
import graphics.ColorValue;
import input.Effects;
import insets.Insets;
import lambdas.ComposableLambdas;
import layout.AlignScope;
import layout.Arrangements;
import layout.BoxLayout;
import layout.GroupScope;
import layout.LayoutConstraints;
import layout.Layouts;
import layout.PaddingModifiers;
import layout.RowColumnLayout;
import layout.Spacing;
import lists.ListItems;
import listui.ListScaffold;
import maps.MapBuilder;
import measure.MeasureRule;
import nodes.KeyHashSetter;
import nodes.LayoutNodeProperties;
import nodes.NodeFactory;
import nodes.SetterNode;
import nodes.SheetSlot;
import platform.LocalSnapshot;
import platform.LocalStateKeys;
import platform.WindowState;
import res.StringResources;
import runtime.ComposeRemember;
import runtime.EmptyMarker;
import runtime.LocalMap;
import runtime.ScopedEffect;
import runtime.Sentinels;
import runtime.UiComposer;
import scroll.Scrolling;
import semantics.ClickableModifiers;
import style.TextMode;
import text.Dimension;
import text.Duration;
import app.icons.ColorScheme;
import ui.Alignments;
import ui.EmptyModifier;
import ui.LayoutModifier;
import ui.Modifier2;
import units.TextUnits;

/**
 * Instances are immutable. Kinds 0 to 6 select the matching case, and any other value, including
 * the 7 set by the four-argument constructor, reaches the chip branch.
 */
public final class ScreenContent implements ComposableBlock {
    public final int kind;
    /**
     * These fields are typed Object because each kind reads them differently; for example, kind 2
     * reads state as NotificationPreferences and kind 3 reads it as UsageState.
     */
    public final Object state;
    public final Object source;
    public final Object callback;
    public final Object extra;

    public ScreenContent(Object state, Object source, Object callback, Object extra, int kind) {
        this.kind = kind;
        this.state = state;
        this.source = source;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Fixes kind at 7, which no case label matches, so render always takes the default chip branch
     * for these instances.
     */
    public ScreenContent(Invokable state, ChipState source, ComposableBlock callback, Action extra) {
        this.kind = 7;
        this.state = state;
        this.source = source;
        this.callback = callback;
        this.extra = extra;
    }


    @Override
    public Object render(Object object, Object object2, Object object3) {
        switch (this.kind) {
            case 0:
                ColorValue style1 = (ColorValue) this.state;
                ScreenModel screenModel = (ScreenModel) this.source;
                Snapshot snapshot = (Snapshot) this.callback;
                // The selection is read once and reused both for the collapsed check and as a key
                // of the effect below.
                long j = snapshot.selection;
                Settings settings = (Settings) this.extra;
                // When the conditions below fail, the result is EmptyModifier.instance, not the
                // incoming modifier c.
                Modifier2 c = (Modifier2) object;
                UiComposer composer = (UiComposer) object2;
                ((Number) object3).intValue();

                composer.startGroup(-84507373);
                boolean z = (Boolean) composer.consume(LocalStateKeys.flagLocal);
                boolean g = composer.changedBoolean(z);
                Object objL = composer.rememberedValue();
                Object empty = Sentinels.empty;
                // The Holder is rebuilt only when the flag read from the composition local
                // changes, or when the slot still holds the empty sentinel on first composition.
                // Otherwise the same instance is kept across recompositions.
                if (g || objL == empty) {
                    objL = new Holder(z);
                    composer.updateRememberedValue(objL);
                }
                Holder holder = (Holder) objL;
                boolean z3 = style1.value != 16;
                Modifier2 b3;
                // The handler is attached only when four checks all pass: the window state value
                // is true, the model is active, the selection is collapsed and the style value
                // differs from 16. If any one fails, the empty-modifier branch runs.
                if ((Boolean) ((LocalSnapshot) (WindowState) composer.consume(LocalStateKeys.windowLocal)).state.getValue()
                        && screenModel.isActive() && Duration.isCollapsed(j) && z3) {
                    composer.startGroup(-707487962);
                    Dimension dimension0 = snapshot.text;
                    Duration duration = new Duration(j);
                    boolean zH0 = composer.changedInstance(holder);
                    Object coroutineValue = composer.rememberedValue();
                    // A new CursorBlinkJob is made only when the holder instance changes, so the
                    // job always closes over the holder it works with.
                    if (zH0 || coroutineValue == empty) {
                        coroutineValue = new CursorBlinkJob(holder, null, 0);
                        composer.updateRememberedValue(coroutineValue);
                    }
                    Invokable function2 = (Invokable) coroutineValue;
                    Handler2 handler2 = composer.applyContext;
                    boolean zF0 = composer.changed(dimension0) | composer.changed(duration);
                    Object effectValue = composer.rememberedValue();
                    // The effect is keyed on the text and the selection. Changing either one
                    // creates a new ScopedEffect around the same job on the composer's apply
                    // context, while recompositions with both unchanged keep the existing effect.
                    if (zF0 || effectValue == empty) {
                        effectValue = new ScopedEffect(handler2, function2);
                        composer.updateRememberedValue(effectValue);
                    }
                    // The handler lambda captures five values, and a change in any of them
                    // rebuilds it, so it never acts on a stale snapshot, settings, model or style.
                    boolean zH1 = composer.changedInstance(holder) | composer.changedInstance(settings) | composer.changed(snapshot) | composer.changedInstance(screenModel) | composer.changed(style1);
                    Object handlerValue = composer.rememberedValue();
                    if (zH1 || handlerValue == empty) {
                        handlerValue = new AccountLambda(holder, settings, snapshot, screenModel, style1, 0);
                        composer.updateRememberedValue(handlerValue);
                    }
                    b3 = Effects.withHandler(c, (Body) handlerValue);
                    composer.endGroup(false);
                } else {
                    // This empty group has its own key, which keeps the two outcomes distinct in
                    // the slot table.
                    composer.startGroup(-705473241);
                    composer.endGroup(false);
                    b3 = EmptyModifier.instance;
                }
                composer.endGroup(false);
                return b3;


            case 1:
                ListItems listItems = (ListItems) this.state;
                DiscussionsState discussionsState = (DiscussionsState) this.source;
                ColorScheme colorScheme = (ColorScheme) this.callback;
                Body body = (Body) this.extra;
                GroupScope groupScope = (GroupScope) object;
                UiComposer composer2 = (UiComposer) object2;
                int iIntValue = ((Number) object3).intValue();
                Checks.notNull("$this$LyListStates", groupScope);
                // The composer may skip this body only when the flag bits under mask 17 equal
                // exactly 16. For example, flags 48 give 48 & 17 = 16 and allow a skip, while
                // flags 0 or 17 force the body to run.
                if (composer2.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    LayoutConstraints paddingValuesImpl = new LayoutConstraints(8, 4, 8, 4);
                    // The item-content lambda is rebuilt only when the discussions state, the
                    // colour scheme or the body changes, so unchanged recompositions give the list
                    // scaffold the same instance.
                    boolean zH = composer2.changedInstance(discussionsState) | composer2.changedInstance(colorScheme) | composer2.changed(body);
                    Object objL2 = composer2.rememberedValue();
                    if (zH || objL2 == Sentinels.empty) {
                        objL2 = new ContentLambda(discussionsState, colorScheme, body, 5);
                        composer2.updateRememberedValue(objL2);
                    }
                    ListScaffold.show(390, 504, (Body) objL2, null, Layouts.fillSize, null, null, composer2, null, paddingValuesImpl, listItems, false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return VoidResult.instance;

            case 2:
                NotificationPreferences prefs = (NotificationPreferences) this.state;
                NotificationTopicChoice topic = (NotificationTopicChoice) this.source;
                kotlin.jvm.functions.Function1 onChannelToggle = (kotlin.jvm.functions.Function1) this.callback;
                NotificationsState prefsState = (NotificationsState) this.extra;
                GroupScope groupScope1 = (GroupScope) object;
                UiComposer composer3 = (UiComposer) object2;
                int iIntValue1 = ((Number) object3).intValue();
                Checks.notNull("$this$LyGroup", groupScope1);
                if (composer3.shouldExecute(iIntValue1 & 1, (iIntValue1 & 17) != 16)) {
                    // Walks the channel keys in their defined order and keeps an index so that the
                    // first row can be marked.
                    Iterator it = NotificationConstants.channelKeys.iterator();
                    int iX = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i = iX + 1;
                        // The index goes negative only after wrapping past Integer.MAX_VALUE. In
                        // that case indexOverflow is called, and if it returns, throw null raises
                        // a NullPointerException.
                        if (iX < 0) {
                            Collections2.indexOverflow();
                            throw null;
                        }
                        String channel = (String) next;
                        boolean zContains = prefs.available.contains(channel);
                        // The row label is a resource id looked up per channel in channelLabels.
                        String labelText = StringResources.getString(((Number) MapBuilder.lookup(channel, (Map) NotificationConstants.channelLabels)).intValue(), composer3);
                        String topicId = topic.topic;
                        Checks.notNull("channel", channel);
                        boolean enabled;
                        // A channel is on only when three things hold: it is available, a topic
                        // choice with the same topic id exists, and that choice maps the channel
                        // to Boolean.TRUE. A missing entry, a null value or FALSE all give false;
                        // for example, channels {in_app=true} turn in_app on and web_push off.
                        if (prefs.available.contains(channel)) {
                            Iterator it2 = prefs.topics.iterator();
                            Object found;
                            // This linear search stops at the first choice whose topic equals the
                            // id, so any later entry with the same topic is ignored.
                            while (true) {
                                if (!it2.hasNext()) {
                                    found = null;
                                    break;
                                }
                                Object next2 = it2.next();
                                if (((NotificationTopicChoice) next2).topic.equals(topicId)) {
                                    found = next2;
                                    break;
                                }
                            }
                            NotificationTopicChoice notificationTopicChoice = (NotificationTopicChoice) found;
                            enabled = notificationTopicChoice != null ? Checks.equal(notificationTopicChoice.channels.get(channel), Boolean.TRUE) : false;
                        } else {
                            enabled = false;
                        }
                        // Each loop pass reads its own slot, so every row keeps a toggle lambda
                        // bound to its own channel. That lambda is rebuilt only when the callback,
                        // the topic or the channel changes.
                        boolean zF = composer3.changed(onChannelToggle) | composer3.changedInstance(topic) | composer3.changed(channel);
                        Object objL3 = composer3.rememberedValue();
                        if (zF || objL3 == Sentinels.empty) {
                            objL3 = new ContentLambda(onChannelToggle, topic, channel, 9);
                            composer3.updateRememberedValue(objL3);
                        }
                        Body body2 = (Body) objL3;
                        String subtitle;
                        // Available channels get a subtitle: in_app and web_push have their own
                        // strings, and any other channel looks its string up in channelSaidLabels.
                        // Unavailable channels show the notifications_soon string.
                        if (zContains) {
                            composer3.startGroup(-1156830492);
                            if (channel.equals("in_app")) {
                                composer3.startGroup(2000093108);
                                subtitle = StringResources.getString(R.string.settings_phone_inAppSaid, composer3);
                                composer3.endGroup(false);
                            } else if (channel.equals("web_push")) {
                                composer3.startGroup(2000095414);
                                subtitle = StringResources.getString(R.string.settings_phone_webPushSaid, composer3);
                                composer3.endGroup(false);
                            } else {
                                composer3.startGroup(2000097604);
                                subtitle = StringResources.getString(((Number) MapBuilder.lookup(channel, (Map) NotificationConstants.channelSaidLabels)).intValue(), composer3);
                                composer3.endGroup(false);
                            }
                        } else {
                            // This group is closed by the shared endGroup below, which also closes
                            // the available-channel group opened in the other branch.
                            composer3.startGroup(-1156829637);
                            subtitle = StringResources.getString(R.string.notifications_soon, composer3);
                        }
                        composer3.endGroup(false);
                        // The fifth argument is true only for the first channel. The sixth is true
                        // only when the channel is available and prefsState is not saving.
                        ComposeWidgets.ToggleRow(labelText, enabled, body2, subtitle, iX == 0, zContains && !prefsState.saving, composer3, 0);
                        iX = i;
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return VoidResult.instance;

            case 3:
                UsageState usageState = (UsageState) this.state;
                kotlin.jvm.functions.Function1 onRefresh = (kotlin.jvm.functions.Function1) this.source;
                NumberFormat numberFormat = (NumberFormat) this.callback;
                kotlin.jvm.functions.Function1 tabOpener = (kotlin.jvm.functions.Function1) this.extra;
                GroupScope groupScope2 = (GroupScope) object;
                UiComposer composer4 = (UiComposer) object2;
                int iIntValue2 = ((Number) object3).intValue();
                Checks.notNull("$this$LyPage", groupScope2);
                if (composer4.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    // The load phase decides what showPhaseContent draws. The Function0 passed
                    // with it wraps onRefresh in a NavigationCallback and is rebuilt only when
                    // onRefresh changes.
                    LoadState loadState = usageState.phase;
                    boolean zF2 = composer4.changed(onRefresh);
                    Object objL4 = composer4.rememberedValue();
                    if (zF2 || objL4 == Sentinels.empty) {
                        objL4 = new NavigationCallback(onRefresh, 6);
                        composer4.updateRememberedValue(objL4);
                    }
                    // The page body is a remembered composable lambda that captures the usage
                    // state, the number format and the tab opener. The usage_unread string is
                    // resolved from resources on each run.
                    ScreensKt.showPhaseContent(loadState, (kotlin.jvm.functions.Function0) objL4, null, null, StringResources.getString(R.string.usage_unread, composer4), null, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdas.remember(-1144013806, new FeedComposable(usageState, numberFormat, tabOpener, 0), composer4), composer4, 805306368, 492);
                } else {
                    composer4.skipToGroupEnd();
                }
                return VoidResult.instance;
            case 4:
                MenuState shellItem = (MenuState) this.state;
                r7.x_2 callback = (r7.x_2) this.source;
                q1.r0_2 action = (q1.r0_2) this.callback;
                kotlin.jvm.functions.Function1 onItemSelected = (kotlin.jvm.functions.Function1) this.extra;
                GroupScope groupScope3 = (GroupScope) object;
                UiComposer composer5 = (UiComposer) object2;
                int iIntValue3 = ((Number) object3).intValue();
                Checks.notNull("$this$ModalDrawerSheet", groupScope3);
                if (composer5.shouldExecute(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    // The selection lambda captures callback, onItemSelected and action, and a
                    // change in any of them rebuilds it. showSidebar gets it as its Function1
                    // together with the menu state.
                    boolean zH2 = composer5.changedInstance(callback) | composer5.changed(action) | composer5.changed(onItemSelected);
                    Object objL5 = composer5.rememberedValue();
                    if (zH2 || objL5 == Sentinels.empty) {
                        objL5 = new ContentLambda(callback, onItemSelected, action, 10);
                        composer5.updateRememberedValue(objL5);
                    }
                    ScreensKt.showSidebar(shellItem, (kotlin.jvm.functions.Function1) objL5, composer5, 8);
                } else {
                    composer5.skipToGroupEnd();
                }
                return VoidResult.instance;
            case 5:
                ComposerState usageDashboard = (ComposerState) this.state;
                kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) this.source;
                ColorScheme colorScheme2 = (ColorScheme) this.callback;
                functions.Body onCalibreSelect = (functions.Body) this.extra;
                GroupScope context = (GroupScope) object;
                UiComposer composer6 = (UiComposer) object2;
                int iIntValue4 = ((Number) object3).intValue();
                Checks.notNull("$this$ModalBottomSheet", context);
                boolean z4 = (iIntValue4 & 17) != 16;
                SheetSlot intrinsicSize5 = composer6.applier;
                if (composer6.shouldExecute(iIntValue4 & 1, z4)) {
                    // Builds a full-width column layout node by hand, with its children spaced 16
                    // apart and padding applied before the modifier is materialized against this
                    // composer.
                    Modifier2 modifierW = PaddingModifiers.padding(Layouts.fillWidth, 0.0f, 0.0f, 0.0f, 24, 7);
                    Spacing horizontalOrVertical = RowColumnLayout.columnPolicy(Arrangements.spaced(16), Alignments.columnAlign, composer6, 6);
                    int markerHash = Long.hashCode(composer6.compoundKeyHash);
                    LocalMap localMap = composer6.currentLocalMap();
                    Modifier2 materialized = LayoutModifier.materialize(modifierW, composer6);

                    NodeFactory factory = LayoutNodeProperties.factory;
                    // On first composition the composer is inserting and creates a new node from
                    // the factory; on recomposition it reuses the existing node. In both cases the
                    // setters below then push the measure policy, the local map, the key hashes
                    // and the modifier onto that node.
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(factory);
                    } else {
                        composer6.useNode();
                    }
                    SetterNode measureSetter = LayoutNodeProperties.measurePolicySetter;
                    ComposeRemember.setNode(measureSetter, horizontalOrVertical, composer6);
                    SetterNode localMapSetter = LayoutNodeProperties.localMapSetter;
                    ComposeRemember.setNode(localMapSetter, localMap, composer6);
                    SetterNode keyHashSetter = LayoutNodeProperties.keyHashSetter;
                    ComposeRemember.setNode(keyHashSetter, markerHash, composer6);
                    KeyHashSetter compositeKeyHashSetter = LayoutNodeProperties.compositeKeyHashSetter;
                    ComposeRemember.setKeyHash(composer6, compositeKeyHashSetter);
                    SetterNode modifierSetter = LayoutNodeProperties.modifierSetter;
                    ComposeRemember.setNode(modifierSetter, materialized, composer6);
                    // A second node nested inside the column: a full-width box with symmetric
                    // padding 12 that holds the icon button and the model title.
                    Modifier2 modifierU = PaddingModifiers.paddingSymmetric(Layouts.fillWidth, 12, 0.0f, 2);
                    MeasureRule measurePolicyD = BoxLayout.policy(Alignments.boxAlign, false);
                    int markerHash2 = Long.hashCode(composer6.compoundKeyHash);
                    LocalMap localMap2 = composer6.currentLocalMap();
                    Modifier2 materialized2 = LayoutModifier.materialize(modifierU, composer6);
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(factory);
                    } else {
                        composer6.useNode();
                    }
                    ComposeRemember.setNode(measureSetter, measurePolicyD, composer6);
                    ComposeRemember.setNode(localMapSetter, localMap2, composer6);
                    ComposeRemember.setNode(keyHashSetter, markerHash2, composer6);
                    ComposeRemember.setKeyHash(composer6, compositeKeyHashSetter);
                    ComposeRemember.setNode(modifierSetter, materialized2, composer6);
                    // The icon button is aligned inside the box and sized 48. action2 is its
                    // action, and its content is a remembered TopBarActions lambda drawn in the
                    // sheet's colours.
                    IconButtons.show(action2, Layouts.size(AlignScope.instance.align(EmptyModifier.instance, Alignments.buttonAlign), 48), false, null, null, ComposableLambdas.remember(-357589826, new app.ui.TopBarActions(colorScheme2, 3), composer6), composer6, 1572864, 60);
                    String modelText = StringResources.getString(R.string.chat_model, composer6);
                    long color = colorScheme2.text;
                    long fontSize = TextUnits.sp(17);

                    Weight newStyle = Weight.labelWeight;
                    Modifier2 modifierE = AlignScope.instance.align(EmptyModifier.instance, Alignments.textAlign);
                    // This semantics lambda has no keys, so it is created once, while the slot is
                    // still empty, and then kept for as long as the slot lives.
                    Object objL6 = composer6.rememberedValue();
                    if (objL6 == Sentinels.empty) {
                        objL6 = new Factory(29);
                        composer6.updateRememberedValue(objL6);
                    }
                    // The title uses the scheme's text colour, 17 sp and the label weight.
                    TextBlock.show(modelText, ClickableModifiers.withSemantics(modifierE, false, (Body) objL6), color, fontSize, newStyle, null, 0L, new TextMode(3), 0L, 0, false, 0, 0, null, null, composer6, 1597440, 0, 261032);
                    // Closes the inner box node; the second endGroup(true) below closes the
                    // column.
                    composer6.endGroup(true);
                    // The calibre section appears only when there are calibres. The other branch
                    // opens an empty group with a different key, so the two outcomes stay distinct
                    // in the slot table.
                    if (!usageDashboard.calibres.isEmpty()) {
                        composer6.startGroup(-2127672385);
                        ComposeWidgets.Section(null, true, false, ComposableLambdas.remember(2101892947, new ChatGroupContent(usageDashboard, onCalibreSelect, 0), composer6), composer6, 3120, 5);
                        composer6.endGroup(false);
                    } else {
                        composer6.startGroup(-2127456160);
                        composer6.endGroup(false);
                    }
                    // The reasoning section is always shown and has a title. Both sections share
                    // the state and the selection callback, but they use ChatGroupContent variants
                    // 0 and 1.
                    ComposeWidgets.Section(StringResources.getString(R.string.chat_reasoning, composer6), true, false, ComposableLambdas.remember(1632141134, new ChatGroupContent(usageDashboard, onCalibreSelect, 1), composer6), composer6, 3120, 4);
                    composer6.endGroup(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return VoidResult.instance;
            case 6:
                Body onCancel = (Body) this.state;
                Collection folders = (List) this.source;
                MenuPlace onMoveSelected = (MenuPlace) this.callback;
                ColorScheme colorScheme3 = (ColorScheme) this.extra;
                GroupScope groupScope4 = (GroupScope) object;
                UiComposer composer7 = (UiComposer) object2;
                int iIntValue5 = ((Number) object3).intValue();
                Checks.notNull("$this$ModalBottomSheet", groupScope4);
                if (composer7.shouldExecute(iIntValue5 & 1, (iIntValue5 & 17) != 16)) {
                    // Built the same way as the model sheet's column, except that its modifier
                    // also scrolls, using scroll state remembered for this slot.
                    Modifier2 modifierP = Scrolling.scrollable(PaddingModifiers.padding(Layouts.fillWidth, 0.0f, 0.0f, 0.0f, 24, 7), Scrolling.rememberState(composer7), true);
                    Spacing horizontalOrVertical2 = RowColumnLayout.columnPolicy(Arrangements.spaced(16), Alignments.columnAlign, composer7, 6);
                    int markerHash3 = Long.hashCode(composer7.compoundKeyHash);
                    LocalMap localMap3 = composer7.currentLocalMap();
                    Modifier2 materialized3 = LayoutModifier.materialize(modifierP, composer7);
                    NodeFactory factory2 = LayoutNodeProperties.factory;
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(factory2);
                    } else {
                        composer7.useNode();
                    }
                    SetterNode measureSetter2 = LayoutNodeProperties.measurePolicySetter;
                    ComposeRemember.setNode(measureSetter2, horizontalOrVertical2, composer7);
                    SetterNode localMapSetter2 = LayoutNodeProperties.localMapSetter;
                    ComposeRemember.setNode(localMapSetter2, localMap3, composer7);
                    SetterNode keyHashSetter2 = LayoutNodeProperties.keyHashSetter;
                    ComposeRemember.setNode(keyHashSetter2, markerHash3, composer7);
                    KeyHashSetter compositeKeyHashSetter2 = LayoutNodeProperties.compositeKeyHashSetter;
                    ComposeRemember.setKeyHash(composer7, compositeKeyHashSetter2);
                    SetterNode modifierSetter2 = LayoutNodeProperties.modifierSetter;
                    ComposeRemember.setNode(modifierSetter2, materialized3, composer7);
                    String labelText2 = StringResources.getString(R.string.contextMenu_moveTo, composer7);
                    // The header's action wraps onCancel in an EventDispatcher and is rebuilt only
                    // when onCancel changes.
                    boolean zF3 = composer7.changed(onCancel);
                    Object objL7 = composer7.rememberedValue();
                    if (zF3 || objL7 == Sentinels.empty) {
                        objL7 = new EventDispatcher(onCancel, 14);
                        composer7.updateRememberedValue(objL7);
                    }
                    OverlayScreensKt.showDialogHeader(labelText2, (Action) objL7, composer7, 0);
                    // Folder rows appear only when the list is non-empty, while the box with
                    // MoveMenuContent is drawn in both cases.
                    if (!folders.isEmpty()) {
                        composer7.startGroup(2074596857);
                        Insets insetsA = new Insets(0);
                        // The rows lambda captures the folders, the move callback, the colour
                        // scheme and onCancel, and its box's modifier carries semantics from a
                        // fresh Insets(0).
                        OverlayScreensKt.showBox(ClickableModifiers.withSemantics(EmptyModifier.instance, false, insetsA), ComposableLambdas.remember(1116122767, new MessageListLambda(folders, onMoveSelected, colorScheme3, onCancel, 4), composer7), composer7, 54, 0);
                        composer7.endGroup(false);
                    } else {
                        composer7.startGroup(2075757745);
                        composer7.endGroup(false);
                    }
                    OverlayScreensKt.showBox(null, ComposableLambdas.remember(-322497420, new MoveMenuContent(onCancel, onMoveSelected, colorScheme3, 11), composer7), composer7, 48, 1);
                    // Closes the column node opened above.
                    composer7.endGroup(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return VoidResult.instance;
            default:
                Invokable content = (Invokable) this.state;
                ChipState chips = (ChipState) this.source;
                ComposableBlock onChipClick = (ComposableBlock) this.callback;
                Action onRemove = (Action) this.extra;
                ChipData chipData = (ChipData) object;
                UiComposer composer8 = (UiComposer) object2;
                int iIntValue6 = ((Number) object3).intValue();
                // When bits 1 and 2 are both clear, the caller has not reported whether the chip
                // changed, so it is worked out here: 4 if chipData changed, 2 if not.
                if ((iIntValue6 & 6) == 0) {
                    iIntValue6 |= composer8.changed(chipData) ? 4 : 2;
                }
                // A skip is allowed only when the bits under mask 19 equal 18. For example, flags
                // 16 become 18 for an unchanged chip and the body may be skipped, while a changed
                // chip gives 20, 20 & 19 = 16, and the chip is drawn again.
                if (!composer8.shouldExecute(iIntValue6 & 1, (iIntValue6 & 19) != 18)) {
                    composer8.skipToGroupEnd();
                    return VoidResult.instance;
                }

                // The label comes from invoking the stored Invokable with the composer and 0, and
                // the result is cast to String.
                final String string = (String) content.invoke(composer8, 0);


                // A blank label is reported through Errors.illegalArgument before any chip is
                // drawn.
                boolean blank = TextChecks.isBlank(string);
                if (blank) {
                    Errors.illegalArgument("Label must not be blank");
                }

                // Calling getClass() on a null chips state throws NullPointerException, so a
                // missing state fails at this point.
                chips.getClass();
                Boolean trueMe = true;
                // Shifting left by 9 and masking with 7168 moves flag bits 1 to 3 (values 2, 4, 8)
                // up to bits 10 to 12. For example, 4 becomes 2048, which carries the chip's
                // change state into inputChip.
                Chips.instance.inputChip(string, trueMe, chipData, onChipClick, onRemove, composer8, ((iIntValue6 << 9) & 7168));
                return VoidResult.instance;
        }
    }
}

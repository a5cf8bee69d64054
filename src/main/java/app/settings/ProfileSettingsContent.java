/*
 * Draws the profile settings page as one ComposableBlock whose kind picks the body. Any kind other
 * than 0 and 1 shows the load phase with a retry action and nests a kind 0 block as its content.
 * Kind 0 lays out the profile text fields, two option sections, a kind 1 block for read-only
 * folders and the save controls. Kind 1 lists the read-only paths and a field with a button for
 * adding one. All share one ProfileState and two Body callbacks, and each nested block is built
 * with the callbacks in swapped constructor order.
 */
package app.settings;

import ai.fenrazo.app.R;

import app.AppHelpers;
import app.ui.ComposeWidgets;
import app.ui.LoadState;
import app.ui.ScreensKt;
import app.ui.StateChangeTask;
import app.ui.ThemeStyle;

import autofill.FieldDefaults;
import autofill.ProfileFieldHandlers;

import composition.ComposableLambdaKt;

import core.Unit;

import functions.Action;
import functions.Body;
import functions.ComposableBlock;

import intrinsics.Equality;

import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.GroupScope;
import layout.PaddingModifiers;
import layout.RowColumnLayout;
import layout.Spacing;

import lists.Collections2;

import node.LayoutNodeProperties;
import node.NodeAction;
import node.NodeFactory;
import node.NodeSetter;
import node.SheetSlot;
import node.UiNode;

import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.NodeUpdater;
import runtime.Sentinels;

import strings.Text;

import ui.Alignment;
import ui.Alignments;
import ui.EmptyAnimation;
import ui.Modifier2;
import ui.Modifier2Kt;

import java.util.Iterator;

public final class ProfileSettingsContent implements ComposableBlock {
    /**
     * 0 draws the profile body, 1 the read-only folders section, any other value the page wrapper.
     */
    public final int kind;
    public final ProfileState state;
    /**
     * Holds the per-field handler factory only in kind 0; in the wrapper and in kind 1 this field
     * holds the callback that NavigationCallback and StateChangeTask wrap, because each nesting
     * passes the two callbacks the other way round.
     */
    public final Body onChange;
    /**
     * The counterpart of onChange: wrapped by OptionsContent and NavigationCallback in kind 0, and
     * called with ProfileField.NEW_PATH to get a field handler in kind 1.
     */
    public final Body onAction;

    public ProfileSettingsContent(ProfileState state, Body onChange, Body onAction, int kind) {
        this.kind = kind;
        this.state = state;
        this.onChange = onChange;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                GroupScope groupScope = (GroupScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Equality.checkNotNullParameter("$this$LyListStates", groupScope);
                // Bits 0x01 and 0x10 decide skipping: changed 0x10 gives notSkippable false with
                // forceFlag 0, while 0x11 or 0x00 gives notSkippable true; shouldExecute then
                // chooses between emitting and skipToGroupEnd.
                boolean notSkippable = (changed & 0x11) != 16;
                int forceFlag = changed & 1;
                SheetSlot sheetSlot = composer.slot;
                if (composer.shouldExecute(forceFlag, notSkippable)) {
                    // outer column of the page
                    Spacing pageSpacing = Arrangements.spacing(24);
                    Alignment start = Alignments.start;
                    ColumnMeasurePolicy pagePolicy = RowColumnLayout.columnMeasurePolicy(pageSpacing, start, composer, 6);
                    int pageKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap pageLocals = composer.currentCompositionLocalMap();
                    EmptyAnimation emptyModifier = EmptyAnimation.modifier;
                    Modifier2 pageModifier = Modifier2Kt.materialize(emptyModifier, composer);
                    UiNode.Companion.getClass();
                    NodeFactory factory = LayoutNodeProperties.constructor;
                    // Opens the page column node, which stays open until the last endGroup(true)
                    // of this branch, so the sections and save column below are emitted inside it;
                    // a node is created only while the composer is inserting, otherwise the
                    // existing one is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Every layout node here gets the same five updates in this order: measure
                    // policy, locals, key hash, the deactivated check, then modifier; the fields
                    // and save columns repeat it with their own values.
                    NodeSetter setMeasurePolicy = LayoutNodeProperties.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, pagePolicy, composer);
                    NodeSetter setLocals = LayoutNodeProperties.setLocals;
                    NodeUpdater.set(setLocals, pageLocals, composer);
                    NodeSetter setKeyHash = LayoutNodeProperties.setKeyHash;
                    NodeUpdater.set(setKeyHash, Integer.valueOf(pageKeyHash), composer);
                    NodeAction deactivatedCheck = LayoutNodeProperties.deactivatedCheck;
                    NodeUpdater.apply(composer, deactivatedCheck);
                    NodeSetter setModifier = LayoutNodeProperties.setModifier;
                    NodeUpdater.set(setModifier, pageModifier, composer);

                    // column with the profile fields
                    float horizontalPadding = 16;
                    Modifier2 fieldsPadding = PaddingModifiers.padding(emptyModifier, horizontalPadding, 0.0f, 2);
                    ColumnMeasurePolicy fieldsPolicy = RowColumnLayout.columnMeasurePolicy(Arrangements.spacing(18), start, composer, 6);
                    int fieldsKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap fieldsLocals = composer.currentCompositionLocalMap();
                    Modifier2 fieldsModifier = Modifier2Kt.materialize(fieldsPadding, composer);
                    // Opens the fields column inside the page column; it is closed by
                    // endGroup(true) after the four text fields and before the sections.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, fieldsPolicy, composer);
                    NodeUpdater.set(setLocals, fieldsLocals, composer);
                    NodeUpdater.set(setKeyHash, Integer.valueOf(fieldsKeyHash), composer);
                    NodeUpdater.apply(composer, deactivatedCheck);
                    NodeUpdater.set(setModifier, fieldsModifier, composer);
                    String firstNameLabel = AppHelpers.getStringRes(R.string.settings_firstName, composer);
                    ProfileState state = this.state;
                    String firstName = state.firstName;
                    ProfileField firstNameField = ProfileField.FIRST_NAME;
                    Body onChange = this.onChange;
                    // In kind 0 onChange maps a ProfileField to the Body that receives that
                    // field's new text, so each text field gets its own handler.
                    Body firstNameChange = (Body) onChange.invoke(firstNameField);
                    ProfileFieldHandlers.INSTANCE.getClass();
                    ComposeWidgets.LabeledTextField(firstNameLabel, firstName, firstNameChange, null, null, FieldDefaults.firstName, false, false, false, null, 0, null, composer, 0, 4056);
                    ComposeWidgets.LabeledTextField(AppHelpers.getStringRes(R.string.settings_lastName, composer), state.lastName, (Body) onChange.invoke(ProfileField.LAST_NAME), null,
                            null, FieldDefaults.lastName, false, false, false, null, 0, null, composer, 0, 4056);
                    ComposeWidgets.LabeledTextField(AppHelpers.getStringRes(R.string.settings_email, composer), state.email, (Body) onChange.invoke(ProfileField.EMAIL), null,
                            new d1.p1_2(0, null, 6, 0), FieldDefaults.email, false, false, false, null, 0, null, composer, 24576, 4040);
                    // The timezone field passes a literal zone string in the same argument slot
                    // the new-path field uses for its sample path, and no FieldDefaults entry.
                    ComposeWidgets.LabeledTextField(AppHelpers.getStringRes(R.string.settings_timezone, composer), state.timezone, (Body) onChange.invoke(ProfileField.TIMEZONE),
                            "Europe/Paris", null, null, false, false, false, null, 0, null, composer, 3072, 4080);
                    // Closes the fields column; the three sections that follow are emitted
                    // directly in the page column.
                    composer.endGroup(true);
                    Body onAction = this.onAction;
                    // The fixed integer passed to composableLambda keys each lambda so the
                    // composer can match it across recompositions.
                    ComposeWidgets.Section(null, true, false, ComposableLambdaKt.composableLambda(-595215828, new OptionsContent(state, onAction, 0), composer), composer, 3120, 5);
                    ComposeWidgets.Section(AppHelpers.getStringRes(R.string.settings2_preferredDocFormat, composer), true, false,
                            ComposableLambdaKt.composableLambda(-1063677661, new OptionsContent(state, onAction, 1), composer), composer, 3120, 4);
                    // The read-only folders section renders a kind 1 block of this class; passing
                    // onAction first swaps the callbacks back, so that block gets the same roles
                    // as the page wrapper.
                    ComposeWidgets.Section(AppHelpers.getStringRes(R.string.settings2_readOnlyFolders, composer), false, false,
                            ComposableLambdaKt.composableLambda(1999997092, new ProfileSettingsContent(state, onAction, onChange, 1), composer), composer, 3072, 6);

                    // column with the save controls
                    Modifier2 savePadding = PaddingModifiers.padding(emptyModifier, horizontalPadding, 0.0f, 2);
                    ColumnMeasurePolicy savePolicy = RowColumnLayout.columnMeasurePolicy(Arrangements.spacing(12), start, composer, 6);
                    int saveKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap saveLocals = composer.currentCompositionLocalMap();
                    Modifier2 saveModifier = Modifier2Kt.materialize(savePadding, composer);
                    // Opens the save column in the page column; the first of the two
                    // endGroup(true) calls at the end closes it, the second closes the page
                    // column.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, savePolicy, composer);
                    NodeUpdater.set(setLocals, saveLocals, composer);
                    NodeUpdater.set(setKeyHash, Integer.valueOf(saveKeyHash), composer);
                    NodeUpdater.apply(composer, deactivatedCheck);
                    NodeUpdater.set(setModifier, saveModifier, composer);
                    // Each branch opens a replaceable group with its own key, so flipping
                    // saveFailed replaces the caption group instead of mismatching slots; the
                    // single endGroup(false) closes whichever was opened.
                    if (state.saveFailed) {
                        composer.startReplaceableGroup(-1850528767);
                        ComposeWidgets.Caption(AppHelpers.getStringRes(R.string.settings_profileSaveFailed, composer), false, composer, 0, 2);
                    } else {
                        composer.startReplaceableGroup(-1531759267);
                    }
                    composer.endGroup(false);
                    // The label follows dirty: with no edits the button shows the unchanged text
                    // instead of the save text.
                    String saveLabel = AppHelpers.getStringRes(state.dirty ? R.string.settings_save : R.string.common_unchanged, composer);
                    boolean dirty = state.dirty;
                    boolean saving = state.saving;
                    // Reuses the remembered NavigationCallback across recompositions and builds a
                    // new one only on first composition, while the slot still holds
                    // Sentinels.empty, or when onAction has changed, so the callback does not keep
                    // an old target.
                    boolean actionChanged = composer.changed(onAction);
                    Object saveAction = composer.rememberedValue();
                    if (actionChanged || saveAction == Sentinels.empty) {
                        saveAction = new NavigationCallback(onAction, 7);
                        composer.updateRememberedValue(saveAction);
                    }
                    ComposeWidgets.Button(saveLabel, null, dirty, saving, (Action) saveAction, composer, 0, 2);
                    ComposeWidgets.BodyText(AppHelpers.getStringRes(R.string.settings_settingWrite_webOnly, composer), true, composer, 48, 0);
                    // Closes the save column, then the page column; dropping either call would
                    // leave the node groups unbalanced.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                GroupScope groupScope = (GroupScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Alignment start = Alignments.start;
                Equality.checkNotNullParameter("$this$LyGroup", groupScope);
                boolean notSkippable = (changed & 0x11) != 16;
                int forceFlag = changed & 1;
                SheetSlot sheetSlot = composer.slot;
                if (composer.shouldExecute(forceFlag, notSkippable)) {
                    // column listing the read-only paths
                    ColumnMeasurePolicy listPolicy = RowColumnLayout.columnMeasurePolicy(Arrangements.spacing(12), start, composer, 6);
                    int listKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap listLocals = composer.currentCompositionLocalMap();
                    EmptyAnimation emptyModifier = EmptyAnimation.modifier;
                    Modifier2 listModifier = Modifier2Kt.materialize(emptyModifier, composer);
                    UiNode.Companion.getClass();
                    NodeFactory factory = LayoutNodeProperties.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(LayoutNodeProperties.setMeasurePolicy, listPolicy, composer);
                    NodeUpdater.set(LayoutNodeProperties.setLocals, listLocals, composer);
                    NodeUpdater.set(LayoutNodeProperties.setKeyHash, Integer.valueOf(listKeyHash), composer);
                    NodeUpdater.apply(composer, LayoutNodeProperties.deactivatedCheck);
                    NodeUpdater.set(LayoutNodeProperties.setModifier, listModifier, composer);
                    ComposeWidgets.BodyText(AppHelpers.getStringRes(R.string.settings2_readOnlyPathsHint, composer), true, composer, 48, 0);
                    // The loop runs in its own replaceable group so a changing number of paths
                    // stays confined to that group; with no paths the group is still opened and
                    // closed, just empty.
                    composer.startReplaceableGroup(1078323062);
                    ProfileState state = this.state;
                    Iterator iterator = state.readonlyPaths.iterator();
                    int index = 0;
                    Body onChange = this.onChange;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index turns negative only when the counter wraps past Integer.MAX_VALUE
                        // items; the check throws an index overflow instead of handing on a
                        // negative position.
                        if (index < 0) {
                            Collections2.throwIndexOverflow();
                            throw null;
                        }
                        String path = (String) next;
                        // Only the first path gets true, e.g. paths ["/a", "/b"] give true then
                        // false; each row's content is a StateChangeTask built from that path and
                        // onChange.
                        boolean first = index == 0;
                        ComposeWidgets.SettingsItem(path, null, null, first, ComposableLambdaKt.composableLambda(1536895190, new StateChangeTask(path, onChange), composer), null, null, composer,
                                24576, 102);
                        index = nextIndex;
                    }
                    composer.endGroup(false);

                    // column with the new path field and its add button
                    Modifier2 addPadding = PaddingModifiers.padding(emptyModifier, 16, 0.0f, 2);
                    ColumnMeasurePolicy addPolicy = RowColumnLayout.columnMeasurePolicy(Arrangements.spacing(10), start, composer, 6);
                    int addKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap addLocals = composer.currentCompositionLocalMap();
                    Modifier2 addModifier = Modifier2Kt.materialize(addPadding, composer);
                    UiNode.Companion.getClass();
                    NodeFactory addFactory = LayoutNodeProperties.constructor;
                    // Opens the add column nested in the list column; the first of the two
                    // endGroup(true) calls at the end closes it, the second closes the list
                    // column.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(addFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(LayoutNodeProperties.setMeasurePolicy, addPolicy, composer);
                    NodeUpdater.set(LayoutNodeProperties.setLocals, addLocals, composer);
                    NodeUpdater.set(LayoutNodeProperties.setKeyHash, Integer.valueOf(addKeyHash), composer);
                    NodeUpdater.apply(composer, LayoutNodeProperties.deactivatedCheck);
                    NodeUpdater.set(LayoutNodeProperties.setModifier, addModifier, composer);
                    String pathLabel = AppHelpers.getStringRes(R.string.settings2_readOnlyFolders, composer);
                    String newPath = state.newPath;
                    ProfileField newPathField = ProfileField.NEW_PATH;
                    // In kind 1 onAction is the field-handler factory, so NEW_PATH yields the Body
                    // that receives the typed path.
                    Body newPathChange = (Body) this.onAction.invoke(newPathField);
                    // Two remembered callbacks follow over onChange, tag 8 for the field's submit
                    // action and tag 9 for the add button; each rememberedValue call reads the
                    // next slot, so they must run in this order on every composition.
                    boolean submitChanged = composer.changed(onChange);
                    Object submitAction = composer.rememberedValue();
                    Object empty = Sentinels.empty;
                    if (submitChanged || submitAction == empty) {
                        submitAction = new NavigationCallback(onChange, 8);
                        composer.updateRememberedValue(submitAction);
                    }
                    ComposeWidgets.LabeledTextField(pathLabel, newPath, newPathChange, "/home/user/data", null, null, false, false, false, null, 0, (Action) submitAction,
                            composer, 3072, 2032);
                    String addLabel = AppHelpers.getStringRes(R.string.common_add, composer);
                    // Add is enabled only for a non-blank draft: "" and "  " disable it, "/data"
                    // enables it; the field's submit action above is passed without this check.
                    boolean canAdd = !Text.isBlank(state.newPath);
                    boolean addChanged = composer.changed(onChange);
                    Object addAction = composer.rememberedValue();
                    if (addChanged || addAction == empty) {
                        addAction = new NavigationCallback(onChange, 9);
                        composer.updateRememberedValue(addAction);
                    }
                    Action action = (Action) addAction;
                    ComposeWidgets.Button(addLabel, ThemeStyle.Outline, canAdd, false, action, composer, 48, 8);
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for any kind other than 0 and 1.
            default: {
                GroupScope groupScope = (GroupScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Equality.checkNotNullParameter("$this$LyPage", groupScope);
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ProfileState state = this.state;
                    LoadState phase = state.phase;
                    Body onChange = this.onChange;
                    // Remembers the retry callback, tag 5 over onChange, rebuilding it only on
                    // first composition or when onChange changes.
                    boolean retryChanged = composer.changed(onChange);
                    Object retryAction = composer.rememberedValue();
                    if (retryChanged || retryAction == Sentinels.empty) {
                        retryAction = new NavigationCallback(onChange, 5);
                        composer.updateRememberedValue(retryAction);
                    }
                    // showPhaseContent receives the load phase, the retry action, the
                    // unreadable-settings message and a kind 0 block as content; building that
                    // block with onAction first gives kind 0 its callbacks in swapped fields.
                    ScreensKt.showPhaseContent(phase, (kotlin.jvm.functions.Function0) retryAction, null, null, AppHelpers.getStringRes(R.string.settings_unreadable, composer), null, null,
                            null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda(1964503586, new ProfileSettingsContent(state, this.onAction, onChange, 0), composer), composer, 805306368, 492);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Packs many small callbacks into one Body: the kind given at construction picks a branch of
 * apply, and first and second are the two captured values that branch casts to its own types,
 * while arg is the value passed at call time. The branches draw content with a brush overlay or
 * path, place child placeables at offsets, clip a layer to a link's text path, merge link styles
 * by interaction flags, set semantics, route onboarding and settings events, and pick plural text
 * from regex matches. Others register interactions, build a selection menu, and turn drag deltas
 * into channel sends or scroll dispatches. A kind whose captured values have other types fails
 * with ClassCastException at the casts.
 */
package app.account;

import ai.fenrazo.screens.OnboardingActivity;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import flow.OptionItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import material.FieldState;
import material.PopupState;

public final class OnboardingLambda implements functions.Body {
    /**
     * Picks the branch of apply: 0 to 28 have their own cases, and any other value runs the
     * scroll-dispatch default.
     */
    public final int kind;
    /**
     * first and second hold the values captured for the chosen kind, so their runtime types must
     * be the ones that branch casts them to.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the branch selector and its two captured values without any checks.
     */
    public OnboardingLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs the branch for kind on arg. Most branches return Unit. Kind 9 returns an empty string
     * and kind 10 returns the chosen plural text. Kinds 11 and 13 return a DisposeHandle, kind 12
     * a NoOpHandle, and kinds 21 and 22 a Boolean.
     */
    @Override
    public final Object apply(Object arg) {
        int kind = this.kind;
        gestures.Orientation vertical = gestures.Orientation.Vertical;
        text.SpanAttributes pressedStyle = null;
        PathShape clipShape = null;
        Object result = null;
        // i is the loop index in kinds 1 and 4 and the handled flag in kinds 21 and 22, so it must
        // start at zero.
        int i = 0;
        // Only kind 17 clears this, to offer Select all.
        int allSelected = 1;
        kotlin.Unit unit = core.Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    HighlightState highlight = (HighlightState) first;
                    graphics.Brush brush = (graphics.Brush) second;
                    drawing.DrawScope scope = (drawing.DrawScope) arg;
                    // Content is drawn first, so the brush rectangle, drawn only while the
                    // highlight is selected or focused, lies on top of it.
                    scope.drawContent();
                    if ((Boolean) highlight.selected.getValue() || (Boolean) highlight.focused.getValue()) {
                        draw.DrawScopes.drawRect(scope, brush, 0L, 0L, 0.0F, null, 126);
                    }
                    return unit;
                }
            case 1:
                {
                    List list = (List) first;
                    InlineContentPolicy policy = (InlineContentPolicy) second;
                    layout.PlacementScope scope = (layout.PlacementScope) arg;
                    // placeablesFor pairs the items in list with placeables through the policy's
                    // layout provider, and a null result places nothing. Each pair's offset action
                    // is evaluated at placement time, and a null action places at packed offset
                    // 0L.
                    ArrayList placeables = ActionRunner.placeablesFor(list, policy.layoutProvider);
                    if (placeables != null) {
                        int size = placeables.size();
                        for (; i < size; i++) {
                            core.LocalizedString pair = (core.LocalizedString) placeables.get(i);
                            layout.Placeable placeable = (layout.Placeable) pair.first;
                            functions.Action offset = (functions.Action) pair.second;
                            layout.PlacementScope.placeAt(scope, placeable, offset != null ? ((units.IntOffset) offset.invoke()).packedValue : 0L);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    LinkScope linkScope = (LinkScope) first;
                    text.AnnotatedRange range = (text.AnnotatedRange) second;
                    graphics.LayerScope layer = (graphics.LayerScope) arg;
                    // The clip path is built only when the stored layout's input text equals the
                    // text the link scope shows. A missing layout, or one built for other text,
                    // leaves path null and the layer untouched.
                    text.AnnotatedText shownText = linkScope.text;
                    runtime.MutableValue layoutState = linkScope.layoutState;
                    text.LayoutResult layoutResult = (text.LayoutResult) layoutState.getValue();
                    text.LayoutInput layoutInput;
                    text.AnnotatedText layoutText;
                    if (layoutResult != null && (layoutInput = layoutResult.input) != null) {
                        layoutText = layoutInput.text;
                    } else {
                        layoutText = null;
                    }
                    graphics.Path path;
                    if (lang.Equality.areEqual(shownText, layoutText)) {
                        text.LayoutResult current = (text.LayoutResult) layoutState.getValue();
                        if (current != null) {
                            text.ParagraphSet paragraphs = current.paragraphs;
                            // clippedRange fits the link range to the current layout, and a null
                            // result skips the clip.
                            text.AnnotatedRange clipped = LinkScope.clippedRange(range, current);
                            if (clipped != null) {
                                int end = clipped.end;
                                int start = clipped.start;
                                // The range end is exclusive, so the last character's box is read
                                // at end - 1.
                                path = current.pathForRange(start, end);
                                geometry.Rect firstBox = current.boundingBox(start);
                                int lastOffset = end - 1;
                                geometry.Rect lastBox = current.boundingBox(lastOffset);
                                // On a single line, left is the smaller of the first and last box
                                // lefts. When the link spans lines, left is 0 and the path keeps
                                // its full horizontal extent.
                                float left = paragraphs.lineForOffset(start) == paragraphs.lineForOffset(lastOffset) ? Math.min(lastBox.left, firstBox.left) : 0.0F;
                                // For the translate below, left's float bits go into the high 32
                                // bits and top's into the low 32 bits, and XOR with
                                // 0x8000000080000000 flips both sign bits. So left 12.0 and top
                                // 30.0 shift the path by (-12.0, -30.0), moving the point (left,
                                // top) to the origin.
                                float top = firstBox.top;
                                // move the path by the negated (left, top) offset
                                path.translate(((long) Float.floatToRawIntBits(left) << 32
                                        | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                            } else {
                                path = null;
                            }
                        } else {
                            path = null;
                        }
                    } else {
                        path = null;
                    }
                    // result mirrors clipShape, so the shape and the clip flag are set together,
                    // and only when a path was built.
                    if (path != null) {
                        clipShape = new PathShape(path);
                        result = clipShape;
                    }
                    if (result != null) {
                        layer.setShape(clipShape);
                        layer.setClip(true);
                    }
                    return unit;
                }
            case 3:
                {
                    text.AnnotatedRange range = (text.AnnotatedRange) first;
                    runtime.MutableIntValue flags = ((LinkInteractionState) second).interactionFlags;
                    StyleTarget target = (StyleTarget) arg;
                    // Builds the style in layers, each merged over the previous one. The base
                    // style comes first, then the focused style when flag bit 1 is set, the
                    // hovered style for bit 2, and the pressed style for bit 4. A missing layer
                    // keeps the earlier merge. For example, flags 6 with no base style give
                    // hovered merged with pressed.
                    text.LinkAnnotation link = (text.LinkAnnotation) range.item;
                    text.LinkStyles styles = link.getStyles();
                    text.SpanAttributes baseStyle;
                    if (styles != null) {
                        baseStyle = styles.style;
                    } else {
                        baseStyle = null;
                    }
                    text.LinkStyles focusStyles;
                    text.SpanAttributes focused;
                    if ((1 & flags.getIntValue()) != 0 && (focusStyles = link.getStyles()) != null) {
                        focused = focusStyles.focusedStyle;
                    } else {
                        focused = null;
                    }
                    if (baseStyle != null) {
                        focused = baseStyle.merge(focused);
                    }
                    text.LinkStyles hoverStyles;
                    text.SpanAttributes hovered;
                    if ((flags.getIntValue() & 2) != 0 && (hoverStyles = link.getStyles()) != null) {
                        hovered = hoverStyles.hoveredStyle;
                    } else {
                        hovered = null;
                    }
                    if (focused != null) {
                        hovered = focused.merge(hovered);
                    }
                    if ((flags.getIntValue() & 4) != 0) {
                        text.LinkStyles pressStyles = link.getStyles();
                        if (pressStyles != null) {
                            pressedStyle = pressStyles.pressedStyle;
                            result = pressedStyle;
                        }
                    }
                    // With no focused or hovered layer, the pressed style alone is used, or null
                    // when it is also absent.
                    Object merged = hovered != null ? hovered.merge(pressedStyle) : result;
                    lang.BooleanHolder applied = new lang.BooleanHolder();
                    // The applier gets a fresh BooleanHolder, the range and the merged style. The
                    // builder's return value is written back to target.result.
                    target.result = target.builder.addStyle(new StyleApplier(applied, range, merged, 2));
                    return unit;
                }
            case 4:
                {
                    List list = (List) first;
                    List list1 = (List) second;
                    layout.PlacementScope scope = (layout.PlacementScope) arg;
                    // Either list may be null and is then skipped. Entries in list carry fixed
                    // IntOffsets. Entries in list1 carry offset actions evaluated now, and a null
                    // action means offset 0L.
                    if (list != null) {
                        int size = list.size();
                        for (int i4 = 0; i4 < size; i4++) {
                            core.LocalizedString pair = (core.LocalizedString) list.get(i4);
                            layout.PlacementScope.placeAt(scope, (layout.Placeable) pair.first, ((units.IntOffset) pair.second).packedValue);
                        }
                    }
                    if (list1 != null) {
                        int size = list1.size();
                        for (; i < size; i++) {
                            core.LocalizedString pair = (core.LocalizedString) list1.get(i);
                            layout.Placeable placeable = (layout.Placeable) pair.first;
                            functions.Action offset = (functions.Action) pair.second;
                            layout.PlacementScope.placeAt(scope, placeable, offset != null ? ((units.IntOffset) offset.invoke()).packedValue : 0L);
                        }
                    }
                    return unit;
                }
            case 5:
                {
                    String description = (String) first;
                    OptionItem option = (OptionItem) second;
                    semantics.SemanticsReceiver receiver = (semantics.SemanticsReceiver) arg;
                    // Sets the content description to the captured string and the label key to the
                    // option's label.
                    lang.Equality.checkNotNull("$this$semantics", receiver);
                    semantics.SemanticsSetters.setDescription(receiver, description);
                    String label = option.label;
                    semantics.SemanticsKey key = semantics.SemanticsKeys.labelKey;
                    reflect.PropertyRef property = semantics.SemanticsSetters.properties[0];
                    receiver.set(key, label);
                    return unit;
                }
            case 6:
                {
                    z.g_2 launcher = (z.g_2) first;
                    OnboardingActivity activity = (OnboardingActivity) second;
                    app.ui.OnboardingEvent event = (app.ui.OnboardingEvent) arg;
                    int initFlag = OnboardingActivity.INIT_FLAG;
                    lang.Equality.checkNotNull("event", event);
                    // On API 33 and above, the enable-notifications event requests the
                    // POST_NOTIFICATIONS runtime permission through the launcher instead of
                    // reaching the view model. On older versions, where that permission does not
                    // exist, it goes to the view model like every other event.
                    if (event.equals(app.ui.OnboardingEvent.EnableNotifications.INSTANCE) && Build.VERSION.SDK_INT >= 33) {
                        launcher.launch("android.permission.POST_NOTIFICATIONS");
                    } else {
                        activity.getViewModel().onEvent(event);
                    }
                    return unit;
                }
            case 7:
                {
                    app.settings.NotificationsState state = (app.settings.NotificationsState) first;
                    functions.Body callback = (functions.Body) second;
                    String value = (String) arg;
                    lang.Equality.checkNotNull("it", value);
                    // Choices are ignored while the state is saving. Otherwise the DigestOption is
                    // true only for the exact string "digest".
                    if (!state.saving) {
                        callback.apply(new app.settings.DigestOption(value.equals("digest")));
                    }
                    return unit;
                }
            case 8:
                {
                    functions.Body callback = (functions.Body) first;
                    app.settings.ProfileField field = (app.settings.ProfileField) second;
                    String value = (String) arg;
                    lang.Equality.checkNotNull("value", value);
                    // Pairs the captured field with the edited value for the callback.
                    callback.apply(new app.settings.ProfileEdit(field, value));
                    return unit;
                }
            case 9:
                {
                    lang.IntHolder startHolder = (lang.IntHolder) first;
                    lang.IntHolder endHolder = (lang.IntHolder) second;
                    regex.RegexMatch match = (regex.RegexMatch) arg;
                    // Tracks the span covered by all matches. start is set only by the first
                    // match, while end moves to each match's exclusive end, last + 1. For example,
                    // matches at 2..4 and then 9..10 leave start 2 and end 11.
                    if (startHolder.value == -1) {
                        startHolder.value = match.range().first;
                    }
                    endHolder.value = match.range().last + 1;
                    return "";
                }
            case 10:
                {
                    Map map = (LinkedHashMap) first;
                    String locale = (String) second;
                    regex.RegexMatch match = (regex.RegexMatch) arg;
                    lang.Equality.checkNotNull("m", match);
                    // Group 1 of the match is a key into map. The mapped string is parsed only
                    // when it matches the NUMBER pattern; a missing key or non-numeric text gives
                    // NaN.
                    String number = (String) map.get(((regex.GroupList) match.groupValues()).get(1));
                    double parsed;
                    if (number != null && plural.NumberPatterns.NUMBER.matches(number)) {
                        parsed = Double.parseDouble(regex.Strings.trim(number).toString());
                    } else {
                        parsed = Double.NaN;
                    }
                    Object chosen;
                    // only finite numbers pick a plural form; others fall back to the last group
                    if (Math.abs(parsed) <= Double.MAX_VALUE) {
                        lang.Equality.checkNotNull("locale", locale);
                        // The category is looked up by the language part of the locale, before the
                        // first '-', and defaults to "one" when there is no entry.
                        String category = (String) ((Map) plural.PluralRules.categories).get(regex.Strings.substringBefore(locale, '-'));
                        String rule = category == null ? "one" : category;
                        double magnitude = Math.abs(parsed);
                        // Under "one", only a magnitude of exactly 1 picks group 2. Under any
                        // other category, magnitudes below 2, including 0 and 1.5, pick group 2.
                        // So 1.5 gives group 3 under "one" but group 2 otherwise, and -1 counts as
                        // 1.
                        if (rule.equals("one") ? magnitude == 1.0 : Math.floor(magnitude) <= 1.0) {
                            chosen = ((regex.GroupList) match.groupValues()).get(2);
                        } else {
                            chosen = ((regex.GroupList) match.groupValues()).get(3);
                        }
                    } else {
                        chosen = ((regex.GroupList) match.groupValues()).get(3);
                    }
                    return (CharSequence) chosen;
                }
            case 11:
                {
                    interaction.FocusTracker tracker = (interaction.FocusTracker) first;
                    interaction.Interaction event = (interaction.Interaction) second;
                    runtime.DisposableScope disposable = (runtime.DisposableScope) arg;
                    // Records the interaction and marks the tracker active. The returned handle,
                    // of kind 1, carries the tracker and the event.
                    tracker.interactions.add(event);
                    tracker.isActive.setValue(Boolean.TRUE);
                    return new DisposeHandle(1, tracker, event);
                }
            case 12:
                {
                    coroutines.Scope coroutineScope = (coroutines.Scope) first;
                    interaction.InteractionSource source = (interaction.InteractionSource) second;
                    runtime.DisposableScope disposable = (runtime.DisposableScope) arg;
                    // Launches an InteractionCollector for the source in the captured scope and
                    // returns a NoOpHandle rather than a DisposeHandle.
                    coroutines.Builders.launch(coroutineScope, null, new interaction.InteractionCollector(source, null), 1);
                    return new interaction.NoOpHandle();
                }
            case 13:
                {
                    interaction.InteractionSource source = (interaction.InteractionSource) first;
                    interaction.PendingInteraction pending = (interaction.PendingInteraction) second;
                    runtime.DisposableScope disposable = (runtime.DisposableScope) arg;
                    // Adds the pending interaction to the source and returns a kind-2 handle that
                    // carries both.
                    source.interactions.add(pending);
                    return new DisposeHandle(2, source, pending);
                }
            case 14:
                {
                    structures.LongBuffer buffer = (structures.LongBuffer) first;
                    selection.Selection current = (selection.Selection) second;
                    selection.SelectableInfo info = (selection.SelectableInfo) arg;
                    // Appends the selectable's info over its whole text, from offset 0 to the
                    // laid-out text length, against the current selection.
                    selection.SelectionUtils.appendSelectableInfo(buffer, current, info, 0, info.layoutResult.input.text.chars.length());
                    return unit;
                }
            case 15:
                {
                    coroutines.Scope coroutineScope = (coroutines.Scope) first;
                    platform.LinkHandler handler = (platform.LinkHandler) second;
                    text.AnnotatedText annotated = (text.AnnotatedText) arg;
                    // Launches a SuspendBlock that carries the link handler and the annotated text
                    // in the captured scope.
                    coroutines.Builders.launch(coroutineScope, null, new tasks.SuspendBlock(handler, annotated, null, 16), 1);
                    return unit;
                }
            case 16:
                {
                    selection.SelectionManager manager = (selection.SelectionManager) first;
                    functions.Body callback = (functions.Body) second;
                    selection.Selection current = (selection.Selection) arg;
                    // The manager is updated before the callback runs, so the callback sees the
                    // manager already holding the new selection.
                    manager.updateSelection(current);
                    callback.apply(current);
                    return unit;
                }
            case 17:
                {
                    selection.SelectionManager manager = (selection.SelectionManager) first;
                    Context context = (Context) second;
                    popup.MenuBuilder builder = (popup.MenuBuilder) arg;
                    // Fills the menu between two separators. Copy appears only when the manager
                    // can copy, and Select all appears only when allSelected is cleared. Labels
                    // come from the platform string resources and icons from the action-mode theme
                    // attributes.
                    builder.addSeparator();
                    structures.ItemList items = builder.items;
                    MenuSection section = MenuSection.Autofill;
                    boolean canCopy = manager.canCopy();
                    selection.SelectionAction copyAction = new selection.SelectionAction(manager, 5);
                    Resources resources = context.getResources();
                    selection.MenuClick copyClick = new selection.MenuClick(copyAction, null, 0);
                    if (canCopy) {
                        String label = resources.getString(android.R.string.copy);
                        items.add(new menuitems.MenuItem(menuitems.MenuItemKeys.COPY, label, android.R.attr.actionModeCopyDrawable, copyClick));
                    }
                    MenuSection section1 = MenuSection.Autofill;
                    selection.SelectableRegistry registry = manager.registry;
                    // Selectables are sorted using the container coordinates. The loop clears
                    // allSelected at the first non-empty text whose subselection is missing or
                    // spans a different length. For example, offsets 0 to 4 on 10 characters clear
                    // it, while reversed offsets 10 to 0 count as full because of Math.abs. An
                    // empty list keeps allSelected at 1.
                    ArrayList list = registry.sort(manager.containerCoordinates());
                    // "select all" is offered only while some non-empty selectable is not fully selected
                    if (!list.isEmpty()) {
                        int size = list.size();
                        for (int i4 = 0; i4 < size; i4++) {
                            selection.Selectable selectable = (selection.Selectable) list.get(i4);
                            text.AnnotatedText selectableText = selectable.getText();
                            if (selectableText.chars.length() != 0) {
                                selection.Selection sub = (selection.Selection) registry.subselections().get(selectable.selectableId);
                                if (sub == null || Math.abs(sub.start.offset - sub.end.offset) != selectableText.chars.length()) {
                                    allSelected = 0;
                                    break;
                                }
                            }
                        }
                    }
                    selection.SelectionAction selectAllAction = new selection.SelectionAction(manager, 6);
                    selection.SelectionAction closeAction = new selection.SelectionAction(manager, 7);
                    Resources resources1 = context.getResources();
                    // Select all's click pairs the close action with the select-all action,
                    // whereas Copy's click has only the copy action.
                    selection.MenuClick selectAllClick = new selection.MenuClick(closeAction, selectAllAction, 0);
                    if (allSelected == 0) {
                        String label = resources1.getString(android.R.string.selectAll);
                        items.add(new menuitems.MenuItem(menuitems.MenuItemKeys.SELECT_ALL, label, android.R.attr.actionModeSelectAllDrawable, selectAllClick));
                    }
                    builder.addSeparator();
                    return unit;
                }
            case 18:
                {
                    animation.Registry registry = (animation.Registry) first;
                    animation.Entry entry = (animation.Entry) second;
                    Throwable cause = (Throwable) arg;
                    // Runs on completion with the cause, and removes the entry whatever the cause,
                    // including null.
                    registry.remove(entry);
                    return unit;
                }
            case 19:
                {
                    graphics.Path path = (graphics.Path) first;
                    graphics.Brush brush = (graphics.Brush) second;
                    drawing.DrawScope scope = (drawing.DrawScope) arg;
                    // The path is filled with the brush after the content, so it lies on top.
                    scope.drawContent();
                    draw.DrawScopes.drawPath(scope, path, brush, 0.0F, null, 60);
                    return unit;
                }
            case 20:
                {
                    graphics.Outline outline = (graphics.Outline) first;
                    graphics.Brush brush = (graphics.Brush) second;
                    drawing.DrawScope scope = (drawing.DrawScope) arg;
                    scope.drawContent();
                    // Same as kind 19, but takes the path from the outline.
                    draw.DrawScopes.drawPath(scope, outline.path, brush, 0.0F, null, 60);
                    return unit;
                }
            case 21:
                {
                    input.KeyInput event = (input.KeyInput) first;
                    lang.BooleanHolder handled = (lang.BooleanHolder) second;
                    // handleKey runs even when an earlier node already handled the event. handled
                    // becomes handled OR consumed, and the result is true only while neither is
                    // set. For example, handled false and consumed true store true and return
                    // false.
                    boolean consumed = ((foundation.EventNode) arg).handleKey(event);
                    if (handled.value || consumed) {
                        i = 1;
                    }
                    handled.value = i != 0;
                    return (i ^ 1) != 0;
                }
            case 22:
                {
                    pointer.PointerInput event = (pointer.PointerInput) first;
                    lang.BooleanHolder handled = (lang.BooleanHolder) second;
                    // Same accumulation as kind 21, for pointer events.
                    boolean consumed = ((foundation.EventNode) arg).handlePointer(event);
                    if (handled.value || consumed) {
                        i = 1;
                    }
                    handled.value = i != 0;
                    return (i ^ 1) != 0;
                }
            case 23:
                {
                    animation.Registry registry = (animation.Registry) first;
                    animation.Request request = (animation.Request) second;
                    Throwable cause = (Throwable) arg;
                    // Removes the request on completion, whatever the cause.
                    registry.remove(request);
                    return unit;
                }
            case 24:
                {
                    FieldState fieldState = (FieldState) first;
                    interaction.Animatable progress = (interaction.Animatable) second;
                    graphics.LayerScope layer = (graphics.LayerScope) arg;
                    float labelHeight = fieldState.decoration.labelProgress.getFloatValue();
                    // height is read from the low 32 bits of the packed layer size as float bits.
                    // Scaling is skipped when either value is NaN or height is 0, which keeps the
                    // origin's division defined. For example, labelHeight 20 and height 40 give an
                    // origin y fraction of 1.5.
                    float height = Float.intBitsToFloat((int) (layer.size & 0xffffffffL));
                    if (!Float.isNaN(labelHeight) && !Float.isNaN(height) && height != 0.0F) {
                        float fraction = ((Number) progress.getValue()).floatValue();
                        layer.setScaleX(material.ScaleMath.scaleX(layer, fraction));
                        layer.setScaleY(material.ScaleMath.scaleY(layer, fraction));
                        layer.setTransformOrigin(graphics.GraphicsUtils.transformOrigin(0.5F, (labelHeight + height) / height));
                    }
                    return unit;
                }
            case 25:
                {
                    toggle.ExpandState state = (toggle.ExpandState) first;
                    functions.Action action = (functions.Action) second;
                    semantics.SemanticsReceiver receiver = (semantics.SemanticsReceiver) arg;
                    lang.Equality.checkNotNull("$this$semantics", receiver);
                    // Only the action that matches the current state is exposed: collapse while
                    // expanded, expand otherwise. Both wrap the same captured action, with wrapper
                    // kinds 4 and 5.
                    if (state.expanded) {
                        material.ActionWrapper wrapper = new material.ActionWrapper(action, 4);
                        reflect.PropertyRef[] properties = semantics.SemanticsSetters.properties;
                        receiver.set(semantics.SemanticsActions.collapse, new semantics.AccessibilityAction(null, wrapper));
                    } else {
                        material.ActionWrapper wrapper = new material.ActionWrapper(action, 5);
                        reflect.PropertyRef[] properties = semantics.SemanticsSetters.properties;
                        receiver.set(semantics.SemanticsActions.expand, new semantics.AccessibilityAction(null, wrapper));
                    }
                    return unit;
                }
            case 26:
                {
                    coroutines.Scope coroutineScope = (coroutines.Scope) first;
                    PopupState popupState = (PopupState) second;
                    focus.FocusChange change = (focus.FocusChange) arg;
                    // Launches a SuspendBlock that carries the focus change and the popup state in
                    // the captured scope.
                    coroutines.Builders.launch(coroutineScope, null, new tasks.SuspendBlock(change, popupState, null, 24), 3);
                    return unit;
                }
            case 27:
                {
                    gestures.DragNode node = (gestures.DragNode) first;
                    gestures.DragChannel channel = (gestures.DragChannel) second;
                    long delta = ((gestures.DragDelta) arg).packed;
                    long scaled;
                    // Reversal negates the delta by scaling it by -1. A vertical node takes the y
                    // float from the low 32 bits, and any other orientation takes x from the high
                    // 32 bits. For example, delta (3, -8) on a reversed vertical node yields 8
                    // before conversion.
                    if (node.isReversed()) {
                        scaled = geometry.OffsetMath.scale(-1.0F, delta);
                    } else {
                        scaled = geometry.OffsetMath.scale(1.0F, delta);
                    }
                    float amount = Float.intBitsToFloat((int) (node.orientation == vertical ? scaled & 0xffffffffL : scaled >> 32));
                    gestures.DragChannel.send(channel, node.converter.convert(amount));
                    return unit;
                }
            case 28:
                {
                    gestures.DragSession session = (gestures.DragSession) first;
                    gestures.DragEvent event = (gestures.DragEvent) second;
                    Throwable cause = (Throwable) arg;
                    // Removes the event from the queue on completion, whatever the cause.
                    session.queue.remove(event);
                    return unit;
                }
            default:
                {
                    scrolling.ScrollSession session = (scrolling.ScrollSession) first;
                    gestures.ScrollableNode node = (gestures.ScrollableNode) second;
                    // Scaling by 1 keeps the delta unchanged. The axis component is picked as in
                    // kind 27, without reversal, then converted by the session logic and
                    // dispatched.
                    long scaled = geometry.OffsetMath.scale(1.0F, ((gestures.DragDelta) arg).packed);
                    gestures.Orientation orientation = node.orientation;
                    gestures.ScrollBehavior behavior = gestures.ScrollDefaults.defaultBehavior;
                    float amount = Float.intBitsToFloat((int) (orientation == vertical ? scaled & 0xffffffffL : scaled >> 32));
                    scrolling.ScrollLogic logic = session.logic;
                    scrolling.ScrollDispatch.dispatch(logic.dispatcher, logic.toScrollDelta(amount));
                    return unit;
                }
        }
    }

    /**
     * Stores the same three fields as the other constructor, taking kind as its last argument.
     */
    public OnboardingLambda(Object unused, Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}

/*
 * Three callbacks share one Body, selected by kind. Kind 0 adjusts a scroll state around a text
 * cursor and places the content shifted up by the scroll. Kind 1 places scrolled content at a
 * clamped offset on its axis. Any other kind drops stale observations from a composition after a
 * scope update. amount is passed to adjustScroll in kind 0, caps the scroll in kind 1, and is the
 * expected token otherwise.
 */
package app.account;

public final class PlacementLambda implements functions.Body {
    public final int kind;
    public final Object receiver;
    public final int amount;
    public final Object argument;

    /**
     * The parameter order differs from the field order: amount comes first, then kind.
     */
    public PlacementLambda(int amount, int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.amount = amount;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object arg) {
        switch (kind) {
            case 0:
                {
                    VerticalScrollModifier modifier = (VerticalScrollModifier) this.receiver;
                    layout.Placeable placeable = (layout.Placeable) this.argument;
                    layout.PlacementScope scope = (layout.PlacementScope) arg;
                    int cursorOffset = modifier.cursorOffset;
                    ScrollState scrollState = modifier.scrollState;
                    textinput.TransformedText transformedText = modifier.transformedText;
                    PagerMeasureResult layoutResult = (PagerMeasureResult) modifier.layoutProvider.invoke();
                    // The cursor rectangle is computed from the cursor offset in the transformed
                    // text and the latest measured layout, which is null when none exists yet,
                    // within the placeable's width.
                    geometry.Rect cursorRect = ActionRunner.cursorRect(scope, cursorOffset, transformedText, layoutResult != null ? layoutResult.value : null, false, placeable.width);
                    s0.g2_2 orientation = s0.g2_2.Vertical;
                    int height = placeable.height;
                    // adjustScroll runs before placement, so the offset below uses the updated
                    // start offset. Content moves up by that offset rounded to whole pixels, so
                    // 37.6 gives y -38.
                    scrollState.adjustScroll(orientation, cursorRect, this.amount, height);
                    layout.PlacementScope.placeRelative(scope, placeable, 0, Math.round(-scrollState.startOffset.getFloatValue()));
                    break;
                }
            case 1:
                {
                    foundation.ScrollLayoutNode node = (foundation.ScrollLayoutNode) this.receiver;
                    layout.Placeable placeable = (layout.Placeable) this.argument;
                    layout.PlacementScope scope = (layout.PlacementScope) arg;
                    int scroll = node.state.value.getIntValue();
                    if (scroll < 0) {
                        scroll = 0;
                    }
                    int max = this.amount;
                    // The scroll is clamped to [0, amount] and negated, then applied only on the
                    // scrolling axis. For example, scroll 150 with max 120 places vertical content
                    // at y -120, and a negative scroll places it at 0.
                    int offset = -(scroll > max ? max : scroll);
                    boolean vertical = node.isVertical;
                    int x = vertical ? 0 : offset;
                    int y = !vertical ? 0 : offset;
                    // The motion-frame flag is true only around this one placement call and is
                    // reset to false right after it.
                    scope.motionFrameOfReferencePlacement = true;
                    layout.PlacementScope.placeRelativeWithLayer(scope, placeable, x, y);
                    scope.motionFrameOfReferencePlacement = false;
                    break;
                }
            default:
                {
                    runtime.ScopeUpdate scopeUpdate = (runtime.ScopeUpdate) this.receiver;
                    structures.ObjectIntTable instances = (structures.ObjectIntTable) this.argument;
                    runtime.CompositionHandle composition = (runtime.CompositionHandle) arg;
                    int currentToken = scopeUpdate.currentToken;
                    int token = this.amount;
                    // Cleanup runs only when the token is still current, the table is the one the
                    // update tracks, and the composition is a CompositionCore. Otherwise nothing
                    // changes.
                    if (currentToken == token && lang.Equality.areEqual(instances, scopeUpdate.trackedInstances) && composition instanceof runtime.CompositionCore) {
                        long[] metadata = instances.metadata;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // skip groups of eight slots that hold no live entry
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Every group but the last has 8 slots. For the last, group -
                                    // lastIndex is 0, ~0 >>> 31 is 1, and slots becomes 7, which
                                    // also ends the outer loop.
                                    int slots = 8 - (~(group - lastIndex) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // A metadata byte below 0x80 marks an occupied slot. The
                                        // low byte is tested, and the word shifts right by 8 for
                                        // the next slot.
                                        if ((0xffL & word) < 128L) {
                                            int index = (group << 3) + slot;
                                            Object instance = instances.keys[index];
                                            int stale;
                                            // An entry recorded with another token is stale. Its
                                            // observation of this scope is removed. For Measurable
                                            // instances, the derived-state entry is dropped once
                                            // no observation remains, and so is the update's
                                            // dependency record.
                                            if (instances.values[index] != token) {
                                                stale = 1;
                                            } else {
                                                stale = 0;
                                            }
                                            if (stale != 0) {
                                                runtime.CompositionCore compositionCore = (runtime.CompositionCore) composition;
                                                structures.HashTable observations = compositionCore.observations;
                                                collections.Collections2.removeEntry(observations, instance, scopeUpdate);
                                                if (instance instanceof runtime.Measurable) {
                                                    runtime.Measurable derived = (runtime.Measurable) instance;
                                                    if (!observations.containsKey(derived)) {
                                                        collections.Collections2.removeKey(compositionCore.derivedStates, derived);
                                                    }
                                                    structures.HashTable dependencies = scopeUpdate.trackedDependencies;
                                                    if (dependencies != null) {
                                                        dependencies.remove(instance);
                                                    }
                                                }
                                            }
                                            if (stale != 0) {
                                                // The table entry is removed only after the cleanup
                                                // above has read its key.
                                                instances.removeValueAt(index);
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastIndex) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    return core.Unit.INSTANCE;
                }
        }
        // Kinds 0 and 1 break out of the switch and return Unit here.
        return core.Unit.INSTANCE;
    }

    /**
     * Fixes kind at 0, the cursor-scroll branch.
     */
    public PlacementLambda(VerticalScrollModifier receiver, layout.Placeable argument, int amount) {
        kind = 0;
        this.receiver = receiver;
        this.argument = argument;
        this.amount = amount;
    }
}

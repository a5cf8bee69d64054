/*
 * Draws the theme setting as a radio group of tiles, one per ThemeMode entry. Any kind other than
 * 0 wraps a kind 0 block in a Section titled with the theme string; kind 0 emits a padded Box node
 * and fills it with the group. The current theme's label picks the selected tile, and a selection
 * goes to onSelect through a remembered EventDispatcher. The labels map supplies each tile's
 * display text.
 */
package app.settings;

import ai.fenrazo.app.R;

import app.AppHelpers;
import app.ui.ComposeWidgets;
import app.ui.EventDispatcher;
import app.ui.TileItem;

import collect.EnumEntries;
import collect.Iterables;
import collect.MapBuilder;

import composition.ComposableLambdaKt;

import core.Unit;

import errors.NoWhenBranchMatchedException;

import functions.Body;
import functions.ComposableBlock;

import intrinsics.Equality;

import layout.Box;
import layout.GroupScope;
import layout.PaddingModifiers;

import measure.MeasurePolicy;

import node.LayoutNodeProperties;
import node.NodeFactory;
import node.UiNode;

import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.NodeUpdater;
import runtime.Sentinels;

import ui.Alignments;
import ui.EmptyAnimation;
import ui.Modifier2;
import ui.Modifier2Kt;

import java.util.ArrayList;
import java.util.Map;

public final class ThemeSettingsContent implements ComposableBlock {
    /**
     * 0 draws the tiles; any other value draws the section that contains them.
     */
    public final int kind;
    public final ThemeMode theme;
    public final Body onSelect;
    /**
     * Stored as Object though the constructor takes a Map; kind 0 casts it back to look up each
     * tile's text.
     */
    public final Object labels;

    public ThemeSettingsContent(ThemeMode theme, Body onSelect, Map labels, int kind) {
        this.kind = kind;
        this.theme = theme;
        this.onSelect = onSelect;
        this.labels = labels;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        GroupScope groupScope = (GroupScope) obj;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Equality.checkNotNullParameter("$this$LyGroup", groupScope);
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Box node that holds the theme tiles
                    Modifier2 padded = PaddingModifiers.padding(EmptyAnimation.modifier, 0.0f, 16, 1);
                    MeasurePolicy measurePolicy = Box.measurePolicy(Alignments.topStart, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier2 modifier = Modifier2Kt.materialize(padded, composer);
                    UiNode.Companion.getClass();
                    NodeFactory factory = LayoutNodeProperties.constructor;
                    // Opens the Box node; a node is created only while the composer is inserting,
                    // otherwise the existing one is reused, and the endGroup(true) after the radio
                    // group closes it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(LayoutNodeProperties.setMeasurePolicy, measurePolicy, composer);
                    NodeUpdater.set(LayoutNodeProperties.setLocals, localMap, composer);
                    NodeUpdater.set(LayoutNodeProperties.setKeyHash, Integer.valueOf(keyHash), composer);
                    NodeUpdater.apply(composer, LayoutNodeProperties.deactivatedCheck);
                    NodeUpdater.set(LayoutNodeProperties.setModifier, modifier, composer);
                    EnumEntries entries = ThemeMode.entries;
                    // Presized to the number of ThemeMode entries, since the loop adds exactly one
                    // tile per entry.
                    ArrayList arrayList = new ArrayList(Iterables.size(entries));
                    for (ThemeMode themeOption : (Iterable<ThemeMode>) entries) {
                        // The tile's key is the mode's label, the same string taken from the
                        // current theme below to mark the selection, so selection is matched by
                        // label.
                        String label = themeOption.label;
                        String text = (String) MapBuilder.getValue(themeOption, (Map) this.labels);
                        int ordinal = themeOption.ordinal();
                        ThemeMode mode;
                        // Maps ordinal 0, 1 and 2 to LIGHT, DARK and SPLIT; since the loop visits
                        // every entry, a fourth ThemeMode would reach NoWhenBranchMatchedException
                        // while composing unless a branch is added here.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                mode = ThemeMode.SPLIT;
                            } else {
                                mode = ThemeMode.DARK;
                            }
                        } else {
                            mode = ThemeMode.LIGHT;
                        }
                        arrayList.add(new TileItem(label, text, mode));
                    }
                    String str = this.theme.label;
                    Body body = this.onSelect;
                    // The EventDispatcher, tag 17 over onSelect, is remembered and rebuilt only on
                    // first composition, while the slot holds Sentinels.empty, or when onSelect
                    // changes.
                    boolean zChanged = composer.changed(body);
                    Object rememberedValue = composer.rememberedValue();
                    if (zChanged || rememberedValue == Sentinels.empty) {
                        rememberedValue = new EventDispatcher(body, 17);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComposeWidgets.RadioGroup(arrayList, str, (Body) rememberedValue, composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj2;
                int changed2 = (Integer) obj3;
                Equality.checkNotNullParameter("$this$LyPage", groupScope);
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 0x11) != 16)) {
                    // Passes the same theme, onSelect and labels, in the same order, into a kind 0
                    // block that becomes the section's content.
                    ComposeWidgets.Section(AppHelpers.getStringRes(R.string.settings_theme, composer2), true, false, ComposableLambdaKt.composableLambda(-1811189951, new ThemeSettingsContent(this.theme, this.onSelect, (Map) this.labels, 0), composer2), composer2, 3120, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

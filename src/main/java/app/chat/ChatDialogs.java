/*
 * Draws the turn settings pill and its confirm dialog. The pill's text and its spoken description
 * both come from the ComposerState's model id and effort. showTurnSettings emits a row layout node
 * whose two text children show a display model name and an effort label. The pill is clickable
 * only when mayWrite is set, and a click runs the given action. showConfirmDialog opens a dialog
 * sheet whose body is a ScreenContent that receives ui, onDismiss, the palette and onEvent.
 * effortLabel is shared with ChatGroupContent, so the pill and the effort picker word each level
 * the same way. Both composables register a restart block that keeps their arguments, so
 * recomposition can call them again on their own.
 */
package app.chat;

import ai.fenrazo.app.R;
import app.AppHelpers;
import app.account.DialogRestart;
import app.account.ScreenContent;
import app.chat.util.ChatStateUtils;
import app.flow.DialogBlock;
import app.flow.TextBlock;
import app.icons.ColorScheme;
import app.ui.AppThemeKt;
import app.ui.FrameParser;
import app.ui.ScreenLambda;
import backgrounds.ModifierChain;
import checks.Intrinsics;
import clips.Effects;
import collections.ListUtils;
import functions.Action;
import functions.Body;
import graphics.ColorCodec;
import java.util.ArrayList;
import lambdas.ComposableLambdaKt;
import layouts.Arrangements;
import layouts.ColumnLayout;
import layouts.Layouts;
import layouts.PaddingModifiers;
import layouts.RowMeasurePolicy;
import lists.Collections2;
import modifiers.AlignmentKind;
import modifiers.Alignments;
import modifiers.EmptyAnimation;
import modifiers.LayoutModifier;
import modifiers.Modifier;
import nodes.Applier;
import nodes.Layout;
import nodes.LayoutNodeProperties;
import runtime.ComposeRemember;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.ScopeUpdate;
import runtime.Sentinels;
import semantics.ClickableModifiers;
import semantics.Role;
import shapes.RoundedShape;
import shapes.Shapes;
import strings.StringUtils;
import typography.TextStyle;

/** The turn settings button and its settings dialog. */
public abstract class ChatDialogs {
	/**
	 * Shape built with 22 and used for both the clip and the background of the pill. The two must
	 * match, or the fill would spill past the rounded edge.
	 */
	public static final RoundedShape bubbleShape = Shapes.rounded(22);

	/**
	 * The model name is the calibre (or defaultCalibre) with an "acme-" prefix removed and its
	 * first letter in upper case. The effort comes from effortLabel. Both appear in the row and
	 * also make up the row's semantics text.
	 */
	public static final void showTurnSettings(final ComposerState composerState, final Action action, Composer composer, final int i) {
		String str;
		String str2;
		Intrinsics.checkNotNullParameter("ui", composerState);
		Intrinsics.checkNotNullParameter("onOpen", action);
		composer.startRestartGroup(-105073398);
		// Changed flags: composerState reports 4 when changed and 2 when not, action reports 32 or
		// 16. The caller's bits in i are kept.
		int i2 = i | (composer.changed(composerState) ? 4 : 2) | (composer.changedInstance(action) ? 32 : 16);
		// 19 masks in the lowest bit and the "unchanged" bits 2 and 16. The body is skipped only
		// when both arguments report unchanged and the lowest bit is clear.
		if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
			final ColorScheme colorScheme = AppThemeKt.currentPalette(composer);
			// Falls back to defaultCalibre when no calibre is chosen. When both are null, str ends
			// up null and the model label becomes "".
			String str3 = composerState.calibre;
			if (str3 == null) {
				str3 = composerState.defaultCalibre;
			}
			if (str3 != null) {
				// For example, "acme-x1" becomes "x1" and then "X1". An id without the prefix is
				// only capitalised. An id that is exactly "acme-" becomes empty and is left as is.
				str = StringUtils.removePrefix(str3, "acme-");
				if (str.length() != 0) {
					char upperCase = Character.toUpperCase(str.charAt(0));
					String substring = str.substring(1);
					Intrinsics.checkNotNullExpressionValue("substring(...)", substring);
					str = upperCase + substring;
				}
			} else {
				str = null;
			}
			if (str == null) {
				str2 = "";
			} else {
				str2 = str;
			}
			String str4 = composerState.effort;
			// Known levels map to localised strings. Any other effort string is shown unchanged.
			String effortLabel = effortLabel(str4, composer);
			String stringRes = AppHelpers.getStringRes(R.string.chat_turnSettings, composer);
			// Empty labels are dropped before joining so the description never holds a doubled or
			// trailing space.
			Iterable labels = Collections2.listOf(new String[]{str2, effortLabel});
			ArrayList nonEmptyLabels = new ArrayList();
			for (Object label : labels) {
				if (((String) label).length() > 0) {
					nonEmptyLabels.add(label);
				}
			}
			// The description is the turn-settings string, then ", ", then the labels joined with
			// single spaces. For example, model X1 with effort High gives "<turn settings>, X1
			// High". With no model the tail is just "High".
			StringBuilder sb = new StringBuilder();
			sb.append(stringRes);
			sb.append(", ");
			sb.append(ListUtils.joinToString(nonEmptyLabels, " ", null, null, null, 62));
			String s = sb.toString();
			Modifier empty = EmptyAnimation.EMPTY;
			// Gives the pill a minimum height of 44 and leaves the maximum open.
			Modifier minHeight = Layouts.heightIn(empty, 44, 0.0f, 2);
			// Order matters: the clip comes first so the bubble colour fills only the rounded
			// shape, and the click area wraps both. The click is enabled only while
			// composerState.mayWrite is true.
			Modifier clickable = ModifierChain.clickable(
					ModifierChain.background(Effects.clip(minHeight, bubbleShape), colorScheme.bubble,
							ColorCodec.RECTANGLE),
					composerState.mayWrite,
					null,
					new Role(0),
					action,
					10
			);
			// The semantics body built from s is remembered and rebuilt only when the description
			// string changes, so an unchanged description keeps the same instance.
			boolean f = composer.changed(s);
			Object L2 = composer.rememberedValue();
			if (f || L2 == Sentinels.EMPTY) {
				L2 = new FrameParser(s, 13);
				composer.updateRememberedValue(L2);
			}
			Modifier p2 = PaddingModifiers.padding(
					ClickableModifiers.withSemantics(clickable, true, (Body) L2),
					14,
					0.0f,
					2
			);
			AlignmentKind n1 = Alignments.centerVertically;
			// The row's children are centred vertically and spaced 6 apart.
			RowMeasurePolicy rowPolicy = ColumnLayout.measurePolicy(
					Arrangements.spacedBy(6),
					n1,
					composer,
					54
			);
			// These steps emit the row's layout node. The node is created while inserting and
			// reused otherwise, then given its measure policy, composition locals, key hash and
			// modifier. The texts below become its children until endGroup(true) closes the node.
			int hashCode = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap l = composer.currentLocalMap();
			Modifier materialized = LayoutModifier.materialize(p2, composer);
			Layout.COMPANION.getClass();
			Applier factory = LayoutNodeProperties.create;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			ComposeRemember.set(
					LayoutNodeProperties.setMeasurePolicy,
					rowPolicy,
					composer
			);
			ComposeRemember.set(LayoutNodeProperties.setLocals, l, composer);
			Integer integer = hashCode;
			ComposeRemember.set(
					LayoutNodeProperties.setKeyHash,
					integer,
					composer
			);
			ComposeRemember.update(composer, LayoutNodeProperties.applyKeyHash);
			ComposeRemember.set(LayoutNodeProperties.setModifier, materialized, composer);
			// The model text appears only when it is non-empty, in the title colour and emphasised
			// style. The else branch opens an empty group under a different key, so the slot table
			// stays consistent when the model name appears or disappears.
			if (str2.length() > 0) {
				composer.startReplaceGroup(1074383258);
				long j = colorScheme.titleText;
				TextBlock.show(
						str2,
						null,
						j,
						ChatStateUtils.packIntAsFloat(15),
						TextStyle.emphasized,
						null,
						0L,
						null,
						0L,
						2,
						false,
						1,
						0,
						null,
						null,
						composer,
						1597440,
						24960,
						241578
				);
			} else {
				composer.startReplaceGroup(1074508188);
			}
			composer.endGroup(false);
			// The effort text always appears, in the body colour with the default style, even when
			// the label is empty.
			long j2 = colorScheme.bodyText;
			TextBlock.show(
					effortLabel,
					null,
					j2,
					ChatStateUtils.packIntAsFloat(15),
					null,
					null,
					0L,
					null,
					0L,
					2,
					false,
					1,
					0,
					null,
					null,
					composer,
					24576,
					24960,
					241642
			);
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		// endRestartGroup returns null when nothing was read that could trigger recomposition.
		// Otherwise the block stores i, composerState and action so this scope can be rerun alone.
		ScopeUpdate scopeUpdate = composer.endRestartGroup();
		if (scopeUpdate != null) {
			scopeUpdate.block = new ScreenLambda(i, 26, composerState, action);
		}
	}

	/**
	 * The dialog is dismissed through onDismiss. Events from its content go to onEvent.
	 */
	public static final void showConfirmDialog(final ComposerState ui, final Body onEvent, final Action onDismiss, Composer composer, final int i) {
		int i2;
		Intrinsics.checkNotNullParameter("ui", ui);
		Intrinsics.checkNotNullParameter("onEvent", onEvent);
		Intrinsics.checkNotNullParameter("onDismiss", onDismiss);
		composer.startRestartGroup(-851969350);
		// Flags are worked out only for parameters whose bits the caller left at zero. For ui, bit
		// 8 in i switches the check from changed to changedInstance. onEvent uses bits 16/32 and
		// onDismiss uses 128/256.
		if ((i & 6) == 0) {
			if ((i & 8) == 0) {
				i2 = (composer.changed(ui) ? 4 : 2) | i;
			} else {
				i2 = (composer.changedInstance(ui) ? 4 : 2) | i;
			}
		} else {
			i2 = i;
		}
		if ((i & 48) == 0) {
			i2 |= composer.changedInstance(onEvent) ? 32 : 16;
		}
		if ((i & 384) == 0) {
			i2 |= composer.changedInstance(onDismiss) ? 256 : 128;
		}
		// 147 is 1+2+16+128. The dialog is skipped only when all three parameters report unchanged
		// and the lowest bit is clear.
		if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
			final ColorScheme colorScheme = AppThemeKt.currentPalette(composer);
			// The last-but-one flags argument, (i2 >> 6) & 14, shifts onDismiss's 128/256 bits
			// down to 2/4. That is the flag slot of DialogBlock.show's first parameter, which is
			// onDismiss.
			DialogBlock.show(
					onDismiss,
					null,
					DialogBlock.rememberState(composer, 6, 2),
					0.0f,
					false,
					null,
					colorScheme.sheet,
					0L,
					0.0f,
					0L,
					null,
					null,
					null,
					ComposableLambdaKt.remember(108017560, new ScreenContent(ui, onDismiss, colorScheme, onEvent, 5), composer),
					composer,
					(i2 >> 6) & 14,
					8122
			);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate scopeUpdate = composer.endRestartGroup();
		if (scopeUpdate != null) {
			scopeUpdate.block = new DialogRestart(ui, onEvent, onDismiss, i);
		}
	}

	/**
	 * The hash switch is only a quick pre-check: each branch confirms its level with equals, so a
	 * colliding string falls through to the default. Each level opens its own replace group with a
	 * distinct key, so the group structure follows whichever branch ran.
	 */
	public static final String effortLabel(String str, Composer composer) {
		Intrinsics.checkNotNullParameter("effort", str);
		int hashCode = str.hashCode();
		if (hashCode != -1078030475) {
			if (hashCode != 107348) {
				if (hashCode == 3202466 && str.equals("high")) {
					composer.startReplaceGroup(-189065726);
					String stringRes = AppHelpers.getStringRes(R.string.chat_reasoningLevel_high, composer);
					composer.endGroup(false);
					return stringRes;
				}
			} else if (str.equals("low")) {
				composer.startReplaceGroup(-189069919);
				String stringRes2 = AppHelpers.getStringRes(R.string.chat_reasoningLevel_low, composer);
				composer.endGroup(false);
				return stringRes2;
			}
		} else if (str.equals("medium")) {
			composer.startReplaceGroup(-189067836);
			String stringRes3 = AppHelpers.getStringRes(R.string.chat_reasoningLevel_medium, composer);
			composer.endGroup(false);
			return stringRes3;
		}
		// Unknown or empty efforts still open and close an empty group, then return the raw string
		// as the label.
		composer.startReplaceGroup(-189063785);
		composer.endGroup(false);
		return str;
	}
}

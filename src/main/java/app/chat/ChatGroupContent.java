/*
 * Builds the body of a LyGroup as a SelectionList of (value, label) pairs, with the current choice
 * marked. Mode 0 lists the model ids from composerState.calibres with display names and selects
 * the calibre. Any other mode lists PriorityLevels.levels with their effortLabel text and selects
 * the current effort. A pick reaches onEvent through an EventDispatcher, variant 25 for models and
 * 24 for effort. The dispatcher is remembered and rebuilt only when onEvent changes.
 */
package app.chat;

import app.ui.ComposeWidgets;
import app.ui.EventDispatcher;
import basics.Pair;
import basics.Unit;
import checks.Intrinsics;
import collections.IterableUtils;
import functions.Body;
import functions.ComposableBlock;
import java.util.ArrayList;
import layouts.GroupScope;
import runtime.Composer;
import runtime.Sentinels;
import strings.StringUtils;

/** Selection list bodies of the two LyGroup pickers: model ids and effort levels. */
public final class ChatGroupContent implements ComposableBlock {
	/**
	 * 0 builds the model list. Every other value builds the effort list.
	 */
	public final int mode;
	public final ComposerState ui;
	public final Body onEvent;

	public ChatGroupContent(ComposerState composerState, Body body, int i) {
		this.mode = i;
		this.ui = composerState;
		this.onEvent = body;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		ComposerState composerState = this.ui;
		// The third argument holds the changed flags. (intValue & 17) == 16 with the lowest bit
		// clear means nothing changed, and the group is skipped.
		int intValue = ((Number) obj3).intValue();
		switch (this.mode) {
			case 0:
				GroupScope LyGroup = (GroupScope) obj;
				Intrinsics.checkNotNullParameter("$this$LyGroup", LyGroup);
				Composer composer = (Composer) obj2;
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					Iterable<String> collection = composerState.calibres;
					// Each entry pairs the raw id with its display name, for example ("acme-x1",
					// "X1"). The prefix and capitalisation rule matches the settings pill, so the
					// pill and the list name models the same way.
					ArrayList arrayList = new ArrayList(IterableUtils.sizeOrDefault(collection));
					for (String str2 : collection) {
						Intrinsics.checkNotNullParameter("id", str2);
						String x0 = StringUtils.removePrefix(str2, "acme-");
						if (x0.length() != 0) {
							char upperCase = Character.toUpperCase(x0.charAt(0));
							String substring = x0.substring(1);
							Intrinsics.checkNotNullExpressionValue("substring(...)", substring);
							x0 = upperCase + substring;
						}
						arrayList.add(new Pair(str2, x0));
					}
					// The selected id falls back to defaultCalibre, then to "".
					String str3 = composerState.calibre;
					if (str3 == null) {
						str3 = composerState.defaultCalibre;
					}
					if (str3 == null) {
						str3 = "";
					}
					Body body = this.onEvent;
					// Remembering the dispatcher per onEvent gives SelectionList the same callback
					// across recompositions until onEvent itself changes.
					boolean f = composer.changed(body);
					Object remembered = composer.rememberedValue();
					if (f || remembered == Sentinels.EMPTY) {
						remembered = new EventDispatcher(body, 25);
						composer.updateRememberedValue(remembered);
					}
					ComposeWidgets.SelectionList(arrayList, str3, 0.0f,
							(Body) remembered, composer, 0);
					break;
				} else {
					composer.skipToGroupEnd();
					break;
				}
			default:
				GroupScope LyGroup2 = (GroupScope) obj;
				Intrinsics.checkNotNullParameter("$this$LyGroup", LyGroup2);
				Composer composer2 = (Composer) obj2;
				if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					// effortLabel opens composer groups inside this loop, so the loop gets its own
					// replace group to keep the slot structure stable.
					composer2.startReplaceGroup(824568330);
					Iterable<String> collection2 = PriorityLevels.levels;
					ArrayList arrayList2 = new ArrayList(IterableUtils.sizeOrDefault(collection2));
					for (String str4 : collection2) {
						String effortLabel = ChatDialogs.effortLabel(str4, composer2);
						arrayList2.add(new Pair(str4, effortLabel));
					}
					composer2.endGroup(false);
					// The effort is passed as is. An effort outside PriorityLevels.levels leaves
					// no entry selected.
					String str5 = composerState.effort;
					Body body2 = this.onEvent;
					boolean f2 = composer2.changed(body2);
					Object remembered2 = composer2.rememberedValue();
					if (f2 || remembered2 == Sentinels.EMPTY) {
						remembered2 = new EventDispatcher(body2, 24);
						composer2.updateRememberedValue(remembered2);
					}
					ComposeWidgets.SelectionList(arrayList2, str5, 0.0f,
							(Body) remembered2, composer2, 0);
					break;
				} else {
					composer2.skipToGroupEnd();
					break;
				}
		}
		return Unit.INSTANCE;
	}
}

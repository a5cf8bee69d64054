/*
 * Renders a single icon slot in one of three ways, chosen by the captured state. While loading it
 * shows an 18-sized spinner in the tint. With an icon it shows a 20-sized IconBlock, and the label
 * becomes the icon's description. Otherwise a 14-sized square with corner 3, filled with the tint,
 * carries the label through semantics. Each branch opens a replace group with its own key, so
 * switching state swaps the slot contents instead of reusing mismatched groups.
 */
package app.chat;

import app.flow.IconBlock;
import app.flow.SpinnerBlock;
import app.ui.FrameParser;
import backgrounds.ModifierChain;
import basics.Unit;
import clips.Effects;
import functions.Body;
import functions.Invokable;
import graphics.ColorCodec;
import graphics.LongValue;
import layouts.Box;
import layouts.Layouts;
import modifiers.EmptyAnimation;
import modifiers.Modifier;
import runtime.Composer;
import runtime.Sentinels;
import semantics.ClickableModifiers;
import shapes.RoundedShape;
import shapes.Shapes;
import vectors.SettingRowData;

/**
 * A spinner while loading, else the icon, or without an icon a small square carrying the label as
 * semantics.
 */
public final class IconLabelContent implements Invokable {
	/**
	 * loading takes priority over icon, and enabled only affects the icon branch.
	 */
	public final boolean loading;
	public final long tint;
	public final SettingRowData icon;
	public final String label;
	public final boolean enabled;

	public IconLabelContent(boolean z, long j, SettingRowData settingRowData, String str, boolean z2) {
		this.loading = z;
		this.tint = j;
		this.icon = settingRowData;
		this.label = str;
		this.enabled = z2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int intValue = ((Number) obj2).intValue();
		// The body is skipped only when the changed flags report no change and the lowest bit is
		// clear.
		if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
			Modifier m = EmptyAnimation.EMPTY;
			if (this.loading) {
				composer.startReplaceGroup(19008955);
				SpinnerBlock.show(Layouts.size(m, 18), this.tint, 2, 0L, 0, 0.0f, composer, 390);
				composer.endGroup(false);
			} else {
				SettingRowData settingRowData = this.icon;
				String str = this.label;
				if (settingRowData == null) {
					composer.startReplaceGroup(-1107761848);
					Modifier sized = Layouts.size(m, 14);
					RoundedShape shape = Shapes.rounded(3);
					long j2 = this.tint;
					Modifier u = ModifierChain.background(Effects.clip(sized, shape), j2,
							ColorCodec.RECTANGLE);
					// The semantics body is remembered and rebuilt only when the label changes.
					boolean f = composer.changed(str);
					Object L = composer.rememberedValue();
					if (f || L == Sentinels.EMPTY) {
						L = new FrameParser(str, 11);
						composer.updateRememberedValue(L);
					}
					Box.show(ClickableModifiers.withSemantics(u, false, (Body) L), composer, 0);
					composer.endGroup(false);
				} else {
					composer.startReplaceGroup(19246787);
					long j3 = this.tint;
					// A disabled icon is drawn with the tint copied at alpha 0.45. An enabled icon
					// uses the tint as is.
					if (!this.enabled) {
						j3 = LongValue.withAlpha(0.45f, j3);
					}
					IconBlock.show(settingRowData, str, Layouts.size(m, 20), j3,
							composer, 384, 0);
					composer.endGroup(false);
				}
			}
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}

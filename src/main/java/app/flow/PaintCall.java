/*
 * Stores the paint arguments given at construction and, on each invoke, forwards them to
 * Paint.paint together with the NodeComposer taken from arg0. It acts as a deferred call: the same
 * stored values are passed every time it is invoked, and the result is Done.INSTANCE.
 */
package app.flow;

import content.ComposableContent;
import functions.Invokable;
import palette.ColorSet;
import result.Done;
import runtime.ComposeRemember;
import runtime.LayoutPolicy;
import runtime.NodeComposer;
import text.TextAppearance;
import ui.Modifier2;
import value.FillStyle;

public final class PaintCall implements Invokable {
	public final Modifier2 modifier;
	public final TextAppearance textStyle;
	public final LayoutPolicy layoutPolicy;
	public final ColorSet colors;
	public final FillStyle brush;
	public final long packedColor;
	public final float strokeWidth;
	public final float alpha;
	public final ComposableContent shape;


	public PaintCall(Modifier2 modifier, TextAppearance textStyle, LayoutPolicy layoutPolicy, ColorSet colors, FillStyle brush, long packedColor, float strokeWidth, float alpha, ComposableContent shape, int $defaultsMask) {
		super();
		this.modifier = modifier;
		this.textStyle = textStyle;
		this.layoutPolicy = layoutPolicy;
		this.colors = colors;
		this.brush = brush;
		this.packedColor = packedColor;
		this.strokeWidth = strokeWidth;
		this.alpha = alpha;
		this.shape = shape;
	}

	@Override
	public final Object invoke(Object arg0, Object arg1) {
		final NodeComposer $composer = (NodeComposer) arg0;
		// arg1 is not read. There is no skip check here, so Paint.paint runs on every invoke with
		// the key from ComposeRemember.key(385).
		Paint.paint(modifier, textStyle, layoutPolicy, colors, brush, packedColor, strokeWidth, alpha, shape, $composer, ComposeRemember.key(385));
		return Done.INSTANCE;
	}
}

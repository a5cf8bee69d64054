package app.flow;

/**
 * Stand-in (compile-level): the composable whose restart is app.flow.PaintCall (a modifier, a text style, a layout
 * policy, colors, a fill, a color, a width, an alpha and its content). Nothing in the app builds PaintCall, so the
 * composable is not identified; it refuses.
 */
public final class Paint {
    private Paint() {
    }

    public static void paint(ui.Modifier2 modifier, text.TextAppearance textStyle, runtime.LayoutPolicy layoutPolicy,
            palette.ColorSet colors, value.FillStyle brush, long packedColor, float strokeWidth, float alpha,
            content.ComposableContent content, runtime.NodeComposer composer, int changed) {
        throw new UnsupportedOperationException("no PaintCall is built");
    }
}

package palette;

/**
 * Stand-in (compile-level): the colors app.flow.PaintCall hands its composable (app.flow.Paint). Nothing in the app
 * builds PaintCall, so the composable and its colors are not identified; no member is read.
 */
public final class ColorSet {
    private ColorSet() {
    }
}

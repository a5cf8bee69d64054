/*
 * Stand-in (renderer): Compose UI's DrawScope drawRect/drawPath under an invented name. The renderer's
 * views draw themselves, so these paint nothing; the app's highlights and clips have no pixels here.
 */
package draw;

public final class DrawScopes {
    private DrawScopes() {
    }

    public static void drawRect(drawing.DrawScope scope, graphics.Brush brush, long topLeft, long size, float alpha, Object style, int mask) {
    }

    public static void drawPath(drawing.DrawScope scope, graphics.Path path, graphics.Brush brush, float alpha, Object style, int mask) {
    }
}

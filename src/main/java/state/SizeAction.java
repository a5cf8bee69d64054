package state;

import app.icons.ColorScheme;
import drawscope.DrawScope;

/**
 * A theme option's preview (the theme tiles of the settings): the scheme's background over the whole tile, a
 * surface bar across its top third and an accent mark on that bar.
 */
public final class SizeAction {
    private SizeAction() {
    }

    public static void paint(DrawScope scope, ColorScheme scheme) {
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        // 126: topLeft, size, alpha, style, colorFilter and blendMode take their defaults (the whole tile).
        DrawScope.drawRectDefault(scope, scheme.background, 0L, 0L, 1.0f, 126);
        DrawScope.drawRectDefault(scope, scheme.surface, 0L, pack(width, height / 3), 1.0f, 120);
        float mark = height / 6;
        DrawScope.drawRectDefault(scope, scheme.accent, pack(mark / 2, mark / 2), pack(mark, mark), 1.0f, 120);
    }

    /** Two floats in one long, x in the high bits, as Offset and Size are packed. */
    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}

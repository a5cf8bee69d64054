/*
 * Each invoke wraps a color, built by fromArgb from a fixed ARGB integer, in a new LongValue.
 */
package app.account;

public final class LongValueFactory implements functions.Action {
    public static final LongValueFactory INSTANCE = new LongValueFactory();

    @Override
    public final Object invoke() {
        long color = graphics.GraphicsUtils.fromArgb(1308617531);
        return new graphics.LongValue(color);
    }
}

package common;

/** androidx.core's ColorUtils under the name the app uses: setAlpha is setAlphaComponent. */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static int setAlpha(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}

package fontscale;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

/**
 * Stand-in (renderer): FontScaleConverterFactory under an invented name. It holds no nonlinear tables, so no
 * scale has a converter of its own and sizes scale linearly.
 */
public final class FontScaleConverters {
    private FontScaleConverters() {
    }

    public static FontScaleConverter forScale(float fontScale) {
        return null;
    }
}

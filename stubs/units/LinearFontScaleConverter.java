package units;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

/** Stand-in (renderer): LinearFontScaleConverter: sizes scale by the font scale. */
public final class LinearFontScaleConverter implements FontScaleConverter {
    private final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public float convertSpToDp(float sp) {
        return sp * fontScale;
    }

    @Override
    public float convertDpToSp(float dp) {
        return dp / fontScale;
    }
}

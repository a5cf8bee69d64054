package units;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

/** Stand-in (renderer): the Android Density (density, font scale and its converter) under an invented name. */
public class Density implements h4.c_2 {
    private final float density;
    private final float fontScale;
    public final FontScaleConverter converter;

    public Density(float density, float fontScale, FontScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    /** roundToPx */
    public int toPx(float dp) {
        return O(dp);
    }
}

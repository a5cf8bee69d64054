package h4;

/** Stand-in (renderer): DensityImpl, a density and a font scale. */
public final class d_2 implements c_2 {
    /** density, as R8-merged slices read it */
    public final float d;
    private final float density;
    private final float fontScale;

    public d_2(float density, float fontScale) {
        this.density = density;
        this.d = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}

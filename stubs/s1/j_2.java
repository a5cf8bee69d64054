package s1;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/** Stand-in (renderer): material3 FilledButtonTokens (the colour roles and opacities the callers read). */
public final class j_2 {
    /** ContainerColor */
    public static final ColorSchemeKeyTokens a = ColorSchemeKeyTokens.Primary;
    /** DisabledContainerColor */
    public static final ColorSchemeKeyTokens c = ColorSchemeKeyTokens.OnSurface;
    /** DisabledContainerOpacity */
    public static final float e = 0.12f;
    /** DisabledLabelTextColor */
    public static final ColorSchemeKeyTokens f = ColorSchemeKeyTokens.OnSurface;
    /** DisabledLabelTextOpacity */
    public static final float g = 0.38f;
    /** LabelTextColor */
    public static final ColorSchemeKeyTokens j = ColorSchemeKeyTokens.OnPrimary;

    private j_2() {
    }
}

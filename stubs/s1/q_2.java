package s1;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/** Stand-in (renderer): material3 OutlinedButtonTokens (the colour roles and opacity the callers read). */
public final class q_2 {
    /** DisabledLabelTextColor */
    public static final ColorSchemeKeyTokens a = ColorSchemeKeyTokens.OnSurface;
    /** DisabledLabelTextOpacity */
    public static final float b = 0.38f;
    /** LabelTextColor */
    public static final ColorSchemeKeyTokens c = ColorSchemeKeyTokens.Primary;

    private q_2() {
    }
}

/*
 * Maps each switch part and state to a role of the library's ColorSchemeKeyTokens enum. The
 * disabled states are paired with alpha floats between 0.12 and 1.0.
 */
package s1;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/** Stand-in (renderer): material3 SwitchTokens (the colour roles and opacities the callers read). */
public final class w_2 {
    /** DisabledSelectedHandleColor */
    public static final ColorSchemeKeyTokens a = ColorSchemeKeyTokens.Surface;
    /** DisabledSelectedHandleOpacity */
    public static final float b = 1.0f;
    /** DisabledSelectedIconColor */
    public static final ColorSchemeKeyTokens c = ColorSchemeKeyTokens.OnSurface;
    /** DisabledSelectedIconOpacity */
    public static final float d = 0.38f;
    /** DisabledSelectedTrackColor */
    public static final ColorSchemeKeyTokens e = ColorSchemeKeyTokens.OnSurface;
    /** DisabledTrackOpacity */
    public static final float f = 0.12f;
    /** DisabledUnselectedHandleColor */
    public static final ColorSchemeKeyTokens g = ColorSchemeKeyTokens.OnSurface;
    /** DisabledUnselectedHandleOpacity */
    public static final float h = 0.38f;
    /** DisabledUnselectedIconColor */
    public static final ColorSchemeKeyTokens i = ColorSchemeKeyTokens.SurfaceContainerHighest;
    /** DisabledUnselectedIconOpacity */
    public static final float j = 0.38f;
    /** DisabledUnselectedTrackColor */
    public static final ColorSchemeKeyTokens k = ColorSchemeKeyTokens.SurfaceContainerHighest;
    /** DisabledUnselectedTrackOutlineColor */
    public static final ColorSchemeKeyTokens l = ColorSchemeKeyTokens.OnSurface;
    /** SelectedIconColor */
    public static final ColorSchemeKeyTokens p = ColorSchemeKeyTokens.OnPrimaryContainer;
    /** UnselectedIconColor */
    public static final ColorSchemeKeyTokens w = ColorSchemeKeyTokens.SurfaceContainerHighest;

    private w_2() {
    }
}

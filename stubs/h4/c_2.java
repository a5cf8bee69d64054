package h4;

import androidx.compose.ui.unit.Density;

/** Stand-in (renderer): Density under its Java name: O roundToPx, z toPx, s0 toDp, b density, m fontScale. */
public interface c_2 extends Density, units.ViewContext {
    default int O(float dp) {
        return Math.round(dp * getDensity());
    }

    default float z(float dp) {
        return dp * getDensity();
    }

    default float s0(int px) {
        return px / getDensity();
    }

    default float b() {
        return getDensity();
    }

    default float m() {
        return getFontScale();
    }
}

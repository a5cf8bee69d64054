package h4;

import androidx.compose.ui.unit.Density;

/** Stand-in (renderer): Density under its Java name: O roundToPx, z toPx, s0 toDp, d0 toPx of a TextUnit, k0 toSp, b density, m fontScale. */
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

    /** TextUnit.toPx: only sp converts to px */
    default float d0(long textUnit) {
        if (h4.o_2.b(textUnit) != 1L << 32) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return h4.o_2.c(textUnit) * getFontScale() * getDensity();
    }

    /** Float.toSp: the packed TextUnit of px in sp */
    default long k0(float px) {
        return q8.b_2.I(px / (getFontScale() * getDensity()), 1L << 32);
    }

    default float b() {
        return getDensity();
    }

    default float m() {
        return getFontScale();
    }
}

package units;

import androidx.compose.ui.unit.UnitsKt;

/** Stand-in (renderer): Constraints' members under an invented name. */
public final class ConstraintValues {
    private ConstraintValues() {
    }

    public static int maxWidth(long constraints) {
        return UnitsKt.constraintsMaxWidth(constraints);
    }

    /** copy(minWidth, maxWidth, minHeight, maxHeight) with defaults: bits 1, 2, 4, 8 keep that bound */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return h4.b_2.a((mask & 1) != 0 ? UnitsKt.constraintsMinWidth(constraints) : minWidth,
                (mask & 2) != 0 ? UnitsKt.constraintsMaxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? UnitsKt.constraintsMinHeight(constraints) : minHeight,
                (mask & 8) != 0 ? UnitsKt.constraintsMaxHeight(constraints) : maxHeight);
    }
}

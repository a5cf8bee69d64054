package h4;

import androidx.compose.ui.unit.UnitsKt;

/** Stand-in (renderer): Constraints under its Java name; h is maxWidth of a packed value. */
public final class a_2 {
    private a_2() {
    }

    public static int h(long constraints) {
        return UnitsKt.constraintsMaxWidth(constraints);
    }
}

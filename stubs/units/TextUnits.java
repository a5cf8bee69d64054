package units;

/** Stand-in (renderer): TextUnitKt (q8.b_2) under an invented name. */
public final class TextUnits {
    private TextUnits() {
    }

    /** Int.sp */
    public static long sp(int value) {
        return q8.b_2.x(value);
    }
}

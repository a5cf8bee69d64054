package units;

/** Stand-in (renderer): ConstraintsKt.Constraints (h4.b_2) under an invented name. */
public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return h4.b_2.a(minWidth, maxWidth, minHeight, maxHeight);
    }
}

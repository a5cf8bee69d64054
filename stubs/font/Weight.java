package font;

/** Stand-in (renderer): FontWeight constants (z3.k) under an invented name: emphasis SemiBold, regular Normal. */
public final class Weight {
    public static final z3.k emphasis = z3.k.h;
    public static final z3.k regular = z3.k.f;

    private Weight() {
    }
}

package fonts;

/** Stand-in (renderer): a FontWeight constant (z3.k) under an invented name: labelWeight is Medium. */
public final class Weight {
    public static final z3.k labelWeight = z3.k.g;

    private Weight() {
    }
}

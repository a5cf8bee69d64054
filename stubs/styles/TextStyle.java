package styles;

/** Stand-in (renderer): a FontWeight constant (z3.k) under an invented name: DEFAULT is Normal. */
public final class TextStyle {
    public static final z3.k DEFAULT = z3.k.f;

    private TextStyle() {
    }
}

package typography;

/** Stand-in (renderer): a FontWeight constant (z3.k) under an invented name: emphasized is SemiBold. */
public final class TextStyle {
    public static final z3.k emphasized = z3.k.h;

    private TextStyle() {
    }
}
